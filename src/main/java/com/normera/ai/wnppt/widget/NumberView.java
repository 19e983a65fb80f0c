/*
 * Numeric input row for one page configuration item. setData fills in the title, required marker,
 * hint, upper limit and an optional example value from a PageCfgBean and an example list. The text
 * watcher installed at construction clamps typed numbers to that limit. setExampleEle copies the
 * stored example into the field and getInputEle reads the trimmed text. The listener registered
 * through setOnClickNumberListener is told after every text change, and clamping only applies once
 * setData has set maxWords, since it starts at 0.
 */
package com.normera.ai.wnppt.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.newapibean.PageCfgBean;

import java.util.List;

/**
 * @Description 数字View
 */
public class NumberView extends ConstraintLayout {

    private boolean isMust;

    private PageCfgBean bean;

    /**
     * Upper bound for the entered number; 0 disables clamping, and setData replaces a null limit
     * with 100.
     */
    private int maxWords = 0;

    /**
     * Example value chosen by setData; it stays empty, or keeps an earlier value, when the index
     * falls outside the list.
     */
    private String exampleEle = "";

    private TextView tvTitle,tvMust;
    private LinearLayout llMulti;
    private EditText etMulti;

    private OnClickNumberListener mListener;

    public NumberView(Context context) {
        super(context);
        initView();
        initEvent();
    }

    private void initView() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_number, this);
        tvTitle = mView.findViewById(R.id.tv_title);
        tvMust = mView.findViewById(R.id.tv_must);
        llMulti = mView.findViewById(R.id.ll_multi);
        etMulti = mView.findViewById(R.id.et_multi);
    }

    private void initEvent() {
        etMulti.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String enterStr = s.toString();
                if (!TextUtils.isEmpty(enterStr)) {
                    int length;
                    try {
                        length = Integer.parseInt(enterStr);
                    } catch (NumberFormatException e) {
                        // A digit string too long for int is above any limit; other text is not clamped.
                        length = TextUtils.isDigitsOnly(enterStr) ? Integer.MAX_VALUE : 0;
                    }
                    // Example: with maxWords 100, typing 150 rewrites the field to 100 and moves
                    // the cursor to its end. That rewrite fires this watcher again, where 100
                    // passes the check, so the listener runs for both changes.
                    if (maxWords > 0 && length > maxWords) {
                        etMulti.setText(String.valueOf(maxWords));
                        etMulti.setSelection(etMulti.getText().length());
                    }
                }
                if (mListener != null) mListener.onNumberClick();
            }
        });
    }

    public void setData(PageCfgBean bean, int index, List<String> mzElement) {
        this.bean = bean;
        isMust = bean.getIsmust();
        maxWords = bean.getMaxword() == null ? 100 : (int) bean.getMaxword();

        tvTitle.setText(bean.getTitle());
        if (isMust) tvMust.setVisibility(VISIBLE);
        else tvMust.setVisibility(GONE);
        etMulti.setHint(bean.getPrompt());

        if (mzElement != null && mzElement.size() > 0 && index < mzElement.size()) {
            exampleEle = mzElement.get(index);
        }
    }

    public void setExampleEle() {
        etMulti.setText(exampleEle);
        etMulti.setSelection(etMulti.getText().length());
    }

    public String getInputEle() {
        return etMulti.getText().toString().trim();
    }

    public boolean isMust() {
        return isMust;
    }

    public void setOnClickNumberListener(OnClickNumberListener listener) {
        this.mListener = listener;
    }

    /**
     * Callback fired after each text change in the field, including empty input and clamping
     * rewrites.
     */
    public interface OnClickNumberListener {
        void onNumberClick();
    }
}
