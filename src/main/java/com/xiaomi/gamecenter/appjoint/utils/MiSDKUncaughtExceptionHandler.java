package com.xiaomi.gamecenter.appjoint.utils;

import com.xiaomi.gamecenter.appjoint.log.Logger;

/**
 * Logs an uncaught exception of the thread it is set on, then hands it to the handler that was in
 * place before.
 */
public final class MiSDKUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    public MiSDKUncaughtExceptionHandler() {
        Thread.UncaughtExceptionHandler current = Thread.currentThread().getUncaughtExceptionHandler();
        previous = current instanceof MiSDKUncaughtExceptionHandler ? ((MiSDKUncaughtExceptionHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Logger.errorWithTag(Logger.defaultTag, "uncaught in " + thread.getName() + ": " + Logger.getStackTraceText(e));
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
