// Stand-in for the Tuya home SDK (not served by the registry): the callback ITuyaResultCallback, written from the app's callers only.
package com.tuya.smart.home.sdk.callback;

public interface ITuyaResultCallback<T> {
    void onSuccess(T result);
    void onError(String errorCode, String errorMsg);
}
