/* Stand-in for the AppChina account SDK: the splash ends at once; login opens YYHLoginActivity. */
package com.appchina.usersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AccountManager {

	static Account account;

	private static CallBackListener loginListener;

	private static int users;

	public static void initSetting(Activity activity) {
	}

	/**
	 * The splash ends at once here, without showing anything for millis, unlike AppChina's SDK,
	 * which shows its splash first.
	 */
	public static void openYYHSplash(Activity activity, int orientation, int millis,
			SplashListener listener) {
		listener.onAnimOver();
	}

	public static void openYYHLoginActivity(Activity activity, int orientation,
			CallBackListener listener, boolean autoLogin) {
		loginListener = listener;
		activity.startActivity(new Intent(activity, YYHLoginActivity.class));
	}

	static Account newAccount() {
		users++;
		account = new Account(users, "yyh_user" + users);
		return account;
	}

	static void signIn(Activity loginActivity) {
		loginListener.onLoginSuccess(loginActivity, newAccount());
	}

	public static boolean isLogin(Context context) {
		return account != null;
	}

}
