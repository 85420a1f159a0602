/*
 * Saves and loads the order of remote entries. Each RemoteSortInfo adds a room description to
 * DataInfo's description and sort position, and BlindSort reuses this entry type for its own file.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class RemoteSort extends DataBase {
	private RemoteSortInfo[] remote;
	
	public RemoteSort() {
	}

	@Override
	public String getFileName() {
		return ORDER_EMITTER;
	}

	public RemoteSortInfo[] getRemote() {
		return remote;
	}

	public void setRemote(RemoteSortInfo[] remote) {
		this.remote = remote;
	}

	public RemoteSort(RemoteSortInfo[] remote) {
		this.remote = remote;
	}


	/**
	 * Constructor order is desc, sort, roomdesc; the no-arg constructor and setters are what
	 * fastjson uses when fromFile reads entries back.
	 */
	public static class RemoteSortInfo extends DataInfo {
		private String roomdesc;
		
		public RemoteSortInfo() {
		}
		
		public String getRoomdesc() {
			return roomdesc;
		}

		public void setRoomdesc(String roomdesc) {
			this.roomdesc = roomdesc;
		}

		public RemoteSortInfo(String desc, int sort, String roomdesc) {
			super(desc, sort);
			this.roomdesc = roomdesc;
		}		
		
	}
}
