// Stand-in for the Tuya home SDK (not served by the registry): one room of a home in the stand-in cloud (rename, put
// devices and groups in it, take them out, sort). Only the members the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every call here reads and changes only the local Cloud state and answers through Cloud.post,
 * while the Tuya SDK's room instance sends each change to the Tuya cloud.
 */
public class ITuyaRoom {
    private final Cloud cloud = Cloud.get();
    private final long roomId;

    public ITuyaRoom(long roomId) {
        this.roomId = roomId;
    }

    private RoomBean room(IResultCallback callback) {
        RoomBean r = cloud.room(roomId);
        HomeBean h = cloud.homeOfRoom(roomId);
        if (r == null || h == null || cloud.member(h.getHomeId(), cloud.uid()) == null) {
            cloud.post(() -> callback.onError("ROOM_NOT_EXIST", "no room " + roomId));
            return null;
        }
        if (r.getDeviceList() == null) {
            r.setDeviceList(new ArrayList<>());
        }
        if (r.getGroupList() == null) {
            r.setGroupList(new ArrayList<>());
        }
        return r;
    }

    public void updateRoom(String name, IResultCallback callback) {
        RoomBean r = room(callback);
        if (r == null) {
            return;
        }
        if (name == null || name.trim().isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "empty room name"));
            return;
        }
        r.setName(name.trim());
        cloud.save();
        cloud.post(callback::onSuccess);
        cloud.fireHomeInfoChanged(cloud.homeOfRoom(roomId).getHomeId());
    }

    /** Puts a device in this room (taking it out of any other room). */
    public void addDevice(String devId, IResultCallback callback) {
        RoomBean r = room(callback);
        if (r == null) {
            return;
        }
        DeviceBean d = devId == null ? null : cloud.state().devices.get(devId);
        if (d == null) {
            cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no device " + devId));
            return;
        }
        cloud.detachDeviceFromRooms(devId);
        r.getDeviceList().add(d);
        cloud.save();
        cloud.post(callback::onSuccess);
        cloud.fireDeviceInfo(devId);
    }

    public void removeDevice(String devId, IResultCallback callback) {
        RoomBean r = room(callback);
        if (r == null) {
            return;
        }
        r.getDeviceList().removeIf(d -> d == null || d.getDevId().equals(devId));
        cloud.save();
        cloud.post(callback::onSuccess);
        cloud.fireDeviceInfo(devId);
    }

    public void addGroup(long groupId, IResultCallback callback) {
        RoomBean r = room(callback);
        if (r == null) {
            return;
        }
        GroupBean g = cloud.state().groups.get(groupId);
        if (g == null) {
            cloud.post(() -> callback.onError("GROUP_NOT_EXIST", "no group " + groupId));
            return;
        }
        cloud.detachGroupFromRooms(groupId);
        r.getGroupList().add(g);
        cloud.save();
        cloud.post(callback::onSuccess);
        cloud.fireGroupInfo(groupId);
    }

    public void removeGroup(long groupId, IResultCallback callback) {
        RoomBean r = room(callback);
        if (r == null) {
            return;
        }
        r.getGroupList().removeIf(g -> g == null || g.getId() == groupId);
        cloud.save();
        cloud.post(callback::onSuccess);
        cloud.fireGroupInfo(groupId);
    }

    /** Orders the room's devices and groups as listed (type 6 = device, 5 = group). */
    public void sortDevInRoom(List<DeviceAndGroupInRoomBean> list, IResultCallback callback) {
        RoomBean r = room(callback);
        if (r == null) {
            return;
        }
        List<DeviceBean> devs = new ArrayList<>();
        List<GroupBean> groups = new ArrayList<>();
        for (DeviceAndGroupInRoomBean b : list) {
            if (b.getType() == com.tuya.sdk.home.cache.TuyaHomeRelationCacheManager.HomeDataType.GROUP.getType()) {
                for (GroupBean g : r.getGroupList()) {
                    if (g != null && String.valueOf(g.getId()).equals(b.getId())) {
                        groups.add(g);
                    }
                }
            } else {
                for (DeviceBean d : r.getDeviceList()) {
                    if (d != null && d.getDevId().equals(b.getId())) {
                        devs.add(d);
                    }
                }
            }
        }
        for (DeviceBean d : r.getDeviceList()) {
            if (!devs.contains(d)) {
                devs.add(d);
            }
        }
        for (GroupBean g : r.getGroupList()) {
            if (!groups.contains(g)) {
                groups.add(g);
            }
        }
        r.setDeviceList(devs);
        r.setGroupList(groups);
        cloud.save();
        cloud.post(callback::onSuccess);
    }
}
