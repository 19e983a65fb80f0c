/*
 * Dialog fragment that lets the user pick one language from a three-column grid shown at the
 * bottom of the screen. The language list arrives as a JSON string array and the current choice as
 * a string, both through the arguments bundle built by newInstance. A "默认" entry is put first to
 * stand for no explicit language. Tapping an item only moves the highlight in ParamAdapter. The
 * confirm button dismisses and reports the choice to OnLanguagesClickListener, turning "默认" back
 * into an empty string.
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
import com.normera.ai.wnppt.adapter.ParamAdapter;
import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentLanguagesBinding;
import com.normera.ai.wnppt.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 语言列表弹窗
 */
public class LanguagesDialogFragment extends BaseDialogFragment<DialogFragmentLanguagesBinding> {

    // 语言列表
    private List<String> languages = new ArrayList<>();
    /**
     * JSON array text of language names, read from the arguments in onCreate. If it is empty, no
     * list is shown.
     */
    private String languagesStr = "";

    /**
     * Current pick. It starts as the caller's value, is updated on each item tap, and may be an
     * empty string.
     */
    private String selectedLanguage = "";

    private ParamAdapter paramAdapter;

    /**
     * The values go in an arguments Bundle, so they survive the system recreating the fragment.
     */
    public static LanguagesDialogFragment newInstance(String languagesStr, String selectedLanguage) {
        LanguagesDialogFragment fragment = new LanguagesDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("languagesStr", languagesStr);
        bundle.putString("selectedLanguage", selectedLanguage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to empty strings, keeping both fields non-null.
        if (getArguments() != null) {
            languagesStr = getArguments().getString("languagesStr", "");
            selectedLanguage = getArguments().getString("selectedLanguage", "");
        }
    }

    @Override
    protected DialogFragmentLanguagesBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentLanguagesBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        viewBinding.recyclerView.setHasFixedSize(true);
        // Item spacing of 6dp and 8dp, converted to pixels through AutoSizeUtils.
        viewBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(
                AutoSizeUtils.dp2px(mActivity, 6),
                AutoSizeUtils.dp2px(mActivity, 8)));
        paramAdapter = new ParamAdapter();
        viewBinding.recyclerView.setAdapter(paramAdapter);
    }

    @Override
    protected void initData() {
        // Example: languagesStr ["English","Français"] with an empty selectedLanguage gives the
        // grid 默认, English, Français, with 默认 highlighted.
        if (!TextUtils.isEmpty(languagesStr)) {
            List<String> list = new Gson().fromJson(languagesStr, new TypeToken<ArrayList<String>>() {
            }.getType());
            languages = list;
            // An empty JSON array leaves the grid empty with nothing selected.
            if (languages != null && !languages.isEmpty()) {
                languages.add(0, "默认");
                paramAdapter.setNewData(languages);
                if (TextUtils.isEmpty(selectedLanguage)) {
                    selectedLanguage = "默认";
                }
                paramAdapter.setSelectedParam(selectedLanguage);
            }
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        // Taps at positions outside the languages list are ignored before the adapter's data is
        // indexed.
        paramAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (languages.size() == 0) {
                return;
            } else if (position < 0 || position >= languages.size()) {
                return;
            }
            selectedLanguage = (String) adapter.getData().get(position);
            paramAdapter.setSelectedParam(selectedLanguage);
        });

        viewBinding.tvSure.setOnClickListener(v -> {
            dismiss();
            // Maps the placeholder back to "", so the listener receives an empty string when no
            // specific language is chosen. dismiss is requested before the listener is called.
            if (selectedLanguage.equals("默认")) {
                selectedLanguage = "";
            }
            if (null != mListener) {
                mListener.onLanguagesClick(selectedLanguage);
            }
        });
    }

    @Override
    protected void initDialog() {
        // The window comes from getDialog(), so this must run only once the dialog exists.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private OnLanguagesClickListener mListener;

    public void setOnLanguagesClickListener(OnLanguagesClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnLanguagesClickListener {
        /**
         * 点击语言
         *
         * @param language
         */
        void onLanguagesClick(String language);
    }
}
