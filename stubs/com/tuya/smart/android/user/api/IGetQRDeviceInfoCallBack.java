// Stand-in for the Tuya home SDK (not served by the registry): the callback IGetQRDeviceInfoCallBack, written from the app's callers only.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.QRDeviceInfoBean;

public interface IGetQRDeviceInfoCallBack {
    void onSuccess(QRDeviceInfoBean qrDeviceInfoBean);
    void onError(String errorCode, String errorMsg);
}
