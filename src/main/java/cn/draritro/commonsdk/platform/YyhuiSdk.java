/*
 * Adapts the yyhui account SDK and the iapppay payment SDK to the common ChannelSdk interface.
 * init reads the app id, shows a splash screen and leaves success to YyhuiSplashListener, which
 * initialises payment when the animation ends. login opens the account login screen, whose
 * listener fills the static uid. createOrder, reportExtendData and startPay rely on that uid and
 * on keys read from the device setup. startPay stores payKey so YyhuiPayListener can verify the
 * signed result.
 */
package cn.draritro.commonsdk.platform;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.SdkManager;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.appchina.usersdk.AccountManager;
import com.appchina.usersdk.YYHToolBar;
import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.ifmgr.SDKApi;
import com.iapppay.mpay.tools.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class YyhuiSdk implements ChannelSdk {

	Activity activity;//游戏活动对象
	CommonSdkCallBack callBack;//回调方法对象
	private final String channel = "yyhui";//渠道
	private int orientation = 1;//屏幕方向  1 竖屏  0 横屏
	String appId;//游戏ID
	String openName;//用户昵称
	static long loginTime = 0;//登录时间
	String payKey;//支付密钥
	static String uid;//用户ID


	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		String orderId = null;
		LogUtil.log(uid);
		if (TextUtils.isEmpty(uid)) {
			// No user gives the literal string "null"; a blank reply, a missing order_id or bad
			// JSON gives a null reference.
			orderId = "null";
		} else {
			String orderInfo = null;
			info.setUid(uid);
			orderInfo = SdkManager.getInstance(activity)
					.requestOrder(info, channel);
			try {
				if (!TextUtils.isEmpty(orderInfo)) {
					JSONObject order = new JSONObject(orderInfo);
					if (order.has("order_id")) {
						orderId = order.getString("order_id");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return orderId;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;
		startPay(activity, info);
	}


	@Override
	public void reportExtendData(Activity activity,
			CommonSdkExtendData extendData) {
		if (!TextUtils.isEmpty(uid)) {
			new Thread(new YyhuiExtendDataTask(this,activity,extendData)).start();
		}
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		// A null app id fails init at once; otherwise success is only reported after the splash
		// animation ends.
		if (null != PhoneInfoUtil.getRealAppid(activity)) {
			appId = "" + PhoneInfoUtil.getRealAppid(activity);
			// Landscape maps to 0, which the floating toolbar receives later.
			if (info.isLandScape())
				orientation = 0;
			AccountManager.initSetting(this.activity);

			AccountManager.openYYHSplash(this.activity, 1, 1500, new YyhuiSplashListener(this));

			LogUtil.log("appid---" + appId);
		} else {
			this.callBack.initOnFinish("初始化失败,缺少参数", -1);
		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		AccountManager.openYYHLoginActivity(activity, 1,
				new YyhuiLoginListener(this), true);
	}

	@Override
	public void showFloatIcon(Activity activity, boolean isLogin) {
		LogUtil.log("显示浮动图标");
		// The toolbar appears only when the SDK has a logged-in user and the caller also passes
		// true.
		if (AccountManager.isLogin(activity) && isLogin) {
			LogUtil.log("显示浮动图标2");
			YYHToolBar tool = YYHToolBar.getInstance(activity,
					2, 0, orientation, false,
					new YyhuiAccountListener(this), true, null, true);
			if (tool != null) {
				tool.show();
			}
			
		}
	}

	@Override
	public boolean isSupportRealName(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebugMode) {
		// Sets the global LogUtil debug flag.
		if (isDebugMode) {
			LogUtil.debug = true;
		} else {
			LogUtil.debug = false;
		}
	}



	@Override
	public boolean isSupportPause(Activity activity) {
		return false;
	}



	@Override
	public void onDestroy(Activity activity) {

	}


	@Override
	public boolean isSupportExit(Activity activity) {
		this.activity = activity;
		return false;
	}

		



	protected void startPay(Activity activity, CommonSdkChargeInfo info) {
		LogUtil.log("充值开始");
		// getChargeKeyId must give at least two entries: the payment app id first and the signing
		// key second.
		String[] keyid = PhoneInfoUtil.getChargeKeyId(activity);
		// Kept on the adapter so the pay listener can check the result signature with the same
		// key.
		payKey = keyid[1];

		LogUtil.log("----" + keyid[0]);

		PayRequest payRequest = new PayRequest();
		payRequest.addParam("notifyurl",
				"http://notify.gameplatform.example/platform_api/yyhui_notify.php");
		payRequest.addParam("appid", keyid[0]);
		payRequest.addParam("waresid", info.getProductId());//商品ID
		payRequest.addParam("exorderno", info.getOrderId());//订单ID
		payRequest.addParam("price", info.getAmount());//单价
		payRequest.addParam("cpprivateinfo", "123456");
		// Signs all the added parameters with the key; the resulting string is what the payment
		// SDK receives.
		String paramUrl = payRequest.genSignedUrlParamString(keyid[1]);

		LogUtil.log("notifyurl--" + "http://notify.gameplatform.example/platform_api/yyhui_notify.php"
				+ "  appid----" + keyid[0] + "  waresid----"
				+ info.getProductId() + "  exorderno----"
				+ info.getOrderId() + "  price----" + info.getAmount()
				+ "  paramUrl----" + paramUrl);

		SDKApi.startPay(activity, paramUrl, payCallback);
	}
	
	
	
	
	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		
    	loginTime = System.currentTimeMillis();
		
		// The null login info causes no problem because login does not read it.
		login(this.activity,null);
	}

	@Override
	public boolean isSupportSwitchAccount(Activity activity) {
		this.activity = activity;
		return false;
	}
		
	/**
	 * Created with the instance and reused for every payment started here.
	 */
	IPayResultCallback payCallback = new YyhuiPayListener(this);

}
