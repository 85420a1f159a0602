/*
 * Stores sequence-to-room pairs using SceneRoom's entry type, so each entry holds a description
 * and a room description, in its own data file.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class SequenceRoom  extends DataBase {
	private SceneRoom.SceneRoomInfo[] sequence;

	@Override
	public String getFileName() {
		return DATA_SEQUENCE_ROOM;
	}

	public SceneRoom.SceneRoomInfo[] getSequence() {
		return sequence;
	}

	public void setSequence(SceneRoom.SceneRoomInfo[] sequence) {
		this.sequence = sequence;
	}
}
