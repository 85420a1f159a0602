// Stand-in for the Tuya home SDK (not served by the registry): the callback ITuyaActivatorGetToken, written from the app's callers only.
package com.tuya.smart.sdk.api;

public interface ITuyaActivatorGetToken {
    void onSuccess(String token);
    void onFailure(String errorCode, String errorMsg);
}
