/*
 * Shows a four-tab picker for importing documents (all files, file library, WeChat and QQ), each
 * tab backed by an ImportFileFragment in a ViewPager kept in step with the tab layout. initData
 * resolves storage access first, then builds tab entities and fragments from parallel arrays.
 * Every later lookup by position depends on their index order: 0 all, 1 library, 2 WeChat, 3 QQ.
 * Fragments report file counts through ImportFileSizeEvent, which onMessage turns into tab titles,
 * while the search box broadcasts FileSearchEvent. A document picked through the system picker is
 * handed back to the caller as this activity's result.
 */
package com.normera.ai.wnppt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.TabEntity;
import com.normera.ai.wnppt.bean.event.FileSearchEvent;
import com.normera.ai.wnppt.bean.event.ImportFileSizeEvent;
import com.normera.ai.wnppt.databinding.ActivityImportFileBinding;
import com.normera.ai.wnppt.fragment.ImportFileFragment;
import com.normera.ai.wnppt.utils.KeyBoardUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImportFileActivity extends BaseActivity<ActivityImportFileBinding> {

    /**
     * Filled in initData in tab order; initScopePermission and onMessage cast entries back to
     * ImportFileFragment by index, so the order must match mTitles and mTabs.
     */
    private List<BaseFragment> mFragments;

    /**
     * 标签 默认标题（带数量）数组
     */
    private String[] mTitles;

    /**
     * 标签 名字数组
     */
    private String[] mTabs;

    /**
     * 标签 未选择时候的icon
     */
    private final int[] mIconUnselectIds =
            {R.drawable.ic_import_file_local_file, R.drawable.ic_import_audio_tab_library, R.drawable.ic_import_file_wechat, R.drawable.ic_import_audio_tab_qq};

    /**
     * 标签 选中时候的icon
     */
    private final int[] mIconSelectIds =
            {R.drawable.ic_import_file_local_file, R.drawable.ic_import_audio_tab_library, R.drawable.ic_import_file_wechat, R.drawable.ic_import_audio_tab_qq};

    /**
     * 标签实体 集合
     */
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    /**
     * 文件库中文件数量
     */
    private int libraryFilesCount = 0;

    /**
     * Last WeChat count from an ImportFileSizeEvent, kept so the all tab can be re-totalled
     * whenever any tab reports.
     */
    private int wxFilesCount = 0;

    private int qqFilesCount = 0;


    /**
     * Count last reported by the all tab itself; onMessage adds it to the other three rather than
     * using it alone, so 3 here plus 5 WeChat, 0 QQ and 2 library shows 10.
     */
    private int allFilesCount = 0;

    /**
     * 标识 是否已获得存储权限
     */
    private boolean hasStoragePermission = false;

    @Override
    protected ActivityImportFileBinding getViewBinding() {
        return ActivityImportFileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        mTitles = new String[]{
                getString(R.string.tab_all_file_default_count),
                getString(R.string.tab_file_lib_default_count),
                getString(R.string.tab_wx_default_count),
                getString(R.string.tab_qq_default_count),
        };
        mTabs = new String[]{
                getString(R.string.tab_file_all),
                getString(R.string.tab_file_lib),
                getString(R.string.tab_file_wechat),
                getString(R.string.tab_file_qq),
        };

        // When storage permission is missing and the refuse_storage preference is set, an
        // authorization dialog is shown instead of a fresh request, with a separate variant for
        // API levels 30 to 32; otherwise permission is requested and initScopePermission runs only
        // on grant.
        if (!StringUtils.checkStoragePermission(context)) {
            boolean hasStorage = PrefsUtils.getBoolean(context, "refuse_storage", false);
            if (hasStorage) {
                hasStoragePermission = false;
                String content = getResources().getString(R.string.authorization_storage_tips);
                if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT < 33) {
                    showAuthorizationDialogForStorageAboveR(content);
                } else
                    showAuthorizationDialog(content);
            } else
                getStoragePermissionWithListener(new OnPermissionRequestListener() {
                    @Override
                    public void onGranted() {
                        initScopePermission();
                    }

                    @Override
                    public void onDenied() {
                        hasStoragePermission = false;
                    }
                });
        } else
            initScopePermission();

        // Fragments receive whatever hasStoragePermission holds at this moment; a grant arriving
        // later reaches them through scanDocumentFiles in initScopePermission instead.
        mFragments = new ArrayList<>();

        for (int i = 0; i < mTitles.length; i++) {
            // TabEntity gets the default title with a count, while mTabs gives each fragment its
            // plain tab name, the same strings onMessage compares event tabs against.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
            mFragments.add(ImportFileFragment.newInstance(mTabs[i], hasStoragePermission));
        }

        initViewPagerAndTabLayout();
    }

    /**
     * A remembered scope refusal keeps access off, and an existing scope grant turns it on.
     * Otherwise a request is made, and its grant sets the flag and makes all four fragments
     * rescan.
     */
    private void initScopePermission() {
        if (PrefsUtils.isRefusedScopeStorage(context)) {
            hasStoragePermission = false;
        } else {
            if (!isGrantedStorageScopePermission())
                getStorageScopePermission(new OnPermissionRequestListener() {
                    @Override
                    public void onGranted() {
                        hasStoragePermission = true;

                        // Positions 0 to 3 follow the tab order built in initData, so each tab's
                        // fragment rescans now that access exists.
                        ImportFileFragment tabAllFragment =
                                (ImportFileFragment) mFragments.get(0);

                        ImportFileFragment tabLibFragment =
                                (ImportFileFragment) mFragments.get(1);

                        ImportFileFragment tabWxFragment =
                                (ImportFileFragment) mFragments.get(2);

                        ImportFileFragment tabQqFragment =
                                (ImportFileFragment) mFragments.get(3);

                        if (tabAllFragment != null)
                            tabAllFragment.scanDocumentFiles();

                        if (tabLibFragment != null)
                            tabLibFragment.scanDocumentFiles();

                        if (tabWxFragment != null)
                            tabWxFragment.scanDocumentFiles();

                        if (tabQqFragment != null)
                            tabQqFragment.scanDocumentFiles();
                    }

                    @Override
                    public void onDenied() {
                        hasStoragePermission = false;
                    }
                });
            else
                hasStoragePermission = true;
        }
    }

    @Override
    protected void initEvent() {
        // A search action posts the trimmed keyword to event subscribers and hides the keyboard;
        // returning false leaves the editor's default action handling in place.
        viewBinding.etAudio.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWord = textView.getText().toString().trim();

                EventBus.getDefault().post(new FileSearchEvent(keyWord));

                KeyBoardUtils.closeKeyboard(context, viewBinding.etAudio);
            }
            return false;
        });

        viewBinding.llLocal.setOnClickListener(v -> selectFile());

        viewBinding.ivLeft.setOnClickListener(v -> finishMine());
    }


    private void initViewPagerAndTabLayout() {
        viewBinding.tabLayout.setTabData(mTabEntities);
        viewBinding.tabLayout.setCurrentTab(0);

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
                return mTitles[position];
            }
        });

        // Tab taps move the pager, and the page change listener below moves the tab strip, keeping
        // the two in sync whichever one the user touches.
        viewBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewBinding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewBinding.viewPager.setCurrentItem(0);
        // A limit equal to the fragment count keeps every page's fragment alive instead of
        // recreating it when the user moves away from that tab.
        viewBinding.viewPager.setOffscreenPageLimit(mFragments.size());
    }

    private void selectFile() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, getResources().getStringArray(R.array.mime_type));
        startActivityForResult(intent, 100);
    }


    @Override
    protected boolean shouldBindEvent() {
        return true;
    }

    /**
     * Each count event is matched to its tab by comparing the event's tab name with the tab name
     * strings. The count is shown capped, so 150 displays as 99+.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ImportFileSizeEvent event) {
        if (getString(R.string.tab_file_wechat).equals(event.getTab())) {
            TextView textView = viewBinding.tabLayout.getTitleView(2);
            textView.setText(getString(R.string.tab_wx_with_count, event.getSize() > 99 ? "99+" : event.getSize()));

            wxFilesCount = event.getSize();
        } else if (getString(R.string.tab_file_qq).equals(event.getTab())) {
            TextView textView = viewBinding.tabLayout.getTitleView(3);
            textView.setText(getString(R.string.tab_qq_with_count, event.getSize() > 99 ? "99+" : event.getSize()));

            qqFilesCount = event.getSize();
        } else if (getString(R.string.tab_file_lib).equals(event.getTab())) {
            TextView textView = viewBinding.tabLayout.getTitleView(1);
            textView.setText(getString(R.string.tab_file_lib_with_count, event.getSize() > 99 ? "99+" : event.getSize()));

            libraryFilesCount = event.getSize();
        } else if (getString(R.string.tab_file_all).equals(event.getTab())) {
            TextView textView = viewBinding.tabLayout.getTitleView(0);
            textView.setText(getString(R.string.tab_all_file_with_count, event.getSize() > 99 ? "99+" : event.getSize()));

            allFilesCount = event.getSize();
        }

        // Outside a search, the all tab title is overwritten with the sum of all four stored
        // counts, replacing any value just set from an all-tab event.
        if (!event.isSearch()) {
            LogUtils.d("ImportAudioActivity", "allFilesCount is: " + allFilesCount + ", wxCount is: " + wxFilesCount +
                    ", qqCount is:" + qqFilesCount + ", library count is: " + libraryFilesCount);

            TextView textView = viewBinding.tabLayout.getTitleView(0);
            int allSize = (allFilesCount + wxFilesCount + qqFilesCount + libraryFilesCount);
            textView.setText(getString(R.string.tab_all_file_with_count, allSize > 99 ? "99+" : allSize));
        }

        // File JSON carried by any tab's event is forwarded to the all tab's fragment.
        if (event.getFileJson() != null && !TextUtils.isEmpty(event.getFileJson())) {
            ImportFileFragment fragment = (ImportFileFragment) mFragments.get(0);
            fragment.updateFiles(event.getFileJson());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picked document's intent is passed straight back as this activity's result before
        // finishing; an OK result with no data only shows a toast and keeps the screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                setResult(Activity.RESULT_OK, data);
                finishMine();
            } else {
                showToast(getString(R.string.selected_file_invalid_tip));
            }
        }
    }
}
