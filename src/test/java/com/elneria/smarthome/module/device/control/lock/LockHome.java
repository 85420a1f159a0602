/*
 * Builds the shared set-up for the Wi-Fi lock tests. create signs in a new account with a home,
 * pairs the lock product, puts the lock in the home's first room and loads the members. report
 * lets a test publish dps as the lock itself would.
 */
package com.elneria.smarthome.module.device.control.lock;

import static com.elneria.smarthome.JobSetup.idle;

import com.elneria.smarthome.JobSetup;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * Set-up for the Wi-Fi lock tests (JobSetup does the rest): a new account signed in, a home with a room, and the
 * Wi-Fi lock paired over Wi-Fi into that room; the home's members loaded.
 */
final class LockHome {
    /**
     * The one product key used both for pairing and by ControlBaseActivity.start to pick the
     * lock's screen.
     */
    static final String LOCK_PRODUCT = "xz46bzasg7uv8a01";
    final HomeBean home;
    final String lockId;

    private LockHome(HomeBean home, String lockId) {
        this.home = home;
        this.lockId = lockId;
    }

    /**
     * The steps run in order: pairing needs the home id, and the room add needs the paired device
     * id. members runs last, once the home is complete.
     */
    static LockHome create() {
        HomeBean home = JobSetup.signedInHome("Hall");
        DeviceBean lock = JobSetup.pair(home.getHomeId(), LOCK_PRODUCT);
        TuyaHomeSdk.newRoomInstance(home.getRooms().get(0).getRoomId()).addDevice(lock.getDevId(), JobSetup.ok());
        JobSetup.members(home);
        return new LockHome(home, lock.getDevId());
    }

    /** The lock reports dps (an unlock or an alarm), as the device does when it is used. */
    void report(String dps) {
        TuyaHomeSdk.newDeviceInstance(lockId).publishDps(dps, JobSetup.ok());
        idle();
    }
}
