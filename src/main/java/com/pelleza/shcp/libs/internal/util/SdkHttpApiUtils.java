/*
 * Sends the SDK's HTTP calls to the cloud service and turns each reply into a message for the app.
 * The calls cover SDK validation, cloud ID and key retrieval, user-config backups, user info, log
 * upload and version checks. Each public method checks its inputs, builds a JSON, form or
 * multipart body, and posts it through Http with an anonymous or named PostResult. The callback
 * parses the reply, which counts as success only when it carries the expected retCode. It then
 * reports through ShService.sendMassageToMain with a fixed message code, or through a Handler. Log
 * upload to OSS is a two-step chain: an STS token request whose callback starts the object upload,
 * which on success posts the upload metadata.
 */
package com.pelleza.shcp.libs.internal.util;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pelleza.sdk.common.logger.LogManager;
import com.pelleza.shcp.libs.R;
import com.pelleza.shcp.libs.app.PellezaSdk;
import com.pelleza.shcp.libs.app.ShConfig;
import com.pelleza.shcp.libs.app.ShService;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.MessageBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.constants.ServiceConst;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;
import com.pelleza.shcp.libs.util.MD5Encrypt;
import com.pelleza.shcp.libs.util.StringUtil;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SdkHttpApiUtils {
	/**
	 * Passed as arg1 in the OSS log-upload path's 1568 messages. Its value 0 matches the failure
	 * flag that upLoadLogFile sends for the same code.
	 */
	public static final int defaultCode = 0;
	/**
	 * Shared by every callMsgId call, at millisecond precision.
	 */
	private static final SimpleDateFormat msgIdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");

	/**
	 * Receives the STS token request's outcome. On failure only result is meaningful, and the
	 * other fields are null when the request could not be built. upLoadLogFileToAliOSS wires it to
	 * uploadLogToAliOSS.
	 */
	interface StsTokenCallback {
		void onStsToken(boolean stsTokenSuccess, String result, String endpoint, String securityToken, String accessKeyID, String bucketName, String accessKeySecret);
	}

	/**
	 * Runs as the StsTokenCallback target. It uploads the zipped log to the OSS bucket with the
	 * temporary credentials, then posts the file's metadata to API_LOG_UPLOAD. Every failure is
	 * reported as message 1568.
	 */
	private static void uploadLogToAliOSS(ShService service, String deviceId_, File logFile_, PellezaSdk sdk_, boolean stsTokenSuccess, String result,
										  final String endpoint, final String securityToken, final String accessKeyID, final String bucketName,
										  final String accessKeySecret) {
		// A failed token request carries its error text in result, and that text is forwarded to
		// the app unchanged.
		if (!stsTokenSuccess) {
			Logger.t("HttpApi").w("upLoadLogFileToAliOSS failed, STSToken fail :%s", result);
			service.sendMassageToMain(1568, defaultCode, result);
			return;
		}

		// Each request waits up to 30 s to connect and 30 s on the socket, with at most 5 requests
		// in parallel and 2 retries before onFailure fires.
		ClientConfiguration conf = new ClientConfiguration();
		conf.setConnectionTimeout(30 * 1000); // 连接超时
		conf.setSocketTimeout(30 * 1000); // socket超时
		conf.setMaxConcurrentRequest(5); // 最大并发请求数
		conf.setMaxErrorRetry(2); // 失败后最大重试次数
		OSSLog.enableLog();

		final OSSClient oss;

		OSSStsTokenCredentialProvider credentialProvider;
		// Credentials are the temporary key pair plus security token from the STS reply, so the
		// client works only while that token is valid.
		credentialProvider = new OSSStsTokenCredentialProvider(accessKeyID, accessKeySecret, securityToken);

		oss = new OSSClient(service.getApplicationContext(), endpoint, credentialProvider, conf);
		final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = format.format(new Date());

		String deviceId;
		// Device id fallback order: the caller's id, then the hex form of SdkConfig.isCloudHostID,
		// then MODEL_SERIAL built from Build fields.
		if (TextUtils.isEmpty(deviceId_)) {
			deviceId = StringUtil.toHexString(SdkConfig.isCloudHostID);
			if (TextUtils.isEmpty(deviceId))
				deviceId = String.format("%s_%s", Build.MODEL, Build.SERIAL);
		} else {
			deviceId = deviceId_;
		}
		// The millisecond timestamp makes repeated uploads of the same zip file land under
		// distinct object names.
		Long timeStamp = System.currentTimeMillis();
		final String finalDeviceId = deviceId;
		final File logFile = logFile_;
		final PellezaSdk sdk = sdk_;
		final String appType = "02000003";
		final String mac = "00149713c65e";
		// For example, device "abc", timestamp 123 and file "log.zip" give object name
		// "abc_123_log.zip" and key appType/mac/<day>/abc_123_log.zip.
		final String objectName = String.format("%s_%d_%s", deviceId, timeStamp, logFile.getName());
		final String objectKey = String.format("%s/%s/%s/%s", appType, mac, dateString, objectName);

		// The file is uploaded from its absolute path, so the zip must still exist when the async
		// task reads it.
		PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, logFile.getAbsolutePath());
		Logger.t("HttpApi").i("objectKey %s", objectKey);
		// 异步上传时可以设置进度回调
		put.setProgressCallback((request, currentSize, totalSize) -> onUploadProgress(request, currentSize, totalSize));

		// waitUntilFinished blocks the calling thread until onSuccess or onFailure has run, so
		// this method is synchronous from the caller's view.
		oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
			@Override
			public void onSuccess(PutObjectRequest request, PutObjectResult result) {
				Logger.t("HttpApi").i("upLoadLogFileToAliOSS success");
				// A missing sdk, service or file skips the metadata post silently, and no 1568
				// message is sent in that case.
				if (sdk != null && service != null && logFile != null) {
					try {
						Http post;
						post = new Http(SdkConfig.API_LOG_UPLOAD, SdkConfig.HTTP_CONNECT_TIMEOUT);
						SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						String currentTime = format.format(new java.util.Date());
						// Splitting "yyyy-MM-dd HH:mm:ss" at the space leaves the day in msgId[0],
						// which becomes the last segment of filePath.
						String[] msgId = currentTime.split(" ");
						// finalDeviceId is never empty after the fallback chain above, so
						// getHostRemoteId is only a guard here.
						String deviceId = TextUtils.isEmpty(finalDeviceId) ? sdk.getHostRemoteId() : finalDeviceId;
						JSONObject json = new JSONObject();
						json.put("msgId", currentTime);
						json.put("deviceId", deviceId);
						json.put("logLevel", 1);
						json.put("logTime", currentTime);
						json.put("simpleContent", "Android App Log");
						json.put("logAction", "Android App Log");
						json.put("filePath", String.format("%s/%s/%s", appType, mac, msgId[0]));
						// filePath plus fileName must name the uploaded object, so the server can
						// find it under the same prefix as objectKey.
						json.put("fileName", objectName);
						// LogUploadCallback receives the log file and service and takes over the
						// reply from here.
						post.postJoson(json.toString(), new LogUploadCallback(logFile, service));
					} catch (Exception e) {
						Logger.t("HttpApi").w("upLoadLogFileToPellezaCloud 失败 , error:%s", e.getMessage());
						service.sendMassageToMain(1568, defaultCode, e.getMessage());
					}
				}
			}

			@Override
			public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
				if (clientExcepion != null)
					Logger.t("HttpApi").w("upLoadLogFileToAliOSS failed, clientExcepion : %s", clientExcepion.getMessage());
				if (serviceException != null) {
					Logger.t("HttpApi").w("upLoadLogFileToAliOSS failed, serviceException : StatusCode = %d,ErrorCode=%s,RequestId=%s,HostId=%s,RawMessage=%s",
							serviceException.getStatusCode(), serviceException.getErrorCode(),
							serviceException.getRequestId(),
							serviceException.getHostId(),
							serviceException.getRawMessage());
				}
				// Unlike the token failure, this message carries no error text, so the details
				// appear only in the log lines above.
				service.sendMassageToMain(1568, defaultCode, null);
			}
		}).waitUntilFinished();
	}

	/**
	 * Called for each progress update of the put request, and only logs it.
	 */
	private static void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {
		Logger.t("HttpApi").d("upLoadLogFileToAliOSS, currentSize = %d, totalSize = %d", currentSize, totalSize);
	}

	/**
	 * Returns the current local time at millisecond precision as a message id. Two calls within
	 * the same millisecond return the same id.
	 */
	public static String callMsgId() {
		String msgId = msgIdFormat.format(new Date());
		return msgId;
	}

	public static boolean checkPellezaCloudDomainName(String domainName) {
		if (TextUtils.isEmpty(domainName)) {
			return false;
		}
		try {
			if (!domainName.startsWith("https") && !domainName.startsWith("http"))
				domainName = "http://" + domainName;
			// HttpUrl.parse returns null rather than throwing for malformed input, which is why a
			// null check decides the result.
			HttpUrl httpUrl = HttpUrl.parse(domainName);
			if (httpUrl != null)
				return true;
			return false;
		} catch (Exception e) {
			Logger.w("checkPellezaCloudDomainName(%s), error : %s", domainName, e);
			return false;
		}
	}

	/**
	 * Validates the SDK key with the server and updates SdkConfig.isSdkValid. If the request fails
	 * at the HTTP level, connecting still proceeds through handleConnectBean.
	 */
	public static void checkSdkValid(ShService service, String key) {
		if (service == null) return;
		JSONObject json = new JSONObject();
		Http www = new Http("http://app.smarthome.example:13930/validSdk");
		String sdkSecret = SdkConfig.pellezaAppSecret;
		Logger.t("HttpApi").i("验证有效性 key:" + key);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String currentTime = format.format(new java.util.Date());
		String msgId = callMsgId();
		// The signature is the MD5, in hex, of key + secret + msgId + reqTime. The same msgId and
		// reqTime are sent in the body, so the server can recompute it.
		String _sign = key + sdkSecret + msgId + currentTime;
		String sign = StringToByte16.toHexString1(MD5Encrypt.encrypt(_sign));
		json.put("sdkCode", key);
		json.put("msgId", msgId);
		json.put("reqTime", currentTime);
		json.put("sign", sign);
		Logger.t("HttpApi").i("验证有效性 json:" + json.toString());
		www.postJoson(json.toString(), new Http.PostResult() {

			@Override
			public void success(String str) {
				try {
					JSONObject object = JSON.parseObject(str);
					int retCode = object.getIntValue("result");
					// A result of 0 means rejected: the SDK is marked invalid, m_state is set to 4
					// and message 27 is sent. Any other value counts as valid, sends 26 and starts
					// the connection.
					if (retCode == 0) {
						SdkConfig.isSdkValid = false;
						ServiceConst.m_state = 4;
						service.sendMassageToMain(27);
					} else {
						SdkConfig.isSdkValid = true;
						service.sendMassageToMain(26);
						service.handleConnectBean();
					}
				} catch (Exception e) {
					// An unparseable reply is treated like a rejection, not like a network
					// failure.
					SdkConfig.isSdkValid = false;
					ServiceConst.m_state = 4;
					service.sendMassageToMain(27);
					Logger.t("HttpApi").i("验证SDK有效性 JSON 解析失败,JSON = %s", str);
				}
				Logger.t("HttpApi").i("验证有效性 Permission.isSdkValid :" + SdkConfig.isSdkValid);
			}

			@Override
			public void failure(String str, int num) {
				Logger.t("HttpApi").w("可能由于网络问题，验证有效性失败,则直接登录( cause: %s)", str);
				// A network failure leaves isSdkValid as it was and still goes on to connect.
				service.handleConnectBean();
			}
		});
	}

	/**
	 * 上传用户配置数据
	 */
	public static void uploadUserConfigFile(PellezaSdk sdk, ShService service, String filename) {
		// Null inputs, demo mode or an empty filename return without sending any message.
		if (sdk == null || service == null) return;
		if (sdk.isDemoMode()) return;
		if (TextUtils.isEmpty(filename)) return;
		try {
			Http get = new Http(SdkConfig.API_USER_CONFIG_UPLOAD, SdkConfig.HTTP_CONNECT_TIMEOUT);
			JSONObject json = new JSONObject();
			final String hostId = sdk.getHostId(true);
			final String userName = sdk.getCurLoginUser().getUserName();
			json.put("msgId", UUID.randomUUID().toString());
			json.put("deviceId", hostId);
			json.put("userId", userName);
			json.put("fileName", filename);
			// The backup content is read for the current user and host MAC before the request is
			// sent, so any exception it raises becomes the empty-payload 1569 failure below.
			String userDate = BackupUtils.getUserConfigFileContentBySortType(service, SdkConfig.hostmac, sdk.getCurLoginUser().getUserName());
			json.put("userData", userDate);
			get.postJoson(json.toString(), new Http.PostResult() {
				@Override
				public void success(String result) {
					try {
						JSONObject object = JSON.parseObject(result);
						String retcode = object.getString("retCode");
						// Only retCode "0000" counts as success. The reply is message 1569 with
						// arg1 1 and the filename, or arg1 0 with the raw reply or error text.
						if ("0000".equals(retcode)) {
							Logger.t("HttpApi").i("上传 %s 用户 %s  配置数据 成功", hostId, userName);
							service.sendMassageToMain(1569, 1, filename);
						} else {
							Logger.t("HttpApi").w("上传 %s 用户 %s  配置数据 失败,%s", hostId, userName, result);
							service.sendMassageToMain(1569, 0, result);
						}
					} catch (JSONException e) {
						Logger.t("HttpApi").w("uploadUserConfigFile, %s  json = %s", e.getMessage(), result);
						service.sendMassageToMain(1569, 0, result);
					}
				}

				@Override
				public void failure(String errorStr, int errorCode) {
					Logger.t("HttpApi").w("上传 %s 用户 %s  配置数据 失败 , error:%s", hostId, userName, errorStr);
					service.sendMassageToMain(1569, 0, errorStr);
				}
			});
		} catch (Exception e) {
			// This catch covers failures while building the request, such as getCurLoginUser
			// returning null, and reports them with an empty payload.
			service.sendMassageToMain(1569, 0, "");
		}

	}

	/**
	 * 获取用户配置文件列表
	 */
	public static void listUserConfigFile(PellezaSdk sdk, ShService service) {
		if (sdk == null || service == null)
			return;
		// Unlike upload, listing has no filename check; the request is keyed only by host and
		// user.
		if (sdk.isDemoMode())
			return;
		try {
			Http get = new Http(SdkConfig.API_USER_CONFIG_LIST, SdkConfig.HTTP_CONNECT_TIMEOUT);
			final String hostId = sdk.getHostId(true);
			final String userName = sdk.getCurLoginUser().getUserName();
			JSONObject json = new JSONObject();
			json.put("msgId", UUID.randomUUID().toString());
			json.put("deviceId", hostId);
			json.put("userId", userName);
			get.postJoson(json.toString(), new Http.PostResult() {
				@Override
				public void success(String result) {
					try {
						JSONObject object = JSON.parseObject(result);
						String retcode = object.getString("retCode");
						if ("0000".equals(retcode)) {
							Logger.t("HttpApi").i("获取 %s 用户 %s  配置数据列表 成功", hostId, userName);
							ArrayList<String> list = new ArrayList<>();
							// A missing fileNames array still counts as success and yields an
							// empty list.
							JSONArray fileNames = object.getJSONArray("fileNames");
							if (fileNames != null) {
								for (int i = 0; i < fileNames.size(); i++) {
									list.add(fileNames.getString(i));
								}
							}
							// The list is sent as the message payload with arg1 1. Failures send
							// arg1 0 with the raw reply or error text.
							service.sendMassageToMain(1571, 1, list);
						} else {
							Logger.t("HttpApi").w("获取 %s 用户 %s  配置数据列表 失败,%s", hostId, userName, result);
							service.sendMassageToMain(1571, 0, result);
						}
					} catch (JSONException e) {
						Logger.t("HttpApi").w("listUserConfigFile, %s  json = %s", e.getMessage(), result);
						service.sendMassageToMain(1571, 0, result);
					}
				}

				@Override
				public void failure(String errorStr, int errorCode) {
					Logger.t("HttpApi").w("获取 %s 用户 %s  配置数据列表 失败 , error:%s", hostId, userName, errorStr);
					service.sendMassageToMain(1571, 0, errorStr);
				}
			});
		} catch (Exception e) {
			service.sendMassageToMain(1571, 0, "");
		}
	}

	/**
	 * 下载一个用户配置文件
	 */
	public static void downloadUserConfigFile(PellezaSdk sdk, ShService service, String filename) {
		if (sdk == null || service == null)
			return;
		// Resolves host id and user name from the SDK and delegates. A null current user throws
		// here, outside the delegate's try block.
		if (TextUtils.isEmpty(filename))
			return;
		downloadUserConfigFile(service, sdk.getHostId(true), sdk.getCurLoginUser().getUserName(), filename);
	}

	/**
	 * Fetches one stored config by name and applies it locally via
	 * BackupUtils.useUserConfigFileContent. Message 1570 has arg1 1 only if the server returns
	 * "0000" and the content is applied.
	 */
	public static void downloadUserConfigFile(ShService service, String hostId, final String userName, final String filename) {
		if (service == null)
			return;
		try {
			Http get = new Http(SdkConfig.API_USER_CONFIG_DOWNLOAD, SdkConfig.HTTP_CONNECT_TIMEOUT);
			JSONObject json = new JSONObject();
			json.put("msgId", UUID.randomUUID().toString());
			json.put("deviceId", hostId);
			json.put("userId", userName);
			json.put("fileName", filename);
			get.postJoson(json.toString(), new Http.PostResult() {
				@Override
				public void success(String result) {
					try {
						JSONObject object = JSON.parseObject(result);
						String retcode = object.getString("retCode");
						if ("0000".equals(retcode)) {
							Logger.t("HttpApi").i("下载 %s 用户 %s  配置数据 成功", hostId, userName);
							// The server's retCode "0000" alone is not enough: arg1 follows
							// whether the userData was actually applied.
							boolean isSuccess = BackupUtils.useUserConfigFileContent(service, SdkConfig.hostmac, userName, object.getString("userData"));
							Logger.t("HttpApi").i("useUserConfigFileContent file result: %b", isSuccess);
							service.sendMassageToMain(1570, isSuccess ? 1 : 0, filename);

						} else {
							Logger.t("HttpApi").w("下载 %s 用户 %s  配置数据 失败,%s", hostId, userName, result);
							service.sendMassageToMain(1570, 0, result);
						}
					} catch (JSONException e) {
						Logger.t("HttpApi").w("downloadUserConfigFile, %s  json = %s", e.getMessage(), result);
						service.sendMassageToMain(1570, 0, result);
					}
				}

				@Override
				public void failure(String errorStr, int errorCode) {
					Logger.t("HttpApi").w("下载 %s 用户 %s  配置数据 失败 , error:%s", hostId, userName, errorStr);
					service.sendMassageToMain(1570, 0, errorStr);
				}
			});
		} catch (Exception e) {
			Logger.t("HttpApi").w("downloadUserConfigFile, %s", e.getMessage());
			// Request-building errors report the fixed text "parameter error" instead of the
			// exception message.
			service.sendMassageToMain(1570, 0, "parameter error");
		}

	}

	/**
	 * 删除用户配置文件
	 */
	public static void deleteUserConfigFile(PellezaSdk sdk, ShService service, String filename) {
		// There is no demo-mode check here, unlike upload and list.
		if (sdk == null || service == null)
			return;
		if (TextUtils.isEmpty(filename))
			return;
		try {
			Http get = new Http(SdkConfig.API_USER_CONFIG_DELETE, SdkConfig.HTTP_CONNECT_TIMEOUT);
			final String hostId = sdk.getHostId(true);
			final String userName = sdk.getCurLoginUser().getUserName();
			JSONObject json = new JSONObject();
			json.put("msgId", UUID.randomUUID().toString());
			json.put("deviceId", hostId);
			json.put("userId", userName);
			json.put("fileName", filename);
			get.postJoson(json.toString(), new Http.PostResult() {
				@Override
				public void success(String result) {
					try {
						JSONObject object = JSON.parseObject(result);
						String retcode = object.getString("retCode");
						// Success is reported as message 1572 with arg1 1 and the deleted
						// filename.
						if ("0000".equals(retcode)) {
							Logger.t("HttpApi").i("获取 %s 用户 %s  配置数据列表 成功", hostId, userName);
							service.sendMassageToMain(1572, 1, filename);
						} else {
							Logger.w("获取 %s 用户 %s  配置数据列表 失败,%s", hostId, userName, result);
							service.sendMassageToMain(1572, 0, result);
						}
					} catch (JSONException e) {
						Logger.t("HttpApi").w("deleteUserConfigFile, %s  json = %s", e.getMessage(), result);
						service.sendMassageToMain(1572, 0, result);
					}
				}

				@Override
				public void failure(String errorStr, int errorCode) {
					Logger.t("HttpApi").w("获取 %s 用户 %s  配置数据列表 失败 , error:%s", hostId, userName, errorStr);
					service.sendMassageToMain(1572, 0, errorStr);
				}
			});
		} catch (Exception e) {
			service.sendMassageToMain(1572, 0, "");
		}

	}

	/**
	 * Downloads the user's profile data and extracts its logo field. Every failure sends message
	 * 1559 with no payload, so a receiver can tell success by the presence of the logo string.
	 */
	public static void getUserInfoFromHttp(PellezaSdk sdk, ShService service) {
		if (sdk == null || service == null)
			return;
		try {
			// Requires a known remote host id (not null and not the literal "unknow") and a
			// logged-in user with a name. Otherwise it reports failure at once.
			if (sdk.getHostRemoteId() == null
					|| sdk.getHostRemoteId().equals("unknow")
					|| sdk.getCurLoginUser() == null
					|| TextUtils.isEmpty(sdk.getCurLoginUser().getUserName())) {
				service.sendMassageToMain(1559);
				return;
			}

			JSONObject json = new JSONObject();
			Http post = new Http("http://app.smarthome.example:13930/downloadUserInfo");

			String deviceId = sdk.getHostRemoteId();
			String userId = sdk.getCurLoginUser().getUserName();
			json.put("deviceId", deviceId);
			json.put("userId", userId);
			json.put("msgId", callMsgId());

			post.postJoson(json.toString(), new Http.PostResult() {

				@Override
				public void success(String str) {
					try {
						JSONObject object = JSON.parseObject(str);
						String retcode = object.getString("retCode");
						if ("0000".equals(retcode)) {
							// userData arrives as a hex string of gzip-compressed JSON: it is
							// hex-decoded, decompressed, parsed, and then only "logo" is read.
							byte[] bytes = StringToByte16.HexStringtoBytes(object.getString("userData"));
							String userData = Gzip.uncompressToString(bytes);
							JSONObject object1 = JSON.parseObject(userData);
							String str_logo = object1.getString("logo");
							service.sendMassageToMain(1559, str_logo);
						} else
							service.sendMassageToMain(1559);
					} catch (JSONException e) {
						e.printStackTrace();
						service.sendMassageToMain(1559);
					} catch (Exception e) {
						service.sendMassageToMain(1559);
					}
				}

				@Override
				public void failure(String str, int num) {
					service.sendMassageToMain(1559);
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
			service.sendMassageToMain(1559);
		}
	}

	/**
	 * Uploads a local file as multipart form data along with the host and user ids. Success is
	 * message 1560 with the logo string from the reply; failures are 1561.
	 */
	public static void saveUserInfoToHttp(PellezaSdk sdk, ShService service, String filePath) {
		if (sdk == null || service == null)
			return;
		// The same host and user preconditions as the download apply, plus a non-empty filePath.
		if (sdk.getHostRemoteId() == null
				|| sdk.getHostRemoteId().equals("unknow")
				|| sdk.getCurLoginUser() == null
				|| TextUtils.isEmpty(sdk.getCurLoginUser().getUserName())
				|| TextUtils.isEmpty(filePath)) {
			service.sendMassageToMain(1561);
			return;
		}
		Http post = new Http("http://app.smarthome.example:13930/uploadUserInfo");

		// filePath is parsed as a URI and only its path part is used, so both a plain path and a
		// file: URI resolve to the same file.
		Uri uri = Uri.parse(filePath);
		File file = new File(uri.getPath());
		Logger.v("上传 saveUserInfoToHttp filepath:" + uri.getPath());
		String deviceId = sdk.getHostRemoteId();
		String userId = sdk.getCurLoginUser().getUserName();

		MediaType MEDIA_TYPE = MediaType.parse("application/octet-stream");

		MultipartBody requestBody = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("msgId", callMsgId())
				.addFormDataPart("deviceId", deviceId)
				.addFormDataPart("userId", userId)
				.addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE, file))
				.build();
		post.post(requestBody, new Http.PostResult() {

			@Override
			public void success(String str) {
				try {
					JSONObject object = JSON.parseObject(str);
					String retcode = object.getString("retCode");
					if ("0000".equals(retcode)) {
						Logger.t("HttpApi").v("上传user info post success");
						String str_logo = object.getString("logo");
						service.sendMassageToMain(1560, str_logo);
					} else {
						Logger.t("HttpApi").v("上传user info post failure");
						service.sendMassageToMain(1561);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void failure(String str, int num) {
				service.sendMassageToMain(1561);
				Logger.t("HttpApi").v("上传user info post 失败:" + str);
			}
		});
	}

	/**
	 * 获取云服务器ID
	 */
	public static void getCloudMessage(Handler manager, final ShConfig shConfig) {
		if (manager == null || shConfig == null)
			return;
		Logger.t("HttpApi").d("推送-从服务器获取cloudId");
		JSONObject object = new JSONObject();
		String url;
		// The host type flag picks the activation endpoint and also decides whether the keys need
		// decrypting below.
		if (SdkConfig.isHostForDooya)
			url = "http://cloud.motor.example:3930/activateApp";
		else
			url = SdkConfig.CLOUD_GET_ID_PELLEZA;
		Logger.t("HttpApi").d("Get client id using %s ", SdkConfig.CLOUD_GET_ID_PELLEZA);

		Http dooyaCloud = new Http(url);

		object.put("appType", SdkConfig.APP_TYPE);


		dooyaCloud.postJoson(object.toString(), new Http.PostResult() {

			@Override
			public void success(String str) {
				Logger.v("请求云主机 成功");
				try {
					JSONObject object = JSON.parseObject(str);
					String k1 = (String) object.get("k1");
					String k2 = (String) object.get("k2");
					String cloudid = (String) object.get("id");
					// The keys and id arrive as hex strings and are stored as raw bytes before any
					// decryption.
					SdkConfig.cloudK1 = StringToByte16.HexStringtoBytes(k1);
					SdkConfig.cloudK2 = StringToByte16.HexStringtoBytes(k2);
					SdkConfig.cloudID = StringToByte16.HexStringtoBytes(cloudid);

					// Otherwise the keys are AES-encrypted with MD5(cloudid + APP_TYPE) as the
					// key. They are decrypted and re-encoded as hex so that shConfig stores the
					// plain form.
					if (!SdkConfig.isHostForDooya) {
						String cloudIdAndtype = cloudid + SdkConfig.APP_TYPE;
						Logger.d("k1,k2,需要加密cloudID ：" + cloudid);
						byte[] pwdOrToken = MD5Encrypt.encrypt(cloudIdAndtype);
						byte[] dk1 = AesEncrypt.decrypt(pwdOrToken, SdkConfig.cloudK1);
						byte[] dk2 = AesEncrypt.decrypt(pwdOrToken, SdkConfig.cloudK2);
						SdkConfig.cloudK1 = dk1;
						SdkConfig.cloudK2 = dk2;

						k1 = StringToByte16.toHexString1(SdkConfig.cloudK1);
						k2 = StringToByte16.toHexString1(SdkConfig.cloudK2);
					}

					Logger.t("HttpApi").i("远程信息-请求服务器--protoName ：" + MessageBean.protoName);
					Logger.t("HttpApi").i("远程信息-请求服务器--isHostForDooya ：" + SdkConfig.isHostForDooya);
					Logger.t("HttpApi").i("远程信息-请求服务器--cloudid ：" + cloudid);

					// The config is saved before the success signal, so a handler reacting to
					// message 1 can read the new keys from shConfig.
					shConfig.setCurrentProtolInfo(SdkConfig.isHostForDooya, MessageBean.protoName, cloudid, k1, k2);
					shConfig.saveConfig();

					manager.sendEmptyMessage(1);
					Logger.t("HttpApi").i("(3)获取k1k2cloudId 成功ActivityManege.isEncrypt:" + SdkConfig.isEncrypt);
				} catch (Exception e) {
					Logger.t("HttpApi").w("请求云主机id 失败1 :%s, Response:%s", e, str);
					e.printStackTrace();
					manager.sendEmptyMessage(2);
				}

			}

			@Override
			public void failure(String msg, int errorCode) {
				Logger.t("HttpApi").w("请求云端APP id 失败2, msg:%s errorCode:%d", msg, errorCode);
				manager.sendEmptyMessage(2);
			}
		});
	}

	/**
	 * Zips the current logs and posts the zip as multipart form data to one of two log servers.
	 * retCode "20000" counts as success; on success the zip is deleted and message 1568 is sent
	 * with arg1 1.
	 */
	public static void upLoadLogFile(PellezaSdk sdk, final ShService service) {
		if (sdk == null || service == null)
			return;
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		String time = format.format(new Date());
		// zipLogFile must run before getZipLogFile so that the uploaded file holds the current
		// logs.
		LogManager.getInstance().zipLogFile();
		File logFile = LogManager.getInstance().getZipLogFile();
		Logger.t("HttpApi").i("上传log信息 filepath:" + logFile.getAbsolutePath());
		Http www;
		// English-language installs upload to one log server, all others to the other.
		if (DataSet.language == CmdTools.Language.ENGLISH) {
			www = new Http("http://logeu.curtain.example:8091/userCenter/logService/uploadLog", SdkConfig.HTTP_CONNECT_TIMEOUT);
		} else {
			www = new Http("http://logcn.motor.example:8091/userCenter/logService/uploadLog", SdkConfig.HTTP_CONNECT_TIMEOUT);
		}

		MediaType MEDIA_TYPE = MediaType.parse("application/octet-stream");
		MultipartBody requestBody = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("appCode", "YOUR_LOG_APP_CODE")
				.addFormDataPart("loginName", "android@log.example")
				.addFormDataPart("msgId", UUID.randomUUID().toString())
				.addFormDataPart("logTime", time)
				.addFormDataPart("logLevel", "1")
				.addFormDataPart("simpleContent ", String.format("[%s:%s]", Utils.getPackageName(service), Utils.getVersion(service)))
				.addFormDataPart("file", logFile.getName(), RequestBody.create(MEDIA_TYPE, logFile))
				.build();
		www.post(requestBody, new Http.PostResult() {

			@Override
			public void success(String str) {
				try {
					JSONObject object = JSON.parseObject(str);
					String retcode = object.getString("retCode");
					if ("20000".equals(retcode)) {
						Logger.t("HttpApi").i("上传log信息--成功 str:" + str);
						// The file is looked up again rather than reusing logFile, so whatever
						// getZipLogFile now returns is the file deleted.
						File file = LogManager.getInstance().getZipLogFile();
						file.delete();
						service.sendMassageToMain(1568, 1, null);
					} else {
						Logger.t("HttpApi").i("上传log信息--失败 str:" + str);
						service.sendMassageToMain(1568, 0, str);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					service.sendMassageToMain(1568, 0, str);
				}
			}

			@Override
			public void failure(String str, int num) {
				Logger.t("HttpApi").w("上传log信息--http失败 str" + str);
				service.sendMassageToMain(1568, 0, str);
			}
		});
	}

	/**
	 * Uses the host's remote id as the device id for the object name.
	 */
	public static void upLoadLogFileToAliOSS(PellezaSdk sdk_, ShService service) {
		String deviceId = sdk_.getHostRemoteId();
		upLoadLogFileToAliOSS(sdk_, service, deviceId);
	}

	public static void upLoadLogFileToAliOSS(PellezaSdk sdk_, ShService service, String deviceId_) {
		if (sdk_ == null || service == null)
			return;
		// Makes a fresh zip of the logs before handing it on.
		LogManager.getInstance().zipLogFile();
		File logFile = LogManager.getInstance().getZipLogFile();
		Logger.t("HttpApi").i("上传log信息 filepath:" + logFile.getAbsolutePath());
		upLoadLogFileToAliOSS(sdk_, service, deviceId_, logFile);
	}

	/**
	 * First step of the OSS log upload: it requests STS credentials, and the reply goes through
	 * StsTokenResponseHandler into the callback, which does the upload. A null file ends the chain
	 * with only a log line and no message.
	 */
	public static void upLoadLogFileToAliOSS(PellezaSdk sdk_, ShService service, String deviceId_, File logFile_) {
		if (sdk_ == null || service == null)
			return;
		if (logFile_ == null) {
			Logger.t("HttpApi").i("上传log信息 失败, 日志文件路径为空！");
			return;
		}
		// The lambda captures the device id, file and sdk so that uploadLogToAliOSS gets them
		// together with the token fields.
		StsTokenCallback stsTokenCallback = (success, result, endpoint, securityToken, accessKeyID, bucketName, accessKeySecret) -> uploadLogToAliOSS(service, deviceId_, logFile_, sdk_, success, result, endpoint, securityToken, accessKeyID, bucketName, accessKeySecret);
		try {
			Http google;
			google = new Http(SdkConfig.API_STSTOKEN_GET, SdkConfig.HTTP_CONNECT_TIMEOUT);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String currentTime = format.format(new java.util.Date());
			String[] msgId = currentTime.split(" ");
			// The signature is the MD5 hex of the fixed device type, then the time of day, the
			// fixed mac, and the day. The server needs the same order and the same "time" value
			// sent below to recompute it.
			String _sign = "02000003" + msgId[1] + "00149713c65e" + msgId[0];

			String sign = StringToByte16.toHexString1(MD5Encrypt.encrypt(_sign));
			JSONObject json = new JSONObject();
			json.put("deviceType", "02000003");
			json.put("mac", "00149713c65e");
			json.put("time", currentTime);
			json.put("type", 0);
			json.put("sign", sign);
			google.postJoson(json.toString(), new StsTokenResponseHandler(stsTokenCallback));
		} catch (Exception e) {
			Logger.t("HttpApi").w("getSTSToken 失败 , error:%s", e.getMessage());
			// Building the request failed, so the callback is called directly with failure, and
			// uploadLogToAliOSS reports the message text as 1568.
			stsTokenCallback.onStsToken(false, e.getMessage(), null, null, null, null, null);
		}
	}

	/**
	 * Asks the version service for the latest release of one owner and product line. For
	 * versionType 1 it compares with the installed versionCode and sends 1558; for other types it
	 * forwards the release info as 1575.
	 */
	private static void requestCloudVersion(ShService service, int versionType, String ownerCode, String productLineCode) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("versionType", versionType + "");
		params.put("ownerCode", ownerCode);
		// productLineCode is optional and is left out of the form when empty.
		if (!TextUtils.isEmpty(productLineCode)) {
			params.put("productLineCode", productLineCode);
		}
		params.put("msgId", callMsgId());
		Http http = new Http("http://cloudapp.smarthome.example:8081/userCenter/commonService/recentVersion");
		http.postForm(params, new Http.PostResult() {
			@Override
			public void success(String response) {
				Logger.t("HttpApi").d("请求云端版本号成功," + response);
				try {
					JSONObject object = JSON.parseObject(response);
					String retcode = object.getString("retCode");
					// Any retCode other than "0000" is ignored: nothing is sent and no failure is
					// reported.
					if ("0000".equals(retcode)) {
						String lastversion = object.getString("lastVersion");
						String oldurl = object.getString("url");
						String newurl = object.getString("ossUrl");
						String description = object.getString("description");
						String md5 = object.getString("md5");
						String versionCode = object.getString("versionCode");
						int type = object.getInteger("versionType");
						Bundle bundle = new Bundle();
						bundle.putString("tip", description);
						// The OSS download URL is preferred, and the plain url is used only when
						// ossUrl is empty.
						if (!TextUtils.isEmpty(newurl)) {
							bundle.putString("url", newurl);
						} else {
							bundle.putString("url", oldurl);
						}

						bundle.putString("md5", md5);
						bundle.putString("versionCode", versionCode);
						bundle.putString("lastVersion", lastversion);
						if (type == 1) {
							// lastVersion must be an integer string. Otherwise Integer.valueOf
							// throws, the catch below only logs it, and no message is sent.
							Integer intCloudVersion = Integer.valueOf(lastversion);
							String localPackageName = service.getPackageName();
							PackageInfo packageInfo = service.getPackageManager().getPackageInfo(localPackageName, 0);
							int intLocalVersion = packageInfo.versionCode;
							// The message carries the local code, the cloud code and whether an
							// update exists. For example, local 12 and cloud 15 send (12, 15,
							// true).
							service.sendMassageToMain(
									1558,
									intLocalVersion, intCloudVersion, Boolean.valueOf(intLocalVersion < intCloudVersion),
									bundle);
							Logger.t("HttpApi").i("本地app版本号：%d  云端app版本号：", intLocalVersion, intCloudVersion);
						} else {
							service.sendMassageToMain(1575, bundle);
							Logger.t("HttpApi").i("firmWare 版本升级,latest version %s ,description %s", lastversion, description);
						}
					}

				} catch (Exception e) {
					Logger.t("HttpApi").w("hasNewVersionOfPelleza, error:%s", e);
				}
			}

			@Override
			public void failure(String errorStr, int errorCode) {
				Logger.t("HttpApi").w("请求云端版本号失败,desc=%s,code=%d", errorStr, errorCode);
			}
		});
	}

	/**
	 * Picks owner and product codes from the APPID in the app's meta-data and checks for a newer
	 * APK. Known ids map to fixed code pairs, an empty APPID falls back to SdkConfig's codes, and
	 * any other id is sent with fixed default codes.
	 */
	public static void requestApkNewVersion(PellezaSdk sdk, ShService service) {
		if (sdk == null || service == null)
			return;
		try {
			Bundle bundle = MetaDataUtil.getAppBundle(service);
			// Without a meta-data bundle no request is made.
			if (bundle != null) {
				String appID = bundle.getString("APPID");
				if (!TextUtils.isEmpty(appID)) {
					if ((service.getString(R.string.pelleza_id)).equals(appID)) {
						requestCloudVersion(service, 1, "YOUR_PHONE_OWNER_CODE", "PellezaAndroidPhone");
					} else if ((service.getString(R.string.pelleza_pad_id)).equals(appID)) {
						requestCloudVersion(service, 1, "YOUR_PAD_OWNER_CODE", "Pelleza Android Pad");
					} else if ((service.getString(R.string.black_pelleza_dubai_id)).equals(appID)) {
						requestCloudVersion(service, 1, "YOUR_DUBAI_OWNER_CODE", "PellezaDubai");
					} else if ((service.getString(R.string.pelleza_white_new_id)).equals(appID)) {
						requestCloudVersion(service, 1, "YOUR_SMARTHOME_OWNER_CODE", "PellezaSmartHome");
					} else if ((service.getString(R.string.black_pelleza_fangzheng_id)).equals(appID)) {
						requestCloudVersion(service, 1, "YOUR_OEM_OWNER_CODE", "FangZheng");
					} else {
						HashMap<String, String> params = new HashMap<String, String>();
						params.put("versionType", 1 + "");
						params.put("ownerCode", "YOUR_DEFAULT_OWNER_CODE");
						params.put("productLineCode", "HT9003");
						params.put("msgId", callMsgId());
						Http http = new Http(
								"http://cloudapp.smarthome.example:8081/userCenter/commonService/recentVersion");
						// This branch bypasses requestCloudVersion; the reply is handled by
						// VersionCheckCallback.
						http.postForm(params, new VersionCheckCallback(service));
					}
				} else {
					String appOwnerCode = SdkConfig.appOwnerCode;
					String appProductCode = SdkConfig.appProductCode;
					requestCloudVersion(service, 1, appOwnerCode, appProductCode);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Public entry for firmware checks. Any versionType other than 1 makes the reply arrive as
	 * message 1575 instead of the APK comparison.
	 */
	public static void requestFirmwareLatestVersion(ShService service, int versionType, String ownerCode, String productLineCode) {
		if (service == null)
			return;
		requestCloudVersion(service, versionType, ownerCode, productLineCode);
	}
}
