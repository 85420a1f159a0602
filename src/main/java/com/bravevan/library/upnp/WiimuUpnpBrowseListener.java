package com.bravevan.library.upnp;

import org.teleal.cling.registry.RegistryListener;

/**
 * Listener the application registers on the UPnP registry: it hears of every box found or lost.
 */
public abstract class WiimuUpnpBrowseListener implements RegistryListener {
}
