/*
 * Holds typed handles for the dialog_fragment_export_writing layout, whose root is a
 * ConstraintLayout, and for its five required children: one ImageView, three LinearLayouts and one
 * TextView. inflate turns the layout resource into views and delegates to bind. bind resolves each
 * child by id in a fixed order and calls the private constructor once all five exist. The child
 * ids and types match those of DialogFragmentExportBinding; the two classes differ in layout
 * resource and root type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class DialogFragmentExportWritingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
     * than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llDownloadPhone;

    @NonNull
    public final LinearLayout llQq;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final TextView tvTitle;

    private DialogFragmentExportWritingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llDownloadPhone, @NonNull LinearLayout llQq, @NonNull LinearLayout llWechat,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llDownloadPhone = llDownloadPhone;
        this.llQq = llQq;
        this.llWechat = llWechat;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentExportWritingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are dropped, since LayoutParams come
        // from a parent; whoever adds the root later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentExportWritingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_export_writing, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null. The root
            // is attached after inflation so that bind still receives the root, not parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentExportWritingBinding bind(@NonNull View rootView) {
        // On a missing view, the block is left with its id still held in "id".
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_download_phone;
            LinearLayout llDownloadPhone = ViewBindings.findChildViewById(rootView, id);
            if (llDownloadPhone == null) {
                break missingId;
            }

            id = R.id.ll_qq;
            LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
            if (llQq == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
            if (llWechat == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new DialogFragmentExportWritingBinding((ConstraintLayout) rootView, ivClose, llDownloadPhone,
                    llQq, llWechat, tvTitle);
        }
        // Turns the int id into a readable name like "com.normera.ai.wnppt:id/ll_qq".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
