// Stand-in for the Tuya home SDK (not served by the registry): PushType (push switch kinds), with only the members the app's callers use.
package com.tuya.smart.sdk.bean.push;

public enum PushType {
    PUSH_ALARM,
    PUSH_FAMILY,
    PUSH_NOTIFY
}
