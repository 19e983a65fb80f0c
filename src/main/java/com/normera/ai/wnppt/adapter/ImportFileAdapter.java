/*
 * Lists importable document files with a name, a format derived from the file path, a date to the
 * day and a formatted size.
 */
package com.normera.ai.wnppt.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.DocumentFileBean;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.StringUtils;

public class ImportFileAdapter extends BaseQuickAdapter<DocumentFileBean,BaseViewHolder> {

    public ImportFileAdapter(){
        super(R.layout.recycler_item_import_file);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentFileBean item) {
        String fileName = item.getFileName();
        // Writes empty text for a null or empty name so that a recycled row does not keep the
        // previous file's name.
        if (!TextUtils.isEmpty(fileName)){
            helper.setText(R.id.tv_name,fileName);
        }else{
            helper.setText(R.id.tv_name,"");
        }
        helper.setText(R.id.tv_format, StringUtils.getDocFileFormat(item.getFilePath()));
        helper.setText(R.id.tv_date, DateUtils.stampToDate(item.getFileDate(),DateUtils.DatePattern.ONLY_DAY));
        // The raw length is turned into display text by StringUtils.formatFileLength.
        helper.setText(R.id.tv_size,StringUtils.formatFileLength(item.getFileLength()));
    }
}
