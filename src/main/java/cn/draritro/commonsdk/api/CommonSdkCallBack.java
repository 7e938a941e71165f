/*
 * Outcomes a channel hands back to the game; the tests see -1 for failed logins and -2 for failed
 * payments.
 */
package cn.draritro.commonsdk.api;

/**
 * 游戏实现的回调：code 0 成功，其他失败
 */
public interface CommonSdkCallBack {

	void initOnFinish(String message, int code);

	void loginOnFinish(String message, int code);

	void ReloginOnFinish(String message, int code);

	void payOnFinish(String message, int code);

}
