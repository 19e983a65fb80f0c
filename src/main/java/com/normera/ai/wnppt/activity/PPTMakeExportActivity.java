/*
 * Builds the same two-page screen as PPTMakeDoubleActivity on the same layout binding, and only
 * its start method targets this class. The launch extras are read back in initPager to create two
 * MakeFragment pages that share everything but the cover id. Tab taps, swipes and showTab stay in
 * step through the shared index field. Back from the icon or the key finishes the activity after
 * logging a click event.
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

/**
 * PPT双生成（PPT双生成）
 *
 * PPT导出
 */
public class PPTMakeExportActivity extends BaseActivity<ActivityPptMakeDoubleBinding> {
    private static final String TAG="PPTMakeDoubleActivity";

    /**
     * Currently shown position. It is written by both tab clicks and page selections and read by
     * showTab, which recognises only 0 and 1.
     */
    private int index=0;
    private MainFragmentAdapter fragmentAdapter;
    /**
     * Two entries after initPager: the page for coverid first, then the page for coverid2.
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
                // finish does not stop the method, so the analytics call after it still executes.
                finish();
                UmAnalyticsUtils.reportMakePageClick("返回");
            }
        });
        viewBinding.tvPptOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Styles the tab immediately. setCurrentItem raises no onPageSelected when that
                // page is already shown, so restyling cannot rely on the listener.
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
        // Swipes reach showTab only through page selection, so this keeps the tab highlight
        // matching the page.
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
        // Handled by returning true, so the system's own back action is skipped. Other keys fall
        // through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            UmAnalyticsUtils.reportMakePageClick("返回");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initPager() {
        // Extra keys mirror those written in start. A missing string yields null and a missing
        // isFromHome yields false.
        String title = getIntent().getStringExtra("title");
        String color = getIntent().getStringExtra("color");
        String style = getIntent().getStringExtra("style");
        String coverid = getIntent().getStringExtra("coverid");
        String coverid2 = getIntent().getStringExtra("coverid2");
        String catalogs = getIntent().getStringExtra("catalogs");
        boolean isFromHome = getIntent().getBooleanExtra("isFromHome",false);
        String typeinfo = getIntent().getStringExtra("typeinfo");
        // The only per-page differences are the cover id and the trailing position argument, 0 or
        // 1.
        fragments.add(MakeFragment.newInstance(title,color,style,coverid,catalogs,isFromHome,typeinfo,0));
        fragments.add(MakeFragment.newInstance(title,color,style,coverid2,catalogs,isFromHome,typeinfo,1));

        fragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager());
        // Pages are added before the adapter is set on the pager, so the pager sees both from its
        // first layout.
        fragmentAdapter.addFragments(fragments);
        viewBinding.viewPager.setAdapter(fragmentAdapter);
        // Selecting a page also updates index and the tabs here, in addition to the listener added
        // in initEvent.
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
     * Puts the drawable background and dark text on the tab for index, and removes the other tab's
     * background and greys its text. Values other than 0 and 1 change nothing.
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
     * @param coverid2 第二个封面id
     * @param catalogs 生成大纲
     * @param isFromHome 是否从首页进入
     * @param typeinfo 类型
     */
    public static void start(Context context, String title, String color, String style, String coverid, String coverid2, String catalogs,boolean isFromHome,String typeinfo) {
        // Writes the extra keys that initPager reads. coverid2 is used only for the page at
        // position 1.
        Intent intent = new Intent(context, PPTMakeExportActivity.class);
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
