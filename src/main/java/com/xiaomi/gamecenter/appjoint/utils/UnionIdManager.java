/*
 * Hands out one install id. The first call loads it from preferences, or creates a random UUID and
 * saves it; later calls return the cached value.
 */
package com.xiaomi.gamecenter.appjoint.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id for this installation, kept in the SDK's preferences once a context is known.
 */
public final class UnionIdManager {
    private static final UnionIdManager INSTANCE = new UnionIdManager();
    private String unionId;

    public static UnionIdManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getUnionId() {
        if (unionId == null) {
            Context context = ContextHolder.get();
            // Before ContextHolder.init, an id is still made but kept only in memory. Once cached,
            // it is not saved later, so the next process gets a different one.
            SharedPreferences prefs = context == null ? null : context.getSharedPreferences("mi_sdk_union", Context.MODE_PRIVATE);
            unionId = prefs == null ? null : prefs.getString("unionId", null);
            if (unionId == null) {
                unionId = UUID.randomUUID().toString();
                if (prefs != null) {
                    prefs.edit().putString("unionId", unionId).apply();
                }
            }
        }
        return unionId;
    }
}
