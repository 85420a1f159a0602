/*
 * Maps each subscription request to a service type and checks that the device has that service and
 * that a UPnP service is published. It then gives the control point a subscription callback. Each
 * event and each failure is forwarded to the caller's callback along with the device it came from,
 * and nothing is returned.
 */
package com.bravevan.library.upnp.impl;

import com.bravevan.library.app.WiimuUpnpApplication;
import com.bravevan.library.upnp.IWiimuSubscriptionEvent;
import com.bravevan.library.upnp.IWiimuSubscriptionEventCallback;

import java.util.Map;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.controlpoint.SubscriptionCallback;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;

/**
 * Subscribes through the application's control point; the subscription lasts while the UPnP service runs.
 */
public class WiimuSubscriptionEventImpl implements IWiimuSubscriptionEvent {

	@Override
	public void subscriptEventRenderingControl(Device device, IWiimuSubscriptionEventCallback callback) {
		subscribe(device, "RenderingControl", callback);
	}

	@Override
	public void subscriptEventAVTransport(Device device, IWiimuSubscriptionEventCallback callback) {
		subscribe(device, "AVTransport", callback);
	}

	@Override
	public void subscriptEventPlayQueue(Device device, IWiimuSubscriptionEventCallback callback) {
		subscribe(device, "PlayQueue", callback);
	}

	private void subscribe(final Device device, String serviceType, final IWiimuSubscriptionEventCallback callback) {
		// Checked first: a missing service is reported even when no UPnP service is running.
		Service service = device.findService(serviceType);
		// Read once, so the null check and execute below use the same instance.
		AndroidUpnpService upnpService = WiimuUpnpApplication.upnpservice;
		if (service == null) {
			callback.failed(device, device + " offers no " + serviceType + " service");
			return;
		}
		if (upnpService == null) {
			callback.failed(device, "the UPnP service is not running");
			return;
		}
		// The subscription callback is not stored, so nothing here can end the subscription later.
		upnpService.getControlPoint().execute(new SubscriptionCallback(service) {
			// Left empty: the caller hears nothing until the first event or a failure.
			@Override
			protected void established() {
			}

			@Override
			protected void eventReceived(Map<String, String> values) {
				callback.eventReceived(device, values);
			}

			@Override
			protected void failed(String reason) {
				callback.failed(device, reason);
			}
		});
	}
}
