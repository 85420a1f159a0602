/*
 * A checked exception whose message describes a device action that was unavailable or failed.
 */
package com.bravevan.library.upnp.impl;

/**
 * An action the device does not offer, or an action the device answered with an error.
 */
public class WiimuActionFailureException extends Exception {

	/**
	 * The message is the only detail carried.
	 */
	public WiimuActionFailureException(String message) {
		super(message);
	}
}
