/*
 * A RecyclerView that scrolls itself in small steps on a repeating posted task. canRun records
 * that start() was called without a later stop(), and running records that a step is scheduled.
 * Touching pauses it and lifting the finger resumes it. Detaching pauses it, and reattaching
 * resumes it only if it is still started.
 */
package com.normera.ai.wnppt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that keeps scrolling on its own (a marquee of AutoPollAdapter items) once start()
 * is called. A touch pauses it; lifting the finger resumes it.
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * A step every 16 ms, at 2 px per step, gives about 2 / 0.016 = 125 px per second.
     */
    private static final long TIME_AUTO_POLL = 16;
    private static final int STEP = 2;

    /** start() was called and stop() was not. */
    private boolean canRun;
    /** A scroll step is posted. */
    private boolean running;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (running && canRun) {
                LayoutManager layoutManager = getLayoutManager();
                // The list scrolls vertically only when the layout manager cannot scroll
                // horizontally, and a missing layout manager counts as horizontal.
                boolean vertical = layoutManager != null && !layoutManager.canScrollHorizontally();
                scrollBy(vertical ? 0 : STEP, vertical ? STEP : 0);
                // The task reposts itself, so the loop ends only when pause or stop clears one of
                // the flags.
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void start() {
        // Clearing any pending step first keeps repeated start() calls from running two loops at
        // double speed.
        removeCallbacks(autoPollTask);
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        canRun = false;
        pause();
    }

    private void pause() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Seen here even when an item takes the touch.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Pausing leaves canRun set, so lifting the finger can resume.
                pause();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After stop(), touches no longer restart scrolling.
                if (canRun) {
                    start();
                }
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (canRun && !running) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending steps are removed before detaching, so no step runs on a detached view.
        pause();
        super.onDetachedFromWindow();
    }
}
