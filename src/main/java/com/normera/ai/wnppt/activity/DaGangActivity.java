/*
 * Lets the user review and edit a PPT outline, then either save it or pick a template and start
 * PPT generation. The outline arrives as JSON in the launch intent and is decoded into daGangBean,
 * which every edit changes in place before asking the adapter to redraw. The Next button checks
 * the outline's structure and then asks PPTModel for covers; the results come back through
 * LiveData observers that open the template dialog. The chosen cover ids feed a remaining-quota
 * query, whose observer decides between starting PPTMakeDoubleActivity, a buy-more dialog and a
 * VIP prompt. Loading indicators shown before each request are dismissed by the models' isComplete
 * observers.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.DaGangItem1Adapter;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.DaGangDetailsBean;
import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.bean.PPTTempleSelectBean;
import com.normera.ai.wnppt.bean.event.GoWorksEvent;
import com.normera.ai.wnppt.databinding.ActivityDagangBinding;
import com.normera.ai.wnppt.dialog.BuyCiShuBaoDialog;
import com.normera.ai.wnppt.dialog.ConfirmOpenDialog;
import com.normera.ai.wnppt.dialog.DaGangAddEditDialog;
import com.normera.ai.wnppt.dialog.DaGangAiMakeDialog;
import com.normera.ai.wnppt.dialog.DaGangEditNewDialog;
import com.normera.ai.wnppt.dialog.DeleteDialog;
import com.normera.ai.wnppt.dialog.OpenVipDialog;
import com.normera.ai.wnppt.dialog.PPTTempleSelectDoubleDialog;
import com.normera.ai.wnppt.dialog.ReNameDialog;
import com.normera.ai.wnppt.newapibean.LoginResponse;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.viewModel.CommonViewModel;
import com.normera.ai.wnppt.viewModel.PPTModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Network results are wired to observers in initViewModel, the outline and list in initData, and
 * the button handlers in initEvent.
 */
public class DaGangActivity extends BaseActivity<ActivityDagangBinding> {

    private static final String TAG = DaGangActivity.class.getSimpleName();
    private DaGangItem1Adapter daGangItem1Adapter;
    /**
     * Decoded outline that every edit changes in place; its JSON form is what gets saved or passed
     * on to generation.
     */
    private DaGangDetailsBean daGangBean;
    /**
     * Kept as a field so that showConfirmOpenDialog can dismiss the AI expand dialog when the user
     * declines VIP a second time.
     */
    private DaGangAiMakeDialog daGangAiMakeDialog;
    private PPTModel pptModel;
    /**
     * Created once and then reused, so a style or color refresh only replaces its list instead of
     * stacking new dialogs.
     */
    private PPTTempleSelectDoubleDialog pptTempleSelectDialog;
    private CommonViewModel commonViewModel;
    /**
     * color, style and typeinfo come from the intent; the template dialog can overwrite color and
     * style, and later cover fetches and the make screen use the new values.
     */
    private String color = "";
    private String style = "";
    private String typeinfo = "";
    private boolean isFromHome; //true: 首页进入的

    /**
     * Both cover ids are stored here by the template dialog before the quota query, because the
     * quota observer reads them when it starts the make screen.
     */
    private String coverid;
    private String coverid2;

    /**
     * Only decides whether the deep-think label is shown.
     */
    private boolean selectedDeepThink = false; //是否选择深度思考

