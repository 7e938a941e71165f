/* Stand-in for Tencent YSDK: the friends list's answer. */
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
