/*
 * Hosts the writing tab as a ViewPager of child pages. initData fills mFragments with a single
 * WriteSmartFragment and hands the list to a FragmentStatePagerAdapter, which takes page titles
 * from mTitles at the same index. It then binds the tab strip to the pager and wires the ban icon.
 * That icon opens BanDialog, and the dialog's bottom button stores the "ban_tips" preference flag
 * as true.
 */
package com.normera.ai.wnppt.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.databinding.FragmentWriteBinding;
import com.normera.ai.wnppt.dialog.BanDialog;
import com.normera.ai.wnppt.utils.PrefsUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description：智能写作
 */
public class WriteFragment extends BaseFragment<FragmentWriteBinding> {

    private static final String TAG = "WriteFragment";
    private Disposable disposable;

    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Indexed by the same position as mFragments in getPageTitle, so every page added to
     * mFragments needs a title at the same index.
     */
    private String[] mTitles = {"AI写作"};
    private WriteSmartFragment smartFragment;


    public static WriteFragment newInstance() {
        WriteFragment fragment = new WriteFragment();
        return fragment;
    }

    @Override
    protected FragmentWriteBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWriteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // The list is rebuilt here before the adapter is created, so the pager sees exactly the
        // pages added below.
        mFragments = new ArrayList<>();
        smartFragment = WriteSmartFragment.newInstance();
        mFragments.add(smartFragment);
        initViewPagerAndTabLayout();
    }

    @Override
    protected void initEvent() {

    }

    private void initViewPagerAndTabLayout() {
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        viewBinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // A null list reports zero pages instead of throwing.
                return mFragments == null ? 0 : mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // Bound after setAdapter, so the strip is attached to a pager that already has its
        // adapter.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

        viewBinding.ivBan.setOnClickListener(view -> showBanDialog());
    }

    /**
     * @Description 显示禁止词
     */
    private void showBanDialog() {
        BanDialog dialog = new BanDialog(getContext());
        // Only the dialog's bottom button writes the flag; closing the dialog any other way leaves
        // the preference unchanged.
        dialog.setOnClickBottomListener(
                () -> PrefsUtils.putBoolean(getContext(), "ban_tips", true)
        );
        dialog.show();
    }


}
