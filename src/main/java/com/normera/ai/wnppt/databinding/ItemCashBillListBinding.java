/*
 * Binds the item_cash_bill_list layout, a LinearLayout root holding three TextViews: tvBillTitle,
 * tvMoney and tvTime. inflate creates the tree, and bind resolves the three children in that
 * order. bind returns a populated instance or throws with the resource name of the first missing
 * ID.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ItemCashBillListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBillTitle;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so bind is the only caller. bind passes the views by position, and since all three
     * are TextViews the compiler cannot catch an argument swap.
     */
    private ItemCashBillListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBillTitle,
            @NonNull TextView tvMoney, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvBillTitle = tvBillTitle;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCashBillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCashBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated item root, not the parent, is bound; addView
        // attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_cash_bill_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCashBillListBinding bind(@NonNull View rootView) {
        int id;
        // If only tv_money is missing, tvBillTitle resolves, id becomes R.id.tv_money, and the
        // exception reports that name; tv_time is never checked.
        missingId: {
            id = R.id.tv_bill_title;
            TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBillTitle == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemCashBillListBinding((LinearLayout) rootView, tvBillTitle, tvMoney, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
