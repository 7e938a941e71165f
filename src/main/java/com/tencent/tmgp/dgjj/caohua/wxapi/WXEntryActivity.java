/*
 * Empty subclass; all behavior is inherited unchanged from BaseWXEntryActivity.
 */
package com.tencent.tmgp.dgjj.caohua.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {

}
