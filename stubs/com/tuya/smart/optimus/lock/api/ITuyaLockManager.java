// Stand-in for the Tuya optimus (lock) SDK (not served by the registry): ITuyaLockManager.getWifiLock.
package com.tuya.smart.optimus.lock.api;

public class ITuyaLockManager {
    public ITuyaWifiLock getWifiLock(String devId) {
        return new ITuyaWifiLock(devId);
    }
}
