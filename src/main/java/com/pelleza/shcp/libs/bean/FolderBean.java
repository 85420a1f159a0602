/*
 * Folder entry with main type 11 that belongs to a room and has a folder type, Room by default.
 * Fixed string ids are defined for standard folders, and "$$$" is defined as the empty-folder id.
 * Both constructors stamp the current time as the creation time; the named constructor also stores
 * the name, pinyin, picture and room id directly. setName rejects empty names and refreshes pinyin
 * unless other is 1. toString yields just the name.
 */
package com.pelleza.shcp.libs.bean;

import android.text.TextUtils;

import com.pelleza.shcp.libs.internal.util.PinYinUtils;
import com.pelleza.shcp.libs.internal.util.Utils;

public class FolderBean extends MainBean {

    private static final long serialVersionUID = -5045338353187337880L;
    public static final String LIGHT_FOLDER_ID = "light_folder_id";
    public static final String APPLIANCE_FOLDER_ID = "appliance_folder_id";
    public static final String SENSOR_FOLDER_ID = "sensor_folder_id";
    public static final String SECURITY_FOLDER_ID = "security_folder_id";
    public static final String AVE_FOLDER_ID = "ave_folder_id";
    public static final String MOTO_FOLDER_ID = "moto_folder_id";
    public static final String PANEL_FOLDER_ID = "panel_folder_id";
    public static final String SCENE_FOLDER_ID = "scene_folder_id";

    public static final String EMPTY_FOLDER_ID = "$$$";

    public enum FolderType {
        Room, Scene, Favorite;
    }

    private String roomId;
    private FolderType folderType = FolderType.Room;

    public FolderBean() {
        mainType = 11;
        setCreateTime(Utils.getCurTimeString());
    }

    public FolderBean(String name, String roomID, int picId) {
        // Runs the no-argument constructor first, so mainType 11 and a creation time are set
        // before the fields below.
        this();
        // Assigned directly, so this path skips the empty-name check in setName.
        this.name = name;
        setPinyin(PinYinUtils.toPinYinString(name));
        pic = picId;
        roomId = roomID;
        setCreateTime(Utils.getCurTimeString());
    }

    @Override
    public FolderBean clone() {
        return (FolderBean) super.clone();
    }

    public FolderType getFolderType() {
        return folderType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setFolderType(FolderType folderType) {
        this.folderType = folderType;
    }

    @Override
    public void setName(String name) {
        // A null or empty name throws, and the current name stays unchanged.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("name is empty!");
        }
        this.name = name;
        if (other != 1) {
            setPinyin(PinYinUtils.toPinYinString(name));
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        // Returns null when no name has been set.
        return name;
    }

}
