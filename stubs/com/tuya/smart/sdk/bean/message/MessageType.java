// Stand-in for the Tuya home SDK (not served by the registry): MessageType (message kinds: alarm reports, family, notices), with only the members the app's callers use.
package com.tuya.smart.sdk.bean.message;

public enum MessageType {
    MSG_REPORT(1),
    MSG_FAMILY(2),
    MSG_NOTIFY(3);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The kind with this value (the report kind for an unknown value). */
    public MessageType parseInt(int value) {
        for (MessageType t : values()) {
            if (t.value == value) {
                return t;
            }
        }
        return MSG_REPORT;
    }
}
