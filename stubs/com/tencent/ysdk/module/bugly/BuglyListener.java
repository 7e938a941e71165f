/* Stand-in for Tencent YSDK: Bugly's crash report hooks. */
package com.tencent.ysdk.module.bugly;

public interface BuglyListener {

	byte[] OnCrashExtDataNotify();

	String OnCrashExtMessageNotify();

}
