/*
 * Turns any broadcast it receives into the launch of GlobalCouponActivity, passing along the
 * intent's coupon string.
 */
package com.normera.ai.wnppt.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.normera.ai.wnppt.activity.GlobalCouponActivity;

public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent activityIntent = new Intent(context, GlobalCouponActivity.class);
        // A receiver's context is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
        // start an activity from such a context.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If the broadcast carries no coupon extra, the activity receives null under that key.
        activityIntent.putExtra("coupon",intent.getStringExtra("coupon"));
        context.startActivity(activityIntent);
    }
}
