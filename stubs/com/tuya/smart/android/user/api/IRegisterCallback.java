// Stand-in for the Tuya home SDK (not served by the registry): the callback IRegisterCallback, written from the app's callers only.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;

public interface IRegisterCallback {
    void onSuccess(User user);
    void onError(String errorCode, String errorMsg);
}
