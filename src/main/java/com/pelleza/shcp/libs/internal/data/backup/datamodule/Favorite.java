/*
 * Saves and loads an array of FavoriteInfo entries to the favorite data file through DataBase;
 * each entry adds an integer type to DataInfo's description and sort position.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class Favorite extends DataBase {
	private FavoriteInfo[] favorite;
	
	public Favorite() {
	}


	@Override
	public String getFileName() {
		return ORDER_FAVORITE_DATA;
	}

	public FavoriteInfo[] getFavorite() {
		return favorite;
	}

	public void setFavorite(FavoriteInfo[] favorite) {
		this.favorite = favorite;
	}

	public Favorite(FavoriteInfo[] favorite) {
		this.favorite = favorite;
	}
	
	public static class FavoriteInfo extends DataInfo {
		private int type;
		
		public FavoriteInfo() {
			
		}
		
		
		public int getType() {
			return type;
		}


		public void setType(int type) {
			this.type = type;
		}


		/**
		 * The parameter order is desc, type, sort, while DataInfo takes desc then sort, so
		 * swapping the two ints still compiles but stores the wrong values.
		 */
		public FavoriteInfo(String desc, int type, int sort) {
			super(desc, sort);
			this.type = type;
		}
	}
}
