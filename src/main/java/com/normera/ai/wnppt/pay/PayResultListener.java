/*
 * Callback contract with three no-argument, no-result notifications for an outcome: success,
 * cancel or error.
 */
package com.normera.ai.wnppt.pay;

public interface PayResultListener {

    void onPaySuccess();

    void onPayCancel();

    void onPayError();

}
