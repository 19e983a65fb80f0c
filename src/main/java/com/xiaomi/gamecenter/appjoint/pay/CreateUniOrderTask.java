/*
 * Runs the unified-order request on a background thread and turns its raw string reply into a
 * callback on the main thread. An empty reply or a short status code goes to onError. Any other
 * reply is parsed as JSON, and its order id, display name and fee are passed to onOrderReady.
 */
package com.xiaomi.gamecenter.appjoint.pay;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;
import com.xiaomi.gamecenter.appjoint.protocol.MessageRequestCreateUnifiedOrder;
import com.xiaomi.gamecenter.appjoint.report.ReportInfo;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理创建统一订单，并解析返回的订单
 */
public class CreateUniOrderTask extends AsyncTask<Integer, Void, String> {

	private Context context;
	private String appId;
	private String appKey;
	private MiBuyInfo buyInfo;
	private String payType;

	private OrderCallback callback;

	public CreateUniOrderTask(Context context, String appId, String appKey,
			MiBuyInfo info, String payType, OrderCallback callback) {
		super();
		this.context = context;
		this.appId = appId;
		this.appKey = appKey;
		this.buyInfo = info;
		this.payType = payType;
		this.callback = callback;

	}

	@Override
	public void onPreExecute() {
		ReporterUtils.getInstance().xmsdkReport(3677, ReportType.PAY);
		super.onPreExecute();

	}

	@Override
	public String doInBackground(Integer... params) {
		String data;
		MessageRequestCreateUnifiedOrder sender =
				new MessageRequestCreateUnifiedOrder(context, appId, appKey,
						buyInfo);

		// This runs off the main thread, so the network request does not block the UI; the
		// returned string goes unchanged to onPostExecute.
		data = sender.requestOrder(new String[]{payType});

		return data;
	}

	@Override
	public void onPostExecute(String data) {
		super.onPostExecute(data);
		if (TextUtils.isEmpty(data)) {
			ReporterUtils.getInstance().xmsdkReport(3680, ReportType.PAY);
			if (callback != null) {
				callback.onError(3087, "获取支付列表失败");
			}

			return;
		} else if ("5010".equals(data)) {
			ReporterUtils.getInstance().xmsdkReport(3681, ReportType.PAY);
			if (callback != null) {
				callback
						.onError(3087, "您已经支付过了");
			}

			return;
		} else if ("3523".equals(data)) {
			ReporterUtils.getInstance().xmsdkReport(3683, ReportType.PAY);
			if (callback != null) {
				callback.onError(3523, "连续订阅付费失败");
			}

			return;
		} else if (!"200".equals(data) && data.length() < 5) {
			ReporterUtils.getInstance().report(
					new ReportInfo.Builder().pageName("3679")
							.reportType(ReportType.PAY).sessionId(data)
							.build());
			if (callback != null) {
				callback.onError(3087, "获取支付列表失败");
			}

			return;
		}

		try {
			JSONObject json = new JSONObject(data);
			String orderId = json.optString("orderId");
			long feeValue = json.optLong("feeValue");
			String displayName = json.optString("displayName");
			// The fee arrives as a long but travels on as a decimal string, so 600 becomes "600",
			// and a missing feeValue yields "0".
			String price = String.valueOf(feeValue);

			ReporterUtils.getInstance().xmsdkReport(3678, ReportType.PAY);

			this.callback.onOrderReady(orderId, displayName, price);

		} catch (JSONException e) {
			ReporterUtils.getInstance().xmsdkReport(3682, ReportType.PAY);
			e.printStackTrace();
		}

	}

}
