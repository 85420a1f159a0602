// Stand-in for the Tuya home SDK (not served by the registry): TimerDeviceTypeEnum, with only the members the app's callers use.
package com.tuya.smart.android.device.enums;

public enum TimerDeviceTypeEnum {
    DEVICE,
    GROUP
}
