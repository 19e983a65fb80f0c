/*
 * Lets the user pick a tone from a three-column grid in a bottom dialog, or type a custom one, and
 * reports the result. The tones come from a JSON string array saved in preferences under
 * "common_param_tones". initData decodes it, adds a "默认" entry in front and a "自定义" entry at the
 * end, and hands the list to ParamNumToneAdapter. Item taps and the adapter's text callback update
 * selectedTone and customInput, and the confirm button combines them into the single value passed
 * to the listener.
 */
package com.normera.ai.wnppt.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.adapter.ParamNumToneAdapter;
import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentTonesBinding;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.widget.SpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TonesDialogFragment extends BaseDialogFragment<DialogFragmentTonesBinding> {

    /**
     * Holds the decoded tones plus the two added entries; it stays empty when nothing is saved,
     * and item taps are ignored while it is empty.
     */
    private List<String> tones = new ArrayList<>();
    private OnTonesClickListener mListener;
    private ParamNumToneAdapter paramAdapter;
    private String selectedTone = "";
    /**
     * Text typed into the adapter's edit field; when it is not empty it takes priority over the
     * selected item on confirm.
     */
    private String customInput = "";

    public static TonesDialogFragment newInstance(String selectedTone) {
        TonesDialogFragment fragment = new TonesDialogFragment();
        Bundle args = new Bundle();
        args.putString("selectedTone", selectedTone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedTone = getArguments().getString("selectedTone", "");
        }
    }

    @Override
    protected DialogFragmentTonesBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentTonesBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(AutoSizeUtils.dp2px(mActivity, 6f),
                AutoSizeUtils.dp2px(mActivity, 8f)));
        paramAdapter = new ParamNumToneAdapter();
        viewBinding.recyclerView.setAdapter(paramAdapter);
    }

    @Override
    protected void initData() {
        String paramTones = PrefsUtils.getString(mActivity, "common_param_tones", "");

        if (!TextUtils.isEmpty(paramTones)) {
            Gson gson = new Gson();
            // Decoding to an ArrayList gives a list that accepts the two add calls below.
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            tones = gson.fromJson(paramTones, type);
            // A JSON "[]" decodes to an empty list and gives the adapter no data, so the grid
            // stays empty. For ["A","B"] the list becomes "默认", "A", "B", "自定义".
            if (tones != null && tones.size() > 0) {
                tones.add(0, "默认");
                tones.add(tones.size(), "自定义");
                paramAdapter.setNewData(tones);
                // An empty incoming tone highlights the "默认" entry.
                paramAdapter.setSelectedParam(!TextUtils.isEmpty(selectedTone) ? selectedTone : "默认");
            }
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.ivClose.setOnClickListener(v -> dismiss());

        paramAdapter.setOnEditTextEditedListener(text -> customInput = text);
        paramAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (tones.size() == 0 || position < 0 || position >= tones.size()) {
                return;
            }
            selectedTone = (String) adapter.getData().get(position);
            // Choosing a grid item discards any typed text, so the confirm button reports the item
            // instead.
            customInput = "";
            paramAdapter.setSelectedParam(selectedTone);
        });

        // 确定
        viewBinding.tvSure.setOnClickListener(v -> {
            dismiss();
            // Typed text wins over the grid. Otherwise "默认" is reported as an empty string and any
            // other item as its label. For example, typing "formal" reports "formal", and picking
            // "默认" with nothing typed reports "".
            if (!TextUtils.isEmpty(customInput)) {
                selectedTone = customInput;
            } else if (selectedTone.equals("默认")) {
                selectedTone = "";
            }
            if (mListener != null) {
                mListener.onTonesClick(selectedTone);
            }
        });
    }

    @Override
    protected void initDialog() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnTonesClickListener {
        void onTonesClick(String selectedTone);
    }

    public void setOnTonesClickListener(OnTonesClickListener listener) {
        mListener = listener;
    }
}
