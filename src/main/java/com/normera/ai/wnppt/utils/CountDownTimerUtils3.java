/*
 * Countdown for a resend label: while running, the TextView shows the retry text with the
 * remaining seconds in grey and ignores clicks. When it finishes, it shows the plain label in the
 * main color and becomes clickable again.
 */
package com.normera.ai.wnppt.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.normera.ai.wnppt.R;

public class CountDownTimerUtils3 extends CountDownTimer {
    private Context mContext;
    private TextView mTextView;

    public CountDownTimerUtils3(Context mContext,TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mContext = mContext;
        this.mTextView = textView;
    }
    @SuppressLint({"SetTextI18n", "NewApi"})
    @Override
    public void onTick(long l) {
        mTextView.setClickable(false);
        // l / 1000 drops the fraction, so 9,800 ms reads as 9 in the parentheses.
        mTextView.setText("重新获取(" + l / 1000 + ")");
        mTextView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
    }

    @SuppressLint({"SetTextI18n", "NewApi"})
    @Override
    public void onFinish() {
        // onFinish undoes every change made by onTick: the text, the click state and the color.
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setTextColor(mContext.getResources().getColor(R.color.main_color));
    }

}
