/*
 * Declares event subscriptions to a box's rendering-control, transport and play-queue services.
 * Each one reports to its own callback.
 */
package com.bravevan.library.upnp;

import org.teleal.cling.model.meta.Device;

/**
 * Event subscriptions to the services of a box.
 */
public interface IWiimuSubscriptionEvent {

	/**
	 * Events and failures for this subscription arrive only through the callback passed here.
	 */
	void subscriptEventRenderingControl(Device device, IWiimuSubscriptionEventCallback callback);

	void subscriptEventAVTransport(Device device, IWiimuSubscriptionEventCallback callback);

	void subscriptEventPlayQueue(Device device, IWiimuSubscriptionEventCallback callback);
}
