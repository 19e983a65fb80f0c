/*
 * Bridges order creation to Alipay checkout. An order error is reported and forwarded to the
 * payer's listener. A ready order is turned into a purchase and handed to the payment library.
 */
package com.xiaomi.gamecenter.appjoint.pay;

import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.purchase.OrderPurchase;

public final class AliPayHandler implements OrderCallback {
	final IndependentPay payer;

	AliPayHandler(IndependentPay payer) {
		this.payer = payer;
	}

	@Override
	public final void onError(int code, String msg) {

		ReporterUtils.getInstance().xmsdkReport(3701, ReportType.PAY);
		payer.notifyError(code, msg);
	}

	@Override
	public final void onOrderReady(String orderId, String title, String price) {

		ReporterUtils.getInstance().xmsdkReport(3702, ReportType.PAY);
		OrderPurchase orderPurchase = payer.convert(orderId, title, price);

		// The result callback keeps this handler so that it can reach the same payer and its
		// listener.
		HyDJ.getInstance().aliPay(payer.activity,
				orderPurchase, new AliPayResultCallback(this), false, false);
	}

}
