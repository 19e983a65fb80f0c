/*
 * Countdown for a resend button: while running, the TextView shows the remaining seconds and is
 * unclickable with a grey background. When it finishes, the retry label, the click and the login
 * background come back.
 */
package com.normera.ai.wnppt.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.normera.ai.wnppt.R;

public class CountDownTimerUtils extends CountDownTimer {
    private Context mContext;
    private TextView mTextView;

    public CountDownTimerUtils(Context mContext,TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mContext = mContext;
        this.mTextView = textView;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long l) {
        // Clicks stay disabled for the whole countdown and are re-enabled only in onFinish.
        mTextView.setClickable(false);
        // Integer division drops the fraction, so 59,500 ms shows "59 s".
        mTextView.setText(l / 1000 + " s");
        mTextView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.button_grey_shape));
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.button_login_shape));
    }

}
