/*
 * Inflates or wraps the fragment_temple layout and holds typed references to its RecyclerView and
 * SmartRefreshLayout. Both inflate overloads lead to bind, which looks up each required child by
 * ID and fails at the first one missing, reporting that ID's resource name. An object that is
 * returned therefore has every field set.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.normera.ai.wnppt.R;

public final class FragmentTempleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    private FragmentTempleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
            @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTempleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTempleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent even when not attaching lets the inflater build layout params suited to
        // that parent. The attach itself is done afterwards by addView, and the single-argument
        // overload passes no parent, so its root comes back detached.
        View root = inflater.inflate(R.layout.fragment_temple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTempleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before its null check, so a break leaves id naming the first
        // view not found. For example, if smartRefresh is absent, the message ends with the
        // resource name of R.id.smartRefresh in package:id/smartRefresh form.
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            return new FragmentTempleBinding((LinearLayout) rootView, recyclerview, smartRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
