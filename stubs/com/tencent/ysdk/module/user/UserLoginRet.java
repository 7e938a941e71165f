/* Stand-in for Tencent YSDK: a sign-in's answer. */
package com.tencent.ysdk.module.user;

public class UserLoginRet {

	public int flag;//0 成功
	public int ret;//0 没有错误
	public int platform;//1 QQ, 2 微信
	public String open_id;
	public String user_id;

}
