/*
 * Writes debug-level logs only while debug is true; "" + msg turns a null message into "null".
 */
package cn.draritro.commonsdk.util;

import android.util.Log;

public class LogUtil {

	public static boolean debug = false;

	public static void log(String msg) {
		log("commonsdk", msg);
	}

	public static void log(String tag, String msg) {
		if (debug) {
			Log.d(tag, "" + msg);
		}
	}

}
