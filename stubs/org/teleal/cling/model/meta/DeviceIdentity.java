/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: a device's UDN and the URL of its description. */
package org.teleal.cling.model.meta;

import java.net.URL;

public class DeviceIdentity {

    private final String udn;
    private final URL descriptorURL;

    public DeviceIdentity(String udn, URL descriptorURL) {
        this.udn = udn;
        this.descriptorURL = descriptorURL;
    }

    /** The unique device name, e.g. uuid:1234. */
    public String getUdn() {
        // A plain String in this stub; Cling returns a UDN object.
        return udn;
    }

    public URL getDescriptorURL() {
        return descriptorURL;
    }

    @Override
    public String toString() {
        return "(DeviceIdentity) UDN: " + udn + ", Descriptor: " + descriptorURL;
    }
}
