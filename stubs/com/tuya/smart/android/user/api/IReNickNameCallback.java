// Stand-in for the Tuya home SDK (not served by the registry): the callback IReNickNameCallback, written from the app's callers only.
package com.tuya.smart.android.user.api;

public interface IReNickNameCallback {
    void onSuccess();
    void onError(String errorCode, String errorMsg);
}
