/* Stand-in for the AppChina account SDK: the floating toolbar, not drawn; tests tap its buttons. */
package com.appchina.usersdk;

import android.app.Activity;

public class YYHToolBar {

	/** the toolbar on screen, null until one is shown */
	public static YYHToolBar shown;

	private final AccountCenterListener listener;

	private YYHToolBar(AccountCenterListener listener) {
		this.listener = listener;
	}

	public static YYHToolBar getInstance(Activity activity, int gravity, int y,
			int orientation, boolean hide, AccountCenterListener listener,
			boolean showLogout, Object extra, boolean showAccount) {
		return new YYHToolBar(listener);
	}

	public void show() {
		shown = this;
	}

	public void changeAccount() {
		Account old = AccountManager.account;
		listener.onChangeAccount(old, AccountManager.newAccount());
	}

	public void logout() {
		AccountManager.account = null;
		listener.onLogout();
	}

}
