/*
 * Binds the activity_tools_details_make_success layout, whose root must be a LinearLayout, to four
 * typed view fields. inflate inflates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each id in turn and returns an instance only when all four are
 * found, otherwise it throws naming the first missing id.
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

public final class ActivityToolsDetailsMakeSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout layoutDownload;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final TextView tvFileName;

    private ActivityToolsDetailsMakeSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgClose, @NonNull LinearLayout layoutDownload,
            @NonNull LinearLayout layoutShare, @NonNull TextView tvFileName) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.layoutDownload = layoutDownload;
        this.layoutShare = layoutShare;
        this.tvFileName = tvFileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolsDetailsMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolsDetailsMakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned; attachment, when requested,
        // is done by the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tools_details_make_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToolsDetailsMakeSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the return and falls to the exception, with id still set to the view
        // that was not found.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.layout_download;
            LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
            if (layoutDownload == null) {
                break missingId;
            }

            id = R.id.layout_share;
            LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other class
            // throws ClassCastException.
            return new ActivityToolsDetailsMakeSuccessBinding((LinearLayout) rootView, imgClose,
                    layoutDownload, layoutShare, tvFileName);
        }
        // For example, if only tv_file_name is absent, id equals R.id.tv_file_name here and its
        // full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
