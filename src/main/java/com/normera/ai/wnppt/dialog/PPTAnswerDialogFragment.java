/*
 * Bottom-sheet list dialog for choosing one answer option from a JSON list cached in preferences.
 * The companyType argument marks which stored options start highlighted. Tapping a row makes it
 * the only selected one and records it, and the confirm button closes the dialog and reports the
 * recorded option. Only a tapped row is reported: an option highlighted from companyType alone
 * reaches the listener only if the user taps it.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.adapter.AnswerAdapter;
import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentAnswerBinding;
import com.normera.ai.wnppt.newapibean.AnswerResponse;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PPTAnswerDialogFragment extends BaseDialogFragment<DialogFragmentAnswerBinding> {

    /**
     * Matched against each option's companytype to decide the initial highlight; it becomes "1"
     * when the arguments lack this key.
     */
    private String companyType;

    private List<AnswerResponse> answers = new ArrayList<>();
    private AnswerAdapter answerAdapter;

    private PPTAnswerDialogFragment.OnAnswerClickListener mListener;
    /**
     * The last tapped option; it stays null until a row is tapped, and while null the confirm
     * callback is not sent.
     */
    private AnswerResponse response;

    public static PPTAnswerDialogFragment newInstance(String companyType) {
        PPTAnswerDialogFragment fragment = new PPTAnswerDialogFragment();
        Bundle args = new Bundle();
        args.putString("companyType", companyType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            companyType = getArguments().getString("companyType", "1");
        }
    }

    @Override
    protected DialogFragmentAnswerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentAnswerBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, AutoSizeUtils.dp2px(mActivity, 8)));
        viewBinding.recyclerView.setHasFixedSize(true);
        answerAdapter = new AnswerAdapter();
        viewBinding.recyclerView.setAdapter(answerAdapter);
    }

    @Override
    protected void initData() {
        // The cached value is a JSON array of AnswerResponse; an empty or absent value leaves the
        // list blank.
        String answersStr = PrefsUtils.getString(mActivity, "ppt_answers", "");
        if (!TextUtils.isEmpty(answersStr)) {
            answers = new Gson().fromJson(answersStr, new TypeToken<ArrayList<AnswerResponse>>() {
            }.getType());
            if (answers != null && !answers.isEmpty()) {
                // The loop variable shadows the response field, so loading never sets the value
                // that confirm reports.
                for(AnswerResponse response : answers){
                    // Every stored option whose companytype equals companyType is selected, so
                    // several can start highlighted if more than one matches.
                    if (companyType.equals(response.getCompanytype())){
                        response.setSelected(true);
                    }else{
                        response.setSelected(false);
                    }
                }
               answerAdapter.setNewData(answers);
            }
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.ivClose.setOnClickListener(v -> dismiss());
        answerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions outside the loaded list are ignored.
            if (answers.isEmpty() || position < 0 || position >= answers.size()) return;
            response = (AnswerResponse) adapter.getData().get(position);
            // Only the tapped index stays selected, and the full refresh below redraws the rows
            // cleared here.
            for (int i = 0; i< answers.size(); i++){
                if (i == position){
                    answers.get(i).setSelected(true);
                }else{
                    answers.get(i).setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        });
        viewBinding.tvConfirm.setOnClickListener(v -> {
            // The dialog closes even when nothing was tapped; the listener runs only if both it
            // and a tapped option exist.
            dismiss();
            if (mListener != null && response != null) {
                mListener.onAnswerClick(response);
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


    public void setOnAnswerClickListener(PPTAnswerDialogFragment.OnAnswerClickListener listener) {
        this.mListener = listener;
    }

    public interface OnAnswerClickListener {
        void onAnswerClick(AnswerResponse answer);
    }

}
