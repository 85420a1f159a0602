/*
 * Saves and loads folder definitions. Each FolderInfo has a description, a name, a room
 * description and an array of FolderDataInfo entries, each with a description, type and sort
 * position taken from FavoriteInfo. DataBase writes all of them together to the folder data file.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class Folder extends DataBase {
	private FolderInfo[] folder;
	
	@Override
	public String getFileName() {
		return DATA_FOLDER;
	}

	public FolderInfo[] getFolder() {
		return folder;
	}

	public void setFolder(FolderInfo[] folder) {
		this.folder = folder;
	}
	
	/**
	 * Does not extend DataInfo and has no sort position of its own; the folder's ordered contents
	 * are kept in the info array, nested inside its JSON object.
	 */
	public static class FolderInfo {
		private String desc;
		private String name;
		private String roomdesc;
		private FolderDataInfo[] info;
		
		public FolderInfo() {
		}

		public String getDesc() {
			return desc;
		}

		public FolderDataInfo[] getInfo() {
			return info;
		}

		public String getName() {
			return name;
		}

		public String getRoomdesc() {
			return roomdesc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public void setInfo(FolderDataInfo[] info) {
			this.info = info;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setRoomdesc(String roomdesc) {
			this.roomdesc = roomdesc;
		}

		public FolderInfo(String desc, String name, String roomdesc) {
			this.desc = desc;
			this.name = name;
			this.roomdesc = roomdesc;
		}
		
		
		
	}
	
	/**
	 * Adds no fields, so its JSON shape matches FavoriteInfo: description, type and sort.
	 */
	public static class FolderDataInfo extends Favorite.FavoriteInfo {

		public FolderDataInfo() {
		}

		public FolderDataInfo(String desc, int type, int sort) {
			super(desc, type, sort);
		}
	}
}
