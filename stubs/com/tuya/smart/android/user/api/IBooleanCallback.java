// Stand-in for the Tuya home SDK (not served by the registry): the callback IBooleanCallback, written from the app's callers only.
package com.tuya.smart.android.user.api;

public interface IBooleanCallback {
    void onSuccess();
    void onError(String errorCode, String errorMsg);
}
