/*
 * Shows coupons with their amount, spending threshold and a live countdown to expiry, and marks
 * the selected coupon. Each bind cancels the timer still attached to the row's day TextView, then
 * starts a CountDownTimerUtils2 for the time left and keys it by that view in timerMap, so one
 * timer at most drives a row. The time left is the coupon's mint seconds minus the time elapsed
 * since tempTime, so setTempTime needs the reference moment before binding. Expired coupons and
 * finished timers post a "timeout" CouponStatusEvent, and cancelAllTimers stops the timers kept in
 * the map.
 */
package com.normera.ai.wnppt.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.event.CouponStatusEvent;
import com.normera.ai.wnppt.newapibean.CouponResponse;
import com.normera.ai.wnppt.utils.CountDownTimerUtils2;
import com.normera.ai.wnppt.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CouponAdapter extends BaseQuickAdapter<CouponResponse, BaseViewHolder> {

    private static final String TAG = CouponAdapter.class.getSimpleName();
    /**
     * Reference moment in epoch milliseconds. While it is 0, the elapsed time equals the current
     * epoch time, so every coupon reads as already expired.
     */
    private long tempTime;
    /**
     * Keyed by the row's day TextView, which is reused when the view is recycled; this lets the
     * next bind find and stop the old timer.
     */
    private Map<TextView, CountDownTimer> timerMap = new HashMap();

    public CouponAdapter() {
        super(R.layout.recycler_item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponResponse item) {
        helper.setText(R.id.tv_coupon_title, item.getDesp());
        // Both amounts are parsed as doubles and truncated, so "19.9" shows as 19 and "100.5"
        // gives "满100元可用". A non-numeric string throws NumberFormatException.
        double a = Double.parseDouble(item.getRmb());
        helper.setText(R.id.tv_coupon_price, String.valueOf((int) a));
        double b = Double.parseDouble(item.getRmbtj());
        helper.setText(R.id.tv_condition, "满" + (int) b + "元可用");
        TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvHour = helper.getView(R.id.tv_hour);
        TextView tvMinute = helper.getView(R.id.tv_minute);
        TextView tvSecond = helper.getView(R.id.tv_second);
        // a recycled view may still be driven by the timer of its previous item
        CountDownTimer oldTimer = timerMap.remove(tvDay);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        // mint is a duration in seconds. For example, "3600" gives 3,600,000 ms; if 600,000 ms
        // have passed since tempTime, timeTotal is 3,000,000 ms, which is 50 minutes left.
        long longTime = Long.parseLong(item.getMint()) * 1000;
        long time = System.currentTimeMillis() - tempTime;
        long timeTotal = longTime - time;
        if (timeTotal > 0) {
            // Ticks every 1000 ms and updates the four day, hour, minute and second views until
            // timeTotal runs out.
            CountDownTimerUtils2 timerUtils = new CountDownTimerUtils2(getContext(), tvDay, tvHour, tvMinute, tvSecond, timeTotal, 1000);
            timerUtils.setOnTimerFinishListener(() -> EventBus.getDefault().post(new CouponStatusEvent("timeout")));
            timerUtils.start();
            timerMap.put(tvDay, timerUtils);
        } else {
            // This event is posted on every bind of an expired coupon, so scrolling an expired row
            // back into view posts it again.
            EventBus.getDefault().post(new CouponStatusEvent("timeout"));
        }
        if (item.isSelected()) {
            helper.getView(R.id.iv_selected).setSelected(true);
        } else {
            helper.getView(R.id.iv_selected).setSelected(false);
        }
    }

    public void setTempTime(long tempTime) {
        this.tempTime = tempTime;
    }

    /**
     * Cancels every timer still in the map but leaves the entries in place; a later bind of the
     * same row removes its entry before starting a new timer.
     */
    public void cancelAllTimers() {
        if (timerMap == null) {
            return;
        }
        Iterator<Map.Entry<TextView, CountDownTimer>> it = timerMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<TextView, CountDownTimer> entry = it.next();
            LogUtils.e(TAG, "-----entry.getKey()-----" + entry.getKey());
            LogUtils.e(TAG, "-----entry.getValue()-----" + entry.getValue());
            if (entry != null) {
                entry.getValue().cancel();
            }
        }
    }
}
