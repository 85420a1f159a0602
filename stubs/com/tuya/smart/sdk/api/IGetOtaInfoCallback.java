// Stand-in for the Tuya home SDK (not served by the registry): the callback IGetOtaInfoCallback, written from the app's callers only.
package com.tuya.smart.sdk.api;

import java.util.List;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;

public interface IGetOtaInfoCallback {
    void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans);
    void onFailure(String code, String error);
}
