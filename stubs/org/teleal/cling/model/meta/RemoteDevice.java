/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: a device found on the network. */
package org.teleal.cling.model.meta;

import java.util.List;

public class RemoteDevice extends Device {

    public RemoteDevice(DeviceIdentity identity, DeviceDetails details, List<Service<?, ?>> services) {
        super(identity, details, services);
    }
}
