/*
 * Saves and loads the scene order as SceneSortInfo entries, which add nothing to FavoriteInfo's
 * description, type and sort position, under the scene order file name through DataBase.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class SceneSort extends DataBase {
	private SceneSortInfo[] scene;
	


	public SceneSort() {
	}


	@Override
	public String getFileName() {
		return ORDER_SCENE;
	}


	public SceneSortInfo[] getScene() {
		return scene;
	}


	public void setScene(SceneSortInfo[] scene) {
		this.scene = scene;
	}


	public static class SceneSortInfo extends Favorite.FavoriteInfo {

		public SceneSortInfo() {
		}

		public SceneSortInfo(String desc, int type, int sort) {
			super(desc, type, sort);
		}	
	}
}
