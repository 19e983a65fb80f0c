/*
 * Binds the header_view_doc_interpretation_chat_top layout, whose root is a ShapeConstraintLayout
 * holding two ShapeViews and four TextViews. inflate creates the tree and hands it to bind, which
 * looks up the six children in field order and throws with the name of the first missing ID.
 * getRoot here returns ShapeConstraintLayout rather than a LinearLayout, so callers get that root
 * type without casting.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.normera.ai.wnppt.R;

public final class HeaderViewDocInterpretationChatTopBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeView ivDot;

    @NonNull
    public final ShapeView ivDot2;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvKeyPoint;

    @NonNull
    public final TextView tvKeyPointTitle;

    /**
     * bind passes the arguments by position. ivDot and ivDot2 share a type, as do the four
     * TextViews, so swapping two of them here would still compile but would bind views to the
     * wrong fields.
     */
    private HeaderViewDocInterpretationChatTopBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeView ivDot, @NonNull ShapeView ivDot2, @NonNull TextView tvContent,
            @NonNull TextView tvContentTitle, @NonNull TextView tvKeyPoint, @NonNull TextView tvKeyPointTitle) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.ivDot2 = ivDot2;
        this.tvContent = tvContent;
        this.tvContentTitle = tvContentTitle;
        this.tvKeyPoint = tvKeyPoint;
        this.tvKeyPointTitle = tvKeyPointTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderViewDocInterpretationChatTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderViewDocInterpretationChatTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root. parent only shapes the
        // layout params, and addView attaches the root when requested.
        View root = inflater.inflate(R.layout.header_view_doc_interpretation_chat_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderViewDocInterpretationChatTopBinding bind(@NonNull View rootView) {
        int id;
        // Example: if tv_content_title is absent, ivDot, ivDot2 and tvContent resolve, id becomes
        // R.id.tv_content_title, the break fires, and the message ends with that name.
        missingId: {
            id = R.id.iv_dot;
            ShapeView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.iv_dot2;
            ShapeView ivDot2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot2 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content_title;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tv_key_point;
            TextView tvKeyPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyPoint == null) {
                break missingId;
            }

            id = R.id.tv_key_point_title;
            TextView tvKeyPointTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyPointTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ShapeConstraintLayout or a
            // subclass of it.
            return new HeaderViewDocInterpretationChatTopBinding((ShapeConstraintLayout) rootView, ivDot, ivDot2,
                    tvContent, tvContentTitle, tvKeyPoint, tvKeyPointTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
