// Stand-in for the Tuya biz-bundle framework (not served by the registry): MicroContext, of which the app uses the
// service manager.
package com.tuya.smart.api;

import com.tuya.smart.api.service.MicroServiceManager;

public final class MicroContext {
    private MicroContext() {
    }

    public static MicroServiceManager getServiceManager() {
        return MicroServiceManager.getInstance();
    }
}
