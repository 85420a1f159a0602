// Stand-in for the Tuya optimus (lock) SDK (not served by the registry): TuyaOptimusSdk.getManager, which hands out
// the lock manager.
package com.tuya.smart.optimus.sdk;

import com.tuya.smart.optimus.lock.api.ITuyaLockManager;

public final class TuyaOptimusSdk {
    private static final ITuyaLockManager LOCKS = new ITuyaLockManager();

    private TuyaOptimusSdk() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getManager(Class<T> type) {
        if (type == ITuyaLockManager.class) {
            return (T) LOCKS;
        }
        return null;
    }
}
