/*
 * Declares the rendering-control requests a box accepts. Each takes the target device and hands
 * its answer to the callback rather than returning it.
 */
package com.bravevan.library.upnp;

import com.bravevan.library.model.WiimuBoxChannel;
import com.bravevan.library.upnp.impl.WiimuActionFailureException;

import org.teleal.cling.model.meta.Device;

/**
 * Rendering control actions of a box; results arrive through the callback.
 */
public interface IWiimuRenderingControl {

	/**
	 * The mute state is read back through the callback's result map, not returned.
	 */
	void getMute(Device device, IWiimuActionCallback callback);

	void setMute(boolean mute, Device device, IWiimuActionCallback callback);

	void getVolume(Device device, IWiimuActionCallback callback);

	void setVolume(int volume, Device device, IWiimuActionCallback callback);

	/**
	 * Declared to throw when the device lacks the service or action; the methods without throws
	 * report that case to the callback instead.
	 */
	void listPresets(Device device, IWiimuActionCallback callback) throws WiimuActionFailureException;

	void selectPreset(Device device, IWiimuActionCallback callback) throws WiimuActionFailureException;

	void getControlDeviceInfo(Device device, IWiimuActionCallback callback);

	void getChannel(Device device, IWiimuActionCallback callback);

	/**
	 * The channel travels as the enum ordinal, not as a name.
	 */
	void setChannel(WiimuBoxChannel channel, Device device, IWiimuActionCallback callback);

	void multiPlaySlaveMask(Device device, IWiimuActionCallback callback) throws WiimuActionFailureException;

	void getEqualizer(Device device, IWiimuActionCallback callback) throws WiimuActionFailureException;

	void setEqualizer(String Equalizer, Device device, IWiimuActionCallback callback) throws WiimuActionFailureException;

	/**
	 * id names the alarm; no instance number is sent with the alarm requests.
	 */
	void deleteAlarmQueue(String id, Device device, IWiimuActionCallback callback);

	/**
	 * xml is passed through as the alarm context text, unchanged.
	 */
	void setAlarmQueue(String xml, Device device, IWiimuActionCallback callback);

	void getAlarmQueue(String id, Device device, IWiimuActionCallback callback);
}
