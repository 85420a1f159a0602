/*
 * Holds the wireless-device DataInfo array through getWireless and setWireless and reports
 * WirelessSort.json as its backup file name.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

/**
 * 
 * 无线设备类型
 */
public class WirelessSort extends DataBase {//NO_UCD
	
	public DataInfo[] getWireless() {
		return wireless;
	}

	public void setWireless(DataInfo[] security) {
		this.wireless = security;
	}

	/**
	 * 无线设备类型数据
	 */
	private DataInfo[] wireless;


	@Override
	public String getFileName() {
		return "WirelessSort.json";
	}

}