    @Override
    protected ActivityDagangBinding getViewBinding() {
        return ActivityDagangBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // Both models are scoped to this activity, so their LiveData survives configuration
        // changes together with the observers registered below.
        pptModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PPTModel.class);
        commonViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommonViewModel.class);


        // A successful save leaves for MainActivity instead of staying on the outline.
        pptModel.saveDaGangData.observe(this, data -> {
            //保存大纲成功
            Intent intent = new Intent(DaGangActivity.this, MainActivity.class);
            startActivity(intent);
            //发送作品界面跳转事件
            EventBus.getDefault().postSticky(new GoWorksEvent("dagang"));
        });

        pptModel.coversData.observe(this, list -> {
            showPPTTempleDialog(list);
        });

        // Decides whether generation may start. Only viplimittype "2" applies the quota: free uses
        // win first, then a valid VIP needs bought plus VIP uses above zero. Example: freenum 0,
        // valid VIP, buynum 1, vipnum 0 gives allTimes 1, so generation starts; with buynum 0 and
        // vipnum 0 the buy dialog opens instead.
        pptModel.qrymonremainv2Data.observe(this, baseResponse -> {
            String viplimittype = PrefsUtils.getString(DaGangActivity.this, "viplimittype");
            if ("2".equals(viplimittype)) {
                if (baseResponse.getFreenum() > 0) {
                    PPTMakeDoubleActivity.start(DaGangActivity.this, daGangBean.getTitle(), color, style, coverid, coverid2, new Gson().toJson(daGangBean), isFromHome, typeinfo);
                    // Only this free-use branch also closes the outline screen.
                    finish();
                } else if (PrefsUtils.userIsValidVip(DaGangActivity.this)) {
                    int allTimes = baseResponse.getBuynum() + baseResponse.getVipnum();
                    if (allTimes > 0) {
                        PPTMakeDoubleActivity.start(DaGangActivity.this, daGangBean.getTitle(), color, style, coverid, coverid2, new Gson().toJson(daGangBean), isFromHome, typeinfo);
                    } else {
                        BuyCiShuBaoDialog buyCiShuBaoDialog = new BuyCiShuBaoDialog(DaGangActivity.this);
                        buyCiShuBaoDialog.setOnClickBottomListener(new BuyCiShuBaoDialog.OnClickBottomListener() {
                            @Override
                            public void onSure() {
                                CiShuBaoActivity.start(DaGangActivity.this);
                            }
                        });
                        buyCiShuBaoDialog.show();
                    }
                } else {
                    showOpenVipDialog();
                }
            } else {
                // Any other viplimittype value starts generation without checking counts.
                PPTMakeDoubleActivity.start(DaGangActivity.this, daGangBean.getTitle(), color, style, coverid, coverid2, new Gson().toJson(daGangBean), isFromHome, typeinfo);
            }
        });

        commonViewModel.userInfoLiveData.observe(this, new Observer<LoginResponse>() {
            @Override
            public void onChanged(LoginResponse response) {
                // user_active is reset to "0" every time user info arrives.
                PrefsUtils.putString(BaseApplication.appContext, "user_active", "0");

                String uid = response.getUserinfo().getUid();
                String did = response.getUserinfo().getDid();
                String userJson = new Gson().toJson(response.getUserinfo());
                String userRich = new Gson().toJson(response.getUserrich());

                // Each value is written only when it is non-empty, so an empty field in the
                // response keeps the value stored before.
                if (!TextUtils.isEmpty(uid)) {
                    PrefsUtils.putString(BaseApplication.appContext, "uid", uid);
                }
                if (!TextUtils.isEmpty(did)) {
                    PrefsUtils.putString(BaseApplication.appContext, "did", did);
                }
                if (!TextUtils.isEmpty(userJson)) {
                    PrefsUtils.putString(BaseApplication.appContext, "user_info", userJson);
                }
                if (!TextUtils.isEmpty(userRich)) {
                    PrefsUtils.putString(BaseApplication.appContext, "user_rich", userRich);
                }

            }
        });


        pptModel.errorLiveData.observe(this, new Observer<ErrorBean>() {
            @Override
            public void onChanged(ErrorBean errorBean) {
                // Errors from either model surface only as a toast; the loading indicator is
                // closed separately by isComplete.
                showToast(errorBean.getErrorMsg());
            }
        });

        pptModel.isComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Pairs with showLoading in getcovers and in the save handler; it closes whichever
                // loading text is currently shown.
                dismissLoading();
            }
        });

        commonViewModel.errorLiveData.observe(this, new Observer<ErrorBean>() {
            @Override
            public void onChanged(ErrorBean errorBean) {
                showToast(errorBean.getErrorMsg());
            }
        });

        commonViewModel.isComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoading();
            }
        });
    }

    @Override
    protected void initData() {
        color = getIntent().getStringExtra("color");
        style = getIntent().getStringExtra("style");
        typeinfo = getIntent().getStringExtra("typeinfo");
        // A missing or empty typeinfo is normalised to "" so that later calls never pass null on
        // to the make screen.
        if (StringUtils.isEmpty2(typeinfo)) typeinfo = "";
        String json = getIntent().getStringExtra("json");
        // The whole outline lives in this bean from here on; the list rows, validation, save and
        // generation all read from it.
        daGangBean = new Gson().fromJson(json, DaGangDetailsBean.class);

        isFromHome = getIntent().getBooleanExtra("isFromHome", false);
        if (isFromHome) {
            UmAnalyticsUtils.reportDaGangToDaGangReClick("PPT大纲生成-PPT大纲渲染");
        }
        selectedDeepThink = getIntent().getBooleanExtra("selectedDeepThink", false);
        // The label starts out hidden in the layout and is only switched on here.
        if (selectedDeepThink) {
            viewBinding.tvDeepThink.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerview.setLayoutManager(layoutManager);
        daGangItem1Adapter = new DaGangItem1Adapter(this, daGangBean.getTitle());
        // Only these three child views report clicks to the listener below; the ids must match the
        // cases of its switch.
        daGangItem1Adapter.addChildClickViewIds(R.id.img_edit, R.id.layout_ai, R.id.layout_more);
        viewBinding.recyclerview.setAdapter(daGangItem1Adapter);

        daGangItem1Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the chapter index in catalogs_list, since the adapter is fed that
                // list.
                switch (view.getId()) {
                    case R.id.img_edit:  //修改章节标题
                        ReNameDialog reNameDialog = new ReNameDialog(DaGangActivity.this);
                        reNameDialog.setTitle("修改章节标题");
                        // Pre-fills the dialog with the current chapter name so that the user
                        // edits rather than retypes it.
                        reNameDialog.setMessage(daGangBean.getCatalogs_list().get(position).getCatalog());
                        reNameDialog.setOnClickBottomListener(new ReNameDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick(String title) {
                                // Only the chapter title changes; its pages and keypoints are left
                                // untouched.
                                daGangBean.getCatalogs_list().get(position).setCatalog(title);
                                daGangItem1Adapter.notifyDataSetChanged();
                                reNameDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                reNameDialog.dismiss();
                            }
                        });
                        reNameDialog.show();
                        break;
                    case R.id.layout_ai:  //AI扩写
                        daGangAiMakeDialog = new DaGangAiMakeDialog(DaGangActivity.this);
                        // Type 0 is also passed to the edit and add dialogs of this screen.
                        daGangAiMakeDialog.setType(0);
                        daGangAiMakeDialog.setTitle(daGangBean.getTitle());
                        daGangAiMakeDialog.setZhangjieString(daGangBean.getCatalogs_list().get(position).getCatalog());
                        daGangAiMakeDialog.setOnClickBottomListener(new DaGangAiMakeDialog.OnClickBottomListener() {
                            @Override
                            public void onBottomClick(String json) {
                                //用返回的JSON替换当前章节的子目录
                                DaGangDetailsBean.CatalogsListBean newBean = new Gson().fromJson(json, DaGangDetailsBean.CatalogsListBean.class);
                                daGangBean.getCatalogs_list().get(position).setSub_catalog_list(newBean.getSub_catalog_list());
                                adapter.notifyDataSetChanged();
                            }
                        });
                        daGangAiMakeDialog.show();
                        // Non-VIP users get the VIP prompt on top of the already open AI dialog;
                        // declining twice closes both.
                        if (!PrefsUtils.userIsValidVip(DaGangActivity.this)) {
                            showOpenVipAiTextDialog();
                        }
                        break;
                    case R.id.layout_more:  //章节编辑菜单
                        DaGangEditNewDialog daGangEditNewDialog = new DaGangEditNewDialog(DaGangActivity.this);
                        daGangEditNewDialog.setType(0);
                        daGangEditNewDialog.setOnClickBottomListener(new DaGangEditNewDialog.OnClickBottomListener() {

                            @Override
                            public void onAddClick() {  //新增章节
                                // The outline is capped at 20 chapters; at 20 the add request is
                                // refused and the menu closes.
                                if (daGangBean.getCatalogs_list().size() >= 20) {
                                    YLUtils.showToast("大纲最多最包含20章");
                                    daGangEditNewDialog.dismiss();
                                } else {
                                    DaGangAddEditDialog daGangAddEditDialog = new DaGangAddEditDialog(DaGangActivity.this);
                                    daGangAddEditDialog.setType(0);
                                    daGangAddEditDialog.setOnClickBottomListener(new DaGangAddEditDialog.OnClickBottomListener() {
                                        @Override
                                        public void onBottomClick(String string, int type) {
                                            YLUtils.showToast(type + "");
                                            // Each new chapter gets one placeholder page with one
                                            // placeholder keypoint, so its lists are non-null and
                                            // it passes the structure check done by the Next
                                            // button.
                                            List<DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean> subCatalogKeypointListBeanList = new ArrayList<>();
                                            DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean subCatalogKeypointListBean = new DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean();
                                            subCatalogKeypointListBean.setKeypoint_title("小节标题");
                                            subCatalogKeypointListBean.setKeypoint_content("小节内容");
                                            subCatalogKeypointListBeanList.add(subCatalogKeypointListBean);

                                            DaGangDetailsBean.CatalogsListBean.SubCatalogListBean subCatalogListBean = new DaGangDetailsBean.CatalogsListBean.SubCatalogListBean();
                                            subCatalogListBean.setSub_catalog_keypoint_list(subCatalogKeypointListBeanList);
                                            subCatalogListBean.setSub_catalog_name("页面标题");

                                            List<DaGangDetailsBean.CatalogsListBean.SubCatalogListBean> subCatalogListBeans = new ArrayList<>();
                                            subCatalogListBeans.add(subCatalogListBean);

                                            DaGangDetailsBean.CatalogsListBean addBean = new DaGangDetailsBean.CatalogsListBean();
                                            addBean.setCatalog(string);
                                            addBean.setSub_catalog_list(subCatalogListBeans);
                                            // type 0 inserts below the clicked chapter.
                                            if (type == 0) {//往下新增
                                                daGangBean.getCatalogs_list().add(position + 1, addBean);
                                            } else { //往上新增
                                                // Inserting above is done by inserting below and
                                                // then swapping. Example: clicked chapter at 2, the
                                                // new one goes to 3, and the swap of 2 and 3 leaves
                                                // the new chapter at 2 with the old one moved down
                                                // to 3.
                                                daGangBean.getCatalogs_list().add(position + 1, addBean);
                                                Collections.swap(daGangBean.getCatalogs_list(), position, position + 1);
                                            }
                                            daGangItem1Adapter.notifyDataSetChanged();
                                            daGangAddEditDialog.dismiss();
                                        }
                                    });
                                    daGangAddEditDialog.show();
                                    daGangEditNewDialog.dismiss();
                                }
                            }

                            @Override
                            public void onDeleteClick() {
                                DeleteDialog deleteDialog = new DeleteDialog(DaGangActivity.this);
                                deleteDialog.setCancel(true);
                                deleteDialog.setContentText("删除当前章节，当前章节下的页面会全部删除");
                                deleteDialog.setOnClickBottomListener(new DeleteDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // At least one chapter must remain; deleting the last one
                                        // is refused, but the confirm dialog still closes.
                                        if (daGangBean.getCatalogs_list().size() == 1) {
                                            YLUtils.showToast("大纲最少包含一个章节");
                                            daGangEditNewDialog.dismiss();
                                        } else {
                                            daGangBean.getCatalogs_list().remove(position);
                                            daGangItem1Adapter.notifyDataSetChanged();
                                            daGangEditNewDialog.dismiss();
                                        }
                                        deleteDialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        deleteDialog.dismiss();
                                    }
                                });
                                deleteDialog.show();
                            }

                            @Override
                            public void onDownClick() { //往下移动
                                // The last chapter cannot move down; otherwise it trades places
                                // with the next one.
                                if (position == daGangBean.getCatalogs_list().size() - 1) {
                                    YLUtils.showToast("当前已经是最后一章");
                                } else {
                                    Collections.swap(daGangBean.getCatalogs_list(), position, position + 1);
                                    adapter.notifyDataSetChanged();
                                }
                                daGangEditNewDialog.dismiss();
                            }

                            @Override
                            public void onUpClick() {  //往上移动
                                // The first chapter cannot move up; otherwise it trades places
                                // with the previous one.
                                if (position == 0) {
                                    YLUtils.showToast("当前已经是最前一章");
                                } else {
                                    Collections.swap(daGangBean.getCatalogs_list(), position, position - 1);
                                    adapter.notifyDataSetChanged();
                                }
                                daGangEditNewDialog.dismiss();
                            }
                        });
                        daGangEditNewDialog.show();
                        break;
                }
            }
        });
        // The data is attached after the listener is set, and the edits above operate on this same
        // catalogs_list.
        daGangItem1Adapter.setNewData(daGangBean.getCatalogs_list());
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(view -> {
            finish();
        });

        viewBinding.tvNext.setOnClickListener(view -> {
            if (daGangBean != null) {
                boolean ifOk = true;
                // Fails when any chapter has a null page list or any page has a null keypoint
                // list. The inner break only leaves the page loop, but ifOk stays false, so the
                // result holds. Empty but non-null lists pass.
                for (int i = 0; i < daGangBean.getCatalogs_list().size(); i++) {//一级标签
                    DaGangDetailsBean.CatalogsListBean catalogsListBean = daGangBean.getCatalogs_list().get(i);
                    if (catalogsListBean.getSub_catalog_list() == null) {
                        ifOk = false;
                        break;
                    }
                    List<DaGangDetailsBean.CatalogsListBean.SubCatalogListBean> subCatalogListBeans = catalogsListBean.getSub_catalog_list();
                    for (int j = 0; j < subCatalogListBeans.size(); j++) {
                        DaGangDetailsBean.CatalogsListBean.SubCatalogListBean subCatalogListBean = subCatalogListBeans.get(j);
                        if (subCatalogListBean.getSub_catalog_keypoint_list() == null) {
                            ifOk = false;
                            break;
                        }
                    }
                }

                if (ifOk) {
                    // Only starts the cover request; the dialog opens later when coversData
                    // delivers the list.
                    getcovers(false); //选择模板
                    if (isFromHome) {
                        UmAnalyticsUtils.reportDaGangReToTempleClick("PPT大纲渲染样式-挑选PPT模板人数");
                    }
                } else {
                    YLUtils.showToast("大纲中的一级标签下需要包含二级、三级标签");
                }
            }
        });

        viewBinding.tvSaveDagang.setOnClickListener(view -> {
            String mColor = "";
            // When saving, "默认" is sent as an empty color or style, while cover fetches use the
            // raw values.
            if (StringUtils.isNotEmpty(color) && !color.equals("默认")) {
                mColor = color;
            }

            String mStyle = "";
            if (StringUtils.isNotEmpty(style) && !style.equals("默认")) {
                mStyle = style;
            }

            showLoading("大纲保存中");
            // The outcome arrives through saveDaGangData on success or errorLiveData on failure.
            pptModel.genstructure(this, daGangBean.getTitle(), new Gson().toJson(daGangBean), mColor, mStyle);
        });
    }

    /**
     * isRefresh only chooses the loading text; both paths issue the same request with the current
     * color and style.
     */
    private void getcovers(boolean isRefresh) {
        if (isRefresh) {
            showLoading("ppt模板刷新中...");
        } else {
            showLoading("获取ppt模板中...");
        }
        pptModel.getcovers(this, daGangBean.getTitle(), color, style);
    }

    private void showPPTTempleDialog(List<PPTTempleSelectBean> list) {
        // On a refresh the existing dialog gets the new list and is reshown only if the user has
        // closed it.
        if (pptTempleSelectDialog != null) {
            pptTempleSelectDialog.setmList(list);
            if (!pptTempleSelectDialog.isShowing()) {
                pptTempleSelectDialog.show();
            }
        } else {
            // The first call builds the dialog with the style and color at that moment; later
            // changes come through onStyleAndColor.
            pptTempleSelectDialog = new PPTTempleSelectDoubleDialog(this, list, style, color);
            pptTempleSelectDialog.setCancel(true);
            pptTempleSelectDialog.setOnClickBottomListener(new PPTTempleSelectDoubleDialog.OnClickBottomListener() {
                @Override
                public void onMakeClick(String coverid, String coverid2) {
                    // The ids must be stored before the quota query, since its observer passes
                    // them on to PPTMakeDoubleActivity.
                    DaGangActivity.this.coverid = coverid;
                    DaGangActivity.this.coverid2 = coverid2;
                    qrymonremainv2();  //调取接口，然后开启Activity页
                    pptTempleSelectDialog.dismiss();
                }

                @Override
                public void onStyleAndColor(String style, String color) {
                    // Updating the fields first makes getcovers, and any later generation, use the
                    // new choice; the refreshed list returns to the same dialog through
                    // coversData.
                    DaGangActivity.this.style = style;
                    DaGangActivity.this.color = color;
                    getcovers(true);
                }
            });
            pptTempleSelectDialog.show();
        }
    }


    /**
     * Shorter launcher: isFromHome and selectedDeepThink read as false, and typeinfo reads as
     * null, which initData turns into "".
     */
    public static void start(Context context, String color, String style, String json) {
        Intent starter = new Intent(context, DaGangActivity.class);
        starter.putExtra("color", color);
        starter.putExtra("style", style);
        starter.putExtra("json", json);
        context.startActivity(starter);
    }

    /**
     * Full launcher; the extra keys must match those read in initData.
     */
    public static void start(Context context, String color, String style, String json, boolean isFromHome, String typeinfo, boolean selectedDeepThink) {
        Intent starter = new Intent(context, DaGangActivity.class);
        starter.putExtra("color", color);
        starter.putExtra("style", style);
        starter.putExtra("json", json);
        starter.putExtra("isFromHome", isFromHome);
        starter.putExtra("typeinfo", typeinfo);
        starter.putExtra("selectedDeepThink", selectedDeepThink);
        context.startActivity(starter);
    }

    /**
     * Returns nothing; the counts are handled by the qrymonremainv2Data observer in initViewModel.
     */
    private void qrymonremainv2() {
        pptModel.qrymonremainv2(this);
    }

    private void showOpenVipDialog() {
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        // Not cancelable, so it is closed only through its own buttons; the source string tags
        // which entry point led to the VIP page.
        openVipDialog.setCancelable(false);
        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {
            @Override
            public void onOpenVipClick() {
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "挑选模板生成PPT");
                gotoPage(OpenVipActivity.class, bundle);
            }

            @Override
            public void onCancelClick() {
                openVipDialog.dismiss();
            }
        });

        openVipDialog.show(getSupportFragmentManager(), "OpenVipDialog");
    }

    /**
     * Variant for the AI expand feature: it reports the user's choice and turns a cancel into a
     * second, confirming prompt.
     */
    private void showOpenVipAiTextDialog() {
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        openVipDialog.setCancelable(false);
        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {
            @Override
            public void onOpenVipClick() {
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "大纲AI写作会员1次弹窗");
                gotoPage(OpenVipActivity.class, bundle);
                UmAnalyticsUtils.reportDaGangAiOneDialogClick("去开通");
            }

            @Override
            public void onCancelClick() {
                openVipDialog.dismiss();
                showConfirmOpenDialog();
                UmAnalyticsUtils.reportDaGangAiOneDialogClick("取消");
            }
        });

        openVipDialog.show(getSupportFragmentManager(), "OpenVipDialog");
    }

    /**
     * Second prompt after a declined VIP offer; cancelling here also closes the AI expand dialog.
     */
    private void showConfirmOpenDialog() {
        ConfirmOpenDialog confirmOpenDialog = ConfirmOpenDialog.newInstance();
        confirmOpenDialog.setCancelable(false);
        confirmOpenDialog.setOnConfirmOpenClickListener(new ConfirmOpenDialog.OnConfirmOpenClickListener() {
            @Override
            public void onCancelClick() { //第二次点击取消，AI写作的弹窗也要销毁
                // daGangAiMakeDialog was assigned in the AI click branch before this chain of
                // prompts could start.
                daGangAiMakeDialog.dismiss();
                confirmOpenDialog.dismiss();
            }

            @Override
            public void onConfirmOpenClick() {
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "大纲AI写作会员2次弹窗");
                gotoPage(OpenVipActivity.class, bundle);
            }
        });
        confirmOpenDialog.show(getSupportFragmentManager(), "ConfirmOpenDialog");
    }
}
