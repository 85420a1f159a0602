/*
 * Saves and loads recent-use entries: each ControlRecentSortInfo pairs DataId's description and
 * type with a timestamp string. The whole array is written to and read from the recent-control
 * file through DataBase.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class RoomControlRecentSort extends DataBase {
	private ControlRecentSortInfo[] info;
	
	public RoomControlRecentSort() {
	}

	@Override
	public String getFileName() {
		return ORDER_ROOM_IN_DATA_RECENT;
	}

	public ControlRecentSortInfo[] getInfo() {
		return info;
	}

	public void setInfo(ControlRecentSortInfo[] info) {
		this.info = info;
	}

	public RoomControlRecentSort(ControlRecentSortInfo[] info) {
		this.info = info;
	}
	
	/**
	 * Its timestamp belongs to the entry and is separate from the model-level timestamp that
	 * DataBase sets at construction; it holds whatever string the caller passes in.
	 */
	public static class ControlRecentSortInfo extends DataId {
		private String timestamp;
		
		public ControlRecentSortInfo() {
		}
		
		public String getTimestamp() {
			return timestamp;
		}

		public void setTimestamp(String timestamp) {
			this.timestamp = timestamp;
		}

		public ControlRecentSortInfo(String desc, int type, String timestamp) {
			super(desc, type);
			this.timestamp = timestamp;
		}		
	}
}
