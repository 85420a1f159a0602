// Stand-in for the Tuya home SDK (not served by the registry): ITuyaHome, one home of the stand-in cloud (details,
// rooms, listeners, weather sketch from the weather setting, group creation). Only the members the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.bean.DeviceAndGroupInHomeBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.WeatherBean;
import com.tuya.smart.home.sdk.callback.IIGetHomeWetherSketchCallBack;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.CloudZigbeeGroupCreateBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ITuyaHome {
    private final Cloud cloud = Cloud.get();
    private final long homeId;
    private final List<ITuyaHomeStatusListener> statusListeners = new ArrayList<>();
    private final List<ITuyaHomeDeviceStatusListener> deviceListeners = new ArrayList<>();

    public ITuyaHome(long homeId) {
        this.homeId = homeId;
    }

    private boolean mine(Object callback, ErrorSink sink) {
        if (cloud.home(homeId) == null || cloud.member(homeId, cloud.uid()) == null) {
            cloud.post(() -> sink.error("HOME_NOT_EXIST", "no home " + homeId + " for this user"));
            return false;
        }
        return true;
    }

    private interface ErrorSink {
        void error(String code, String msg);
    }

    private boolean admin() {
        MemberBean m = cloud.member(homeId, cloud.uid());
        return m != null && (m.getRole() >= 1 || m.isAdmin());
    }

    public void getHomeDetail(ITuyaHomeResultCallback callback) {
        if (!mine(callback, callback::onError)) {
            return;
        }
        HomeBean h = cloud.refreshHome(homeId);
        cloud.post(() -> callback.onSuccess(h));
    }

    public void getHomeLocalCache(ITuyaHomeResultCallback callback) {
        // Here this does the same as getHomeDetail: it rebuilds the home through refreshHome and
        // fails with HOME_NOT_EXIST when the user is not a member. The Tuya SDK instead answers
        // from the locally cached home data.
        getHomeDetail(callback);
    }

    public void registerHomeStatusListener(ITuyaHomeStatusListener listener) {
        statusListeners.add(listener);
        Cloud.add(cloud.homeStatusListeners, homeId, listener);
    }

    public void unRegisterHomeStatusListener(ITuyaHomeStatusListener listener) {
        statusListeners.remove(listener);
        Cloud.remove(cloud.homeStatusListeners, homeId, listener);
    }

    public void registerHomeDeviceStatusListener(ITuyaHomeDeviceStatusListener listener) {
        deviceListeners.add(listener);
        Cloud.add(cloud.homeDeviceListeners, homeId, listener);
    }

    public void unRegisterHomeDeviceStatusListener(ITuyaHomeDeviceStatusListener listener) {
        deviceListeners.remove(listener);
        Cloud.remove(cloud.homeDeviceListeners, homeId, listener);
    }

    /**
     * The weather at the home's place. Weather is outside data, so it is a setting: system property
     * "tuya.weather", "condition,temperature,humidity" (°C and %, e.g. "Sunny,21,45"); unset, no weather is known.
     */
    public void getHomeWeatherSketch(double lon, double lat, IIGetHomeWetherSketchCallBack callback) {
        // The lon and lat arguments are ignored in this stub: the city is the home's geo name, and
        // the weather comes from the system property. The Tuya SDK looks the weather up for the
        // given coordinates.
        HomeBean h = cloud.home(homeId);
        if (h == null) {
            cloud.post(() -> callback.onFailure("HOME_NOT_EXIST", "no home " + homeId));
            return;
        }
        String[] weather = System.getProperty("tuya.weather", "").split(",", -1);
        if (weather.length != 3) {
            cloud.post(() -> callback.onFailure("WEATHER_NOT_SET", "no weather for " + h.getGeoName()));
            return;
        }
        WeatherBean w = new WeatherBean();
        w.setCity(h.getGeoName());
        w.setCondition(weather[0].trim());
        w.setTemp(weather[1].trim());
        w.setHumidity(weather[2].trim());
        cloud.post(() -> callback.onSuccess(w));
    }

    public void updateHome(String name, double lon, double lat, String geoName, IResultCallback callback) {
        if (!mine(callback, callback::onError)) {
            return;
        }
        if (!admin()) {
            cloud.post(() -> callback.onError("PERMISSION_DENIED", "only an admin can change the home"));
            return;
        }
        HomeBean h = cloud.home(homeId);
        if (name != null && !name.trim().isEmpty()) {
            h.setName(name.trim());
        }
        h.setLon(lon);
        h.setLat(lat);
        h.setGeoName(geoName);
        cloud.save();
        cloud.post(callback::onSuccess);
        cloud.fireHomeInfoChanged(homeId);
    }

    public void addRoom(String name, ITuyaRoomResultCallback callback) {
        if (!mine(callback, callback::onError)) {
            return;
        }
        if (name == null || name.trim().isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "empty room name"));
            return;
        }
        HomeBean h = cloud.home(homeId);
        if (h.getRooms() == null) {
            h.setRooms(new ArrayList<>());
        }
        RoomBean r = new RoomBean();
        r.setRoomId(cloud.nextId());
        r.setName(name.trim());
        r.setDisplayOrder(h.getRooms().size());
        r.setDeviceList(new ArrayList<>());
        r.setGroupList(new ArrayList<>());
        h.getRooms().add(r);
        cloud.save();
        cloud.post(() -> callback.onSuccess(r));
        cloud.fireHomeInfoChanged(homeId);
    }

    public void removeRoom(long roomId, IResultCallback callback) {
        if (!mine(callback, callback::onError)) {
            return;
        }
        HomeBean h = cloud.home(homeId);
        boolean removed = h.getRooms() != null && h.getRooms().removeIf(r -> r.getRoomId() == roomId);
        if (!removed) {
            cloud.post(() -> callback.onError("ROOM_NOT_EXIST", "no room " + roomId));
            return;
        }
        cloud.save();
        cloud.post(callback::onSuccess);
        cloud.fireHomeInfoChanged(homeId);
    }

    public void sortRoom(List<Long> roomIds, IResultCallback callback) {
        if (!mine(callback, callback::onError)) {
            return;
        }
        HomeBean h = cloud.home(homeId);
        List<RoomBean> sorted = new ArrayList<>();
        List<RoomBean> rest = Cloud.copy(h.getRooms());
        for (Long id : roomIds) {
            for (RoomBean r : rest) {
                if (id != null && r.getRoomId() == id) {
                    sorted.add(r);
                    rest.remove(r);
                    break;
                }
            }
        }
        sorted.addAll(rest);
        for (int i = 0; i < sorted.size(); i++) {
            sorted.get(i).setDisplayOrder(i);
        }
        h.setRooms(sorted);
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    public void dismissHome(IResultCallback callback) {
        if (!mine(callback, callback::onError)) {
            return;
        }
        MemberBean me = cloud.member(homeId, cloud.uid());
        if (me.getRole() < 2) {
            cloud.post(() -> callback.onError("PERMISSION_DENIED", "only the owner can remove the home"));
            return;
        }
        cloud.state().homes.remove(homeId);
        cloud.state().members.remove(homeId);
        cloud.state().devices.values().removeIf(d -> d.getHomeId() == homeId);
        cloud.state().groups.values().removeIf(g -> g.getHomeId() == homeId);
        cloud.state().scenes.keySet().removeIf(id -> Long.valueOf(homeId).equals(cloud.state().sceneHome.get(id)));
        cloud.save();
        cloud.post(callback::onSuccess);
        cloud.fireHomeRemoved(homeId);
    }

    /** Stores the order of the home's devices and groups (bizType 6 = device, 5 = group; any other = device). */
    public void sortDevInHome(String homeId, List<DeviceAndGroupInHomeBean> list, IResultCallback callback) {
        if (!mine(callback, callback::onError)) {
            return;
        }
        Map<String, DeviceBean> devs = new LinkedHashMap<>();
        Map<Long, GroupBean> groups = new LinkedHashMap<>();
        for (DeviceAndGroupInHomeBean b : list) {
            if (b.getBizType() == com.tuya.sdk.home.cache.TuyaHomeRelationCacheManager.HomeDataType.GROUP.getType()) {
                try {
                    long id = Long.parseLong(b.getBizId());
                    GroupBean g = cloud.state().groups.get(id);
                    if (g != null) {
                        groups.put(id, g);
                    }
                } catch (NumberFormatException ignored) {
                    // not a group id
                }
            } else {
                DeviceBean d = cloud.state().devices.get(b.getBizId());
                if (d != null) {
                    devs.put(d.getDevId(), d);
                }
            }
        }
        reorder(cloud.state().devices, devs);
        reorder(cloud.state().groups, groups);
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    static <K, V> void reorder(Map<K, V> all, Map<K, V> first) {
        Map<K, V> result = new LinkedHashMap<>(first);
        for (Map.Entry<K, V> e : all.entrySet()) {
            if (!result.containsKey(e.getKey())) {
                result.put(e.getKey(), e.getValue());
            }
        }
        all.clear();
        all.putAll(result);
    }

    /** The home's Wi-Fi devices of one product, each marked when it is already in the group. */
    public void queryDeviceListToAddGroup(long groupId, String productId,
                                          ITuyaResultCallback<List<GroupDeviceBean>> callback) {
        if (!mine(callback, callback::onError)) {
            return;
        }
        cloud.post(() -> callback.onSuccess(candidates(groupId, productId, null)));
    }

    public void queryZigbeeDeviceListToAddGroup(long groupId, String productId, String meshId,
                                                ITuyaResultCallback<List<GroupDeviceBean>> callback) {
        if (!mine(callback, callback::onError)) {
            return;
        }
        cloud.post(() -> callback.onSuccess(candidates(groupId, productId, meshId)));
    }

    private List<GroupDeviceBean> candidates(long groupId, String productId, String meshId) {
        GroupBean g = cloud.state().groups.get(groupId);
        List<GroupDeviceBean> list = new ArrayList<>();
        for (DeviceBean d : cloud.state().devices.values()) {
            if (d.getHomeId() != homeId || productId == null || !productId.equals(d.getProductId())) {
                continue;
            }
            if (meshId != null && d.getMeshId() != null && !meshId.equals(d.getMeshId())) {
                continue;
            }
            GroupDeviceBean b = new GroupDeviceBean();
            b.setDeviceBean(d);
            b.setProductId(d.getProductId());
            b.setChecked(g != null && g.getDevIds() != null && g.getDevIds().contains(d.getDevId()));
            list.add(b);
        }
        return list;
    }

    public void createGroup(String productId, String name, List<String> devIds, ITuyaResultCallback<Long> callback) {
        if (!mine(callback, callback::onError)) {
            return;
        }
        GroupBean g = newGroup(productId, name, 0, null);
        setMembers(g, devIds);
        cloud.save();
        cloud.post(() -> callback.onSuccess(g.getId()));
        cloud.fireGroupAdded(homeId, g.getId());
    }

    public void createZigbeeGroup(String productId, String meshId, String name,
                                  ITuyaResultCallback<CloudZigbeeGroupCreateBean> callback) {
        if (!mine(callback, callback::onError)) {
            return;
        }
        GroupBean g = newGroup(productId, name, 1, meshId);
        setMembers(g, new ArrayList<>());
        cloud.save();
        CloudZigbeeGroupCreateBean b = new CloudZigbeeGroupCreateBean();
        b.setGroupId(g.getId());
        b.setLocalId(g.getLocalId());
        cloud.post(() -> callback.onSuccess(b));
        cloud.fireGroupAdded(homeId, g.getId());
    }

    private GroupBean newGroup(String productId, String name, int type, String meshId) {
        GroupBean g = new GroupBean();
        g.setId(cloud.nextId());
        g.setName(name);
        g.setProductId(productId);
        g.setGroupType(type);
        g.setMeshId(meshId);
        g.setLocalId(String.format("%04x", (int) (g.getId() & 0xffff)));
        g.setHomeId(homeId);
        g.setDps(new LinkedHashMap<>());
        g.setDpName(new LinkedHashMap<>());
        g.setOnline(true);
        cloud.state().groups.put(g.getId(), g);
        return g;
    }

    /** Sets a group's devices; its dps and icon come from the first one. */
    public static void setMembers(GroupBean g, List<String> devIds) {
        Cloud cloud = Cloud.get();
        List<String> ids = new ArrayList<>();
        List<DeviceBean> devs = new ArrayList<>();
        for (String id : devIds) {
            DeviceBean d = cloud.state().devices.get(id);
            if (d != null && !ids.contains(id)) {
                ids.add(id);
                devs.add(d);
            }
        }
        g.setDevIds(ids);
        g.setDeviceBeans(devs);
        g.setDeviceNum(devs.size());
        if (!devs.isEmpty()) {
            DeviceBean first = devs.get(0);
            if (g.getIconUrl() == null) {
                g.setIconUrl(first.getIconUrl());
            }
            g.setCategory(first.getCategory());
            if (g.getDps() == null || g.getDps().isEmpty()) {
                g.setDps(first.getDps() == null ? new LinkedHashMap<>() : new LinkedHashMap<>(first.getDps()));
            }
        }
    }

    public void onDestroy() {
        for (ITuyaHomeStatusListener l : statusListeners) {
            Cloud.remove(cloud.homeStatusListeners, homeId, l);
        }
        for (ITuyaHomeDeviceStatusListener l : deviceListeners) {
            Cloud.remove(cloud.homeDeviceListeners, homeId, l);
        }
        statusListeners.clear();
        deviceListeners.clear();
    }
}
