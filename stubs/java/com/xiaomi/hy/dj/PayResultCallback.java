// Stand-in for the HyDJ cashier's result callback (com.xiaomi.hy.dj), which Maven Central does not serve.
package com.xiaomi.hy.dj;

public interface PayResultCallback {
    void onError(int code, String msg);

    void onSuccess(String data);
}
