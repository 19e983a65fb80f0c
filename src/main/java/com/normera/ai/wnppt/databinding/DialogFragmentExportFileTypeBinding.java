/*
 * Wraps the dialog_fragment_export_file_type layout: it inflates it or accepts an already inflated
 * view, then keeps typed references to six children (two ImageViews, three LinearLayouts, one
 * TextView) beside the LinearLayout root. Every instance comes from bind, which the inflate
 * overloads also call, and bind checks each child before reaching the private constructor, so no
 * field is null. The fields are final and set once, so the binding keeps pointing at the views
 * found at bind time even if the tree changes later.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class DialogFragmentExportFileTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgVip;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutPdf;

    @NonNull
    public final LinearLayout layoutPng;

    @NonNull
    public final LinearLayout layoutPptx;

    @NonNull
    public final TextView tvTitle;

    private DialogFragmentExportFileTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVip,
            @NonNull ImageView ivClose, @NonNull LinearLayout layoutPdf, @NonNull LinearLayout layoutPng,
            @NonNull LinearLayout layoutPptx, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgVip = imgVip;
        this.ivClose = ivClose;
        this.layoutPdf = layoutPdf;
        this.layoutPng = layoutPng;
        this.layoutPptx = layoutPptx;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentExportFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false). The root is left detached, and its layout_
        // attributes have no parent to produce LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentExportFileTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new root rather than parent. The root is then
        // added by hand when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_fragment_export_file_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentExportFileTypeBinding bind(@NonNull View rootView) {
        // On a missing view, the block is left with its id still held in "id".
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so with img_vip and
            // layout_pdf both absent, only img_vip is reported.
            id = R.id.img_vip;
            ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
            if (imgVip == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_pdf;
            LinearLayout layoutPdf = ViewBindings.findChildViewById(rootView, id);
            if (layoutPdf == null) {
                break missingId;
            }

            id = R.id.layout_png;
            LinearLayout layoutPng = ViewBindings.findChildViewById(rootView, id);
            if (layoutPng == null) {
                break missingId;
            }

            id = R.id.layout_pptx;
            LinearLayout layoutPptx = ViewBindings.findChildViewById(rootView, id);
            if (layoutPptx == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root view is a LinearLayout. A view of another class passed to
            // bind throws ClassCastException here, after all six lookups succeeded.
            return new DialogFragmentExportFileTypeBinding((LinearLayout) rootView, imgVip, ivClose, layoutPdf,
                    layoutPng, layoutPptx, tvTitle);
        }
        // The full resource name, for example "com.normera.ai.wnppt:id/layout_pdf", makes the
        // message identify the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
