/*
 * Holds the floor order as description and sort-position pairs and saves or loads it through
 * DataBase under the floor order file name.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class Floorsort extends DataBase {
	private DataInfo[] floor;
	
	public Floorsort() {
	}

	@Override
	public String getFileName() {
		return ORDER_FLOOR_DATA;
	}

	public DataInfo[] getFloor() {
		return floor;
	}

	public void setFloor(DataInfo[] floor) {
		this.floor = floor;
	}

	public Floorsort(DataInfo[] floor) {
		this.floor = floor;
	}
}
