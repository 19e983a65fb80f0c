/*
 * Fans one payment outcome out to every registered listener. The list is guarded by the instance
 * lock, but dispatch loops over a copy taken under that lock. Listeners therefore run on the
 * caller's thread without the lock held, and they may remove themselves while being notified.
 */
package com.normera.ai.wnppt.pay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a payment result (from WXPayEntryActivity or PayUtils' Alipay task) to every registered
 * PayResultListener.
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;

    private final List<PayResultListener> listeners = new ArrayList<>();

    /**
     * The context argument is not used here; every caller gets the same instance.
     */
    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public synchronized void addListener(PayResultListener listener) {
        // A listener equal to one already present is ignored, so it gets one callback per result.
        // Listeners are held strongly until removeListener is called.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    public void addSuccess() {
        for (PayResultListener listener : snapshot()) {
            listener.onPaySuccess();
        }
    }

    public void addCancel() {
        for (PayResultListener listener : snapshot()) {
            listener.onPayCancel();
        }
    }

    public void addError() {
        for (PayResultListener listener : snapshot()) {
            listener.onPayError();
        }
    }

    private synchronized List<PayResultListener> snapshot() {
        return new ArrayList<>(listeners);
    }
}
