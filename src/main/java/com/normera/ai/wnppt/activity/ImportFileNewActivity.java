/*
 * Shows a three-page import picker (all files, WeChat and QQ) with a header of three clickable
 * layouts instead of a tab strip. The caller's current selections arrive as a JSON string list
 * under the json extra, written by start or start2, and are decoded once in initData and handed to
 * every fragment. The field index decides which header entry is highlighted: header clicks and
 * page swipes both set it and call showTab, and clicks also move the pager. The search box
 * broadcasts FileSearchEvent with the trimmed keyword, as ImportFileActivity does.
 */
package com.normera.ai.wnppt.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.event.FileSearchEvent;
import com.normera.ai.wnppt.databinding.ActivityImportFileNewBinding;
import com.normera.ai.wnppt.fragment.ImportFileNewFragment;
import com.normera.ai.wnppt.fragment.ImportWxQqFragment;
import com.normera.ai.wnppt.utils.KeyBoardUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImportFileNewActivity extends BaseActivity<ActivityImportFileNewBinding> {

    private List<BaseFragment> mFragments;

    /**
     * Current page position, 0 all, 1 WeChat, 2 QQ; showTab reads it to choose the highlighted
     * header entry.
     */
    private int index = 0;

    /**
     * Starts empty but is replaced by the decoded intent extra in initData.
     */
    private List<String> selects=new ArrayList<>();

    @Override
    protected ActivityImportFileNewBinding getViewBinding() {
        return ActivityImportFileNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // If the json extra is missing, Gson's fromJson returns null for a null string, so selects
        // becomes null rather than staying an empty list.
        if (getIntent() !=null){
            String data = getIntent().getStringExtra("json");
            Type listType = new TypeToken<List<String>>() {}.getType();
            selects = new Gson().fromJson(data, listType);
        }
        mFragments = new ArrayList<>();
        // Page order here fixes the index values used by the header listeners and showTab.
        mFragments.add(ImportFileNewFragment.newInstance(selects));
        mFragments.add(ImportWxQqFragment.newInstance("微信",selects));
        mFragments.add(ImportWxQqFragment.newInstance("QQ",selects));
        initViewPagerAndTabLayout();
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(v->finish());
        // Each header click sets index before showTab so the right entry is highlighted, then
        // moves the pager, whose onPageSelected repeats the same update.
        viewBinding.layoutAllFile.setOnClickListener(v->{
            index = 0;
            showTab();
            viewBinding.viewPager.setCurrentItem(index);
        });

        viewBinding.layoutWxFile.setOnClickListener(v->{
            index = 1;
            showTab();
            viewBinding.viewPager.setCurrentItem(index);
        });


        viewBinding.layoutQqFile.setOnClickListener(v->{
            index = 2;
            showTab();
            viewBinding.viewPager.setCurrentItem(index);
        });

        viewBinding.etFile.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWord = textView.getText().toString().trim();

                EventBus.getDefault().post(new FileSearchEvent(keyWord));

                KeyBoardUtils.closeKeyboard(ImportFileNewActivity.this, viewBinding.etFile);
            }
            return false;
        });

        // Draws the initial header state for index 0 before any click or swipe.
        showTab();
    }


    private void initViewPagerAndTabLayout() {
        viewBinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments == null ? 0 : mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are empty; the header labels live in the layout and are styled by
                // showTab.
                return "";
            }
        });


        // Swipes update index and call showTab, so the header highlight follows the shown page.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        viewBinding.viewPager.setCurrentItem(0);
        viewBinding.viewPager.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * Each branch gives one entry its selected icon, accent color and visible underline and resets
     * the other two; an index outside 0 to 2 leaves the header unchanged.
     */
    private void showTab(){
        if (index==0){
            viewBinding.imgAllFile.setBackground(getResources().getDrawable(R.drawable.icon_all_file_se));
            viewBinding.tvAllFile.setTextColor(getResources().getColor(R.color.color_6D6AFF));
            viewBinding.viewAllFile.setVisibility(View.VISIBLE);

            viewBinding.imgWxFile.setBackground(getResources().getDrawable(R.drawable.icon_wx_file_un_se));
            viewBinding.tvWxFile.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.viewWxFile.setVisibility(View.INVISIBLE);

            viewBinding.imgQqFile.setBackground(getResources().getDrawable(R.drawable.icon_qq_file_un_se));
            viewBinding.tvQqFile.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.viewQqFile.setVisibility(View.INVISIBLE);
        }else if (index==1){
            viewBinding.imgAllFile.setBackground(getResources().getDrawable(R.drawable.icon_all_file_un_se));
            viewBinding.tvAllFile.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.viewAllFile.setVisibility(View.INVISIBLE);


            viewBinding.imgWxFile.setBackground(getResources().getDrawable(R.drawable.icon_wx_file_se));
            viewBinding.tvWxFile.setTextColor(getResources().getColor(R.color.color_6D6AFF));
            viewBinding.viewWxFile.setVisibility(View.VISIBLE);


            viewBinding.imgQqFile.setBackground(getResources().getDrawable(R.drawable.icon_qq_file_un_se));
            viewBinding.tvQqFile.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.viewQqFile.setVisibility(View.INVISIBLE);
        }else if (index==2){
            viewBinding.imgAllFile.setBackground(getResources().getDrawable(R.drawable.icon_all_file_un_se));
            viewBinding.tvAllFile.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.viewAllFile.setVisibility(View.INVISIBLE);

            viewBinding.imgWxFile.setBackground(getResources().getDrawable(R.drawable.icon_wx_file_un_se));
            viewBinding.tvWxFile.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.viewWxFile.setVisibility(View.INVISIBLE);

            viewBinding.imgQqFile.setBackground(getResources().getDrawable(R.drawable.icon_qq_file_se));
            viewBinding.tvQqFile.setTextColor(getResources().getColor(R.color.color_6D6AFF));
            viewBinding.viewQqFile.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Serializes selects to JSON under the json key that initData reads, and starts from the
     * fragment so the result is delivered to that fragment.
     */
    public static void start(BaseFragment fragment,List<String> selects,int requestCode){
        Intent intent = new Intent(fragment.getContext(), ImportFileNewActivity.class);
        String map = new Gson().toJson(selects);
        intent.putExtra("json", map);
        fragment.startActivityForResult(intent,requestCode);
    }

    /**
     * Same as start but launched from an activity, which then receives the result.
     */
    public static void start2(BaseActivity activity,List<String> selects,int requestCode){
        Intent intent = new Intent(activity, ImportFileNewActivity.class);
        String map = new Gson().toJson(selects);
        intent.putExtra("json", map);
        activity.startActivityForResult(intent,requestCode);
    }
}
