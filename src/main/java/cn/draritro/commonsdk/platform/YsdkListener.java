/*
 * Receives YSDK login, payment, relation, wakeup and crash-report events and turns them into calls
 * on the owning YsdkSdk's game callback. A successful login sets the shared uid before the login
 * is reported onward. Payment results end as 0 for success or -2 otherwise. The remaining events
 * only log or supply crash text. The adapter's callBack must already be set by init before any
 * login or payment event arrives.
 */
package cn.draritro.commonsdk.platform;

import android.util.Log;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class YsdkListener implements UserListener, PayListener, BuglyListener {

	final YsdkSdk adapter;
	YsdkListener(YsdkSdk adapter){
		this.adapter = adapter;
	}
	
	@Override
	public byte[] OnCrashExtDataNotify() {
		// No extra binary data is attached to crash reports.
		return null;
	}

	@Override
	public String OnCrashExtMessageNotify() {
		Log.d("commonsdk", String.format(Locale.CHINA, "OnCrashExtMessageNotify called"));
		// Stamps the crash message with the current local time in the given pattern.
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		return "new Upload extra crashing message for bugly on " + time;
	}

	/**
	 * 登陆回调
	 */
	@Override
	public void OnLoginNotify(UserLoginRet ret) {
		switch (ret.flag) {
		case 0:
			// A zero flag with a nonzero ret still counts as failure: the YSDK session is logged
			// out and the game gets -1.
			if (ret.ret != 0) {
				Log.d("commonsdk", "UserLogin error!!!");
				adapter.logout();
				adapter.callBack.loginOnFinish("登陆失败", -1);
				return;
			}
			switch (ret.platform) {
			case 1:
				LogUtil.log("QQ登录成功");
				LogUtil.log("open_id = " + ret.open_id);
				LogUtil.log("user_id = " + ret.user_id);
				LogUtil.log("ret.tostring = " + ret.toString());
				break;
			case 2:
				LogUtil.log("微信登录成功");
				LogUtil.log("open_id = " + ret.open_id);
				LogUtil.log("user_id = " + ret.user_id);
				LogUtil.log("ret.tostring = " + ret.toString());
				break;
			default:
				break;
			}
			// The open_id becomes the shared uid used for orders and data reports, and the user_id
			// goes along as the second value of the login report.
			adapter.uid = ret.open_id;
			CallbackUtil.reportLogin(adapter.activity, adapter.uid, ret.user_id,
					"ysdk", adapter.callBack);
			break;
		// These listed flags end the same way as any other unlisted flag, but they also log the
		// full result first.
		case -2:
		case 1002:
		case 1003:
		case 2000:
		case 2001:
		case 2002:
		case 2004:
			Log.d("commonsdk", ret.toString());
			adapter.logout();
			adapter.callBack.loginOnFinish("登陆失败", -1);
			break;
		default:
			// 其他错误，统一登出处理
			adapter.logout();
			adapter.callBack.loginOnFinish("登陆失败", -1);
			break;

		}
	}

	/**
	 * 支付回调
	 */
	@Override
	public void OnPayNotify(PayRet ret) {
		LogUtil.log("OnPayNotify ret = " + ret.toString());
		if (ret.ret == 0) {
			// ret==0表示支付过程没有发现错误，但这个时候不一定代表支付成功了。
			switch (ret.payState) {
			// States -1, 1 and 2 are all reported to the game as a failed payment with -2.
			case -1:
			case 1:
			case 2:
				CallbackUtil.payFinish(adapter.callBack,
						-2);

				break;
			case 0:// 支付成功
				CallbackUtil.payFinish(adapter.callBack,
						0);
				break;

			}
		} else {
			// The flag only chooses the log text; every nonzero ret ends with -2.
			switch (ret.flag) {
			case -2:
				LogUtil.log("OnPayNotify 登陆态过期，请重新登陆 = "
						+ ret.toString());
				break;
			case 4002:
				LogUtil.log("OnPayNotify 支付失败，参数错误 = " + ret.toString());
				break;
			case 4001:
				LogUtil.log("OnPayNotify 用户取消支付 = " + ret.toString());
				break;
			default:
				LogUtil.log("OnPayNotify 支付异常 = " + ret.toString());
				break;
			}
			CallbackUtil.payFinish(adapter.callBack,
					-2);
		}
	}

	/**
	 * 获取好友列表关系链回调
	 */
	@Override
	public void OnRelationNotify(UserRelationRet relationRet) {
		LogUtil.log("OnRelationNotify.relationRet = " + relationRet.toString());
	}

	/**
	 * 拉起应用带的游戏信息
	 */
	@Override
	public void OnWakeupNotify(WakeupRet ret) {
		LogUtil.log("OnWakeupNotify");
	}

}
