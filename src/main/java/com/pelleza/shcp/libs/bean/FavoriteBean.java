/*
 * Favourite entry, with main type 10 by default or any type chosen in the two-argument
 * constructor. It carries display fields (name, time, icon, user, room name) on top of MainBean.
 * Both constructors stamp the current time as the creation time, setItemTime overwrites it, and
 * setItemName may refresh the pinyin used for sorting or search.
 */
package com.pelleza.shcp.libs.bean;

import android.text.TextUtils;

import com.pelleza.shcp.libs.internal.util.PinYinUtils;
import com.pelleza.shcp.libs.internal.util.Utils;

public class FavoriteBean extends MainBean {
    private String itemName;
    private String itemTime;
    private int itemIcon;
    private String user;
    private String roomName;

    public FavoriteBean() {
        mainType = 10;
        setCreateTime(Utils.getCurTimeString());
    }

    /**
     * Here the main type comes from the caller instead of the default 10, and the id is stored as
     * objItemId.
     */
    public FavoriteBean(String id, int mainType) {
        this.mainType = mainType;
        setCreateTime(Utils.getCurTimeString());
        setObjItemId(id);
    }

    public int getFavoBeanType() {
        return mainType;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemTime() {
        return itemTime;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getUser() {
        return user;
    }

    public void setFavoBeanType(int mainType) {
        this.mainType = mainType;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
        // && binds before ||. When other is not 1, pinyin is always recomputed, even for an empty
        // name. When other is 1, it is set only if no pinyin exists yet and the name is non-empty.
        if (other != 1 || TextUtils.isEmpty(getPinyin()) && !TextUtils.isEmpty(itemName)) {
            setPinyin(PinYinUtils.toPinYinString(itemName));
        }
    }

    public void setItemTime(String itemTime) {
        this.itemTime = itemTime;
        setCreateTime(itemTime);
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // For example, id "a1" with main type 10 gives "a1-10".
        return String.format("%s-%d", objItemId, mainType);
    }
}
