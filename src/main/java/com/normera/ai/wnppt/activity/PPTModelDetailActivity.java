/*
 * Shows a PPT template's name, page count and preview images from a JSON PPTTempleDetailsBean
 * passed in the launch Intent, and lets members download the file or share it to WeChat or QQ.
 * initViewModel parses the bean and wires the PPTModel observers, and initData fills the views
 * from that bean. Tapping download opens ExportDialogFragment for members and the membership page
 * otherwise. Each export choice checks storage permission first, then downloadLocal sets the
 * target path and starts PPTModel.download. The isDownload observer then reads the shared
 * exportType and pptFile fields to either share the file or show where it was saved.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.ImageAdapter;
import com.normera.ai.wnppt.bean.PPTTempleDetailsBean;
import com.normera.ai.wnppt.databinding.ActivityPptModelDetailBinding;
import com.normera.ai.wnppt.dialog.ExportDialogFragment;
import com.normera.ai.wnppt.dialog.ExportSuccessDialog;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.MD5Util;
import com.normera.ai.wnppt.utils.NativeShareUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.viewModel.PPTModel;

import java.lang.reflect.Type;
import java.util.List;

/**
 * PPT 模板详情界面
 */
public class PPTModelDetailActivity extends BaseActivity<ActivityPptModelDetailBinding> {
    private static final String TAG = "PPTModelDetailActivity";

    private PPTModel pptModel;
    private String json;
    private ImageAdapter adapter;
    /**
     * Set by an export choice just before downloadLocal and read later by the isDownload observer.
     * The observer treats any value other than 0 and 1, including the initial -1, as a plain
     * download.
     */
    private int exportType=-1;// 0代表微信，1代表QQ 2代表下载
    /**
     * File name without extension, set in downloadLocal and reused in the success message so that
     * it names the saved file.
     */
    private String tempWkName;
    /**
     * Full path of the target .pptx, set in downloadLocal before the download starts and used
     * afterwards for scanning and sharing.
     */
    private String pptFile;
    private String pptPath="";

