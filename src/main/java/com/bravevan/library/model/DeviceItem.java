/*
 * Pairs a UPnP device's UDN with the host address it was discovered at, taken from the device
 * identity.
 */
package com.bravevan.library.model;

import java.io.Serializable;
import java.net.URL;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.DeviceIdentity;

public class DeviceItem implements Serializable {
	private String IP;
	private String uuid;

	public DeviceItem() {

	}

	public static DeviceItem convert2DeviceItem(Device device) {
		try {
			DeviceItem item = new DeviceItem();
			DeviceDetails deviceDetails = device.getDetails();
			DeviceIdentity identity = device.getIdentity();
			deviceDetails.getManufacturerDetails().getManufacturerURI();
			item.setUuid(identity.getUdn().toString());
			// The host is read from the identity's text form: everything after "Descriptor" and
			// one following character is parsed as a URL, and its host is kept.
			String descriptionURL = identity.toString();
			String descripStr = "Descriptor";
			int startIndex = descriptionURL.indexOf(descripStr);
			descriptionURL = descriptionURL.substring(startIndex
					+ descripStr.length() + 1);
			URL url = new URL(descriptionURL);
			String IP = url.getHost();
			item.setIP(IP);
			return item;
		} catch (Exception e) {
			// Any failure, such as a null device or text that does not parse as a URL, returns
			// null instead of a partial item.
			return null;
		}
	}

	public DeviceItem(String uuid, String IP) {
		super();
		this.uuid = uuid;
		this.IP = IP;
	}

	public String getIP() {
		return IP;
	}

	public void setIP(String iP) {
		this.IP = iP;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
