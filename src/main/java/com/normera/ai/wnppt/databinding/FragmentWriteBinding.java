/*
 * Binds the fragment_write layout, exposing an ImageView, a SlidingTabLayout and a ViewPager from
 * a LinearLayout root. inflate creates the tree and delegates to bind, which resolves the three
 * children in order and throws, naming the first one it cannot find.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.normera.ai.wnppt.R;

public final class FragmentWriteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBan;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private FragmentWriteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBan,
            @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBan = ivBan;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root itself; addView
        // attaches it afterwards only when asked.
        View root = inflater.inflate(R.layout.fragment_write, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWriteBinding bind(@NonNull View rootView) {
        int id;
        // The order of the lookups decides which ID is reported. If both tabLayout and viewPager
        // are missing, the block stops at tabLayout, so only its name appears in the message.
        missingId: {
            id = R.id.iv_ban;
            ImageView ivBan = ViewBindings.findChildViewById(rootView, id);
            if (ivBan == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout at the top of the layout. The three children
            // are handed over as found, with no further checks.
            return new FragmentWriteBinding((LinearLayout) rootView, ivBan, tabLayout, viewPager);
        }
        // The name is resolved through the root view's own resources, so the failure path needs no
        // other context.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
