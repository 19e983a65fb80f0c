/*
 * Checks that CountDownTimerUtils2.onTick, called directly without starting the timer, splits a
 * millisecond count into day, hour, minute and second TextViews, and hides the day view when less
 * than a day is left.
 */
package com.normera.ai.wnppt.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The coupon countdown splits the time left into day, hour, minute and second views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CountDownTimerUtils2Test {
    @Test
    public void tickSplitsTimeAndHidesDayUnderOneDay() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        TextView day = new TextView(c), hour = new TextView(c), min = new TextView(c), sec = new TextView(c);
        CountDownTimerUtils2 timer = new CountDownTimerUtils2(c, day, hour, min, sec, 1000, 1000);
        // 90 061 000 ms is 90 061 s, which is 86 400 s (1 day) plus 3 661 s (1 h 1 min 1 s), so
        // the day view shows "1天" and the other three views each show a two-digit "01".
        timer.onTick(90_061_000L);
        assertEquals("1天", day.getText().toString());
        assertEquals(View.VISIBLE, day.getVisibility());
        assertEquals("01", hour.getText().toString());
        assertEquals("01", min.getText().toString());
        assertEquals("01", sec.getText().toString());
        // 3 599 000 ms is 3 599 s, less than a day, so the day view goes GONE and the minute view
        // shows 59 (59 min 59 s).
        timer.onTick(3_599_000L);
        assertEquals(View.GONE, day.getVisibility());
        assertEquals("59", min.getText().toString());
    }
}
