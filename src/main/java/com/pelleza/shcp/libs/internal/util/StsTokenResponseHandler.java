/*
 * Turns the STS token reply into one onStsToken call. Success is whether retCode is "0000",
 * followed by retMsg, endPoint, securityToken, accessKeyId, bucketName and accessKeySecret in that
 * order. A request failure or malformed JSON gives false with the error message and null for every
 * credential field.
 */
package com.pelleza.shcp.libs.internal.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;

final class StsTokenResponseHandler implements Http.PostResult {

	final SdkHttpApiUtils.StsTokenCallback callback;

	StsTokenResponseHandler(SdkHttpApiUtils.StsTokenCallback callback) {
		this.callback = callback;
	}

	@Override
	public void failure(final String error, final int errorCode) {
		Logger.t("HttpApi").w("getSTSToken 失败 ,errorCode = %d, error:%s", errorCode, error);
		callback.onStsToken(false, error, null, null, null, null, null);
	}

	@Override
	public void success(final String str) {
		try {
			final JSONObject json = JSON.parseObject(str);
			// The fields are passed even when retCode is not "0000", and any field missing from
			// the reply is null.
			callback.onStsToken("0000".equals(json.getString("retCode")),
							json.getString("retMsg"),
							json.getString("endPoint"),
							json.getString("securityToken"),
							json.getString("accessKeyId"),
							json.getString("bucketName"),
							json.getString("accessKeySecret")
							);
		} catch (JSONException ex) {
			String msg = ex.getMessage();
			Logger.t("HttpApi").w("getSTSToken, %s  json = %s", msg, str);
			callback.onStsToken(false, msg, null, null, null, null, null);
		}
	}
}
