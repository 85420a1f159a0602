/*
 * Builds each rendering-control request from name/value pairs as an action invocation. It runs the
 * request with an adapter that turns the outcome into a result map or an exception for the
 * caller's callback. Methods that go through call report a missing service or action to the
 * callback. Methods that use execute directly let that exception escape to their caller. Sending
 * goes through the published control point when one exists. Otherwise the action runs in the
 * caller's own thread.
 */
package com.bravevan.library.upnp.impl;

import com.bravevan.library.app.WiimuUpnpApplication;
import com.bravevan.library.model.WiimuBoxChannel;
import com.bravevan.library.upnp.IWiimuActionCallback;
import com.bravevan.library.upnp.IWiimuRenderingControl;

import java.util.LinkedHashMap;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/**
 * Sends each call as an action of the device's RenderingControl service (instance 0, channel Master), through the
 * application's control point when the UPnP service runs, else on the calling thread.
 */
public class WiimuRenderingControlImpl implements IWiimuRenderingControl {

	/**
	 * Looked up on the device for every request; no service reference is cached between calls.
	 */
	private static final String SERVICE = "RenderingControl";
	/**
	 * One object reused by every request that names an instance.
	 */
	private static final UnsignedIntegerFourBytes INSTANCE = new UnsignedIntegerFourBytes(0);

	@Override
	public void getMute(Device device, IWiimuActionCallback callback) {
		// A missing service or action reaches callback.failure here instead of being thrown, as in
		// every call-based method.
		call(device, callback, "GetMute", "InstanceID", INSTANCE, "Channel", "Master");
	}

	@Override
	public void setMute(boolean mute, Device device, IWiimuActionCallback callback) {
		// mute is boxed to Boolean by the varargs and set as DesiredMute.
		call(device, callback, "SetMute", "InstanceID", INSTANCE, "Channel", "Master", "DesiredMute", mute);
	}

	@Override
	public void getVolume(Device device, IWiimuActionCallback callback) {
		call(device, callback, "GetVolume", "InstanceID", INSTANCE, "Channel", "Master");
	}

	@Override
	public void setVolume(int volume, Device device, IWiimuActionCallback callback) {
		// volume is boxed to Integer and passed on without any range check here.
		call(device, callback, "SetVolume", "InstanceID", INSTANCE, "Channel", "Master", "DesiredVolume", volume);
	}

	@Override
	public void listPresets(Device device, IWiimuActionCallback callback) throws WiimuActionFailureException {
		// Unlike call, a missing service or action throws WiimuActionFailureException from this
		// method; errors the device returns still go to the callback.
		execute(invocation(device, "ListPresets", "InstanceID", INSTANCE), callback);
	}

	/** Selects the preset every renderer has, FactoryDefaults. */
	@Override
	public void selectPreset(Device device, IWiimuActionCallback callback) throws WiimuActionFailureException {
		// The preset name is fixed, so this always asks for the same preset.
		execute(invocation(device, "SelectPreset", "InstanceID", INSTANCE, "PresetName", "FactoryDefaults"), callback);
	}

	@Override
	public void getControlDeviceInfo(Device device, IWiimuActionCallback callback) {
		call(device, callback, "GetControlDeviceInfo", "InstanceID", INSTANCE);
	}

	@Override
	public void getChannel(Device device, IWiimuActionCallback callback) {
		call(device, callback, "GetChannel", "InstanceID", INSTANCE);
	}

	@Override
	public void setChannel(WiimuBoxChannel channel, Device device, IWiimuActionCallback callback) {
		// Channel carries the enum ordinal: wiimu_channel_right gives 2. Volume and mute send the
		// text Master under the same input name.
		call(device, callback, "SetChannel", "InstanceID", INSTANCE, "Channel", channel.ordinal());
	}

	@Override
	public void multiPlaySlaveMask(Device device, IWiimuActionCallback callback) throws WiimuActionFailureException {
		// Takes no input but the instance; the mask comes back in the callback's result map.
		execute(invocation(device, "MultiPlaySlaveMask", "InstanceID", INSTANCE), callback);
	}

	@Override
	public void getEqualizer(Device device, IWiimuActionCallback callback) throws WiimuActionFailureException {
		execute(invocation(device, "GetEqualizer", "InstanceID", INSTANCE), callback);
	}

	@Override
	public void setEqualizer(String Equalizer, Device device, IWiimuActionCallback callback)
			throws WiimuActionFailureException {
		// The equalizer text is passed on as given under DesiredEqualizer.
		execute(invocation(device, "SetEqualizer", "InstanceID", INSTANCE, "DesiredEqualizer", Equalizer), callback);
	}

	@Override
	public void deleteAlarmQueue(String id, Device device, IWiimuActionCallback callback) {
		// The alarm actions send no InstanceID, only the alarm name.
		call(device, callback, "DeleteAlarmQueue", "AlarmName", id);
	}

	@Override
	public void setAlarmQueue(String xml, Device device, IWiimuActionCallback callback) {
		call(device, callback, "SetAlarmQueue", "AlarmContext", xml);
	}

	@Override
	public void getAlarmQueue(String id, Device device, IWiimuActionCallback callback) {
		call(device, callback, "GetAlarmQueue", "AlarmName", id);
	}

	/**
	 * Turns the exception from invocation into callback.failure, so these methods never throw. In
	 * that case the callback runs on the caller's thread, before call returns.
	 */
	private void call(Device device, IWiimuActionCallback callback, String action, Object... inputs) {
		try {
			execute(invocation(device, action, inputs), callback);
		} catch (WiimuActionFailureException e) {
			callback.failure(e);
		}
	}

	/** inputs: name, value, name, value... */
	private ActionInvocation invocation(Device device, String action, Object... inputs)
			throws WiimuActionFailureException {
		// A null service and an action name the service lacks end in the same exception. Its
		// message names the device and the action.
		Service service = device.findService(SERVICE);
		if (service == null || service.getAction(action) == null) {
			throw new WiimuActionFailureException(device + " offers no " + SERVICE + " action " + action);
		}
		ActionInvocation invocation = new ActionInvocation(service.getAction(action));
		// Precondition: inputs has even length. ("InstanceID", 0, "Channel", "Master") gives two
		// setInput calls, while an odd count throws ArrayIndexOutOfBoundsException on the last
		// name.
		for (int i = 0; i < inputs.length; i += 2) {
			// Name slots are cast to String, so a non-String there throws ClassCastException.
			invocation.setInput((String) inputs[i], inputs[i + 1]);
		}
		return invocation;
	}

	private void execute(ActionInvocation invocation, final IWiimuActionCallback callback) {
		// The adapter is built before the path is chosen, so both ways of running it report
		// through the same callback.
		ActionCallback action = new ActionCallback(invocation) {
			@Override
			public void success(ActionInvocation invocation) {
				// The outputs are copied into a new LinkedHashMap that keeps their order, so the
				// receiver gets a map of its own.
				callback.success(new LinkedHashMap<String, Object>(invocation.getOutputMap()));
			}

			@Override
			public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
				// Only defaultMsg is passed on; the response and invocation are dropped.
				callback.failure(new WiimuActionFailureException(defaultMsg));
			}
		};
		// Read from the static field on every request, so requests follow whichever service was
		// last published or cleared.
		AndroidUpnpService upnpService = WiimuUpnpApplication.upnpservice;
		if (upnpService != null) {
			// The control point runs the action on its own threads; this method returns before the
			// device answers.
			upnpService.getControlPoint().execute(action);
		} else {
			action.run();
		}
	}
}
