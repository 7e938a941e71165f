/* Stand-in for the iapppay payment SDK: the payment's answer; 1001 paid, 1003 cancelled. */
package com.iapppay.mpay.ifmgr;

public interface IPayResultCallback {

	void onPayResult(int resultCode, String signValue, String resultInfo);

}
