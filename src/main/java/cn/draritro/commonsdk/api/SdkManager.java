/*
 * Sends login, order and role reports to the platform server as form-encoded POSTs and returns the
 * raw answer body. The single instance is built lazily by the first getInstance call, which reads
 * the base URL once, so later calls ignore their context. Every public method goes through post,
 * which appends its path to that base URL.
 */
package cn.draritro.commonsdk.api;

import android.content.Context;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * 平台服务器，地址取自 meta-data "platform_url"
 */
public class SdkManager {

	private static SdkManager instance;

	/**
	 * Null when the meta-data key is missing; post then builds "null/login", the URL constructor
	 * throws MalformedURLException, an IOException, and the request returns null.
	 */
	private final String serverUrl;

	private SdkManager(Context context) {
		serverUrl = PhoneInfoUtil.getMetaData(context, "platform_url");
	}

	public static synchronized SdkManager getInstance(Context context) {
		if (instance == null) {
			instance = new SdkManager(context);
		}
		return instance;
	}

	/**
	 * 登录上报；各请求返回服务器的应答，失败为 null
	 */
	public String reportLogin(String uid, String openName, String channel) {
		return post("/login", "uid", uid, "open_name", openName, "channel",
				channel);
	}

	public String requestOrder(CommonSdkChargeInfo chargeInfo, String channel) {
		return post("/order", "uid", chargeInfo.getUid(), "product_id",
				chargeInfo.getProductId(), "amount", chargeInfo.getAmount(),
				"channel", channel);
	}

	public String reportExtendData(String uid, CommonSdkExtendData extendData,
			String onlineTime, String channel) {
		return post("/role", "uid", uid, "server_id", extendData.getServerId(),
				"role_id", extendData.getRoleId(), "role_name",
				extendData.getRoleName(), "role_level",
				extendData.getRoleLevel(), "online_time", onlineTime,
				"channel", channel);
	}

	/**
	 * params alternate name and value, and only values are URL-encoded: uid "u 1" becomes uid=u+1,
	 * and a null value is sent as the text "null". An odd count throws
	 * ArrayIndexOutOfBoundsException, which is not caught.
	 */
	private String post(String path, Object... params) {
		try {
			StringBuilder body = new StringBuilder();
			for (int i = 0; i < params.length; i += 2) {
				body.append(i == 0 ? "" : "&").append(params[i]).append('=')
						.append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl + path)
					.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// The \A delimiter makes next() return the whole body as one token; an empty body has
			// none, hence "". A non-2xx status makes getInputStream throw, which gives null.
			Scanner in = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
			String answer = in.hasNext() ? in.next() : "";
			in.close();
			return answer;
		} catch (IOException e) {
			LogUtil.log(path + " 请求失败: " + e);
			return null;
		}
	}

}
