/*
 * Binds the item_activities_video_report_item layout, a RelativeLayout root with one TextView
 * child. bind takes the root itself as layoutStagname rather than searching for it, then looks up
 * the TextView, so getRoot and layoutStagname return the same object.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ItemActivitiesVideoReportItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Because this field is the item's root, changes made through it, such as visibility, affect
     * the whole item.
     */
    @NonNull
    public final RelativeLayout layoutStagname;

    @NonNull
    public final TextView tvStagname;

    private ItemActivitiesVideoReportItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutStagname, @NonNull TextView tvStagname) {
        this.rootView = rootView;
        this.layoutStagname = layoutStagname;
        this.tvStagname = tvStagname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivitiesVideoReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivitiesVideoReportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_activities_video_report_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivitiesVideoReportItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any ID lookup and before id is assigned. A root of the wrong
            // type therefore fails with a ClassCastException rather than the missing-view message.
            RelativeLayout layoutStagname = (RelativeLayout) rootView;

            id = R.id.tv_stagname;
            // tv_stagname is the only view that can be reported missing, since the root needs no
            // lookup.
            TextView tvStagname = ViewBindings.findChildViewById(rootView, id);
            if (tvStagname == null) {
                break missingId;
            }

            return new ItemActivitiesVideoReportItemBinding((RelativeLayout) rootView, layoutStagname, tvStagname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
