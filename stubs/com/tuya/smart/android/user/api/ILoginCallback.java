// Stand-in for the Tuya home SDK (not served by the registry): the callback ILoginCallback, written from the app's callers only.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;

public interface ILoginCallback {
    void onSuccess(User user);
    void onError(String errorCode, String errorMsg);
}
