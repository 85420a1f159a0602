/*
 * Saves and loads an array of BlindSortInfo entries through the DataBase file helpers; each entry
 * carries a description, a sort position and a room description, all inherited from
 * RemoteSortInfo.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class BlindSort extends DataBase {
	private BlindSortInfo[] blind;
	
	public BlindSort() {
	}
	
	@Override
	public String getFileName() {
		return ORDER_MOTO;
	}

	public BlindSortInfo[] getBlind() {
		return blind;
	}

	public void setBlind(BlindSortInfo[] blind) {
		this.blind = blind;
	}

	public BlindSort(BlindSortInfo[] blind) {
		this.blind = blind;
	}
	
	public static class BlindSortInfo extends RemoteSort.RemoteSortInfo {
		public BlindSortInfo(String desc, int sort, String roomdesc) {
			super(desc, sort, roomdesc);
		}		
	}
}
