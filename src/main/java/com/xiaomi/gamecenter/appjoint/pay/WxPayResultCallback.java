/*
 * Maps the WeChat payment outcome onto the payer's listener. A success goes to notifySuccess,
 * codes 185, 174 and 178 become a cancel, and any other code becomes an error. Each branch first
 * records its own report and event entries.
 */
package com.xiaomi.gamecenter.appjoint.pay;

import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.appjoint.utils.EventLogger;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;
import com.xiaomi.hy.dj.PayResultCallback;

public final class WxPayResultCallback implements PayResultCallback {
	final WxPayHandler handler;

	WxPayResultCallback(WxPayHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onError(int code, String msg) {

		// For example, code 178 calls onCancel(178, msg), while code 175 falls to the default
		// branch and calls onError(175, msg).
		switch (code) {
			// codes treated as user cancellation
			case 185:
			case 174:
			case 178:
				ReporterUtils.getInstance()
						.xmsdkReport(3710, ReportType.PAY);
				EventLogger.logEventWithType("pay_wx_cancel", "pay");
				ReporterUtils.getInstance()
						.report(3082);
				ReporterUtils.getInstance()
						.xmsdkReport(174, ReportType.PAY);
				handler.payer.notifyCancel(code, msg);

				break;

			default:
				ReporterUtils.getInstance()
						.xmsdkReport(3712, ReportType.PAY);
				EventLogger.logEventWithType("pay_wx_fail", "pay");
				ReporterUtils.getInstance().report(
						3081);
				ReporterUtils.getInstance()
						.xmsdkReport(175, ReportType.PAY);
				handler.payer.notifyError(code, msg);

				break;

		}
	}

	@Override
	public final void onSuccess(String data) {
		ReporterUtils.getInstance().xmsdkReport(3711, ReportType.PAY);
		EventLogger.logEventWithType("pay_wx_success", "pay");
		ReporterUtils.getInstance().report(
				3080);
		ReporterUtils.getInstance().xmsdkReport(173, ReportType.PAY);
		// Success is reported twice here: once with its own number, and once with the same number
		// that was sent through report above.
		ReporterUtils.getInstance().xmsdkReport(3080, ReportType.PAY);
		handler.payer.notifySuccess(data);

	}

}
