/*
 * Turns the payment SDK's result into the game's pay callback. Only a 1001 result whose signature
 * checks against the adapter's payKey gives 0; everything else gives -2.
 */
package cn.draritro.commonsdk.platform;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.tools.PayRequest;

class YyhuiPayListener implements IPayResultCallback {

	final YyhuiSdk adapter;

	YyhuiPayListener(YyhuiSdk adapter) {
		this.adapter =adapter;
	}

	@Override
	public void onPayResult(int resultCode, String signValue, String resultInfo) {
		if (1001 == resultCode) {
	    	LogUtil.log("xx", "signValue = " + signValue);
	    	if (signValue == null) {
	        	LogUtil.log("xx", "signValue is null ");
	    	}
	    	LogUtil.log("yyy", signValue + " ");
	    	// The signature is checked with the key that startPay stored; a null signature skips
	    	// the check and counts as failure.
	    	if (signValue != null && PayRequest.isLegalSign(signValue, adapter.payKey))  {
	        	LogUtil.log("支付成功");
	        	CallbackUtil.payFinish(adapter.callBack,
						0);
	    	} else {
	    		LogUtil.log("支付成功，但是验证签名失败");
	    		CallbackUtil.payFinish(adapter.callBack,
						-2);
	    	}
		} else if (1003 == resultCode) {
			LogUtil.log("fang", "取消支付");
			CallbackUtil.payFinish(adapter.callBack,
					-2);
		} else {
			CallbackUtil.payFinish(adapter.callBack, -2);
		}
	}

}