    private PPTTempleDetailsBean pptTempleDetailsBean;
    @Override
    protected ActivityPptModelDetailBinding getViewBinding() {
        return ActivityPptModelDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // The "json" extra must hold a PPTTempleDetailsBean as JSON, as start passes it. initData
        // reads its fields from the parsed bean.
        json = getIntent().getStringExtra("json");
        if(!FileUtils.isFileOrFolderExist(FileUtils.downloadPPTFolderDir)){
            FileUtils.createFolder(FileUtils.downloadPPTFolderDir);
        }
        pptTempleDetailsBean = new Gson().fromJson(json,PPTTempleDetailsBean.class);

        // NewInstanceFactory builds PPTModel with its no-argument constructor, scoped to this
        // activity.
        pptModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PPTModel.class);
        pptModel.isDownload.observe(this,aBoolean -> {
            if(aBoolean){
                // 对下载的文件进行扫描
                if(FileUtils.isFileOrFolderExist(pptFile)){
                    FileUtils.updateMedia(this,pptFile);
                }
                // Chooses what to do with the finished file from the choice stored before the
                // download: WeChat share, QQ share, or the saved-path dialog.
                if(exportType==0){
                    NativeShareUtils.share(this,pptFile,true,0);
                }else if(exportType==1){
                    NativeShareUtils.share(this,pptFile,true,2);
                }else{
                    //下载完成，文件路径：存储卡/Download/0_aippt/*.pptx
                    String roomMsg = "文件路径：存储卡/Download/0_aippt/"+ tempWkName+".pptx";
                    showExportSuccessDialog(roomMsg);
                }
            }else{
                // The loading indicator is hidden here on failure. On success it is left to the
                // isComplete observer.
                showToast("加载失败，请稍后再试");
                dismissLoading();
            }

        });
        pptModel.errorLiveData.observe(this,errorBean -> {
            showToast(errorBean.getErrorMsg());
        });
        // Hides the loading indicator whatever value isComplete carries.
        pptModel.isComplete.observe(this,aBoolean -> {
            dismissLoading();
        });
    }

    @Override
    protected void initData() {
        viewBinding.tvWkname.setText(pptTempleDetailsBean.getWkname());
        // Page count plus a 页 suffix, for example 12 shows as "12页".
        viewBinding.tvPptNum.setText(pptTempleDetailsBean.getPagecount()+"页");
        // Sets the label only. Membership is checked again on click, so the action follows the
        // status at tap time.
        if(PrefsUtils.userIsValidVip(this)){
            viewBinding.tvDownload.setText("下载");
        }else{
            viewBinding.tvDownload.setText("开通会员：免费解锁全部模版");
        }
        // picurl holds a JSON array of image URL strings, for example two URLs become two list
        // rows. When picurl is empty, the list gets neither a layout manager nor an adapter.
        if(StringUtils.isNotEmpty(pptTempleDetailsBean.getPicurl())){
            viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ImageAdapter();
            viewBinding.recyclerview.setAdapter(adapter);
            Type listType = new TypeToken<List<String>>() {}.getType();
            List<String> list = new Gson().fromJson(pptTempleDetailsBean.getPicurl(), listType);
            adapter.setNewInstance(list);
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Members get the export dialog. Others are sent to OpenVipActivity with an
                // analytics_source value so that page can record where the user came from.
                if(PrefsUtils.userIsValidVip(PPTModelDetailActivity.this)){
                    showExportDialog();
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("analytics_source","模板解锁");
                    gotoPage(OpenVipActivity.class,bundle);
                }

            }
        });
    }

    /***
     * 导出
     */
    private void showExportDialog() {
        ExportDialogFragment exportFragment = ExportDialogFragment.newInstance();
        exportFragment.setOnExportClickListener(new ExportDialogFragment.OnExportClickListener() {
            @Override
            public void onDownloadClick() {
                //检查存储权限是否开启
                if (!StringUtils.checkStoragePermission(PPTModelDetailActivity.this)) {
                    boolean isRefuse = PrefsUtils.getBoolean(PPTModelDetailActivity.this, "refuse_storage", false);
                    if (isRefuse) {
                        String content = getResources().getString(R.string.authorization_storage_tips);
                        // Covers API 30 through 32, from R up to but not including TIRAMISU, which
                        // get their own dialog variant.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            showAuthorizationDialogForStorageAboveR(content);
                        } else {
                            showAuthorizationDialog(content);
                        }
                    } else {
                        initStoragePermission();
                    }
                } else {
                    // exportType must be set before downloadLocal because the isDownload observer
                    // reads it once the download ends.
                    exportFragment.dismiss();
                    exportType = 2;
                    downloadLocal();
                }
            }

            @Override
            public void onWechatClick() {
                //检查存储权限是否开启
                if (!StringUtils.checkStoragePermission(PPTModelDetailActivity.this)) {
                    boolean isRefuse = PrefsUtils.getBoolean(PPTModelDetailActivity.this, "refuse_storage", false);
                    if (isRefuse) {
                        String content = getResources().getString(R.string.authorization_storage_tips);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            showAuthorizationDialogForStorageAboveR(content);
                        } else {
                            showAuthorizationDialog(content);
                        }
                    } else {
                        initStoragePermission();
                    }
                } else {
                    exportFragment.dismiss();
                    // When WeChat is missing, the dialog is already closed, exportType keeps its
                    // previous value and no download starts.
                    if(!NativeShareUtils.isWeixinAvilible(PPTModelDetailActivity.this)){
                        showToast("您还没有安装微信");
                    }else{
                        exportType = 0;
                        downloadLocal();
                    }

                }
            }

            @Override
            public void onQQClick() {
                //检查存储权限是否开启
                if (!StringUtils.checkStoragePermission(PPTModelDetailActivity.this)) {
                    boolean isRefuse = PrefsUtils.getBoolean(PPTModelDetailActivity.this, "refuse_storage", false);
                    if (isRefuse) {
                        String content = getResources().getString(R.string.authorization_storage_tips);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            showAuthorizationDialogForStorageAboveR(content);
                        } else {
                            showAuthorizationDialog(content);
                        }
                    } else {
                        initStoragePermission();
                    }
                } else {
                    exportFragment.dismiss();
                    // Same rule for QQ: the dialog closes, a toast shows, and nothing is
                    // downloaded.
                    if(!NativeShareUtils.isQQClientAvailable(PPTModelDetailActivity.this)){
                        showToast("您还没有安装QQ");
                    }else{
                        exportType = 1;
                        downloadLocal();
                    }
                }
            }
        });
        exportFragment.show(getSupportFragmentManager(), "ExportDialogFragment");
    }

    /**
     * 下载文件到本地
     */
    private void downloadLocal(){
        //1.判断文件夹路径是否存在
        if(!FileUtils.isFileOrFolderExist(FileUtils.downloadPPTFolder)){
            FileUtils.createFolder(FileUtils.downloadPPTFolder);
        }
        pptPath = pptTempleDetailsBean.getWkurl();
        // A null or empty wkurl stops here with a toast, and exportType keeps the choice just
        // made.
        if(!TextUtils.isEmpty(pptPath)){
            // 使用MD5对文件名进行加密处理
            MD5Util md5Util = new MD5Util();
            // The file name is hashed from the download URL rather than taken from the template
            // name.
            tempWkName = md5Util.md5Decode16(pptPath); //MD5摘要16位之后的加密字符串
            pptFile = FileUtils.downloadPPTFolder+"/"+tempWkName+".pptx";
            // The loading indicator is later hidden by the isComplete observer or by the failure
            // branch of isDownload.
            showLoading("下载中...");
            pptModel.download(this,pptPath,pptFile);
        }else{
            showToast("ppt文件找不到了，无法导出");
        }
    }

    private void showExportSuccessDialog(String msg) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(this);
        dialog.setMessage(msg);
        // The bottom button simply closes this dialog.
        dialog.setOnClickBottomListener(dialog::dismiss);
        dialog.show();
    }

    public static void start(Context context,String json) {
        // Callers pass the template details as a JSON string, which initViewModel parses back into
        // a PPTTempleDetailsBean.
        Intent intent = new Intent(context, PPTModelDetailActivity.class);
        intent.putExtra("json",json);
        context.startActivity(intent);
    }
}
