// Stand-in for the Tuya home SDK (not served by the registry): the callback IOtaListener, written from the app's callers only.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.OTAErrorMessageBean;

public interface IOtaListener {
    void onSuccess(int otaType);
    void onFailure(int otaType, String code, String error);
    void onFailureWithText(int otaType, String code, OTAErrorMessageBean messageBean);
    void onProgress(int otaType, int progress);
    void onTimeout(int otaType);
    void onStatusChanged(int otaStatus, int otaType);
}
