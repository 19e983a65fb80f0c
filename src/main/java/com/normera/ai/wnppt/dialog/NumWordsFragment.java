/*
 * Bottom-sheet dialog for picking a word-count limit. A three-column grid lists the stored preset
 * counts that do not exceed the output cap, between a leading "默认" (default) entry and a trailing
 * "自定义" (custom) entry. newInstance packs the current choice and the cap into arguments, onCreate
 * reads them back, initData fills the adapter that initView creates, and initEvent wires tapping,
 * typed entry and the confirm button. On confirm the choice is checked against the cap, and the
 * listener gets either a number string or an empty string for the default.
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

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.ParamNumToneAdapter;
import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentNumWordsBinding;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class NumWordsFragment extends BaseDialogFragment<DialogFragmentNumWordsBinding> {

    /**
     * Holds the chosen entry as text, either a number or one of the two labels; an empty string
     * means the default entry.
     */
    private String selectedNum = "";
    /**
     * Upper bound on any count the user may pick: presets above it are hidden and larger custom
     * values are refused.
     */
    private int outputWord;
    private List<String> numWords = new ArrayList<>();
    /**
     * Text typed into the custom entry's field, updated by the adapter callback; when non-empty it
     * takes priority over the tapped entry on confirm.
     */
    private String customInput = "";

    private ParamNumToneAdapter paramAdapter;
    private NumWordsFragment.OnNumWordsClickListener mListener;

    public static NumWordsFragment newInstance(String selectedNum, int outputWord) {
        NumWordsFragment fragment = new NumWordsFragment();
        Bundle args = new Bundle();
        args.putString("selectedNum", selectedNum);
        args.putInt("outputWord", outputWord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedNum = getArguments().getString("selectedNum", "");
            outputWord = getArguments().getInt("outputWord");
        }
    }

    @Override
    protected DialogFragmentNumWordsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentNumWordsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(AutoSizeUtils.dp2px(mActivity, 6), AutoSizeUtils.dp2px(mActivity, 8)));
        paramAdapter = new ParamNumToneAdapter();
        viewBinding.recyclerView.setAdapter(paramAdapter);
    }

    @Override
    protected void initData() {
        // Presets are stored as a JSON array of numeric strings; nothing is listed when the key is
        // absent or empty.
        String paramNumWords = PrefsUtils.getString(mActivity, "common_param_numwords", "");
        if (!TextUtils.isEmpty(paramNumWords)) {
            numWords = new Gson().fromJson(paramNumWords, new TypeToken<ArrayList<String>>() {
            }.getType());
            if (numWords != null && numWords.size() > 0) {
                List<String> tempList = new ArrayList<>();
                for (int i = 0; i < numWords.size(); i++) {
                    // Example: stored ["500","1000","2000"] with outputWord 1000 drops "2000",
                    // leaving ["默认","500","1000","自定义"] once the two labels are added below.
                    if (Integer.parseInt(numWords.get(i)) > outputWord) {
                        tempList.add(numWords.get(i));
                    }
                }
                // Removal happens after the loop so the list is not changed while it is being
                // indexed.
                numWords.removeAll(tempList);


                numWords.add(0, "默认");
                numWords.add(numWords.size(), "自定义");
                paramAdapter.setNewData(numWords);
                // An empty incoming choice highlights the default entry.
                paramAdapter.setSelectedParam(TextUtils.isEmpty(selectedNum) ? "默认" : selectedNum);
            }
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.ivClose.setOnClickListener(v -> dismiss());
        paramAdapter.setOnEditTextEditedListener(text -> customInput = text);
        paramAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (numWords.size() == 0 || position < 0 || position >= numWords.size()) return;
            selectedNum = (String) adapter.getData().get(position);
            // Tapping any entry discards previously typed custom text, so the tap decides the
            // result.
            customInput = "";
            paramAdapter.setSelectedParam(selectedNum);
        });
        viewBinding.tvSure.setOnClickListener(v -> {
            // Typed text must parse as an int; anything else shows a prompt and keeps the dialog
            // open.
            if (!TextUtils.isEmpty(customInput)) {
                try {
                    Integer.parseInt(customInput);
                } catch (Exception e) {
                    showToast("请输入数字");
                    return;
                }
                selectedNum = customInput;
            }else {
                // The default label turns into an empty result, and the custom label with no typed
                // text is refused.
                if (selectedNum.equals("默认")){
                    selectedNum = "";
                } else if (selectedNum.equals("自定义")) {
                    showToast("请输入数字");
                    return;
                }
            }

            if (!TextUtils.isEmpty(selectedNum)){
                int inputNum = Integer.parseInt(selectedNum);
                // Example: with outputWord 1000, a value of 1500 shows the formatted limit message
                // and the dialog stays open.
                if (inputNum > outputWord) {
                    showToast(String.format(getResources().getString(R.string.custom_num_format), outputWord));
                    return;
                }
            }
            // Dismissal comes before the callback; an empty string passed on means the default was
            // chosen.
            dismiss();
            if (mListener != null) {
                mListener.onNumWordsClick(selectedNum);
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

    public void setOnNumWordsClickListener(NumWordsFragment.OnNumWordsClickListener listener) {
        this.mListener = listener;
    }

    public interface OnNumWordsClickListener {
        void onNumWordsClick(String num);
    }

}
