/*
 * Lists importable text files, showing the name, an icon chosen from the name's extension, the
 * date to the day and a length.
 */
package com.normera.ai.wnppt.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.TxtFileBean;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.StringUtils;

/**
 * @Description: 导入文本文件列表
 */

public class ImportTxtAdapter extends BaseQuickAdapter<TxtFileBean,BaseViewHolder> {

    public ImportTxtAdapter(){
        super(R.layout.recycler_item_import_txt);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxtFileBean item) {
        // Writes empty text for a null or empty name so that recycled rows don't show a stale
        // name.
        if (!TextUtils.isEmpty(item.getFileName())){
            helper.setText(R.id.tv_file_name,item.getFileName());
        }else{
            helper.setText(R.id.tv_file_name,"");
        }
        // The match is on a substring anywhere in the name and ".txt" is tested first, so
        // "a.txt.srt" gets the txt icon. Names with neither extension, and null names, get the
        // Word icon.
        if (item.getFileName() != null && item.getFileName().contains(".txt")){
            helper.getView(R.id.iv_txt_type).setBackgroundResource(R.drawable.ic_export_txt);
        }else if (item.getFileName() != null && item.getFileName().contains(".srt")){
            helper.getView(R.id.iv_txt_type).setBackgroundResource(R.drawable.ic_extract_srt);
        }else{
            helper.getView(R.id.iv_txt_type).setBackgroundResource(R.drawable.ic_export_word);
        }
        helper.setText(R.id.tv_file_date, DateUtils.stampToDate(item.getFileDate(),DateUtils.DatePattern.ONLY_DAY));
        // The length is formatted with StringUtils.formatAudioLength.
        helper.setText(R.id.tv_file_length, StringUtils.formatAudioLength(item.getFileLength()));
    }
}
