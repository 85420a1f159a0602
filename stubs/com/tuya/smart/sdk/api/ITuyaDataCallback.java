// Stand-in for the Tuya home SDK (not served by the registry): the callback ITuyaDataCallback, written from the app's callers only.
package com.tuya.smart.sdk.api;

public interface ITuyaDataCallback<T> {
    void onSuccess(T result);
    void onError(String errorCode, String errorMsg);
}
