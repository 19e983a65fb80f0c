/*
 * Shows the remaining time of a CountDownTimer as zero-padded hours, minutes and seconds in three
 * TextViews on every tick. When the timer ends it calls the OnTimerFinishListener if one is set.
 */
package com.normera.ai.wnppt.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtils4 extends CountDownTimer {

    private Context mContext;
    private TextView mtvHour,mtvMin,mtvSec;

    public CountDownTimerUtils4(Context mContext,TextView tvHour,TextView tvMin,TextView tvSec, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mContext = mContext;
        this.mtvHour = tvHour;
        this.mtvMin = tvMin;
        this.mtvSec = tvSec;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Whole days are subtracted first, so only the part below one day reaches the views. For
        // example, 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown as 01, 02, 05.
        long day = millisUntilFinished / (1000 * 60 * 60 * 24);
        long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
        long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
        // Each value below 10 gets a leading "0" so every view always holds two digits.
        String sHour = (hour < 10 ? "0" : "") + hour;
        String sMin = (minute < 10 ? "0" : "") + minute;
        String sSecond = (second < 10 ? "0" : "") + second;

        mtvHour.setText("" + sHour);
        mtvMin.setText("" + sMin);
        mtvSec.setText("" + sSecond);
    }

    @Override
    public void onFinish() {
        // With no listener set, the views keep their last tick's text when the timer ends.
        if (onTimerFinishListener != null){
            onTimerFinishListener.onFinish();
        }
    }

    // 倒计时完成接口
    private OnTimerFinishListener onTimerFinishListener;
    public void setOnTimerFinishListener(OnTimerFinishListener onTimerFinishListener){
        this.onTimerFinishListener = onTimerFinishListener ;
    }
    /**
     * Unlike CountDownTimerUtils2's interface, the callback here is named onFinish.
     */
    public interface OnTimerFinishListener{
        public void onFinish();
    }
}
