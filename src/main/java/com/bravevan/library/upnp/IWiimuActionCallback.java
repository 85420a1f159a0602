/*
 * Receives the outcome of one device action: the output values on success, or an exception on
 * failure.
 */
package com.bravevan.library.upnp;

import com.bravevan.library.upnp.impl.WiimuActionFailureException;

import java.util.Map;

/**
 * Result of one action sent to a device. Called on a worker thread.
 */
public interface IWiimuActionCallback {

	/**
	 * @param result the action's output arguments by name, e.g. CurrentVolume
	 */
	void success(Map<String, Object> result);

	/**
	 * Receives the device's error message, or the report that the action or service is missing.
	 */
	void failure(WiimuActionFailureException e);
}
