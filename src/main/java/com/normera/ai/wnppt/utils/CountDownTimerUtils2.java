/*
 * Splits the remaining time of a CountDownTimer into day, hour, minute and second TextViews on
 * every tick. The day view is hidden while less than a day remains. When the timer ends it calls
 * the OnTimerFinishListener if one is set.
 */
package com.normera.ai.wnppt.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class CountDownTimerUtils2 extends CountDownTimer {

    private Context mContext;
    private TextView mtvDay,mtvHour,mtvMin,mtvSec;

    public CountDownTimerUtils2(Context mContext, TextView tvDay, TextView tvHour, TextView tvMin, TextView tvSec, long millisInFuture, long countDownInterval) {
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
        // 1000*60*60*24 is the int 86,400,000, and multiplying it by the long day keeps each
        // product long. For example, 90,061,000 ms gives 1 day, then 3,661,000 ms gives 1 hour,
        // then 61,000 ms gives 1 minute, then 1 second.
        long day = millisUntilFinished / (1000 * 60 * 60 * 24);
        long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
        long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
        // Hours, minutes and seconds are zero-padded to two digits, so 1 becomes "01". The day
        // count is not padded.
        String sHour = (hour < 10 ? "0" : "") + hour;
        String sMin = (minute < 10 ? "0" : "") + minute;
        String sSecond = (second < 10 ? "0" : "") + second;
        // The day view becomes visible again as soon as day is above zero, so ticks can switch it
        // back on.
        if (day > 0) {        //Day
            mtvDay.setText(day+"天");
            mtvDay.setVisibility(View.VISIBLE);
        } else {
            mtvDay.setVisibility(View.GONE);
        }
        // The day text is set on every tick, including "0天" while the view is gone.
        mtvDay.setText(day+"天");
        mtvHour.setText("" + sHour);
        mtvMin.setText("" + sMin);
        mtvSec.setText("" + sSecond);

    }

    @Override
    public void onFinish() {
        // Without a listener, finishing the countdown leaves the views on their last tick.
        if (onTimerFinishListener != null){
            onTimerFinishListener.onfinish();
        }
    }

    // 倒计时完成接口
    private OnTimerFinishListener onTimerFinishListener;
    public void setOnTimerFinishListener(OnTimerFinishListener onTimerFinishListener){
        this.onTimerFinishListener = onTimerFinishListener ;
    }
    public interface OnTimerFinishListener{
        public void onfinish();
    }
}
