/*
 * Saves and loads per-room control ordering: each entry carries FavoriteInfo's description, type
 * and sort position plus the room description it belongs to, all written to the room control order
 * file through DataBase.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class RoomControlSelfSort extends DataBase {
	private ControlSelfSortInfo[] info;
	
	public RoomControlSelfSort() {
	}

	@Override
	public String getFileName() {
		return ORDER_ROOM_IN_DATA_NORMAL;
	}

	public ControlSelfSortInfo[] getInfo() {
		return info;
	}

	public void setInfo(ControlSelfSortInfo[] info) {
		this.info = info;
	}

	public RoomControlSelfSort(ControlSelfSortInfo[] info) {
		this.info = info;
	}


	/**
	 * Has the same simple name as FolderControlSelfSort.ControlSelfSortInfo, but is keyed by
	 * roomdesc instead of folderId.
	 */
	public static class ControlSelfSortInfo extends Favorite.FavoriteInfo {
		private String roomdesc;
		
		public ControlSelfSortInfo() {
		}
		
		public String getRoomdesc() {
			return roomdesc;
		}


		public void setRoomdesc(String roomdesc) {
			this.roomdesc = roomdesc;
		}


		/**
		 * Arguments follow FavoriteInfo's desc, type, sort order, with the room description last.
		 */
		public ControlSelfSortInfo(String desc, int type, int sort, String roomdesc) {
			super(desc, type, sort);
			this.roomdesc = roomdesc;
		}	
		
		
	}
}
