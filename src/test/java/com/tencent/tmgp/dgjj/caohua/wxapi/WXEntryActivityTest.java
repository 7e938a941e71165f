/*
 * Checks that an intent naming the WeChat entry activity by package and class name resolves
 * through the package manager to WXEntryActivity, and that the activity finishes as soon as it is
 * set up.
 */
package com.tencent.tmgp.dgjj.caohua.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void weChatStartsTheEntryByNameAndItFinishes() {
		// The component is given as strings, the way another app names it, rather than taken from
		// the class object.
		Intent intent = new Intent().setComponent(new ComponentName("com.tencent.tmgp.dgjj.caohua",
				"com.tencent.tmgp.dgjj.caohua.wxapi.WXEntryActivity"));
		assertEquals(WXEntryActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name);
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
	}

}
