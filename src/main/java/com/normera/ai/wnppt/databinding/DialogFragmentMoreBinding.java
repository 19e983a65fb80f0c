/*
 * Wraps the dialog_fragment_more layout: a FrameLayout root holding seven required LinearLayout
 * children. Callers obtain an instance from inflate, which builds the view tree, or from bind on
 * an existing root. Both paths end in the private constructor, reached only after all seven
 * children were found by id. The first missing child stops the search and raises a
 * NullPointerException with its resource name. Since every field has the same type, bind tells the
 * children apart by id alone.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class DialogFragmentMoreBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as FrameLayout; the other fields are views beneath it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llBatchDelete;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCopy;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llExport;

    @NonNull
    public final LinearLayout llRename;

    @NonNull
    public final LinearLayout llTop;

    private DialogFragmentMoreBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBatchDelete,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llCopy, @NonNull LinearLayout llDelete,
            @NonNull LinearLayout llExport, @NonNull LinearLayout llRename, @NonNull LinearLayout llTop) {
        this.rootView = rootView;
        this.llBatchDelete = llBatchDelete;
        this.llBottom = llBottom;
        this.llCopy = llCopy;
        this.llDelete = llDelete;
        this.llExport = llExport;
        this.llRename = llRename;
        this.llTop = llTop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent to supply LayoutParams for its layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not parent, comes back and is passed
        // to bind. addView then attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentMoreBinding bind(@NonNull View rootView) {
        // On a missing view, the block is left with its id still held in "id".
        int id;
        missingId: {
            id = R.id.ll_batch_delete;
            LinearLayout llBatchDelete = ViewBindings.findChildViewById(rootView, id);
            if (llBatchDelete == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_copy;
            LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
            if (llCopy == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.ll_export;
            LinearLayout llExport = ViewBindings.findChildViewById(rootView, id);
            if (llExport == null) {
                break missingId;
            }

            id = R.id.ll_rename;
            LinearLayout llRename = ViewBindings.findChildViewById(rootView, id);
            if (llRename == null) {
                break missingId;
            }

            // Seventh and last lookup; reaching the constructor below means none of the seven
            // returned null.
            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // Casts the root to FrameLayout, which throws ClassCastException for any other root
            // type.
            return new DialogFragmentMoreBinding((FrameLayout) rootView, llBatchDelete, llBottom, llCopy, llDelete,
                    llExport, llRename, llTop);
        }
        // Converts the id into a name such as "com.normera.ai.wnppt:id/ll_rename" for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
