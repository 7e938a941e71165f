/* Stand-in for the AppChina account SDK: the toolbar's account changes. */
package com.appchina.usersdk;

public interface AccountCenterListener {

	void onChangeAccount(Account oldAccount, Account newAccount);

	void onLogout();

}
