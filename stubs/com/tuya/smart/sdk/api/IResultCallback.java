// Stand-in for the Tuya home SDK (not served by the registry): the callback IResultCallback, written from the app's callers only.
package com.tuya.smart.sdk.api;

public interface IResultCallback {
    void onError(String errorCode, String errorMsg);
    void onSuccess();
}
