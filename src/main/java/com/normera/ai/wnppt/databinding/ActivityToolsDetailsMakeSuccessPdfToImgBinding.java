/*
 * Binds the activity_tools_details_make_success_pdf_to_img layout, whose root must be a
 * LinearLayout, to a close image, a RecyclerView and two text views. inflate inflates the layout,
 * optionally attaches it, and passes the root to bind. bind checks the four ids in order and
 * throws a NullPointerException naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ActivityToolsDetailsMakeSuccessPdfToImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    private ActivityToolsDetailsMakeSuccessPdfToImgBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgClose, @NonNull RecyclerView recyclerview,
            @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.recyclerview = recyclerview;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolsDetailsMakeSuccessPdfToImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolsDetailsMakeSuccessPdfToImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects;
        // attaching to the parent happens only afterwards, and only if requested.
        View root = inflater.inflate(R.layout.activity_tools_details_make_success_pdf_to_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToolsDetailsMakeSuccessPdfToImgBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block giving one failure path: each break jumps past the return to the
        // exception, keeping id as the missing view.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // The RecyclerView is bound as found; setting its adapter and layout manager is left
            // to the caller.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind throws ClassCastException for a root of
            // another class even if all four children were found.
            return new ActivityToolsDetailsMakeSuccessPdfToImgBinding((LinearLayout) rootView, imgClose, recyclerview,
                    tvSure, tvTitle);
        }
        // getResourceName converts the integer id into its package:type/name form so the message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
