/*
 * Inflates the subclass's layout, binds its ButterKnife fields and click handlers to the new view,
 * then calls initView, initData and initEvent in that order each time a view is created.
 * onDestroyView unbinds, so bound fields are null between views and the hooks must set everything
 * up again.
 */
package com.normera.ai.wnppt.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for bottom sheets built from a layout id; their @BindView/@OnClick members are bound here.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check and the reset stop a repeated onDestroyView from unbinding twice, which the
        // generated bindings reject by throwing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();
}
