/* Stand-in for Tencent YSDK: the sign-in platform to choose. */
package com.tencent.ysdk.framework.common;

public enum ePlatform {
	None
}
