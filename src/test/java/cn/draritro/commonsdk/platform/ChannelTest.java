package cn.draritro.commonsdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import server.PlatformServer;

/** The game's activity and callback, and the platform server at the manifest's address. */
abstract class ChannelTest {

	static PlatformServer server;

	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/** the game's callbacks, as "method code message" */
	final List<String> calls = new ArrayList<>();

	final CommonSdkCallBack callBack = (CommonSdkCallBack) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { CommonSdkCallBack.class }, (proxy, method, args) -> {
				calls.add(method.getName() + " " + args[1] + " " + args[0]);
				return null;
			});

	@BeforeClass
	public static void startServer() throws Exception {
		server = new PlatformServer(18080);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}

	/** the role report that reportExtendData brings to the server */
	Map<String, String> reportRole(ChannelSdk sdk, CommonSdkExtendData role) throws InterruptedException {
		int before = server.roles.size();
		sdk.reportExtendData(activity, role);
		until(() -> server.roles.size() > before);
		return server.roles.get(before);
	}

	/** takes the game's next callback, which must be this one; returns its message */
	String await(String method, int code) throws InterruptedException {
		until(() -> !calls.isEmpty());
		String call = calls.remove(0), prefix = method + " " + code + " ";
		assertTrue(call, call.startsWith(prefix));
		return call.substring(prefix.length());
	}

	/** the server's answer to the login report, for that user */
	void awaitLogin(String uid, String channel) throws Exception {
		JSONObject answer = new JSONObject(await("loginOnFinish", 0));
		assertTrue(answer.has("token"));
		assertEquals(uid + " " + channel, answer.getString("uid") + " " + answer.getString("channel"));
	}

}
