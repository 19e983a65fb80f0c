/*
 * Maps the Alipay outcome onto the payer's listener. A success goes to notifySuccess, codes 185
 * and 170 become a cancel, and every other code becomes an error. Each branch first records its
 * own set of report and event entries.
 */
package com.xiaomi.gamecenter.appjoint.pay;

import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.appjoint.utils.EventLogger;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;
import com.xiaomi.hy.dj.PayResultCallback;

public final class AliPayResultCallback implements PayResultCallback {
	final AliPayHandler handler;

	AliPayResultCallback(AliPayHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onError(int code, String msg) {

		// For example, code 170 takes the cancel branch and calls onCancel(170, msg), while code
		// 171 falls to the default branch and calls onError(171, msg).
		switch (code) {
			// codes treated as user cancellation
			case 185:
			case 170:

				ReporterUtils.getInstance().xmsdkReport(3703, ReportType.PAY);
				EventLogger.logEventWithType("pay_alipay_cancel", "pay");
				ReporterUtils.getInstance().report(
						3085);
				ReporterUtils.getInstance()
						.xmsdkReport(170, ReportType.PAY);
				handler.payer.notifyCancel(code, msg);

				break;

			default:
				ReporterUtils.getInstance().xmsdkReport(3705, ReportType.PAY);
				EventLogger.logEventWithType("pay_alipay_fail", "pay");
				ReporterUtils.getInstance().report(
						3084);
				ReporterUtils.getInstance().xmsdkReport(171, ReportType.PAY);
				handler.payer.notifyError(code, msg);

				break;

		}
	}

	@Override
	public final void onSuccess(String data) {
		ReporterUtils.getInstance().xmsdkReport(3704, ReportType.PAY);
		EventLogger.logEventWithType("pay_alipay_success", "pay");
		ReporterUtils.getInstance().report(
				3083);
		ReporterUtils.getInstance().xmsdkReport(169, ReportType.PAY);
		handler.payer.notifySuccess(data);
	}

}
