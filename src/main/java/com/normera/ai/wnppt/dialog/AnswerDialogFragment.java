/*
 * A dialog fragment pinned to the bottom of the screen that lists saved answer options, keeps
 * exactly one marked, and passes the picked option to a listener on confirm. The options come from
 * a JSON string stored under "answers" in PrefsUtils, which Gson parses. Any entry whose company
 * type equals the companyType argument starts out selected. initData fills answerAdapter, which
 * initView creates, so initView has to run before initData. Tapping a row moves the selection and
 * records that row in response. Confirm then dismisses the dialog and notifies the listener, but
 * only if a row was tapped while the dialog was open.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class AnswerDialogFragment extends BaseDialogFragment<DialogFragmentAnswerBinding> {

    private String companyType;

    /**
     * Starts as an empty list so the row-click guard works even when nothing was stored; initData
     * replaces it with the parsed list.
     */
    private List<AnswerResponse> answers = new ArrayList<>();

    /**
     * Set only by a row tap, never by the initial preselection, so it stays null until the user
     * taps a row and Confirm then notifies no one.
     */
    private AnswerResponse response;

    private AnswerAdapter answerAdapter;

    private AnswerDialogFragment.OnAnswerClickListener mListener;

    public AnswerDialogFragment() {

    }

    /**
     * The company type travels in the fragment arguments rather than a field, so it is kept when
     * Android recreates the fragment.
     */
    public static AnswerDialogFragment newInstance(String companyType) {
        AnswerDialogFragment fragment = new AnswerDialogFragment();
        Bundle args = new Bundle();
        args.putString("companyType", companyType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to "1" when the argument bundle exists but has no "companyType" key.
            companyType = getArguments().getString("companyType", "1");
        }
    }

    @Override
    protected DialogFragmentAnswerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentAnswerBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        // Spacing comes from SpaceItemDecoration built with 0 and 8 dp converted to pixels for the
        // current screen.
        viewBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, AutoSizeUtils.dp2px(mActivity, 8)));
        viewBinding.recyclerView.setHasFixedSize(true);
        answerAdapter = new AnswerAdapter();
        viewBinding.recyclerView.setAdapter(answerAdapter);
    }

    @Override
    protected void initData() {
        // A missing or empty stored string leaves answers empty and the adapter without data.
        String s = PrefsUtils.getString(mActivity, "answers", "");
        if (!TextUtils.isEmpty(s)) {
            Gson gson = new Gson();
            answers = gson.fromJson(s, new TypeToken<ArrayList<AnswerResponse>>() {
            }.getType());
            if (answers != null && !answers.isEmpty()) {
                for (AnswerResponse answer : answers) {
                    // Matching uses string equality, so companyType "2" against stored types "1",
                    // "2", "3" selects only the second entry; duplicate types would all be
                    // selected.
                    if (companyType.equals(answer.getCompanytype())) {
                        answer.setSelected(true);
                    } else {
                        answer.setSelected(false);
                    }
                }
                // The click handler changes answers by index but reads adapter.getData() by
                // position, so both must list the rows in the same order.
                answerAdapter.setNewData(answers);
            }
        }
    }

    @Override
    protected void initEvent() {

        viewBinding.ivClose.setOnClickListener(v -> dismiss());

        answerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores positions outside the list, for example position 3 when only three answers
            // (0 to 2) exist.
            if (answers.isEmpty() || position < 0 || position >= answers.size()) {
                return;
            }
            response = (AnswerResponse) adapter.getData().get(position);

            // Clears every row except the tapped one so only one stays selected, then redraws the
            // whole list because more than one row may have changed.
            for (int i = 0; i < answers.size(); i++) {
                if (i == position) {
                    answers.get(i).setSelected(true);
                } else {
                    answers.get(i).setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        });

        viewBinding.tvConfirm.setOnClickListener(v -> {
            // Dismisses before the callback; the callback runs only when both a listener and a
            // tapped answer exist.
            dismiss();
            if (mListener != null && response != null) {
                mListener.onAnswerClick(response);
            }
        });

    }

    @Override
    protected void initDialog() {
        // Anchors the window to the bottom edge at full width, and the transparent window
        // background lets the layout's own background and corners show.
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Receives the answer the user last tapped, delivered when Confirm is pressed.
     */
    public interface OnAnswerClickListener {
        void onAnswerClick(AnswerResponse response);
    }

    public void setOnAnswerClickListener(AnswerDialogFragment.OnAnswerClickListener mListener) {
        this.mListener = mListener;
    }
}
