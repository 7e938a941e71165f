/* Stand-in for the iapppay payment SDK: startPay answers 1003 (cancelled), or 1001 signed with the key a test gave setPaid. */
package com.iapppay.mpay.ifmgr;

import android.app.Activity;

import com.iapppay.mpay.tools.PayRequest;

public class SDKApi {

	public static String appId;

	public static String request;

	private static String paidKey;

	public static void setPaid(String signKey) {
		paidKey = signKey;
	}

	public static void init(Activity activity, int orientation, String appId) {
		SDKApi.appId = appId;
	}

	public static void startPay(Activity activity, String paramUrl,
			IPayResultCallback callback) {
		request = paramUrl;
		if (paidKey == null) {
			callback.onPayResult(1003, null, "取消支付");
		} else {
			callback.onPayResult(1001, PayRequest.sign(paramUrl + "&result=0", paidKey), "支付成功");
		}
	}

}
