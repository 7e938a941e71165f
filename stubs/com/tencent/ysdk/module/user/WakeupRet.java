/* Stand-in for Tencent YSDK: the game info of a wake-up. */
package com.tencent.ysdk.module.user;

public class WakeupRet {
}
