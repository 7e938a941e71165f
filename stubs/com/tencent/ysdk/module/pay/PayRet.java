/* Stand-in for Tencent YSDK: a payment's answer. */
package com.tencent.ysdk.module.pay;

public class PayRet {

	public int ret;//0 没有错误
	public int flag;//错误码
	public int payState;//0 支付成功

}
