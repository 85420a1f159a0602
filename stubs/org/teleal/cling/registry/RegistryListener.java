/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: told when the registry gains or loses a device. */
package org.teleal.cling.registry;

import org.teleal.cling.model.meta.RemoteDevice;

/**
 * Cling's listener declares more callbacks.
 */
public interface RegistryListener {

    void remoteDeviceAdded(Registry registry, RemoteDevice device);

    void remoteDeviceRemoved(Registry registry, RemoteDevice device);
}
