/* Stand-in for the iapppay payment SDK: a payment request, signed with the MD5 of its parameters and the key. */
package com.iapppay.mpay.tools;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PayRequest {

	private final StringBuilder params = new StringBuilder();

	public void addParam(String name, Object value) {
		params.append(params.length() == 0 ? "" : "&").append(name).append('=').append(value);
	}

	public String genSignedUrlParamString(String key) {
		return sign(params.toString(), key);
	}

	/** the data, then "&sign=" and the MD5 of the data with the key */
	public static String sign(String data, String key) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					(data + "&key=" + key).getBytes(Charset.forName("UTF-8")));
			return data + "&sign=" + String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public static boolean isLegalSign(String signed, String key) {
		int at = signed.lastIndexOf("&sign=");
		return at >= 0 && signed.equals(sign(signed.substring(0, at), key));
	}

}
