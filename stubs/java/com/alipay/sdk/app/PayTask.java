// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which Maven Central does not serve.
// Billing is a service this build does not include: every payment answers "not paid" (6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Result map as Alipay gives it: resultStatus, memo, result. Never a successful payment. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付服务不可用");
        result.put("result", "");
        return result;
    }
}
