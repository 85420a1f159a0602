/*
 * Value pair of a room id and a folder id, with null-tolerant equality and hashing. This lets it
 * serve as a key in hash-based collections.
 */
package com.pelleza.shcp.libs.bean;

import java.io.Serializable;

public class DirBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String roomId;
    private String folderId;

    public DirBean(String roomId, String folderId) {
        this.roomId = roomId;
        this.folderId = folderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DirBean bean = (DirBean) obj;
        // Each field matches when both are null or when they are equal strings, so {null, "f"}
        // equals another {null, "f"}.
        return (roomId == null ? bean.getRoomId() == null : roomId.equals(bean.getRoomId()))
                && (folderId == null ? bean.getFolderId() == null : folderId.equals(bean.getFolderId()));
    }

    public String getFolderId() {
        return folderId;
    }

    public String getRoomId() {
        return roomId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((roomId == null) ? 0 : roomId.hashCode());
        // Combines both fields in the same order as equals, so equal beans always hash alike.
        result = prime * result + ((folderId == null) ? 0 : folderId.hashCode());
        return result;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        // For example, room "r1" and folder null print as {roomId='r1', folderId='null'}.
        return "{roomId='" + roomId + '\'' +
                ", folderId='" + folderId + '\'' +
                '}';
    }
}
