// Stand-in for the Tuya home SDK (not served by the registry): the callback ICheckAccountCallback, written from the app's callers only.
package com.tuya.smart.android.user.api;

public interface ICheckAccountCallback {
    void onSuccess();
    void onError(String errorCode, String errorMsg);
}
