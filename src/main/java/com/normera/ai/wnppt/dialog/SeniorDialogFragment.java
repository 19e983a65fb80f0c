/*
 * Bottom-sheet dialog fragment for picking advanced options from a JSON list of SeniorResponse
 * items passed to newInstance. initData parses the JSON and puts a "默认" entry at the front of
 * every option list, so each row offers a default choice. Two adapter callbacks write the user's
 * choice into the matching item's selectedParam, and also selectedCat for type "2" items, storing
 * "默认" as an empty string. On confirm the "默认" entries are removed again and the list is
 * serialized back to JSON for the listener, so the caller gets its original options plus the
 * selections.
 */
package com.normera.ai.wnppt.dialog;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.adapter.SeniorAdapter;
import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentSeniorBinding;
import com.normera.ai.wnppt.newapibean.SeniorResponse;
import com.normera.ai.wnppt.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SeniorDialogFragment extends BaseDialogFragment<DialogFragmentSeniorBinding> {
    private OnSeniorClickListener mListener;

    private SeniorAdapter seniorAdapter;
    /**
     * Shared by the adapter callbacks, initData and the confirm handler. The lambdas read this
     * field when they run, so they update the list that initData assigns.
     */
    private List<SeniorResponse> seniors = new ArrayList<>();

    private SeniorResponse selectedSenior;
    /**
     * Input JSON from the arguments. On confirm it is overwritten with the re-serialized list.
     */
    private String paramSeniors;

    public static SeniorDialogFragment newInstance(String paramSeniors) {
        SeniorDialogFragment fragment = new SeniorDialogFragment();
        Bundle args = new Bundle();
        args.putString("paramSeniors", paramSeniors);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paramSeniors = getArguments().getString("paramSeniors");
        }
    }

    @Override
    protected DialogFragmentSeniorBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentSeniorBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, AutoSizeUtils.dp2px(mActivity, 8)));

        seniorAdapter = new SeniorAdapter(getChildFragmentManager());

        // Type "1" items are matched by catname. Choosing "默认" clears selectedParam to "", and any
        // other value is stored as it is. updatePos keeps the last matching index; -1 means
        // nothing matched, so no row is refreshed.
        seniorAdapter.setOnSeniorOneClickListener((cat, param) -> {
            int updatePos = -1;
            for (int i = 0; i < seniors.size(); i++) {
                SeniorResponse seniorResponse = seniors.get(i);
                if ("1".equals(seniorResponse.getType()) && seniorResponse.getCatname().equals(cat)) {
                    updatePos = i;
                    if (param.equals("默认")) {
                        seniorResponse.setSelectedParam("");
                    } else {
                        seniorResponse.setSelectedParam(param);
                    }
                }
            }

            if (updatePos != -1) seniorAdapter.notifyItemChanged(updatePos);
        });

        // Type "2" items match when any of their sublist entries has a catsubname equal to cat.
        // The choice is stored on the parent item as a cat and param pair, and "默认" clears both.
        // No notifyItem call is made here.
        seniorAdapter.setonSeniorTwoClickListener((cat, param) -> {
            for (int i = 0; i < seniors.size(); i++) {
                SeniorResponse seniorResponse = seniors.get(i);
                if ("2".equals(seniorResponse.getType())) {
                    for (int j = 0; j < seniorResponse.getSublist().size(); j++) {
                        if (seniorResponse.getSublist().get(j).getCatsubname().equals(cat)) {
                            if (param.equals("默认")) {
                                seniorResponse.setSelectedCat("");
                                seniorResponse.setSelectedParam("");
                            } else {
                                seniorResponse.setSelectedCat(cat);
                                seniorResponse.setSelectedParam(param);
                            }
                        }
                    }
                }
            }
        });

        viewBinding.recyclerView.setAdapter(seniorAdapter);
    }

    @Override
    protected void initData() {
        // Relies on seniorAdapter, which initView creates. Gson parses the text into an
        // ArrayList<SeniorResponse>; a null result or an empty list leaves the adapter without
        // data.
        if (!TextUtils.isEmpty(paramSeniors)) {
            Gson gson = new Gson();
            seniors = gson.fromJson(paramSeniors, new TypeToken<ArrayList<SeniorResponse>>() {
            }.getType());

            if (seniors != null && !seniors.isEmpty()) {
                // Puts "默认" at index 0: a type "1" item with list ["A","B"] becomes
                // ["默认","A","B"], and each sublist of a type "2" item changes the same way. Items
                // of any other type are left as they are.
                for (int i = 0; i < seniors.size(); i++) {
                    SeniorResponse seniorResponse = seniors.get(i);
                    if ("2".equals(seniorResponse.getType())) {
                        for (int j = 0; j < seniorResponse.getSublist().size(); j++) {
                            seniorResponse.getSublist().get(j).getList().add(0, "默认");
                        }
                    } else if ("1".equals(seniorResponse.getType())) {
                        seniorResponse.getList().add(0, "默认");
                    }
                }

                seniorAdapter.setNewData(seniors);
            }
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.ivClose.setOnClickListener(v -> dismiss());
        // Dismisses first. The strip and serialize steps run only when a listener is set.
        viewBinding.tvSure.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                for (int i = 0; i < seniors.size(); i++) {
                    SeniorResponse seniorResponse = seniors.get(i);
                    if ("2".equals(seniorResponse.getType())) {
                        for (int j = 0; j < seniorResponse.getSublist().size(); j++) {
                            // A list loses its first entry only if that entry is "默认", so a list
                            // starting with anything else is left untouched. Continuing the
                            // example, ["默认","A","B"] with "B" chosen goes back to ["A","B"], and
                            // the JSON carries selectedParam "B".
                            if (seniorResponse.getSublist().get(j).getList().get(0).equals("默认")) {
                                seniorResponse.getSublist().get(j).getList().remove(0);
                            }
                        }
                    } else if ("1".equals(seniorResponse.getType())) {
                        if (seniorResponse.getList().get(0).equals("默认")) {
                            seniorResponse.getList().remove(0);
                        }
                    }
                }

                paramSeniors = new Gson().toJson(seniors);
                mListener.onSureClick(paramSeniors);
            }
        });
    }

    @Override
    protected void initDialog() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // ColorDrawable(0) makes the window background fully transparent.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnSeniorClickListener(OnSeniorClickListener listener) {
        this.mListener = listener;
    }

    public interface OnSeniorClickListener {
        void onSureClick(String paramSeniors);
    }

}
