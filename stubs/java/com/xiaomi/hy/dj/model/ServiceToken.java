// Stand-in for the HyDJ cashier's login token (com.xiaomi.hy.dj), which Maven Central does not serve:
// the signed-in user's id and service token, kept by TokenUtils after login.
package com.xiaomi.hy.dj.model;

public class ServiceToken {
    private final String uid;
    private final String serviceToken;

    public ServiceToken(String uid, String serviceToken) {
        this.uid = uid;
        this.serviceToken = serviceToken;
    }
}
