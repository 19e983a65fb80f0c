/*
 * Shows the countdown as day, hour, minute and second TextViews, and on finish calls the listener
 * if one is set.
 */
package com.normera.ai.wnppt.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Like CountDownTimerUtils2, but the day view is hidden once its value drops below one, and the
 * hour view once both the day and hour values drop below one.
 */
public class CountDownTimerUtils5 extends CountDownTimer {

    private Context mContext;
    private TextView mtvDay,mtvHour,mtvMin,mtvSec;

    public CountDownTimerUtils5(Context mContext, TextView tvDay, TextView tvHour, TextView tvMin, TextView tvSec, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mContext = mContext;
        this.mtvDay = tvDay;
        this.mtvHour = tvHour;
        this.mtvMin = tvMin;
        this.mtvSec = tvSec;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // The time is broken down from largest unit to smallest. For example, 3,661,000 ms gives 0
        // days, 1 hour, 1 minute and 1 second.
        long day = millisUntilFinished / (1000 * 60 * 60 * 24);
        long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
        long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
        String sHour = (hour < 10 ? "0" : "") + hour;
        String sMin = (minute < 10 ? "0" : "") + minute;
        String sSecond = (second < 10 ? "0" : "") + second;

        // Neither method here sets VISIBLE, so once the day or hour view is hidden it stays hidden
        // for the rest of this timer.
        if (day<1){

            mtvDay.setVisibility(View.GONE);
        }else {
            mtvDay.setText(day+"天");
        }

        // The hour view stays while days remain. Example: 86,700,000 ms shows 1天, 00, 05 and 00.
        if (day<1 && hour<1){

            mtvHour.setVisibility(View.GONE);
        }else {
            mtvHour.setText("" + sHour);
        }
        // Minutes and seconds are always written, zero-padded to two digits.
        mtvMin.setText("" + sMin);
        mtvSec.setText("" + sSecond);

    }

    @Override
    public void onFinish() {
        // The callback runs only if a listener was set before the timer ended.
        if (onTimerFinishListener != null){
            onTimerFinishListener.onFinish();
        }
    }

    // 倒计时完成接口
    private OnTimerFinishListener onTimerFinishListener;
    public void setOnTimerFinishListener(OnTimerFinishListener onTimerFinishListener){
        this.onTimerFinishListener = onTimerFinishListener ;
    }
    public interface OnTimerFinishListener{
        public void onFinish();
    }
}
