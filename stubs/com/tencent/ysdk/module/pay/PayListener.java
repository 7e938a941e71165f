/* Stand-in for Tencent YSDK: the payment answer's listener. */
package com.tencent.ysdk.module.pay;

public interface PayListener {

	void OnPayNotify(PayRet ret);

}
