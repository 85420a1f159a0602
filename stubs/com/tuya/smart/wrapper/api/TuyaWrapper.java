// Stand-in for the Tuya biz-bundle wrapper (not served by the registry): TuyaWrapper, which starts the stand-in SDK
// and tells the bundles about sign-in and sign-out. Only the members the app calls, plus init.
package com.tuya.smart.wrapper.api;

import android.app.Application;
import android.content.Context;

import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.internal.Cloud;

public final class TuyaWrapper {
    private TuyaWrapper() {
    }

    public static void init(Application application) {
        TuyaHomeSdk.init(application);
    }

    /** Registers one of the app's services under the interface it implements. */
    public static void registerService(Class<?> serviceInterface, com.tuya.smart.api.service.MicroService service) {
        MicroServiceManager.getInstance().registerService(serviceInterface.getName(), service);
    }

    public static void onLogin() {
        Cloud.get().log("bundles: signed in as " + Cloud.get().uid());
    }

    /** Signs out of the stand-in cloud and clears the current home of the family service. */
    public static void onLogout(Context context) {
        Cloud.get().state().sessionUid = null;
        Cloud.get().save();
        AbsBizBundleFamilyService family = MicroServiceManager.getInstance()
                .findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        if (family != null) {
            family.setCurrentHomeId(0);
        }
    }
}
