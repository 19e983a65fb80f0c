/*
 * Shows document-interpretation question templates as rows, each displaying only the template's
 * name.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.DocInterpretationPromptBean;

/**
 * The row layout must contain tv_question, the only view this adapter fills.
 */
public class DocInterDetailQuestionTemplateAdapter extends BaseQuickAdapter<DocInterpretationPromptBean, BaseViewHolder> {

    public DocInterDetailQuestionTemplateAdapter() {
        super(R.layout.recyler_item_doc_inter_question_template);
    }

    @Override
    protected void convert(BaseViewHolder holder, DocInterpretationPromptBean item) {
        holder.setText(R.id.tv_question, item.getName());
    }
}
