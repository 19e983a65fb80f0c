/*
 * Binds each file-conversion record to an item_tool_works row. The row shows the record's filename
 * and formatted update time, an icon chosen by its type code, and a label that joins the
 * conversion's name with a suffix for its state. The adapter calls convert for every bind, so each
 * branch sets the icon again and never relies on a recycled row's old state.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.ToolFileMakeDetailsBean;
import com.normera.ai.wnppt.utils.DateUtils;

public class ToolWorksAdapter extends BaseQuickAdapter<ToolFileMakeDetailsBean, BaseViewHolder> {

    public ToolWorksAdapter() {
        super(R.layout.item_tool_works);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolFileMakeDetailsBean item) {
        helper.setText(R.id.tv_work_name, item.getFilename());
        // utime is held as a string, so it must parse as a long; Long.parseLong throws on null or
        // non-numeric text before the rest of the row is bound.
        helper.setText(R.id.tv_time, DateUtils.stampToDate(Long.parseLong(item.getUtime()), DateUtils.DatePattern.ALL_TIME));
        // Starts empty, so a type that matches no branch leaves the label as a bare state suffix
        // or as nothing.
        String name = "";
        String type = item.getType();
        if ("0".equals(type)) {
            name = "PDF转Word";
            helper.setBackgroundResource(R.id.img_type, R.drawable.icon_pdf_to_word);
        } else if ("1".equals(type)) {
            name = "PDF转Excel";
            helper.setBackgroundResource(R.id.img_type, R.drawable.icon_pdf_to_excel);
        } else if ("2".equals(type)) {
            name = "PDF转PPT";
            helper.setBackgroundResource(R.id.img_type, R.drawable.icon_pdf_to_ppt);
        } else if ("3".equals(type)) {
            name = "PDF转图片";
            helper.setBackgroundResource(R.id.img_type, R.drawable.icon_pdf_to_img);
        } else if ("5".equals(type)) {
            name = "Word转PDF";
            helper.setBackgroundResource(R.id.img_type, R.drawable.icon_word_to_pdf);
        } else if ("6".equals(type)) {
            name = "Excel转PDF";
            helper.setBackgroundResource(R.id.img_type, R.drawable.icon_excel_to_pdf);
        } else if ("7".equals(type)) {
            name = "PPT转PDF";
            helper.setBackgroundResource(R.id.img_type, R.drawable.icon_ppt_to_pdf);
        } else if ("8".equals(type)) {
            name = "图片转PDF";
            helper.setBackgroundResource(R.id.img_type, R.drawable.icon_img_to_pdf);
        } else if ("9".equals(type)) {
            name = "图片压缩";
            helper.setBackgroundResource(R.id.img_type, R.drawable.icon_img_ys);
        } else {
            // Any code not listed, such as "4", keeps name empty and falls back to lb_image_bg,
            // which also replaces an icon left on a recycled row.
            helper.setBackgroundResource(R.id.img_type, R.drawable.lb_image_bg);
        }
        // convert state: 0 working, 1 failed, 2 succeeded
        if ("0".equals(item.getConvertstate())) {
            // Type "2" in state "0" shows "PDF转PPT中...", and in state "1" it shows "PDF转PPT失败".
            helper.setText(R.id.tv_work_type, name+"中...");
        } else if ("1".equals(item.getConvertstate())) {
            helper.setText(R.id.tv_work_type, name+"失败");
        } else if ("2".equals(item.getConvertstate())) {
            helper.setText(R.id.tv_work_type, name+"成功");
        } else {
            // An unknown state shows the name alone; if the type is unknown as well, the label is
            // empty.
            helper.setText(R.id.tv_work_type, name);
        }
    }

}
