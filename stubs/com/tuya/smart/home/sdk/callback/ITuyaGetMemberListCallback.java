// Stand-in for the Tuya home SDK (not served by the registry): the callback ITuyaGetMemberListCallback, written from the app's callers only.
package com.tuya.smart.home.sdk.callback;

import java.util.List;
import com.tuya.smart.home.sdk.bean.MemberBean;

public interface ITuyaGetMemberListCallback {
    void onSuccess(List<MemberBean> memberBeans);
    void onError(String errorCode, String errorMsg);
}
