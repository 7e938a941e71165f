/*
 * Robolectric tests of the AppChina channel with iapppay payments, against the account and payment
 * classes built here and the platform server from ChannelTest. To sign in, the test builds the
 * login activity that the channel started; its onCreate signs in a new numbered user, and the
 * channel must finish that activity and report the user to the server.
 */
package cn.draritro.commonsdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;

import com.appchina.model.ErrorMsg;
import com.appchina.model.LoginErrorMsg;
import com.appchina.usersdk.YYHLoginActivity;
import com.appchina.usersdk.YYHToolBar;
import com.iapppay.mpay.ifmgr.SDKApi;
import com.iapppay.mpay.tools.PayRequest;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YyhuiSdkTest extends ChannelTest {

	final YyhuiSdk sdk = new YyhuiSdk();

	@Before
	public void init() throws Exception {
		YyhuiSdk.uid = null;
		sdk.init(activity, new CommonSdkInitInfo(), callBack);
		// The payment SDK must receive app id 10000001. initWithoutAppIdFails shows that init
		// fails with -1 when the app_id meta-data is gone.
		assertEquals("10000001", SDKApi.appId);
		await("initOnFinish", 0);
	}

	/** the stand-in's sign-in screen opens, is finished, and the game gets the server's answer */
	void login() throws Exception {
		sdk.login(activity, null);
		signIn();
	}

	void signIn() throws Exception {
		// getNextStartedActivity gives the intent the channel started. Building it runs onCreate,
		// which signs the user in, and isFinishing proves that the screen was closed.
		assertTrue(Robolectric.buildActivity(YYHLoginActivity.class, shadowOf(activity).getNextStartedActivity())
				.setup().get().isFinishing());
		awaitLogin(YyhuiSdk.uid, "yyhui");
	}

	@Test
	public void initWithoutAppIdFails() throws Exception {
		// Removes app_id from the package meta-data that Robolectric holds, so a getMetaData
		// lookup of app_id yields null.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData.remove("app_id");
		sdk.init(activity, new CommonSdkInitInfo(), callBack);
		assertEquals("初始化失败,缺少参数", await("initOnFinish", -1));
	}

	@Test
	public void loginAndSwitchAccount() throws Exception {
		login();
		String first = YyhuiSdk.uid;
		sdk.switchAccount(activity, null);
		signIn();
		// Each sign-in creates the next numbered user, so the uid after the switch differs.
		assertNotEquals(first, YyhuiSdk.uid);
	}

	@Test
	public void loginErrorsFail() throws Exception {
		YyhuiLoginListener listener = new YyhuiLoginListener(sdk);
		// Statuses 100, 201, 202 and 300, and a plain error, must each reach the game as a failed
		// login.
		for (int status : new int[] { 100, 201, 202, 300 }) {
			LoginErrorMsg error = new LoginErrorMsg();
			error.status = status;
			listener.onLoginError(activity, error);
			await("loginOnFinish", -1);
		}
		listener.onError(activity, new ErrorMsg());
		await("loginOnFinish", -1);
	}

	@Test
	public void floatIconOnceLoggedInChangesAccountAndLogsOut() throws Exception {
		login();
		String first = YyhuiSdk.uid;
		sdk.showFloatIcon(activity, true);
		// changeAccount signs a new user in and notifies the toolbar's listener. The game must
		// first get a relogin notice and then the server's login answer for the new uid.
		YYHToolBar.shown.changeAccount();
		assertEquals("用户切换账号成功", await("ReloginOnFinish", 0));
		awaitLogin(YyhuiSdk.uid, "yyhui");
		assertNotEquals(first, YyhuiSdk.uid);
		YYHToolBar.shown.logout();
		assertEquals("用户注销账号", await("ReloginOnFinish", 0));
		// After logout, a second showFloatIcon must leave shown null.
		YYHToolBar.shown = null;
		sdk.showFloatIcon(activity, true);
		assertNull(YYHToolBar.shown);
	}

	@Test
	public void payIsSignedAndItsResultChecked() throws Exception {
		CommonSdkChargeInfo charge = new CommonSdkChargeInfo();
		charge.setOrderId("o1");
		// With no paid key, startPay answers 1003. The request must still carry the order id as
		// exorderno and be signed with local-pay-key.
		SDKApi.setPaid(null);
		sdk.pay(activity, charge);
		assertTrue(SDKApi.request.contains("exorderno=o1") && PayRequest.isLegalSign(SDKApi.request, "local-pay-key"));
		await("payOnFinish", -2);
		SDKApi.setPaid("local-pay-key");
		sdk.pay(activity, charge);
		await("payOnFinish", 0);
		// A 1001 answer signed with another key must count as failed, so the result signature has
		// to be checked against local-pay-key.
		SDKApi.setPaid("another-key");
		sdk.pay(activity, charge);
		await("payOnFinish", -2);
		sdk.payCallback.onPayResult(1002, null, "支付失败");
		await("payOnFinish", -2);
		// Clears the static paid key so that later tests start on the cancelled path.
		SDKApi.setPaid(null);
	}

	@Test
	public void ordersAndRoleReportsNeedLogin() throws Exception {
		CommonSdkChargeInfo charge = new CommonSdkChargeInfo();
		assertEquals("null", sdk.createOrder(charge, activity));
		CommonSdkExtendData role = new CommonSdkExtendData();
		role.setRoleId("r9");
		int before = server.roles.size();
		// This report is made before login and must not reach the server; the final size check
		// proves that only the report made after login arrived.
		sdk.reportExtendData(activity, role);
		login();
		assertEquals(32, sdk.createOrder(charge, activity).length());
		Map<String, String> report = reportRole(sdk, role);
		assertEquals(YyhuiSdk.uid + " r9", report.get("uid") + " " + report.get("role_id"));
		assertTrue(report.get("online_time").matches("\\d+"));
		assertEquals(before + 1, server.roles.size());
	}

}
