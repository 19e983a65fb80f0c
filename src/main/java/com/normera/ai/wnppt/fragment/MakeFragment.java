/*
 * The fragment builds a slide deck from the arguments given to newInstance and then lets the user
 * save, export or share it. initData sends a create request. When crtworkData delivers the work
 * id, a five-second RxJava interval polls qrywork, and each poll's page images replace the list in
 * the adapter. Status 2 stops polling and keeps the file URLs; status 3 reports failure. The save
 * button and the template dialog both go through quota queries, whose observers pick by the stored
 * "viplimittype" preference. The export path is file-type dialog, then target dialog, then
 * downloadLocal, then the isDownload observer, with exportFileType and exportType shared between
 * these steps.
 */
package com.normera.ai.wnppt.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.CiShuBaoActivity;
import com.normera.ai.wnppt.activity.DaGangActivity;
import com.normera.ai.wnppt.activity.OpenVipActivity;
import com.normera.ai.wnppt.adapter.PPTMakeAdapter;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.PPTMakeDetailsBean;
import com.normera.ai.wnppt.bean.PPTTempleSelectBean;
import com.normera.ai.wnppt.bean.event.RefreshPPTWorksEvent;
import com.normera.ai.wnppt.databinding.FragmentMakeBinding;
import com.normera.ai.wnppt.dialog.BuyCiShuBaoDialog;
import com.normera.ai.wnppt.dialog.ExportDialogFragment;
import com.normera.ai.wnppt.dialog.ExportFileTypeDialogFragment;
import com.normera.ai.wnppt.dialog.ExportSuccessDialog;
import com.normera.ai.wnppt.dialog.PPTTempleSelectDialog;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.NativeShareUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.viewModel.PPTModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MakeFragment extends BaseFragment<FragmentMakeBinding> {
    private PPTModel pptModel;
    /**
     * These defaults are replaced in initData with the bundle values, which are null when a key is
     * missing from the arguments.
     */
    private String title = "";
    private String color = "";
    private String style = "";
    /**
     * Replaced when the template dialog's make callback fires, so the next crtwork uses the chosen
     * cover.
     */
    private String coverid;
    private String catalogs;
    private boolean isFromHome;
    private String typeinfo;
    /**
     * Work id from the create call; qrywork, keepwork and exportppt all send it, so they depend on
     * crtworkData having arrived first.
     */
    private String wkid;
    private PPTMakeAdapter pptMakeAdapter;
    /**
     * Polling subscription; it is disposed on status 2 or 3, on any error, before a new interval
     * starts, and in onDestroy.
     */
    private Disposable mDisposable;
    private LinearLayoutManager linearLayoutManager;
    private PPTTempleSelectDialog pptTempleSelectDialog;
    /**
     * Stays -1 until a type is picked; downloadLocal then matches no branch and reuses whatever
     * pptPath already holds.
     */
    private int exportFileType = -1;//0pdf 1png 2pptx
    /**
     * Any value other than 0 or 1, including the 2 set by the download button, takes the
     * saved-path message branch in the isDownload observer.
     */
    private int exportType = -1;//0分享微信 1分享qq 2保存本地
    /**
     * These three URLs are filled when polling ends; pptxFilePath may still be empty, and
     * downloadLocal then requests an export first.
     */
    private String pdfFilePath = "";
    private String pngFilePath = "";
    private String pptxFilePath = "";
    /**
     * The URL actually downloaded; its text after the last dot becomes the local file's extension
     * and appears in the success message.
     */
    private String pptPath = "";
    private String tempWkName;
    private String pptFile;
    /**
     * Set only by the save click in mode "3", so the quota observer acts on that result and not on
     * others; cleared once it has acted.
     */
    private boolean isCheckSaveButton = false;
    /**
     * True when the startup quota query reports free uses; completion then saves automatically,
     * and the keepworkData observer skips the export dialog and resets it.
     */
    private boolean isFreeMake = false;
    /**
     * Zero-based; the button shows index + 1, so index 0 gives "保存(第1套)".
     */
    private int index = 0;

    /**
     * The bundle keys must match the ones read back in initData.
     */
    public static MakeFragment newInstance(String title, String color, String style,
                                           String coverid, String catalogs, boolean isFromHome, String typeinfo, int index) {
        MakeFragment fragment = new MakeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("color", color);
        bundle.putString("style", style);
        bundle.putString("coverid", coverid);
        bundle.putString("catalogs", catalogs);
        bundle.putBoolean("isFromHome", isFromHome);
        bundle.putString("typeinfo", typeinfo);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops the interval so qrywork is not called on the view model after the fragment is
        // gone.
        if (null != mDisposable) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected FragmentMakeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and no parent; the passed inflater and
        // container are not used.
        return FragmentMakeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // NewInstanceFactory with this fragment as store gives a PPTModel tied to this fragment;
        // every observer below uses the fragment as lifecycle owner.
        pptModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PPTModel.class);
        //改变风格_获取模板
        pptModel.coversData.observe(this, campusCircleFloadBean -> {
            showPPTTempleDialog(campusCircleFloadBean);
            dismissLoading();
        });
        //创建
        pptModel.crtworkData.observe(this, s -> {
            // Posted as soon as creation succeeds, before any page exists, so listeners can reload
            // the works list.
            EventBus.getDefault().post(new RefreshPPTWorksEvent());
            dismissLoading();
            wkid = s;
            viewBinding.layoutLoading.setVisibility(View.VISIBLE);
            // A second create, after a template change for example, must not leave an older
            // interval polling with a stale id.
            if (null != mDisposable) {
                mDisposable.dispose();
            }
            // The first emission comes after 5 seconds and then every 5 seconds, so queries go out
            // at 5 s, 10 s, 15 s and so on. observeOn moves each call to the main thread.
            mDisposable = Observable.interval(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            qrywork();
                        }
                    });
        });
        //查询
        pptModel.qryworkData.observe(this, pptMakeDetailsBean -> {

            // The images field holds a JSON array string, parsed with a TypeToken into Image
            // items. Each poll replaces the whole list and scrolls to the last item, so the newest
            // page stays in view while generation runs.
            String images = pptMakeDetailsBean.getImages();
            if (StringUtils.isNotEmpty(images)) {
                Type listType = new TypeToken<List<PPTMakeDetailsBean.Image>>() {
                }.getType();
                Gson gson = new Gson();
                List<PPTMakeDetailsBean.Image> list = gson.fromJson(images, listType);
                pptMakeAdapter.setNewData(list);
                linearLayoutManager.scrollToPosition(pptMakeAdapter.getItemCount() - 1);
            }
            // Status 2 ends generation; any other status except 3 leaves polling running.
            if (pptMakeDetailsBean.getProstatus() == 2) {
                //停止轮训
                mDisposable.dispose();
                //生成结束隐藏进度条
                viewBinding.layoutLoading.setVisibility(View.GONE);
                viewBinding.layoutBottom.setVisibility(View.VISIBLE);
                pdfFilePath = pptMakeDetailsBean.getPdfurl();
                pngFilePath = pptMakeDetailsBean.getPicurl();
                pptxFilePath = pptMakeDetailsBean.getPpturl();
                // Only when all three specific URLs are empty is wkurl copied into all three, so
                // each export type still has a source.
                if (StringUtils.isEmpty2(pdfFilePath) && StringUtils.isEmpty2(pngFilePath) && StringUtils.isEmpty2(pptxFilePath)) {
                    pdfFilePath = pptMakeDetailsBean.getWkurl();
                    pngFilePath = pptMakeDetailsBean.getWkurl();
                    pptxFilePath = pptMakeDetailsBean.getWkurl();
                }
                // In free mode the work is saved at once; keepworkData then only resets isFreeMake
                // instead of opening the export dialog.
                if (isFreeMake) {
                    //调用保存接口
                    keepwork();
                }
                // Once generation is finished the list goes back to the first page; during polling
                // it followed the newest page.
                viewBinding.recyclerview.smoothScrollToPosition(0);
                if (isFromHome) {
                    UmAnalyticsUtils.reportPPTMakeToPPTMakedClick("PPT生成界面-PPT生成成功人数");
                }
            } else if (pptMakeDetailsBean.getProstatus() == 3) {
                //停止轮训
                YLUtils.showToast("生成失败了");
                mDisposable.dispose();
                //生成结束隐藏进度条
                viewBinding.layoutLoading.setVisibility(View.GONE);
            }
        });
        //导出ppt
        pptModel.exportpptData.observe(this, s -> {
            // The export request returns the pptx URL. exportFileType is still 2, so calling
            // downloadLocal again now finds a non-empty pptxFilePath and starts the download.
            pptxFilePath = s;
            downloadLocal();
        });
        //下载
        pptModel.isDownload.observe(this, aBoolean -> {
            if (aBoolean) {
                // updateMedia runs only when the file exists, so the saved file can be registered
                // with the device media store.
                if (FileUtils.isFileOrFolderExist(pptFile)) {
                    FileUtils.updateMedia(getContext(), pptFile);
                }
                // The two share targets differ only in the last argument passed to
                // NativeShareUtils.share.
                if (exportType == 0) {
                    NativeShareUtils.share(getContext(), pptFile, true, 0);
                } else if (exportType == 1) {
                    NativeShareUtils.share(getContext(), pptFile, true, 2);
                } else {
                    // Takes the extension from the last dot-separated piece of the URL; for
                    // ".../a.b.pdf" the result array ends with "pdf".
                    String[] result = pptPath.split("\\.");
                    String msg = "文件路径：存储卡/Download/0_aippt/" + tempWkName + "." + result[result.length - 1];
                    showExportSuccessDialog(msg);
                }
                dismissLoading();
            } else {
                showToast("导出失败，请稍后再试");
                dismissLoading();
            }
        });

        // Serves two flows. In modes "1"/"2" it follows the template dialog's make click and
        // decides whether to regenerate. In mode "3" it follows the save button and decides
        // whether to export or save.
        pptModel.qrymonremainv2Data.observe(this, makeCiShuBean -> {
            String viplimittype = PrefsUtils.getString(getContext(), "viplimittype");
            if ("1".equals(viplimittype) || "2".equals(viplimittype)) {
                // Free uses left: clear the old pages, hide the bottom bar, close the template
                // dialog and regenerate with the new coverid.
                if (makeCiShuBean.getFreenum() > 0) {
                    viewBinding.tvDownload.setText("保存(第" + (index + 1) + "套)");
                    pptMakeAdapter.getData().clear();
                    pptMakeAdapter.notifyDataSetChanged();
                    viewBinding.layoutBottom.setVisibility(View.GONE);
                    pptTempleSelectDialog.dismiss();
                    crtwork();
                } else {
                    if (PrefsUtils.userIsValidVip(getContext())) {
                        viewBinding.tvDownload.setText("保存(第" + (index + 1) + "套)");
                        // Bought and member counts are added together. For example, buynum 0 plus
                        // vipnum 2 gives 2 and regenerates; 0 plus 0 offers a count pack instead.
                        int cishu = makeCiShuBean.getBuynum() + makeCiShuBean.getVipnum();
                        if (cishu > 0) {
                            pptMakeAdapter.getData().clear();
                            pptMakeAdapter.notifyDataSetChanged();
                            viewBinding.layoutBottom.setVisibility(View.GONE);
                            pptTempleSelectDialog.dismiss();
                            crtwork();
                        } else {
                            showBuyCiShuBao();
                        }
                    } else {
                        // A non-member is sent to the membership page with isSetResult set, and
                        // the button label changes to the unlock text.
                        viewBinding.tvDownload.setText("开通会员解锁");
                        Bundle bundle = new Bundle();
                        bundle.putString("analytics_source", "开通会员解锁");
                        bundle.putBoolean("isSetResult", true);
                        bundle.putBoolean("isFromHome", isFromHome);
                        gotoPage(OpenVipActivity.class, bundle);
                    }
                }
            } else if ("3".equals(viplimittype)) {
                // With free uses in mode "3", the export dialog opens directly and keepwork is not
                // called.
                if (makeCiShuBean.getFreenum() > 0) {
                    viewBinding.tvDownload.setText("保存(第" + (index + 1) + "套)");
                    // Without this check, a quota result that did not come from a save press would
                    // open dialogs on its own.
                    if (isCheckSaveButton) {
                        showExportFileTypeDialog();
                        isCheckSaveButton = false;
                    }
                } else {
                    if (PrefsUtils.userIsValidVip(getContext())) {
                        viewBinding.tvDownload.setText("保存(第" + (index + 1) + "套)");
                        if (isCheckSaveButton) {
                            int cishu = makeCiShuBean.getBuynum() + makeCiShuBean.getVipnum();
                            if (cishu > 0) {
                                showLoading("保存中...");
                                keepwork();
                                isCheckSaveButton = false;
                            } else {
                                showBuyCiShuBao();
                            }
                        }
                    } else {
                        viewBinding.tvDownload.setText("开通会员解锁");
                        if (isCheckSaveButton) {
                            Bundle bundle = new Bundle();
                            bundle.putString("analytics_source", "开通会员解锁");
                            bundle.putBoolean("isSetResult", true);
                            bundle.putBoolean("isFromHome", isFromHome);
                            gotoPage(OpenVipActivity.class, bundle);
                        }
                    }
                }
            }
        });

        // Startup query, used only to switch on free mode. A zero freenum leaves isFreeMake as it
        // was.
        pptModel.qrymonremainv2Data2.observe(this, makeCiShuBean -> {
            if (makeCiShuBean.getFreenum() > 0) {
                isFreeMake = true;
                // The adapter may not exist yet, because this query is sent in initData before the
                // adapter is built.
                if (pptMakeAdapter != null) {
                    pptMakeAdapter.setFreeMake(isFreeMake);
                }
            }
        });
        // After a save, a manual save continues to the export dialog; an automatic free-mode save
        // does not.
        pptModel.keepworkData.observe(this, o -> {
            dismissLoading();
            if (!isFreeMake) {
                showExportFileTypeDialog();
            }
            isFreeMake = false;
        });
        pptModel.errorLiveData.observe(this, errorBean -> {
            dismissLoading();
            // Error code "2109" gets its own message; any other error shows the server's message.
            if ("2109".equals(errorBean.getErrorCode())) {
                showToast("您已经保存过了，请到我的作品查看");
            } else {
                showToast(errorBean.getErrorMsg());
            }
            // Any error stops polling, including errors from save, export or quota calls.
            if (null != mDisposable) {
                mDisposable.dispose();
            }
            if (pptMakeAdapter != null) {
                viewBinding.layoutLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // The bottom bar stays hidden until polling reports status 2.
        viewBinding.layoutBottom.setVisibility(View.GONE);
        title = getArguments().getString("title");
        color = getArguments().getString("color");
        style = getArguments().getString("style");
        coverid = getArguments().getString("coverid");
        catalogs = getArguments().getString("catalogs");
        typeinfo = getArguments().getString("typeinfo");
        isFromHome = getArguments().getBoolean("isFromHome", false);
        if (isFromHome) {
            UmAnalyticsUtils.reportTempleToPPTMakeClick("挑选PPT模板-PPT生成界面人数");
        }
        index = getArguments().getInt("index", 0);
        // Both requests go out before the recycler view and adapter are set up; their results
        // arrive through the observers registered in initViewModel.
        crtwork();
        qrymonremain2();
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerview.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerview.setHasFixedSize(true);
        pptMakeAdapter = new PPTMakeAdapter();
        // Taps on tv_tip in any item open the membership page (see initEvent).
        pptMakeAdapter.addChildClickViewIds(R.id.tv_tip);
        viewBinding.recyclerview.setAdapter(pptMakeAdapter);
        viewBinding.tvDownload.setText("保存(第" + (index + 1) + "套)");
    }

    @Override
    protected void initEvent() {
        viewBinding.tvChangeTemple.setOnClickListener(v -> {
            // False picks the "fetching" loading text; the dialog's change button passes true for
            // the refresh text.
            getcovers(false);
            UmAnalyticsUtils.reportMakePageClick("更换模板");
        });
        viewBinding.tvDownload.setOnClickListener(v -> {
            // Without storage permission nothing is saved. A stored earlier refusal shows an
            // explanation dialog, with a separate one for API levels 30 to 32; otherwise
            // permission is requested.
            if (!StringUtils.checkStoragePermission(getContext())) {
                boolean refuse_storage = PrefsUtils.getBoolean(getContext(), "refuse_storage", false);
                if (refuse_storage) {
                    String content = getResources().getString(R.string.authorization_storage_tips);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        showAuthorizationDialogForStorageAboveR(content);
                    } else {
                        showAuthorizationDialog(content);
                    }
                } else {
                    initStoragePermission();
                }
                return;
            }
            UmAnalyticsUtils.reportMakePageClick("保存PPT");
            String viplimittype = PrefsUtils.getString(getContext(), "viplimittype");
            // In mode "3" the quota result decides what happens next. In modes "1"/"2" saving
            // starts at once, with isFreeMake cleared so the export dialog follows. Any other mode
            // does nothing.
            if ("3".equals(viplimittype)) {
                isCheckSaveButton = true;
                qrymonremain();
            } else if ("1".equals(viplimittype) || "2".equals(viplimittype)) {
                isFreeMake = false;
                showLoading("保存中...");
                keepwork();
            }
        });
        viewBinding.tvEditDagang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outline editor gets the current color, style and catalogs; color and style
                // may have been changed in the template dialog.
                DaGangActivity.start(getContext(), color, style, catalogs);
                UmAnalyticsUtils.reportMakePageClick("编辑大纲");
            }
        });
        // Any child click in any row goes to the membership page; position is not used.
        pptMakeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "单个ppt页面开通会员后解锁");
                bundle.putBoolean("isSetResult", true);
                bundle.putBoolean("isFromHome", isFromHome);
                gotoPage(OpenVipActivity.class, bundle);
            }
        });
    }

    /**
     * Type codes 0/1/2 match the branches in downloadLocal. The pptx choice needs a valid
     * membership; without one, the membership page opens and this dialog stays open.
     */
    private void showExportFileTypeDialog() {
        ExportFileTypeDialogFragment exportFileTypeDialogFragment = ExportFileTypeDialogFragment.newInstance();
        exportFileTypeDialogFragment.setOnExportClickListener(new ExportFileTypeDialogFragment.OnExportClickListener() {
            @Override
            public void onPDFType() {
                exportFileType = 0;
                showExportDialog();
                exportFileTypeDialogFragment.dismiss();
            }

            @Override
            public void onPNGType() {
                exportFileType = 1;
                showExportDialog();
                exportFileTypeDialogFragment.dismiss();
            }

            @Override
            public void onPPTXType() {
                exportFileType = 2;
                if (PrefsUtils.userIsValidVip(getContext())) {
                    showExportDialog();
                    exportFileTypeDialogFragment.dismiss();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("analytics_source", "导出PPTX");
                    bundle.putBoolean("isSetResult", true);
                    bundle.putBoolean("isFromHome", isFromHome);
                    gotoPage(OpenVipActivity.class, bundle);
                }
            }
        });
        exportFileTypeDialogFragment.show(getFragmentManager(), "ExportFileTypeDialogFragment");
        //友盟
        if (isFromHome) {
            UmAnalyticsUtils.reportPPTMakedToExportClick("PPT生成成功-导出人数");
        }
    }

    /**
     * Each target sets exportType before downloadLocal. If the app is not installed, the step
     * returns early and exportType keeps its old value.
     */
    private void showExportDialog() {
        ExportDialogFragment exportFragment = ExportDialogFragment.newInstance();
        exportFragment.setOnExportClickListener(new ExportDialogFragment.OnExportClickListener() {
            @Override
            public void onDownloadClick() {
                exportFragment.dismiss();
                exportType = 2;
                downloadLocal();
            }

            @Override
            public void onWechatClick() {
                exportFragment.dismiss();
                if (!NativeShareUtils.isWeixinAvilible(getContext())) {
                    showToast("您还没有安装微信");
                    return;
                }
                exportType = 0;
                downloadLocal();
            }

            @Override
            public void onQQClick() {
                exportFragment.dismiss();
                if (!NativeShareUtils.isQQClientAvailable(getContext())) {
                    showToast("您还没有安装QQ");
                    return;
                }
                exportType = 1;
                downloadLocal();
            }
        });
        exportFragment.show(getFragmentManager(), "ExportDialogFragment");

    }

    /**
     * Confirming opens the count-pack purchase page; this dialog does not retry the blocked
     * action.
     */
    private void showBuyCiShuBao() {
        BuyCiShuBaoDialog buyCiShuBaoDialog = new BuyCiShuBaoDialog(getContext());
        buyCiShuBaoDialog.setOnClickBottomListener(new BuyCiShuBaoDialog.OnClickBottomListener() {

            @Override
            public void onSure() {
                CiShuBaoActivity.start(getContext());
            }
        });
        buyCiShuBaoDialog.show();
    }

    /**
     * Creates the download folder if needed, then picks the URL for exportFileType. An empty pptx
     * URL triggers an export request and returns; exportpptData later calls back into this method.
     */
    private void downloadLocal() {
        if (!FileUtils.isFileOrFolderExist(FileUtils.downloadPPTFolder)) {
            FileUtils.createFolder(FileUtils.downloadPPTFolder);
        }
        if (exportFileType == 0) {
            pptPath = pdfFilePath;
        } else if (exportFileType == 1) {
            pptPath = pngFilePath;
        } else if (exportFileType == 2) {
            if (StringUtils.isEmpty2(pptxFilePath)) {
                showLoading("下载中...");
                pptModel.exportppt(this, wkid);
                return;
            }
            pptPath = pptxFilePath;
        }
        if (!TextUtils.isEmpty(pptPath)) {
            // The local name is the cleaned title plus the URL's extension. For example, title "My
            // PPT!" with a URL ending ".pdf" gives "MyPPT.pdf" in downloadPPTFolder.
            String[] result = pptPath.split("\\.");
            tempWkName = replaceSpecialCharacter(title);
            pptFile = FileUtils.downloadPPTFolder + "/" + tempWkName + "." + result[result.length - 1];
            //下载文件
            showLoading("下载中...");
            pptModel.download(this, pptPath, pptFile);
        } else {
            showToast("ppt文件找不到了，无法导出");
        }
    }

    /**
     * Keeps only ASCII letters, digits and CJK ideographs in U+4E00 to U+9FA5, and returns null or
     * empty input unchanged; "A b-1" becomes "Ab1".
     */
    public static String replaceSpecialCharacter(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        String regex = "[^a-zA-Z0-9\\u4e00-\\u9fa5]";
        return input.replaceAll(regex, "");
    }

    private void showExportSuccessDialog(String msg) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(getContext());
        dialog.setMessage(msg);
        dialog.setOnClickBottomListener(dialog::dismiss);
        dialog.show();
    }

    private void crtwork() {
        showLoading("ppt生成中...");
        // The current color, style, coverid and catalogs are read at call time, so changes from
        // the template dialog go into a regeneration.
        pptModel.crtwork(this, color, style, coverid, catalogs, "0", typeinfo);
    }

    private void qrywork() {
        pptModel.qrywork(this, wkid);
    }

    private void keepwork() {
        pptModel.keepwork(this, wkid);
    }

    private void getcovers(boolean isRefresh) {
        if (isRefresh) {
            showLoading("ppt模板刷新中...");
        } else {
            showLoading("获取ppt模板中...");
        }
        pptModel.getcovers(this, title, color, style);
    }

    /**
     * The dialog is built once and reused. Later results only swap its list and reopen it if
     * hidden, so its listener and first style and color are kept.
     */
    private void showPPTTempleDialog(List<PPTTempleSelectBean> mList) {
        if (pptTempleSelectDialog != null) {
            pptTempleSelectDialog.setmList(mList);
            if (!pptTempleSelectDialog.isShowing()) {
                pptTempleSelectDialog.show();
            }
        } else {
            pptTempleSelectDialog = new PPTTempleSelectDialog(getContext(), mList, style, color);
            pptTempleSelectDialog.setCancel(true);
            pptTempleSelectDialog.setOnClickBottomListener(new PPTTempleSelectDialog.OnClickBottomListener() {

                @Override
                public void onChangeClick() {
                    getcovers(true);
                }

                @Override
                public void onMakeClick(String coverid) {
                    // Stores the chosen cover on the fragment so whichever path calls crtwork uses
                    // it.
                    MakeFragment.this.coverid = coverid;
                    String viplimittype = PrefsUtils.getString(getContext(), "viplimittype");
                    // Modes "1"/"2" check quota first and regenerate from its observer; mode "3"
                    // regenerates immediately.
                    if ("1".equals(viplimittype) || "2".equals(viplimittype)) {
                        qrymonremain();
                    } else if ("3".equals(viplimittype)) {
                        pptMakeAdapter.getData().clear();
                        pptMakeAdapter.notifyDataSetChanged();
                        viewBinding.layoutBottom.setVisibility(View.GONE);
                        pptTempleSelectDialog.dismiss();
                        crtwork();
                    }
                }

                @Override
                public void onStyleAndColor(String style, String color) {
                    // Updates the fragment's fields, so the next getcovers, crtwork and outline
                    // edit use the dialog's selection.
                    MakeFragment.this.style = style;
                    MakeFragment.this.color = color;
                }
            });
            pptTempleSelectDialog.show();
        }
    }

    /**
     * Results go to qrymonremainv2Data, which handles both the make and the save decisions.
     */
    private void qrymonremain() {
        pptModel.qrymonremainv2(this);
    }

    /**
     * Results go to qrymonremainv2Data2, which only sets free mode.
     */
    private void qrymonremain2() {
        pptModel.qrymonremainv22(this);
    }

}
