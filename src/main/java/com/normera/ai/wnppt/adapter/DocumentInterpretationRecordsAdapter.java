/*
 * Renders the document-interpretation record list, choosing one of five row layouts from each
 * record's item type and filling it from that record. The title comes from the file name, or for
 * analysis type "4" from the title field of a web-analysis object parsed with Gson from the
 * record's result JSON. Upload and interpretation rows (types 0 and 1) spin a loading icon. Failed
 * rows (type 3) map the status code to a failure hint. Normal rows (type 4) add a time, an icon
 * and body text.
 */
package com.normera.ai.wnppt.adapter;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.DocInterWebResultBean;
import com.normera.ai.wnppt.bean.DocumentInterpretationRecordBean;
import com.normera.ai.wnppt.utils.DateUtils;

import java.util.List;

/**
 * @Description: 文档解读记录列表
 */

public class DocumentInterpretationRecordsAdapter extends BaseMultiItemQuickAdapter<DocumentInterpretationRecordBean.DocInterListBean, BaseViewHolder> {

    /**
     * Registers one layout per item type; the library picks a row's layout from the value its bean
     * returns from getItemType, so that value must be 0 to 4.
     */
    public DocumentInterpretationRecordsAdapter(List<DocumentInterpretationRecordBean.DocInterListBean> data) {
        super(data);
        addItemType(0, R.layout.recycler_item_doc_interpretation_uploading);//上传中
        addItemType(1, R.layout.recycler_item_doc_interpretation_ing);//解读中
        addItemType(2, R.layout.recycler_item_doc_interpretation_succeed);//解读/上传成功
        addItemType(3, R.layout.recycler_item_doc_interpretation_failed);//上传/解读失败
        addItemType(4, R.layout.recycler_item_doc_interpretation_normal);//普通
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentInterpretationRecordBean.DocInterListBean item) {
        // Loaded on every bind but only started for types 0 and 1; fill-after keeps the last
        // rotation frame once it ends instead of snapping back.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_image);
        animation.setFillAfter(true);
        String title = "";
        // Type "4" records hold JSON in their result rather than plain text, so the title is read
        // from the parsed object and stays empty when the result is empty.
        if (item.getAnalysisType().equals("4")) {
            if (!TextUtils.isEmpty(item.getResult())) {
                Gson gson = new Gson();
                DocInterWebResultBean.WebAnalysisBean resultBean = gson.fromJson(item.getResult(),
                        DocInterWebResultBean.WebAnalysisBean.class);
                if (resultBean != null) {
                    title = resultBean.getTitle();
                }
            }
        } else {
            title = item.getFileName();
        }
        // Each branch sets every view it owns, so a recycled row never shows text left over from
        // an earlier item.
        switch (item.getItemType()) {
            case 0://上传中
            case 1://解读中
                ImageView ivLoading = helper.getView(R.id.iv_loading);
                helper.setText(R.id.tv_title, title);
                ivLoading.startAnimation(animation);
                break;
            case 2://解读/上传成功
                helper.setText(R.id.tv_title, title);
                break;
            case 3://上传/解读失败：显示失败原因
                helper.setText(R.id.tv_title, title);
                String failedDesc = "";
                // Status "2" gives the upload-failed hint, and "4" or "7" give the
                // interpretation-failed hint; any other status leaves the hint empty.
                if(item.getStatus().equals("2")){
                    failedDesc = "上传失败，点击查看";
                }else if(item.getStatus().equals("4")||item.getStatus().equals("7")){
                    failedDesc = "解读失败，点击查看";
                }
                helper.setText(R.id.tv_failed_reason, failedDesc);
                break;
            case 4://普通
                // Sample records (isSample "1") hide the time and clear its text; "1".equals also
                // copes with a null flag.
                if ("1".equals(item.getIsSample())) {
                    helper.setGone(R.id.tv_time, true);
                    helper.setText(R.id.tv_time, "");
                } else {
                    helper.setGone(R.id.tv_time, false);
                    helper.setText(R.id.tv_time, DateUtils.stampToDate(item.getCtime(), DateUtils.DatePattern.ONLY_MINUTE));
                }
                helper.setText(R.id.tv_title, title);
                // Web records parse the result JSON a second time here to show its overview, and
                // fall back to empty text when the result is empty or parses to null. Other
                // records show the raw result text.
                if (item.getAnalysisType().equals("4")) {//网页
                    helper.setImageResource(R.id.iv_icon, R.drawable.ic_doc_interpretation_web_page);
                    if (!TextUtils.isEmpty(item.getResult())) {
                        Gson gson = new Gson();
                        DocInterWebResultBean.WebAnalysisBean webAnalysisBean = gson.fromJson(item.getResult(),
                                DocInterWebResultBean.WebAnalysisBean.class);
                        if (webAnalysisBean != null) {
                            helper.setText(R.id.tv_content, webAnalysisBean.getOverview());
                        } else {
                            helper.setText(R.id.tv_content, "");
                        }
                    } else {
                        helper.setText(R.id.tv_content, "");
                    }
                } else {
                    helper.setImageResource(R.id.iv_icon, R.drawable.ic_doc_interpretation_doc);
                    helper.setText(R.id.tv_content, item.getResult());
                }
                break;
        }
    }
}
