/*
 * Handles account switches and logouts from the floating toolbar. A switch replaces the adapter's
 * uid and nickname, tells the game to relog with code 0, and reports the new login.
 */
package cn.draritro.commonsdk.platform;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.appchina.usersdk.Account;
import com.appchina.usersdk.AccountCenterListener;

class YyhuiAccountListener implements AccountCenterListener {

	final YyhuiSdk adapter;

	YyhuiAccountListener(YyhuiSdk adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onChangeAccount(Account oldAccount, Account newAccount) {
		adapter.uid = "" + newAccount.userId;
		adapter.openName = newAccount.openName;
		adapter.callBack.ReloginOnFinish("用户切换账号成功",
				0);
		LogUtil.log("切换小号uid  " + adapter.uid);
		CallbackUtil.reportLogin(adapter.activity, adapter.uid, adapter.openName,
				"yyhui", adapter.callBack);

	}

	@Override
	public void onLogout() {
		// Logout only notifies the game; uid and openName keep their old values.
		LogUtil.log("显示浮动图标2" + 3);
		LogUtil.log("用户注销账号");
		adapter.callBack.ReloginOnFinish("用户注销账号",
				0);
	}

}
