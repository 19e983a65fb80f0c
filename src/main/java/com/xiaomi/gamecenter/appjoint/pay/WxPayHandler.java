/*
 * Does the same bridging as the Alipay handler, but for WeChat web payment. Order errors are
 * reported and forwarded to the payer's listener, and a ready order becomes a purchase sent to the
 * library's WeChat flow.
 */
package com.xiaomi.gamecenter.appjoint.pay;

import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.purchase.OrderPurchase;

public final class WxPayHandler implements OrderCallback {
	final IndependentPay payer;

	WxPayHandler(IndependentPay payer) {
		this.payer = payer;
	}

	@Override
	public final void onError(int code, String msg) {

		ReporterUtils.getInstance().xmsdkReport(3708, ReportType.PAY);
		payer.notifyError(code, msg);
	}

	@Override
	public final void onOrderReady(String orderId, String title, String price) {
		ReporterUtils.getInstance().xmsdkReport(3709, ReportType.PAY);
		OrderPurchase orderPurchase = payer.convert(orderId, title, price);
		// The result callback keeps this handler so that it can reach the payer.
		HyDJ.getInstance().wxPay(payer.activity, orderPurchase,
				new WxPayResultCallback(this), false, false);
	}

}
