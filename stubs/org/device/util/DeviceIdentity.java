/*
 * Stand-in for org.device.util (an outside helper the registry does not serve): a stable id of the device this app
 * runs on, taken from the setting device.local.id (a Java system property) or made from the user and host names.
 */
package org.device.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Returns device.local.id, else a hex hash of user name and HOSTNAME.
 */
public final class DeviceIdentity {

    private DeviceIdentity() {
    }

    public static String getLocalId() {
        String id = System.getProperty("device.local.id");
        if (id != null && id.length() > 0) {
            return id;
        }
        String seed = System.getProperty("user.name", "") + "@" + System.getenv().getOrDefault("HOSTNAME", "");
        return Long.toHexString(UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits());
    }
}
