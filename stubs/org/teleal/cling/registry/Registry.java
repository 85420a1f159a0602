/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: the devices known to the control point, by UDN. */
package org.teleal.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;

public class Registry {

    private final Map<String, Device> devices = new LinkedHashMap<String, Device>();
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<RegistryListener>();

    public void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    /** A copy, so callers may remove devices while they walk it. */
    public synchronized Collection<Device> getDevices() {
        return new ArrayList<Device>(devices.values());
    }

    public synchronized boolean hasDevice(String udn) {
        return devices.containsKey(udn);
    }

    /** Adds the device unless one with its UDN is known; listeners hear of new devices only. */
    public void addDevice(RemoteDevice device) {
        synchronized (this) {
            if (devices.containsKey(device.getIdentity().getUdn())) {
                return;
            }
            devices.put(device.getIdentity().getUdn(), device);
        }
        for (RegistryListener listener : listeners) {
            listener.remoteDeviceAdded(this, device);
        }
    }

    public boolean removeDevice(RemoteDevice device) {
        synchronized (this) {
            if (devices.remove(device.getIdentity().getUdn()) == null) {
                return false;
            }
        }
        for (RegistryListener listener : listeners) {
            listener.remoteDeviceRemoved(this, device);
        }
        return true;
    }

    public synchronized boolean removeDevice(LocalDevice device) {
        // Tells no listener, unlike Cling, which calls localDeviceRemoved on its listeners.
        return devices.remove(device.getIdentity().getUdn()) != null;
    }
}
