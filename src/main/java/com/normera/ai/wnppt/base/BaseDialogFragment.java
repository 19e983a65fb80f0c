/*
 * Keeps the host as a BaseActivity and keeps the subclass's view binding from onCreateView until
 * onDestroyView. Its root is the view that onViewCreated receives and ButterKnife binds against.
 */
package com.normera.ai.wnppt.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.normera.ai.wnppt.activity.BaseActivity;
import com.normera.ai.wnppt.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for dialog fragments that use a view binding (subclasses with @BindView fields are bound by
 * ButterKnife as well). initView, initData and initEvent run once per created view; initDialog
 * runs when the dialog window is about to show.
 */
public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {

    protected BaseActivity mActivity;

    protected T viewBinding;

    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host is not a BaseActivity, so these dialogs
        // attach only to such activities.
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = getViewBinding(inflater, container);
        return viewBinding.getRoot();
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
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and initDialog is then
        // skipped. onStart runs on every return to the foreground, so initDialog may run several
        // times and should be repeatable.
        if (getDialog() != null && getDialog().getWindow() != null) {
            initDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Cleared so the fragment keeps no reference to destroyed views; viewBinding stays null
        // until the next onCreateView.
        viewBinding = null;
    }

    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

    protected abstract void initDialog();

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public void showToast(String msg) {
        ToastUtils.showToast(getLifecycleActivity(), msg);
    }
}
