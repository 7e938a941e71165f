package cn.draritro.commonsdk.entry;

/**
 * 登录信息（渠道不读取其内容）
 */
public class CommonSdkLoginInfo {

}
