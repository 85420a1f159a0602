/*
 * Handles the server reply to a log file upload and reports the outcome to the service as message
 * 1568. The second argument is 1 on success and 0 otherwise, with the error text or the raw
 * response attached. Only a reply whose retCode is "0000" deletes the local log file.
 */
package com.pelleza.shcp.libs.internal.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.pelleza.shcp.libs.app.ShService;
import com.orhanobut.logger.Logger;

import java.io.File;

final class LogUploadCallback implements Http.PostResult {
	final File logFile;
	final ShService service;

	LogUploadCallback(File logFile, ShService service) {
		this.logFile = logFile;
		this.service = service;
	}

	@Override
	public void failure(final String error, final int errorCode) {
		Logger.t("HttpApi").w("getSTSToken 失败 ,errorCode = %d, error:%s", errorCode, error);
		service.sendMassageToMain(1568, 0, error);
	}

	@Override
	public void success(final String str) {
		try{
			JSONObject body = JSON.parseObject(str);
			if (body != null && "0000".equals(body.getString("retCode"))){
				// The file is removed only after the server confirms the upload, so any other
				// reply or a failed request leaves it on disk.
				logFile.delete();
				service.sendMassageToMain(1568, 1, null);
				return;
			}else {
				service.sendMassageToMain(1568, 0, str);
			}
			Logger.t("HttpApi").i("upLoadLogFileToContosoCloud，上传log Resp:"+str);
		}catch (JSONException ex) {
			String msg = ex.getMessage();
			Logger.t("HttpApi").w("getSTSToken, %s  json = %s", msg, str);
			service.sendMassageToMain(1568, 0, str);

		}
	}
}
