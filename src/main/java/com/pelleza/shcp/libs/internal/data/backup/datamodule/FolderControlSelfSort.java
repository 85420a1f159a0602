/*
 * Saves and loads per-folder control ordering: each entry has FavoriteInfo's description, type and
 * sort position plus the folderId it belongs to, all written to the folder control order file
 * through DataBase.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class FolderControlSelfSort extends DataBase {
	private ControlSelfSortInfo[] info;
	
	public FolderControlSelfSort() {
	}

	@Override
	public String getFileName() {
		return ORDER_FOLDER_IN_DATA_NORMAL;
	}

	public ControlSelfSortInfo[] getInfo() {
		return info;
	}

	public void setInfo(ControlSelfSortInfo[] info) {
		this.info = info;
	}


	/**
	 * Shares its simple name with RoomControlSelfSort.ControlSelfSortInfo, which carries a room
	 * description instead; qualify it with the outer class to tell the two apart.
	 */
	public static class ControlSelfSortInfo extends Favorite.FavoriteInfo{
		private String folderId;

		public ControlSelfSortInfo() {
		}

		public String getFolderId() {
			return folderId;
		}

		public void setFolderId(String folderId) {
			this.folderId = folderId;
		}

		public ControlSelfSortInfo(String desc, int type, int sort, String folderId) {
			super(desc, type, sort);
			this.folderId = folderId;
		}
		
		
	}
}
