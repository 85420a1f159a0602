/*
 * Keeps at most one UPnP service alive and mirrors it into a static field that the action and
 * subscription code read. Starting, searching, stopping and listener changes all lock the
 * template, so the service field and the listener's registration always change together. The
 * browse listener outlives any one service and is re-attached whenever a new service is created.
 */
package com.bravevan.library.upnp;

import android.content.Context;

import com.bravevan.library.app.WiimuUpnpApplication;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.android.AndroidUpnpServiceImpl;
import org.teleal.cling.registry.Registry;

/**
 * Owns the UPnP service of the application: starts it (and publishes it as WiimuUpnpApplication.upnpservice),
 * searches for boxes, and stops it. The registry listener is kept across restarts.
 */
public class WiimuUpnpTemplate {

	/**
	 * Null while stopped; every method checks it before touching the registry or control point.
	 */
	private AndroidUpnpServiceImpl upnpService;
	/**
	 * Kept after stopUpnpSearch, so the next initUpnpSearch attaches it to the new registry.
	 */
	private WiimuUpnpBrowseListener registryListener;

	/**
	 * The context is not used; construction starts the service and searches at once.
	 */
	public WiimuUpnpTemplate(Context context) {
		initUpnpSearch();
	}

	/**
	 * Moves the registration so at most one listener is attached: the old one leaves before the
	 * new one joins. With no running service only the field changes; passing null just detaches.
	 */
	public synchronized void setRegistryListener(WiimuUpnpBrowseListener listener) {
		if (upnpService != null && registryListener != null) {
			upnpService.getRegistry().removeListener(registryListener);
		}
		registryListener = listener;
		if (upnpService != null && listener != null) {
			upnpService.getRegistry().addListener(listener);
		}
	}

	/**
	 * The registry the listener is registered on, or null while the service is stopped.
	 */
	public synchronized Registry getRegistryListener() {
		return upnpService == null ? null : upnpService.getRegistry();
	}

	/**
	 * Null between stopUpnpSearch and the next initUpnpSearch.
	 */
	public synchronized AndroidUpnpService getUpnpService() {
		return upnpService;
	}

	/** Starts the service when it is stopped, and searches once. */
	public synchronized void initUpnpSearch() {
		// A repeated call while running creates nothing new and only searches again.
		if (upnpService == null) {
			upnpService = new AndroidUpnpServiceImpl();
			if (registryListener != null) {
				upnpService.getRegistry().addListener(registryListener);
			}
			// Published so requests sent from elsewhere go through this service's control point.
			WiimuUpnpApplication.upnpservice = upnpService;
		}
		upnpService.getControlPoint().search();
	}

	public synchronized void executeUpnpSearch() {
		if (upnpService != null) {
			upnpService.getControlPoint().search();
		}
	}

	/** Stops the service; its subscriptions end. */
	public synchronized void stopUpnpSearch() {
		if (upnpService != null) {
			// Detached before shutdown, so the kept listener is no longer on the registry when it
			// shuts down.
			if (registryListener != null) {
				upnpService.getRegistry().removeListener(registryListener);
			}
			upnpService.shutdown();
			// Cleared only while it still points at this instance, so a service published by other
			// code is left in place.
			if (WiimuUpnpApplication.upnpservice == upnpService) {
				WiimuUpnpApplication.upnpservice = null;
			}
			upnpService = null;
		}
	}
}
