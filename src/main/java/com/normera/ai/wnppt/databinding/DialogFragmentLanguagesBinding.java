/*
 * Binds the dialog_fragment_languages layout, whose FrameLayout root contains five required views:
 * an ImageView, a LinearLayout, a RecyclerView and two TextViews. Inflation goes through inflate,
 * which passes the new root to bind. bind resolves each child by id and constructs the binding
 * only when none is missing. The binding holds references but configures nothing, so the
 * RecyclerView gets no adapter or layout manager here and the caller must supply them.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class DialogFragmentLanguagesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Typed as the androidx RecyclerView; bind assigns the view found under R.id.recyclerView
     * directly, so the layout entry must be that class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    private DialogFragmentLanguagesBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView, @NonNull TextView tvSure,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind. parent is still
        // passed so the root's layout_ attributes become LayoutParams of parent's type.
        View root = inflater.inflate(R.layout.dialog_fragment_languages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentLanguagesBinding bind(@NonNull View rootView) {
        // On a missing view, the block is left with its id still held in "id".
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // Checked third. A missing recyclerView is reported even if tv_sure and tv_title are
            // also absent, since the lookups stop at the first miss.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            // The cast throws ClassCastException if rootView is not a FrameLayout.
            return new DialogFragmentLanguagesBinding((FrameLayout) rootView, ivClose, llBottom, recyclerView,
                    tvSure, tvTitle);
        }
        // The resource name, e.g. "com.normera.ai.wnppt:id/tv_sure", identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
