/*
 * Holds the room order as description and sort-position pairs, saved and loaded through DataBase
 * under the room order file name.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class Roomsort extends DataBase {
	private DataInfo[] room;
	
	public Roomsort() {
	}

	@Override
	public String getFileName() {
		return ORDER_ROOM_DATA;
	}

	public DataInfo[] getRoom() {
		return room;
	}

	public void setRoom(DataInfo[] room) {
		this.room = room;
	}

	public Roomsort(DataInfo[] room) {
		this.room = room;
	}
}
