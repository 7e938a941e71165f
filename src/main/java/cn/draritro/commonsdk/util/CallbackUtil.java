/*
 * Turns channel outcomes into calls on the game's callback. reportLogin runs the blocking server
 * request on a new thread and hands the result back through runOnUiThread, so the game is called
 * on the UI thread.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.SdkManager;

public class CallbackUtil {

	public static void payFinish(CommonSdkCallBack callBack, int code) {
		callBack.payOnFinish(code == 0 ? "支付成功" : "支付失败", code);
	}

	/**
	 * 在子线程向平台服务器上报登录，在主线程把应答交给游戏
	 */
	public static void reportLogin(final Activity activity, final String uid,
			final String openName, final String channel,
			final CommonSdkCallBack callBack) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String answer = SdkManager.getInstance(activity)
						.reportLogin(uid, openName, channel);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// post gives null on any IOException, so -1 means the server was
						// unreachable or answered with an error; otherwise the raw body is the
						// message.
						if (answer == null) {
							callBack.loginOnFinish("登陆失败,无法连接服务器", -1);
						} else {
							callBack.loginOnFinish(answer, 0);
						}
					}
				});
			}
		}).start();
	}

}
