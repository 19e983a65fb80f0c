/*
 * Inflates or wraps the dialog_fragment_export layout and holds typed references to its
 * LinearLayout root and five child views: one ImageView, three LinearLayouts and one TextView.
 * Both inflate overloads funnel into bind. bind looks up every child by id and builds the object
 * through the private constructor, so an instance exists only when all five were found. A missing
 * child ends in a NullPointerException naming its id, rather than in a half-filled binding.
 * Callers read the public final fields and hand getRoot() to whatever displays the view.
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

public final class DialogFragmentExportBinding implements ViewBinding {
    /**
     * This is the layout's top-level view, returned by getRoot. bind casts it to LinearLayout, so
     * binding a root of another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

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

    private DialogFragmentExportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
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
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentExportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container for its
        // layout_ attributes until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed so its LayoutParams type is used for the root's layout attributes.
        // Attach is false so that inflate returns the layout root itself rather than parent, which
        // is what bind needs. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentExportBinding bind(@NonNull View rootView) {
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

            return new DialogFragmentExportBinding((LinearLayout) rootView, ivClose, llDownloadPhone, llQq,
                    llWechat, tvTitle);
        }
        // Yields a name such as "com.normera.ai.wnppt:id/iv_close" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
