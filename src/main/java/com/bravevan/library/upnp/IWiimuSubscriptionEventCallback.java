/*
 * Receives the evented values of one subscribed service, or the reason the subscription could not
 * start or ended.
 */
package com.bravevan.library.upnp;

import java.util.Map;

import org.teleal.cling.model.meta.Device;

/**
 * Events of a subscribed service. Called on a worker thread.
 */
public interface IWiimuSubscriptionEventCallback {

	/**
	 * @param values the evented variables by name; LastChange holds the event XML that
	 *               com.pelleza.shcp.libs.dlna.music.Utils.parseDMCEvent reads
	 */
	void eventReceived(Device device, Map<String, String> values);

	/**
	 * reason is a readable message, for example that the device lacks the service or that no UPnP
	 * service is running.
	 */
	void failed(Device device, String reason);
}
