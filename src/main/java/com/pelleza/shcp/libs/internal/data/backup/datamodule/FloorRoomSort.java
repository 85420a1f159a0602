/*
 * Saves and loads, for each floor identified by a floorId string, an array of room entries with
 * description and sort position, all in the floor-room order file through DataBase.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class FloorRoomSort extends DataBase {
	private FloorRoomSortInfo[] floor;
	
	@Override
	public String getFileName() {
		return ORDER_FLOOR_ROOM_DATA;
	}

	public FloorRoomSortInfo[] getFloor() {
		return floor;
	}


	public void setFloor(FloorRoomSortInfo[] floor) {
		this.floor = floor;
	}


	/**
	 * Has no explicit constructors, so fastjson builds entries through the implicit no-arg
	 * constructor and the setters.
	 */
	public static class FloorRoomSortInfo {
		private String floorId;
		private DataInfo[] room;
		public String getFloorId() {
			return floorId;
		}
		public DataInfo[] getRoom() {
			return room;
		}
		public void setFloorId(String floorId) {
			this.floorId = floorId;
		}
		public void setRoom(DataInfo[] room) {
			this.room = room;
		}
		
	}
}
