/* Stand-in for Tencent YSDK: the sign-in answers' listener. */
package com.tencent.ysdk.module.user;

public interface UserListener {

	void OnLoginNotify(UserLoginRet ret);

	void OnRelationNotify(UserRelationRet relationRet);

	void OnWakeupNotify(WakeupRet ret);

}
