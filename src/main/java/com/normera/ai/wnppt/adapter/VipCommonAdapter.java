/*
 * Binds each membership price option to a recycler_item_vip_common card: an optional discount
 * badge, the plan name, the price with its unit, an original-price line, and colours that depend
 * on whether the option is selected. Each branch sets its views both ways, because rows are
 * recycled and would otherwise keep a previous item's visibility, strike-through or colours.
 * setSelectedCoupon stores a coupon and rebinds every row.
 */
package com.normera.ai.wnppt.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.model.VipPriceModel;
import com.normera.ai.wnppt.newapibean.CouponResponse;

/**
 * Description: 开通会员,优惠券,vip recycler
 */
public class VipCommonAdapter extends BaseQuickAdapter<VipPriceModel, BaseViewHolder> {

    private CouponResponse selectedCoupon;

    public VipCommonAdapter() {
        super(R.layout.recycler_item_vip_common);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPriceModel item) {
        String vipdesp = item.getVipdesp();
        // A null or empty description hides the badge with GONE, so it takes no space, and clears
        // its text.
        if (!TextUtils.isEmpty(vipdesp)) {
            helper.getView(R.id.tv_discount).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_discount, vipdesp);
        } else {
            helper.getView(R.id.tv_discount).setVisibility(View.GONE);
            helper.setText(R.id.tv_discount, "");
        }
        // The badge background is set on every bind, whether or not the badge is shown.
        helper.setBackgroundResource(R.id.tv_discount, R.drawable.bg_ff6a3d_to_fd3c1b_12_0_12_0_gradient);

        String vipName = item.getVipname();
        helper.setText(R.id.tv_vip_type, vipName);
        String rmb = item.getRmb();
        String per = item.getPer();

        TextView tvUnit = helper.getView(R.id.tv_unit);
        helper.setText(R.id.tv_price, rmb);
        tvUnit.setText(per);
        tvUnit.setVisibility(View.VISIBLE);

        String rmbshowname = item.getRmbshowname();
        String rmbshow = item.getRmbshow();
        TextView textView = helper.getView(R.id.tv_original_price);
        // When a display name is present, the paint flags are reset to 0 so a strike-through left
        // by a recycled row is dropped; otherwise rmbshow is shown as a struck-out price, so "198"
        // becomes "¥198" crossed out.
        if (!TextUtils.isEmpty(rmbshowname)) {
            textView.getPaint().setFlags(0);
            textView.setText(rmbshowname);
        } else {
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setText("¥"+rmbshow);
        }
        // Selection changes view_main's selected state and the colours of the name, original price
        // and unit; tv1 and tv_price keep the same red in both branches.
        if (item.isSelected()) {
            helper.getView(R.id.view_main).setSelected(true);
            helper.setTextColor(R.id.tv_vip_type, getContext().getResources().getColor(R.color.color_6D4C1C));
            helper.setTextColor(R.id.tv1, getContext().getResources().getColor(R.color.color_F23F29));
            helper.setTextColor(R.id.tv_price, getContext().getResources().getColor(R.color.color_F23F29));
            helper.setTextColor(R.id.tv_original_price, getContext().getResources().getColor(R.color.color_915B13));
            helper.setTextColor(R.id.tv_unit, getContext().getResources().getColor(R.color.color_915B13));
        } else {
            helper.getView(R.id.view_main).setSelected(false);
            helper.setTextColor(R.id.tv_vip_type, getContext().getResources().getColor(R.color.color_323233));
            helper.setTextColor(R.id.tv1, getContext().getResources().getColor(R.color.color_F23F29));
            helper.setTextColor(R.id.tv_price, getContext().getResources().getColor(R.color.color_F23F29));
            helper.setTextColor(R.id.tv_original_price, getContext().getResources().getColor(R.color.color_969799));
            helper.setTextColor(R.id.tv_unit, getContext().getResources().getColor(R.color.color_969799));
        }
    }

    public void setSelectedCoupon(CouponResponse selectedCoupon) {
        this.selectedCoupon = selectedCoupon;
        notifyDataSetChanged();
    }
}
