/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: a device hosted by this process. */
package org.teleal.cling.model.meta;

import java.util.List;

public class LocalDevice extends Device {

    public LocalDevice(DeviceIdentity identity, DeviceDetails details, List<Service<?, ?>> services) {
        super(identity, details, services);
    }
}
