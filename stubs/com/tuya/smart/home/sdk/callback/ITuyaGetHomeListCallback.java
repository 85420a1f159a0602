// Stand-in for the Tuya home SDK (not served by the registry): the callback ITuyaGetHomeListCallback, written from the app's callers only.
package com.tuya.smart.home.sdk.callback;

import java.util.List;
import com.tuya.smart.home.sdk.bean.HomeBean;

public interface ITuyaGetHomeListCallback {
    void onSuccess(List<HomeBean> homeBeans);
    void onError(String errorCode, String errorMsg);
}
