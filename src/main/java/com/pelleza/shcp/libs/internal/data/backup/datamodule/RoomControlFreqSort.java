/*
 * Saves and loads usage-frequency entries: each ControlFreqSortInfo pairs DataId's description and
 * type with an integer freq. The array is saved and loaded as a whole through DataBase under the
 * frequency file name.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class RoomControlFreqSort extends DataBase {
	private ControlFreqSortInfo[] info;
	
	public RoomControlFreqSort() {
	}

	@Override
	public String getFileName() {
		return ORDER_ROOM_IN_DATA_FREQ;
	}

	public ControlFreqSortInfo[] getInfo() {
		return info;
	}

	public void setInfo(ControlFreqSortInfo[] info) {
		this.info = info;
	}

	public RoomControlFreqSort(ControlFreqSortInfo[] info) {
		this.info = info;
	}
	
	/**
	 * Extends DataId rather than DataInfo, so the entry carries a type and a frequency but no sort
	 * position field.
	 */
	public static class ControlFreqSortInfo extends DataId {
		private int freq;
		
		public ControlFreqSortInfo() {
		}
		
		public int getFreq() {
			return freq;
		}

		public void setFreq(int freq) {
			this.freq = freq;
		}

		public ControlFreqSortInfo(String desc, int type, int freq) {
			super(desc, type);
			this.freq = freq;
		}		
	}
}
