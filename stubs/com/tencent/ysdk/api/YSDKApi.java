/* Stand-in for Tencent YSDK: login signs a new QQ user in; recharge answers unpaid unless a test called setPaid(true). */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.UUID;

public class YSDKApi {

	/** the signed-in user; null before login and after logout */
	public static UserLoginRet user;

	private static UserListener userListener;

	private static boolean paid;

	public static void setPaid(boolean pays) {
		paid = pays;
	}

	public static void onCreate(Activity activity) {
	}

	public static void setUserListener(UserListener listener) {
		userListener = listener;
	}

	public static void setBuglyListener(BuglyListener listener) {
	}

	public static void handleIntent(Intent intent) {
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void onRestart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	/**
	 * Signs a random QQ user in and notifies the listener at once, unlike YSDK, whose login opens
	 * QQ or WeChat authorization and answers later.
	 */
	public static void login(ePlatform platform) {
		UserLoginRet ret = new UserLoginRet();
		ret.platform = 1;
		ret.open_id = UUID.randomUUID().toString().replace("-", "");
		ret.user_id = "qq_" + ret.open_id.substring(0, 8);
		user = ret;
		userListener.OnLoginNotify(ret);
	}

	public static void logout() {
		user = null;
	}

	/**
	 * Answers at once from setPaid with no payment screen, unlike YSDK, which opens one.
	 */
	public static void recharge(String zoneId, String saveValue, boolean isCanChange,
			byte[] resData, String ysdkExtInfo, PayListener listener) {
		PayRet ret = new PayRet();
		ret.payState = paid ? 0 : 1;
		listener.OnPayNotify(ret);
	}

}
