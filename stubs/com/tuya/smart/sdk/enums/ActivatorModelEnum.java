// Stand-in for the Tuya home SDK (not served by the registry): ActivatorModelEnum, with only the members the app's callers use.
package com.tuya.smart.sdk.enums;

public enum ActivatorModelEnum {
    TY_EZ,
    TY_AP,
    TY_QR
}
