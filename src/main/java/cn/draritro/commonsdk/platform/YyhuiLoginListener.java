/*
 * Delivers the result of the login screen opened by YyhuiSdk.login. Success stores the user id and
 * nickname on the adapter and reports the login, while every error path calls loginOnFinish with
 * -1.
 */
package cn.draritro.commonsdk.platform;

import android.app.Activity;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.appchina.model.ErrorMsg;
import com.appchina.model.LoginErrorMsg;
import com.appchina.usersdk.Account;
import com.appchina.usersdk.CallBackListener;

class YyhuiLoginListener extends CallBackListener {

	final YyhuiSdk adapter;

	YyhuiLoginListener(YyhuiSdk adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onError(Activity activity, ErrorMsg errorMsg) {
		adapter.callBack.loginOnFinish(" 登陆失败 ",
				-1);
	}

	@Override
	public void onLoginError(Activity activity, LoginErrorMsg loginErrorMsg) {
		// Only the message depends on the status: 100, 201 and 202 get their own texts, and all
		// other statuses get a generic one.
		if (loginErrorMsg.status == 100) {
			adapter.callBack.loginOnFinish("用户关闭登陆界面",
					-1);
		} else {
			if (loginErrorMsg.status == 201) {
				adapter.callBack.loginOnFinish("app_id为空",
						-1);
			} else if (loginErrorMsg.status == 202) {
				adapter.callBack.loginOnFinish(" app_key为空 ",
						-1);
			} else {
				adapter.callBack.loginOnFinish(" 登陆失败 ", -1);
			}
		}
	}

	@Override
	public void onLoginSuccess(Activity activity, Account account) {
		LogUtil.log("userid--" + account.userId + "---开放用户名"
				+ account.openName);
		adapter.uid = "" + account.userId;
		adapter.openName = account.openName;
		LogUtil.log("登陆成功--");// 关闭用户中心
		// The activity passed here is finished, while the report uses the game activity stored on
		// the adapter.
		activity.finish();

		CallbackUtil.reportLogin(adapter.activity, adapter.uid,
				adapter.openName, "yyhui", adapter.callBack);

	}

}
