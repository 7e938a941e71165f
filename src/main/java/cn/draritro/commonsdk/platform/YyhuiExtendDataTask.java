/*
 * Background task that reports extended game data for the yyhui user along with online time, then
 * sets the shared first-time flag.
 */
package cn.draritro.commonsdk.platform;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.SdkManager;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YyhuiExtendDataTask implements Runnable {

	final YyhuiSdk adapter;
	final Activity activity;
	final CommonSdkExtendData extendData;

	YyhuiExtendDataTask(YyhuiSdk adapter, Activity activity,
			CommonSdkExtendData extendData) {
		this.adapter = adapter;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Online time is in whole seconds since login, truncated: 75500 ms minus 10000 ms gives
		// "65".
		String onlineTime = (System.currentTimeMillis() - adapter.loginTime)
				/ 1000 + "";
		SdkManager.getInstance(activity).reportExtendData(adapter.uid,
				extendData, onlineTime, "yyhui");
		PhoneInfoUtil.isFirst = true;
		// Quitting first makes loop() run only messages already due and then return, so the thread
		// can end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
