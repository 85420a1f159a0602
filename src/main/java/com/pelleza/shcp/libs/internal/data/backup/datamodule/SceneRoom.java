/*
 * Saves and loads which room each scene belongs to: an array of SceneRoomInfo pairs of scene
 * description and room description, written to the scene-room data file through DataBase.
 * SequenceRoom reuses the same entry type.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class SceneRoom extends DataBase {
	private SceneRoomInfo[] scene;

	@Override
	public String getFileName() {
		return DATA_SCENE_ROOM;
	}

	public SceneRoomInfo[] getScene() {
		return scene;
	}

	public void setScene(SceneRoomInfo[] scene) {
		this.scene = scene;
	}
	
	/**
	 * Stands alone rather than extending DataInfo, so these JSON entries carry no sort position.
	 */
	public static class SceneRoomInfo {
		private String desc;
		private String roomdesc;
		
		public SceneRoomInfo() {
		}

		public String getDesc() {
			return desc;
		}

		public String getRoomdesc() {
			return roomdesc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public void setRoomdesc(String roomdesc) {
			this.roomdesc = roomdesc;
		}

		public SceneRoomInfo(String desc, String roomdesc) {
			this.desc = desc;
			this.roomdesc = roomdesc;
		}	
	}
}
