/*
 * Holds one process-wide entry point that starts an Alipay or WeChat web payment. init must run
 * first: it checks its arguments, builds the single instance and sets up reporting and the payment
 * library, and getInstance throws until then. pay checks for a stored service token and then
 * starts an order task with a handler for the chosen type. The handlers and result callbacks
 * report back through the notify methods to the listener saved by the latest pay call.
 */
package com.xiaomi.gamecenter.appjoint.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;
import com.xiaomi.gamecenter.appjoint.protocol.ServiceToken;
import com.xiaomi.gamecenter.appjoint.utils.EventLogger;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.purchase.OrderPurchase;

/**
 * 自立更生的支付实体
 */
public class IndependentPay {
	private static volatile IndependentPay instance;
	/**
	 * This field is package-visible so the handlers can pass it to the payment library as the host
	 * activity.
	 */
	Activity activity;

	private String appId;
	private String appKey;
	private String payType;

	PayListener callback;

	public static void init(Activity context, String appId, String appKey) {
		if (context == null || TextUtils.isEmpty(appId)
				|| TextUtils.isEmpty(appKey)) {
			throw new IllegalStateException("context、appid 、appkey must not be null");
		}

		// Once an instance exists, later init calls are ignored even if they pass different
		// arguments.
		if (instance == null) {
			instance = new IndependentPay(context, appId, appKey);
		}
	}

	public static IndependentPay getInstance() {
		if (instance == null) {
			throw new IllegalStateException("please LocalPay.init() in application before use this method");
		}
		return instance;
	}

	public IndependentPay(Activity context, String appId, String appKey) {
		super();
		this.activity = context;
		this.appId = appId;
		this.appKey = appKey;

		ReporterUtils.init(context, appId);
		HyDJ.init(context, appId, appKey);

	}

	public final void pay(String productId, MiBuyInfo info, final String payType,
			final PayListener callback) {

		// The listener is a single field shared by all calls, so a second pay before the first
		// finishes sends the first payment's outcome to the new listener.
		this.callback = callback;
		this.payType = payType;

		ServiceToken token = ServiceToken.loadForPackage(this.appId);
		if (token == null) {
			ReporterUtils.getInstance()
					.xmsdkReport(3697, ReportType.PAY);
			this.notifyError(-1, "ServiceToken is NULL");

			return;
		}

		// Matching is exact and case-sensitive: "ALIPAY" works, but "alipay" is reported as
		// unknown and ends in onError(-1, ...).
		switch (payType) {
			case "WXWAP":
				payWithWx(info);
				break;
			case "ALIPAY":
				payWithAli(info);
				break;
			default:
				ReporterUtils.getInstance()
						.xmsdkReport(3698,
								ReportType.PAY);
				this.notifyError(-1, "UNKNOWN PAYMENT TYPE");
				break;
		}

		// This point is reached for known and unknown types alike, but not when the token is
		// missing.
		EventLogger.logEvent("get_paylist_create");
		ReporterUtils.getInstance()
				.report(3088);
	}

	private void payWithWx(MiBuyInfo info) {
		ReporterUtils.getInstance().xmsdkReport(
				3707, ReportType.PAY);
		CreateUniOrderTask task =
				new CreateUniOrderTask(activity, appId, appKey, info,
						"WXWAP", new WxPayHandler(this));
		task.execute();
	}

	private void payWithAli(MiBuyInfo info) {
		ReporterUtils.getInstance().xmsdkReport(
				3700,
				ReportType.PAY);
		CreateUniOrderTask task =
				new CreateUniOrderTask(activity, appId, appKey, info,
						"ALIPAY", new AliPayHandler(this));
		task.execute();
	}

	OrderPurchase convert(String orderId, String displayName, String feeValue) {
		OrderPurchase orderPurchase = new OrderPurchase();
		orderPurchase.setMiOrderId(orderId);
		orderPurchase.setDisplayName(displayName);
		orderPurchase.setFeeValue(feeValue);
		return orderPurchase;
	}

	/**
	 * Each notify method does nothing when no listener has been set.
	 */
	final void notifyError(int statusCode, String statusData) {
		if (null != callback) {
			callback.onError(statusCode, statusData);
		}
	}

	void notifySuccess(String data) {
		if (null != callback) {
			callback.onSuccess(data);
		}
	}

	void notifyCancel(int statusCode, String statusData) {
		if (null != callback) {
			callback.onCancel(statusCode, statusData);
		}
	}

}
