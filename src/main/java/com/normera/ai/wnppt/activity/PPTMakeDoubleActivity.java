/*
 * Shows two MakeFragment pages in a ViewPager, with two text tabs above them that track the
 * visible page. The two pages share every launch extra except the cover id. start packs the extras
 * into an Intent, and initPager reads them back by the same keys to build the pages. Tab clicks
 * and page-change listeners all write the shared index field and then call showTab to restyle the
 * tabs. Both the back icon and the hardware back key finish the activity and report the same
 * analytics click.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.MainFragmentAdapter;
import com.normera.ai.wnppt.databinding.ActivityPptMakeDoubleBinding;
import com.normera.ai.wnppt.fragment.MakeFragment;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

public class PPTMakeDoubleActivity extends BaseActivity<ActivityPptMakeDoubleBinding> {
    private static final String TAG="PPTMakeDoubleActivity";

    /**
     * Position of the selected tab and page. showTab styles the tabs only for 0 or 1, which are
     * the two pages initPager creates.
     */
    private int index=0;
    private MainFragmentAdapter fragmentAdapter;
    /**
     * Holds the pages in adapter order: position 0 is built with coverid and position 1 with
     * coverid2.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    protected ActivityPptMakeDoubleBinding getViewBinding() {
        return ActivityPptMakeDoubleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        initPager();
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics report still runs after finish, because finish returns normally
                // instead of ending the method.
                finish();
                UmAnalyticsUtils.reportMakePageClick("返回");
            }
        });
        viewBinding.tvPptOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restyles right away instead of waiting for onPageSelected, because ViewPager
                // does not fire it when the clicked page is already current.
                index = 0;
                showTab();
                viewBinding.viewPager.setCurrentItem(index);
            }
        });
        viewBinding.tvPptTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                showTab();
                viewBinding.viewPager.setCurrentItem(index);
            }
        });
        // Keeps the tabs in step when the user swipes between pages rather than tapping a tab.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                index = i;
                showTab();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default back handling does not also run. Any
        // other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            UmAnalyticsUtils.reportMakePageClick("返回");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initPager() {
        // Reads the extras by the keys start writes. Absent string extras come back null, and
        // isFromHome defaults to false.
        String title = getIntent().getStringExtra("title");
        String color = getIntent().getStringExtra("color");
        String style = getIntent().getStringExtra("style");
        String coverid = getIntent().getStringExtra("coverid");
        String coverid2 = getIntent().getStringExtra("coverid2");
        String catalogs = getIntent().getStringExtra("catalogs");
        boolean isFromHome = getIntent().getBooleanExtra("isFromHome",false);
        String typeinfo = getIntent().getStringExtra("typeinfo");
        // Both pages get the same title, color, style, catalogs, isFromHome and typeinfo. They
        // differ only in cover id and in the last argument, which is their position 0 or 1.
        fragments.add(MakeFragment.newInstance(title,color,style,coverid,catalogs,isFromHome,typeinfo,0));
        fragments.add(MakeFragment.newInstance(title,color,style,coverid2,catalogs,isFromHome,typeinfo,1));

        // The support fragment manager attaches the pages to this activity.
        fragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.addFragments(fragments);
        viewBinding.viewPager.setAdapter(fragmentAdapter);
        // Also sets index and restyles on every page selection. This listener and the one
        // registered in initEvent both run for each selection.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                index = i;
                showTab();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    /**
     * Highlights the tab matching index with the drawable background and the first text color, and
     * clears the other tab's background and greys its text. Any index other than 0 or 1 leaves
     * both tabs unchanged.
     */
    private void showTab(){
        if(index==0){
            viewBinding.tvPptOne.setBackground(getResources().getDrawable(R.drawable.bg_f3f5f7_24_shape));
            viewBinding.tvPptOne.setTextColor(getResources().getColor(R.color.color_1C1D1F));
            viewBinding.tvPptTwo.setBackground(null);
            viewBinding.tvPptTwo.setTextColor(getResources().getColor(R.color.color_939599));
        }else if(index==1){
            viewBinding.tvPptOne.setBackground(null);
            viewBinding.tvPptOne.setTextColor(getResources().getColor(R.color.color_939599));
            viewBinding.tvPptTwo.setBackground(getResources().getDrawable(R.drawable.bg_f3f5f7_24_shape));
            viewBinding.tvPptTwo.setTextColor(getResources().getColor(R.color.color_1C1D1F));
        }
    }

    /**
     * 启动页面
     *
     * @param context 上下文
     * @param title 标题
     * @param color 颜色
     * @param style 风格
     * @param coverid 封面id
     * @param catalogs 生成大纲
     * @param typeinfo 类型
     */
    public static void start(Context context, String title, String color, String style, String coverid, String coverid2, String catalogs,boolean isFromHome,String typeinfo) {
        // These keys must match the ones initPager reads. coverid2 goes only to the second page.
        Intent intent = new Intent(context, PPTMakeDoubleActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("color",color);
        intent.putExtra("style",style);
        intent.putExtra("coverid",coverid);
        intent.putExtra("coverid2",coverid2);
        intent.putExtra("catalogs",catalogs);
        intent.putExtra("isFromHome",isFromHome);
        intent.putExtra("typeinfo",typeinfo);
        context.startActivity(intent);
    }
}
