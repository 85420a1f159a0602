/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: a UPnP device with its services. */
package org.teleal.cling.model.meta;

import java.util.ArrayList;
import java.util.List;

public abstract class Device {

    private final DeviceIdentity identity;
    private final DeviceDetails details;
    private final List<Service<?, ?>> services = new ArrayList<Service<?, ?>>();

    protected Device(DeviceIdentity identity, DeviceDetails details, List<Service<?, ?>> services) {
        this.identity = identity;
        this.details = details;
        for (Service service : services) {
            service.setDevice(this);
            this.services.add(service);
        }
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public List<Service<?, ?>> getServices() {
        return services;
    }

    /**
     * Finds a service by its type name, e.g. "RenderingControl" matches
     * urn:schemas-upnp-org:service:RenderingControl:1. Returns null when the device has none.
     */
    public Service findService(String typeName) {
        // Matches a bare type name, ignoring domain and version; Cling's findService takes a
        // ServiceType or ServiceId instead.
        for (Service<?, ?> service : services) {
            String[] parts = service.getServiceType().split(":");
            if (parts.length >= 2 && parts[parts.length - 2].equals(typeName)) {
                return service;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + identity.getUdn() + " " + details.getFriendlyName();
    }
}
