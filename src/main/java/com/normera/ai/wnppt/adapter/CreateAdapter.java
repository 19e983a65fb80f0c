/*
 * Renders each creation type as a row with a Glide-loaded icon, a name and a description. A
 * missing icon is replaced by the unlogin_head drawable, and a missing name or description by
 * "未知".
 */
package com.normera.ai.wnppt.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.newapibean.CreateTypeResponse;

public class CreateAdapter extends BaseQuickAdapter<CreateTypeResponse, BaseViewHolder> {
    public CreateAdapter() {
        super(R.layout.recycler_item_create);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateTypeResponse item) {
        // A null or empty icon skips Glide. Otherwise the placeholder shows while loading and also
        // on failure, and the RESOURCE disk cache keeps the decoded, cropped image rather than the
        // original download.
        if (!TextUtils.isEmpty(item.getIcon())) {
            Glide.with(getContext()).load(item.getIcon())
                    .centerCrop()
                    .placeholder(R.drawable.unlogin_head)
                    .error(R.drawable.unlogin_head)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into((ImageView) helper.getView(R.id.iv_head));
        } else {
            helper.setImageResource(R.id.iv_head, R.drawable.unlogin_head);
        }
        // Null and empty names both fall back to "未知", as descriptions do below, so a recycled row
        // never keeps old text.
        if (!TextUtils.isEmpty(item.getCname())) {
            helper.setText(R.id.tv_name, item.getCname());
        } else {
            helper.setText(R.id.tv_name,"未知");
        }
        if (!TextUtils.isEmpty(item.getDesp())) {
            helper.setText(R.id.tv_desc, item.getDesp());
        } else {
            helper.setText(R.id.tv_desc, "未知");
        }
    }
}
