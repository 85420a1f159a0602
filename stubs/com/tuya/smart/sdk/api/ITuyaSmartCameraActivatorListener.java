// Stand-in for the Tuya home SDK (not served by the registry): the callback ITuyaSmartCameraActivatorListener, written from the app's callers only.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaSmartCameraActivatorListener {
    void onQRCodeSuccess(String qrcodeUrl);
    void onError(String errorCode, String errorMsg);
    void onActiveSuccess(DeviceBean devResp);
}
