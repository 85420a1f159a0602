/*
 * Compares the installed app version with the latest one the server reports. When the server's is
 * higher, it sends message 1558 to the service with both versions and a download address. Both
 * versions are parsed as whole numbers, so a versionName like "1.2" throws; that and any other
 * exception are caught and only printed. Request failures are only logged.
 */
package com.pelleza.shcp.libs.internal.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelleza.shcp.libs.app.ShService;
import com.orhanobut.logger.Logger;

final class VersionCheckCallback implements Http.PostResult {

	final ShService service;

	VersionCheckCallback(ShService service) {
		this.service = service;
	}

	@Override
	public void failure(final String error, final int errorCode) {
		Logger.t("HttpApi").w("请求云端版本号失败,msg=%s,errorCode=%d", error, errorCode);
	}

	@Override
	public void success(final String str) {
		Logger.t("HttpApi").i("请求云端版本号成功 is str"+str);
		try {
			final JSONObject json = JSON.parseObject(str);
			if ("0000".equals(json.getString("retCode"))) {
				String cloudVersion = json.getString("lastVersion");
				String url = json.getString("url");
				String ossUrl=json.getString("ossUrl");
				String packageName = service.getPackageName();
				Integer localVersion = Integer.valueOf(service.getPackageManager().getPackageInfo(packageName, 0).versionName);
				Integer cloudVer = Integer.valueOf(cloudVersion);
					// For example, a local "12" and a cloud "15" send 1558 with 12, 15 and true;
					// an equal or lower cloud version sends nothing.
					if (localVersion < cloudVer) {
						Bundle bundle = new Bundle();
						// prefer the OSS download address when the cloud provides one
						if (!TextUtils.isEmpty(ossUrl)){
						bundle.putString("url", ossUrl);
					    }else {
						bundle.putString("url", url);
						}
						service.sendMassageToMain(1558, localVersion, cloudVer, localVersion < cloudVer, bundle);

					}
				Logger.t("HttpApi").i("acme本地app版本号："+localVersion+" acme云端app版本号："+cloudVer);

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
