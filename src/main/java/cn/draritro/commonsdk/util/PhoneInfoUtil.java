/*
 * Reads string values from the application's manifest meta-data. The app id and payment lookups
 * are fixed-key calls to getMetaData.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PhoneInfoUtil {

	public static boolean isFirst = false;

	/**
	 * application 的 meta-data，没有时为 null
	 */
	public static String getMetaData(Context context, String name) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			// toString lets non-string entries, such as a number the manifest stored as an
			// Integer, come back as text.
			Object value = metaData == null ? null : metaData.get(name);
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static String getRealAppid(Context context) {
		return getMetaData(context, "app_id");
	}

	/**
	 * {支付 app id, 支付密钥}
	 */
	public static String[] getChargeKeyId(Context context) {
		// The array always has length 2, and either entry is null when its key is absent.
		return new String[] { getMetaData(context, "pay_app_id"),
				getMetaData(context, "pay_key") };
	}

}
