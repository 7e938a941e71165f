/*
 * When the yyhui splash animation ends, initialises the payment SDK with the stored app id and
 * reports init success, completing YyhuiSdk.init.
 */
package cn.draritro.commonsdk.platform;

import cn.draritro.commonsdk.util.LogUtil;

import com.appchina.usersdk.SplashListener;
import com.iapppay.mpay.ifmgr.SDKApi;

class YyhuiSplashListener implements SplashListener {

	final YyhuiSdk adapter;
	
	YyhuiSplashListener(YyhuiSdk adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onAnimOver() {
		LogUtil.log("appid---" + adapter.appId);

		SDKApi.init(adapter.activity, 1, adapter.appId);
		adapter.callBack.initOnFinish("初始化成功", 0);

	}

}
