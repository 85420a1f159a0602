// Stand-in for the Tuya home SDK (not served by the registry): the callback IResetPasswordCallback, written from the app's callers only.
package com.tuya.smart.android.user.api;

public interface IResetPasswordCallback {
    void onSuccess();
    void onError(String errorCode, String errorMsg);
}
