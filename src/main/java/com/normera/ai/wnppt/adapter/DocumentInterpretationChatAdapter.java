/*
 * Renders a document-interpretation chat in which each row pairs the user's prompt on the right
 * with the answer on the left, rendered from markdown. A flag set from outside decides whether the
 * last answered row offers a re-answer button. Each row's like status decides whether its like and
 * dislike buttons show.
 */
package com.normera.ai.wnppt.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.DocumentInterpretationChatBean;
import com.zzhoujay.markdown.MarkDown;

public class DocumentInterpretationChatAdapter extends BaseQuickAdapter<DocumentInterpretationChatBean.DocInterChatListBean, BaseViewHolder> {

    /**
     * Set through setShowAgainStatus and applied only to rows bound after the change.
     */
    private boolean isShowAgain = false;

    public DocumentInterpretationChatAdapter() {
        super(R.layout.recycler_item_doc_interpretation_chat);
    }

    @Override
    protected void convert(BaseViewHolder holder, DocumentInterpretationChatBean.DocInterChatListBean item) {
        // The left bubble appears only when there is an answer; otherwise it is hidden and its
        // text cleared, so a recycled view keeps nothing of an earlier answer.
        if (!TextUtils.isEmpty(item.getResult())) {
            holder.setGone(R.id.cl_left, false);
            TextView tvMsgLeft = holder.getView(R.id.tv_message_left);
            // The markdown parse runs in a message posted to the TextView, not during the bind
            // itself.
            tvMsgLeft.post(() -> {
                Spanned spannedText = MarkDown.fromMarkdown(item.getResult(), source -> {
                    Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.mipmap.app_icon_launcher, null);
                    if (drawable != null) {
                        // Every image in the answer renders as the launcher icon with 400 by 400
                        // pixel bounds.
                        drawable.setBounds(0, 0, 400, 400);
                    }
                    return drawable;
                }, tvMsgLeft);

                tvMsgLeft.setText(spannedText);

            });
        } else {
            holder.setGone(R.id.cl_left, true);
            holder.setText(R.id.tv_message_left, "");
        }

        holder.setText(R.id.tv_message_right, item.getPrompt());

        // Re-answer shows only on the final item, only when that item has an answer and the flag
        // is set; with 3 items, only position 2 qualifies.
        if (getItemPosition(item) == getData().size() - 1 && !TextUtils.isEmpty(item.getResult())) {
            if (isShowAgain) {
                holder.getView(R.id.tv_re_answer).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_re_answer).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.tv_re_answer).setVisibility(View.GONE);
        }

        // Status -1 or 1 hides both feedback buttons and 0 shows them; any other value leaves
        // whatever visibility the recycled view already had.
        if (item.getLikeStatus() == -1 || item.getLikeStatus() == 1) {
            holder.getView(R.id.tv_zan).setVisibility(View.GONE);
            holder.getView(R.id.tv_cai).setVisibility(View.GONE);
        } else if (item.getLikeStatus() == 0) {
            holder.getView(R.id.tv_zan).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_cai).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callers must refresh the list for the change to show.
     */
    public void setShowAgainStatus(boolean isShow) {
        isShowAgain = isShow;
    }

}
