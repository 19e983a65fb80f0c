/*
 * Binds the fragment_write_smart layout, exposing four ConstraintLayouts, four TextViews, an
 * ImageView, a RecyclerView and a SmartRefreshLayout from a LinearLayout root. inflate builds the
 * tree and passes it to bind, which resolves the eleven children one by one. It either returns a
 * fully populated instance or throws with the name of the first ID not found. The fields are final
 * and public, so callers read views directly without further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.normera.ai.wnppt.R;

public final class FragmentWriteSmartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clContinue;

    @NonNull
    public final ConstraintLayout clInput;

    @NonNull
    public final ConstraintLayout clModify;

    @NonNull
    public final ConstraintLayout clPolish;

    /**
     * Typed as TextView, so only TextView methods are available through this field without a cast.
     */
    @NonNull
    public final TextView etInput;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvModify;

    @NonNull
    public final TextView tvPolish;

    /**
     * Twelve arguments in the same order as the fields. bind passes them by position, so any
     * reordering of the parameters here must be mirrored there.
     */
    private FragmentWriteSmartBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContinue,
            @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clModify, @NonNull ConstraintLayout clPolish,
            @NonNull TextView etInput, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvContinue, @NonNull TextView tvModify,
            @NonNull TextView tvPolish) {
        this.rootView = rootView;
        this.clContinue = clContinue;
        this.clInput = clInput;
        this.clModify = clModify;
        this.clPolish = clPolish;
        this.etInput = etInput;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.tvContinue = tvContinue;
        this.tvModify = tvModify;
        this.tvPolish = tvPolish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWriteSmartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWriteSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attachToRoot false so the binding wraps the layout root and not the
        // parent; attachment, if requested, is done afterwards by addView.
        View root = inflater.inflate(R.layout.fragment_write_smart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWriteSmartBinding bind(@NonNull View rootView) {
        int id;
        // Every break in the block leads to the throw below. Because id is reassigned just before
        // each lookup, it names exactly the view that failed: for example R.id.et_input when the
        // four ConstraintLayouts were found but that view was not.
        missingId: {
            id = R.id.cl_continue;
            ConstraintLayout clContinue = ViewBindings.findChildViewById(rootView, id);
            if (clContinue == null) {
                break missingId;
            }

            id = R.id.cl_input;
            ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
            if (clInput == null) {
                break missingId;
            }

            id = R.id.cl_modify;
            ConstraintLayout clModify = ViewBindings.findChildViewById(rootView, id);
            if (clModify == null) {
                break missingId;
            }

            id = R.id.cl_polish;
            ConstraintLayout clPolish = ViewBindings.findChildViewById(rootView, id);
            if (clPolish == null) {
                break missingId;
            }

            id = R.id.et_input;
            TextView etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Same R.id.smartRefresh name as in the temple layout. The search runs only under this
            // binding's own root, so the two layouts do not interfere.
            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_modify;
            TextView tvModify = ViewBindings.findChildViewById(rootView, id);
            if (tvModify == null) {
                break missingId;
            }

            id = R.id.tv_polish;
            TextView tvPolish = ViewBindings.findChildViewById(rootView, id);
            if (tvPolish == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the root cast requires a LinearLayout
            // at the top of fragment_write_smart.
            return new FragmentWriteSmartBinding((LinearLayout) rootView, clContinue, clInput, clModify, clPolish,
                    etInput, imageView, recyclerView, smartRefresh, tvContinue, tvModify, tvPolish);
        }
        // Failure is signalled as a NullPointerException carrying the readable resource name,
        // never as a null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
