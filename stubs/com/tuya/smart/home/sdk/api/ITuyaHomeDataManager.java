// Stand-in for the Tuya home SDK (not served by the registry): the home data cache, answered straight from the
// stand-in cloud. Only the members the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A concrete class in this stub, whereas in the Tuya SDK ITuyaHomeDataManager is an interface that
 * apps get from TuyaHomeSdk rather than create with new.
 */
public class ITuyaHomeDataManager {
    private final Cloud cloud = Cloud.get();

    public DeviceBean getDeviceBean(String devId) {
        return devId == null ? null : cloud.state().devices.get(devId);
    }

    public GroupBean getGroupBean(long groupId) {
        return cloud.state().groups.get(groupId);
    }

    /** The dp schema of a device, or of a group (given its id as text) from its first device. */
    public Map<String, SchemaBean> getSchema(String id) {
        if (id == null) {
            return null;
        }
        DeviceBean d = cloud.state().devices.get(id);
        if (d == null) {
            try {
                GroupBean g = cloud.state().groups.get(Long.parseLong(id));
                if (g != null && g.getDeviceBeans() != null && !g.getDeviceBeans().isEmpty()) {
                    d = g.getDeviceBeans().get(0);
                }
            } catch (NumberFormatException ignored) {
                // not a group id
            }
        }
        return d == null ? null : d.getSchemaMap();
    }

    public RoomBean getDeviceRoomBean(String devId) {
        return devId == null ? null : cloud.roomOfDevice(devId);
    }

    public RoomBean getGroupRoomBean(long groupId) {
        return cloud.roomOfGroup(groupId);
    }

    public RoomBean getRoomBean(long roomId) {
        return cloud.room(roomId);
    }

    public HomeBean getHomeBean(long homeId) {
        if (cloud.member(homeId, cloud.uid()) == null) {
            return null;
        }
        return cloud.refreshHome(homeId);
    }

    public List<RoomBean> getHomeRoomList(long homeId) {
        HomeBean h = getHomeBean(homeId);
        return h == null ? new ArrayList<>() : new ArrayList<>(h.getRooms());
    }

    public List<DeviceBean> getHomeDeviceList(long homeId) {
        HomeBean h = getHomeBean(homeId);
        return h == null ? new ArrayList<>() : new ArrayList<>(h.getDeviceList());
    }

    public List<GroupBean> getHomeGroupList(long homeId) {
        HomeBean h = getHomeBean(homeId);
        return h == null ? new ArrayList<>() : new ArrayList<>(h.getGroupList());
    }

    public List<DeviceBean> getRoomDeviceList(long roomId) {
        HomeBean h = cloud.homeOfRoom(roomId);
        if (h != null) {
            cloud.refreshHome(h.getHomeId());
        }
        RoomBean r = cloud.room(roomId);
        return r == null ? new ArrayList<>() : Cloud.copy(r.getDeviceList());
    }

    public List<GroupBean> getRoomGroupList(long roomId) {
        HomeBean h = cloud.homeOfRoom(roomId);
        if (h != null) {
            cloud.refreshHome(h.getHomeId());
        }
        RoomBean r = cloud.room(roomId);
        return r == null ? new ArrayList<>() : Cloud.copy(r.getGroupList());
    }
}
