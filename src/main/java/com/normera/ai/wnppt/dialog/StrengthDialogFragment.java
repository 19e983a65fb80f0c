/*
 * Lets the user pick one of five strength levels, "1" to "5", from a dialog anchored to the
 * bottom, and reports the pick. The current level arrives in the arguments Bundle and is read into
 * selectedStrength in onCreate. initData then shows it through handleSelectEvent. Tapping any
 * option stores its level, updates the selection, closes the dialog and passes the level to the
 * listener, so one tap both selects and confirms.
 */
package com.normera.ai.wnppt.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentStrengthBinding;

public class StrengthDialogFragment extends BaseDialogFragment<DialogFragmentStrengthBinding> {
    private OnStrengthClickListener mListener;
    /**
     * Holds the highlighted level as a string; "3" is used when no argument is given.
     */
    private String selectedStrength = "3";

    public static StrengthDialogFragment newInstance(String selectedStrength) {
        StrengthDialogFragment fragment = new StrengthDialogFragment();
        Bundle args = new Bundle();
        args.putString("selectedStrength", selectedStrength);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getString with a default also returns "3" when the key is missing or holds
            // null. So newInstance(null) still starts at level 3, and selectedStrength is never
            // null for the equals calls below.
            selectedStrength = getArguments().getString("selectedStrength", "3");
        }
    }

    @Override
    protected DialogFragmentStrengthBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentStrengthBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        handleSelectEvent();
    }

    @Override
    protected void initEvent() {
        // 1
        viewBinding.tvStrength1.setOnClickListener(v -> {
            selectedStrength = "1";
            handleSelectEvent();
            handleClickEvent();
        });

        // 2
        viewBinding.tvStrength2.setOnClickListener(v -> {
            selectedStrength = "2";
            handleSelectEvent();
            handleClickEvent();
        });

        // 3
        viewBinding.tvStrength3.setOnClickListener(v -> {
            selectedStrength = "3";
            handleSelectEvent();
            handleClickEvent();
        });

        // 4
        viewBinding.tvStrength4.setOnClickListener(v -> {
            selectedStrength = "4";
            handleSelectEvent();
            handleClickEvent();
        });

        // 5
        viewBinding.tvStrength5.setOnClickListener(v -> {
            selectedStrength = "5";
            handleSelectEvent();
            handleClickEvent();
        });
    }

    /**
     * Marks the option whose label matches selectedStrength as selected and bold, and resets the
     * other options to unselected and normal. A value outside "1" to "5", such as "7", leaves all
     * five unselected.
     */
    private void handleSelectEvent() {
        viewBinding.tvStrength1.setSelected(selectedStrength.equals("1"));
        viewBinding.tvStrength2.setSelected(selectedStrength.equals("2"));
        viewBinding.tvStrength3.setSelected(selectedStrength.equals("3"));
        viewBinding.tvStrength4.setSelected(selectedStrength.equals("4"));
        viewBinding.tvStrength5.setSelected(selectedStrength.equals("5"));

        // The chosen level is also drawn bold; every other option gets the normal style back, so a
        // bold left over from an earlier choice does not remain.
        viewBinding.tvStrength1.setTypeface("1".equals(selectedStrength) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.tvStrength2.setTypeface("2".equals(selectedStrength) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.tvStrength3.setTypeface("3".equals(selectedStrength) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.tvStrength4.setTypeface("4".equals(selectedStrength) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.tvStrength5.setTypeface("5".equals(selectedStrength) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private void handleClickEvent() {
        // The dialog closes before the listener runs; with no listener the choice is only shown
        // and then disappears with the dialog.
        dismiss();
        if (mListener != null) mListener.onStrengthClick(selectedStrength);
    }

    @Override
    protected void initDialog() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchored to the bottom edge at full width; the transparent window background leaves only
        // what the layout draws visible.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnStrengthClickListener {
        void onStrengthClick(String selectedStrength);
    }

    public void setOnStrengthClickListener(OnStrengthClickListener listener) {
        mListener = listener;
    }
}
