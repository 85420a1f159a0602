// Stand-in for the Tuya home SDK (not served by the registry): the callback ITuyaRoomResultCallback, written from the app's callers only.
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.RoomBean;

public interface ITuyaRoomResultCallback {
    void onSuccess(RoomBean bean);
    void onError(String errorCode, String errorMsg);
}
