// Stand-in for the Tuya home SDK (not served by the registry): the callback IIGetHomeWetherSketchCallBack, written from the app's callers only.
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.WeatherBean;

public interface IIGetHomeWetherSketchCallBack {
    void onSuccess(WeatherBean result);
    void onFailure(String errorCode, String errorMsg);
}
