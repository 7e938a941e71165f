/* Stand-in for the AppChina account SDK: its sign-in screen, which signs a new user in as it opens. */
package com.appchina.usersdk;

import android.app.Activity;
import android.os.Bundle;

public class YYHLoginActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AccountManager.signIn(this);
	}

}
