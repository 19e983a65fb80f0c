/*
 * Binds the dialog_fragment_export_writing_format layout: a FrameLayout root and three required
 * LinearLayout children. inflate creates the view tree from the resource and passes its root to
 * bind, which finds each child by id and builds the binding through the private constructor. If
 * any child is absent, bind throws a NullPointerException carrying that id's resource name rather
 * than returning a partial binding.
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

public final class DialogFragmentExportWritingFormatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llExportTxt;

    @NonNull
    public final LinearLayout llExportWord;

    @NonNull
    public final LinearLayout llTop;

    private DialogFragmentExportWritingFormatBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llExportTxt, @NonNull LinearLayout llExportWord, @NonNull LinearLayout llTop) {
        this.rootView = rootView;
        this.llExportTxt = llExportTxt;
        this.llExportWord = llExportWord;
        this.llTop = llTop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentExportWritingFormatBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); the returned root is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentExportWritingFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. Otherwise inflate would
        // return parent, and bind would search the wrong view; the manual addView below does the
        // attaching instead.
        View root = inflater.inflate(R.layout.dialog_fragment_export_writing_format, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentExportWritingFormatBinding bind(@NonNull View rootView) {
        // On a missing view, the block is left with its id still held in "id".
        int id;
        missingId: {
            id = R.id.ll_export_txt;
            LinearLayout llExportTxt = ViewBindings.findChildViewById(rootView, id);
            if (llExportTxt == null) {
                break missingId;
            }

            id = R.id.ll_export_word;
            LinearLayout llExportWord = ViewBindings.findChildViewById(rootView, id);
            if (llExportWord == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            return new DialogFragmentExportWritingFormatBinding((FrameLayout) rootView, llExportTxt,
                    llExportWord, llTop);
        }
        // Reached by break when a lookup returned null. For example, if ll_export_txt and
        // ll_export_word were found but ll_top was not, id holds R.id.ll_top here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
