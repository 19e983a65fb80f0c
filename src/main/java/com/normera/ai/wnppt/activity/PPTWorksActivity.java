/*
 * Shows two pages in a ViewPager, a works list and an outline list, under a custom two-tab header
 * that stays in step with the pager through the shared index field. The starting page comes from
 * the "index" extra that start puts on the intent. Tab taps and page swipes both set index and
 * call showTab, which restyles the header.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.MainFragmentAdapter;
import com.normera.ai.wnppt.databinding.ActivityPptWorksBinding;
import com.normera.ai.wnppt.fragment.DaGangFragment;
import com.normera.ai.wnppt.fragment.PPTWorksFragment;

import java.util.ArrayList;
import java.util.List;

public class PPTWorksActivity extends BaseActivity<ActivityPptWorksBinding> {
    private static final String TAG = "PPTWorksActivity";
    private int index = 0;
    private MainFragmentAdapter fragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    protected ActivityPptWorksBinding getViewBinding() {
        return ActivityPptWorksBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent. A value other than 0 or 1 makes showTab change
        // nothing.
        index = getIntent().getIntExtra("index",0);

        fragments.add(PPTWorksFragment.newInstance());
        fragments.add(DaGangFragment.newInstance());

        fragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.addFragments(fragments);
        viewBinding.viewpager.setAdapter(fragmentAdapter);
        // With only two pages, a limit of 3 keeps both fragments alive while the user switches
        // between them.
        viewBinding.viewpager.setOffscreenPageLimit(3);//预加载

        viewBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                showTab();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The header is styled explicitly here because setCurrentItem on the page already shown
        // does not trigger onPageSelected.
        showTab();
        viewBinding.viewpager.setCurrentItem(index);
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(view -> finish());

        viewBinding.layoutPpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = 0;
                showTab();
                viewBinding.viewpager.setCurrentItem(index);
            }
        });
        viewBinding.layoutDagang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = 1;
                showTab();
                viewBinding.viewpager.setCurrentItem(index);
            }
        });
    }

    /**
     * The selected tab gets bold text in one color resource and a visible indicator view. The
     * other tab gets normal text in the second color and has its indicator hidden.
     */
    private void showTab() {
        if (index == 0) {
            viewBinding.tvPpt.setTextColor(getResources().getColor(R.color.color_323233));
            viewBinding.tvPpt.setTypeface(null, Typeface.BOLD); // 加粗
            viewBinding.viewPpt.setVisibility(View.VISIBLE);
            viewBinding.tvDagang.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.tvDagang.setTypeface(null, Typeface.NORMAL);
            viewBinding.viewDagang.setVisibility(View.GONE);
        } else if (index == 1) {
            viewBinding.tvPpt.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.tvPpt.setTypeface(null, Typeface.NORMAL);
            viewBinding.viewPpt.setVisibility(View.GONE);
            viewBinding.tvDagang.setTextColor(getResources().getColor(R.color.color_323233));
            viewBinding.tvDagang.setTypeface(null, Typeface.BOLD);
            viewBinding.viewDagang.setVisibility(View.VISIBLE);
        }
    }

    /**
     * index chooses the first page shown: 0 for works, 1 for outlines.
     */
    public static void start(Context context,int index) {
        Intent starter = new Intent(context, PPTWorksActivity.class);
        starter.putExtra("index",index);
        context.startActivity(starter);
    }
}
