/*
 * Gives typed access to the views of the dialog_fragment_full_coupon layout: a LinearLayout root
 * and ten required children, namely one RelativeLayout, two ImageViews, one LinearLayout and six
 * TextViews. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * the ten children one after another and calls the private constructor only after the last lookup
 * succeeds. A missing child stops the lookups at that point and ends in a NullPointerException
 * naming it. Fields are public and final, so callers set text or listeners on them directly but
 * cannot swap the references.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class DialogFragmentFullCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as RelativeLayout, so the view with id cl_bg_img must be a RelativeLayout or a
     * subclass for the typed assignment in bind to hold.
     */
    @NonNull
    public final RelativeLayout clBgImg;

    @NonNull
    public final ImageView ivBgImg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutMoney;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvSecond;

    private DialogFragmentFullCouponBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout clBgImg,
            @NonNull ImageView ivBgImg, @NonNull ImageView ivClose, @NonNull LinearLayout layoutMoney,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCouponMoney, @NonNull TextView tvHour,
            @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
        this.rootView = rootView;
        this.clBgImg = clBgImg;
        this.ivBgImg = ivBgImg;
        this.ivClose = ivClose;
        this.layoutMoney = layoutMoney;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvCouponMoney = tvCouponMoney;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentFullCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout_ attributes produce no LayoutParams
        // until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentFullCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout root. With true it
        // would return parent, and bind would then look for children under the wrong view. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fragment_full_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentFullCouponBinding bind(@NonNull View rootView) {
        // On a missing view, the block is left with its id still held in "id".
        int id;
        missingId: {
            // Ten lookups follow in a fixed order. If tv_hour and tv_second are both absent, the
            // break at tv_hour ends the block and tv_second is never checked.
            id = R.id.cl_bg_img;
            RelativeLayout clBgImg = ViewBindings.findChildViewById(rootView, id);
            if (clBgImg == null) {
                break missingId;
            }

            id = R.id.iv_bg_img;
            ImageView ivBgImg = ViewBindings.findChildViewById(rootView, id);
            if (ivBgImg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_money;
            LinearLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
            if (layoutMoney == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_coupon_money;
            TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponMoney == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; getRoot returns this same object.
            return new DialogFragmentFullCouponBinding((LinearLayout) rootView, clBgImg, ivBgImg, ivClose,
                    layoutMoney, tv2, tv3, tvCouponMoney, tvHour, tvMinute, tvSecond);
        }
        // Gives a name such as "com.normera.ai.wnppt:id/tv_hour" for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
