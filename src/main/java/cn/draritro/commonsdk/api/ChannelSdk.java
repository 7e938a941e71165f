/*
 * Declares what a game calls on one channel's SDK. init receives the game's CommonSdkCallBack; the
 * tests call it first and then get the init, login and pay outcomes through that callback.
 * createOrder returns its order id directly, and the isSupport methods answer feature queries.
 */
package cn.draritro.commonsdk.api;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

/**
 * 渠道接口：游戏通过它调用各渠道SDK
 */
public interface ChannelSdk {

	void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack);

	void login(Activity activity, CommonSdkLoginInfo loginInfo);

	void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo);

	String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity);

	void pay(Activity activity, CommonSdkChargeInfo chargeInfo);

	void reportExtendData(Activity activity, CommonSdkExtendData extendData);

	void showFloatIcon(Activity activity, boolean isLogin);

	boolean isSupportRealName(Activity activity);

	boolean isSupportPause(Activity activity);

	boolean isSupportExit(Activity activity);

	boolean isSupportSwitchAccount(Activity activity);

	void setDebugMode(boolean isDebugMode);

	void onDestroy(Activity activity);

}
