// Stand-in for the Tuya home SDK (not served by the registry): the callback ITuyaHomeResultCallback, written from the app's callers only.
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.HomeBean;

public interface ITuyaHomeResultCallback {
    void onSuccess(HomeBean bean);
    void onError(String errorCode, String errorMsg);
}
