/*
 * Robolectric tests of the YSDK channel against the YSDKApi built here and the local platform
 * server started by ChannelTest. Each test begins with an init that the game must see succeed. It
 * then drives the login, order, role and payment paths and checks the callbacks in the order they
 * arrive.
 */
package cn.draritro.commonsdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YsdkSdkTest extends ChannelTest {

	final YsdkSdk sdk = new YsdkSdk();

	@Before
	public void init() throws Exception {
		// uid is static and outlives each test instance, so it is cleared to keep one test's login
		// out of the next.
		YsdkSdk.uid = null;
		sdk.init(activity, new CommonSdkInitInfo(), callBack);
		assertEquals("初始化成功", await("initOnFinish", 0));
	}

	void login() throws Exception {
		sdk.login(activity, null);
		// The server echoes the uid it was sent, so the channel must report YSDK's open_id as uid,
		// with channel ysdk.
		awaitLogin(YSDKApi.user.open_id, "ysdk");
	}

	@Test
	public void loginAnswersThenFailedLoginLogsOutAndFails() throws Exception {
		// Each pass logs in first so that there is a user to lose. Flags 0, -2 and 3100 with ret 1
		// must all clear YSDKApi.user and give a failed login.
		for (int flag : new int[] { 0, -2, 3100 }) {
			login();
			UserLoginRet failed = new UserLoginRet();
			failed.flag = flag;
			failed.ret = 1;
			new YsdkListener(sdk).OnLoginNotify(failed);
			assertNull(YSDKApi.user);
			await("loginOnFinish", -1);
		}
	}

	@Test
	public void ordersAndRoleReportsNeedLogin() throws Exception {
		CommonSdkChargeInfo charge = new CommonSdkChargeInfo();
		// Before login the order id is the text "null", not a null reference. After login it is
		// the server's 32-character hex id, new each time.
		assertEquals("null", sdk.createOrder(charge, activity));
		login();
		String orderId = sdk.createOrder(charge, activity);
		assertEquals(32, orderId.length());
		assertNotEquals(orderId, sdk.createOrder(charge, activity));
		CommonSdkExtendData role = new CommonSdkExtendData();
		role.setRoleName("剑客");
		Map<String, String> report = reportRole(sdk, role);
		assertEquals(YsdkSdk.uid + " ysdk 剑客", report.get("uid") + " " + report.get("channel") + " "
				+ report.get("role_name"));
	}

	@Test
	public void payAnswersUnpaidPaidAndFailed() throws Exception {
		CommonSdkChargeInfo charge = new CommonSdkChargeInfo();
		// setPaid(false) makes recharge answer payState 1, which the game must get as -2.
		YSDKApi.setPaid(false);
		sdk.pay(activity, charge);
		assertEquals("支付失败", await("payOnFinish", -2));
		YSDKApi.setPaid(true);
		sdk.pay(activity, charge);
		assertEquals("支付成功", await("payOnFinish", 0));
		PayRet failed = new PayRet();
		failed.ret = 1;
		new YsdkListener(sdk).OnPayNotify(failed);
		await("payOnFinish", -2);
	}

}
