/*
 * Adapts YSDK to the common ChannelSdk interface. init stores the activity and game callback,
 * registers YsdkListener for user and crash events, and reports success at once. login starts the
 * YSDK login; its result arrives in the listener, which fills the static uid. createOrder, pay and
 * reportExtendData depend on that uid and on the static loginTime, which every instance shares.
 * Lifecycle methods forward straight to YSDKApi.
 */
package cn.draritro.commonsdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.SdkManager;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

import org.json.JSONException;
import org.json.JSONObject;

public class YsdkSdk implements ChannelSdk {

	Activity activity;

	/**
	 * Shared by all instances; set on successful login and read by order creation and by the data
	 * task.
	 */
	static String uid;
	
	CommonSdkCallBack callBack;

	/**
	 * Set when login starts; the data task subtracts it from the current time to get online time.
	 */
	static long loginTime = 0;

	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		YSDKApi.onActivityResult(requestCode, resultCode, data);
	}
	
	public static void handleIntent(Activity activity, Intent intent){
		YSDKApi.handleIntent(intent);
	}
	
	final void logout() {
		YSDKApi.logout();
	}
	
	public static void onRestart(Activity activity) {
		YSDKApi.onRestart(activity);
	}
	
	public static void onResume(Activity activity) {
		YSDKApi.onResume(activity);
	}
	
	public static void onPause(Activity activity) {
		YSDKApi.onPause(activity);
	}
	
	public static void onStop(Activity activity) {
		YSDKApi.onStop(activity);
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		String orderId = null;

		LogUtil.log(uid);
		// With no logged-in user, the literal string "null" is returned instead of a null
		// reference.
		if (TextUtils.isEmpty(uid)) {
			orderId = "null";
		} else {
			String orderInfo = null;

			chargeInfo.setUid(uid);

			// The server reply must be JSON with an order_id field; a blank reply, a missing field
			// or bad JSON all return null.
			orderInfo = SdkManager.getInstance(activity).requestOrder(
					chargeInfo,"ysdk");
			try {
				if (!TextUtils.isEmpty(orderInfo)) {
					JSONObject order = new JSONObject(orderInfo);
					if (order.has("order_id")) {
						orderId = order.getString("order_id");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return orderId;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		// The amount is sent as its decimal string, and a new listener receives the payment
		// result.
		YSDKApi.recharge("1", String.valueOf(chargeInfo.getAmount()), false, null,
				chargeInfo.getOrderId(), new YsdkListener(this));
	}

	@Override
	public void reportExtendData(Activity activity,
			CommonSdkExtendData extendData) {
		// Nothing is reported before a login has set uid.
		if (!TextUtils.isEmpty(uid)) {
			new Thread(new YsdkExtendDataTask(this,activity,extendData)).start();

		}
	}
	
	
	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		YSDKApi.onCreate(this.activity);
		YSDKApi.setUserListener(new YsdkListener(this));
		YSDKApi.setBuglyListener(new YsdkListener(this));
		YSDKApi.handleIntent(this.activity.getIntent());
		this.callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Starting the clock here means online time counts from the login attempt, not from its
		// success.
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		YSDKApi.login(ePlatform.None);
	}

	@Override
	public void showFloatIcon(Activity activity, boolean isLogin) {
		this.activity = activity;
	}

	@Override
	public boolean isSupportRealName(Activity activity) {
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebugMode) {
	}

	@Override
	public boolean isSupportPause(Activity activity) {
		return false;
	}

	@Override
	public boolean isSupportExit(Activity activity) {
		this.activity = activity;
		return false;
	}
		
	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Switching accounts is just a fresh login, which also restarts the online-time clock.
		login(activity, loginInfo);
	}

	@Override
	public boolean isSupportSwitchAccount(Activity activity) {
		this.activity = activity;
		return false;
	}
	
	@Override
	public void onDestroy(Activity activity) {
		YSDKApi.onDestroy(activity);
	}
	
}
