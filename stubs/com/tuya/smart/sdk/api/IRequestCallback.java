// Stand-in for the Tuya home SDK (not served by the registry): the callback IRequestCallback of the generic cloud API
// call, written from the app's callers only.
package com.tuya.smart.sdk.api;

public interface IRequestCallback {
    void onSuccess(Object result);

    void onFailure(String errorCode, String errorMsg);
}
