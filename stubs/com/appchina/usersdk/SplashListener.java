/* Stand-in for the AppChina account SDK: the end of the splash. */
package com.appchina.usersdk;

public interface SplashListener {

	void onAnimOver();

}
