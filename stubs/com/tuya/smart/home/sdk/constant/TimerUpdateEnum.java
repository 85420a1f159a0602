// Stand-in for the Tuya home SDK (not served by the registry): TimerUpdateEnum, with only the members the app's callers use.
package com.tuya.smart.home.sdk.constant;

public enum TimerUpdateEnum {
    OPEN,
    CLOSE,
    DELETE
}
