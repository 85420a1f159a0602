// Stand-in for the Tuya home SDK (not served by the registry): the scene manager of the stand-in cloud (scene lists,
// creation, task and condition builders, the dps a device offers to scenes, weather condition kinds, places). Only
// the members the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.scene.FunctionListBean;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.SceneTaskGroupDevice;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.bean.scene.condition.property.EnumProperty;
import com.tuya.smart.home.sdk.bean.scene.condition.property.ValueProperty;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.bean.scene.dev.ValueSchemaBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.home.sdk.internal.Scenes;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ISmartUpdateListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ITuyaHomeSceneManager {
    private final Cloud cloud = Cloud.get();

    private boolean member(long homeId, ErrorSink sink) {
        if (cloud.member(homeId, cloud.uid()) == null) {
            cloud.post(() -> sink.error("HOME_NOT_EXIST", "no home " + homeId + " for this user"));
            return false;
        }
        return true;
    }

    private interface ErrorSink {
        void error(String code, String msg);
    }

    private List<SceneBean> scenesOf(long homeId) {
        List<SceneBean> list = new ArrayList<>();
        for (SceneBean s : cloud.state().scenes.values()) {
            if (s.getHomeId() == homeId) {
                list.add(s);
            }
        }
        return list;
    }

    // ------------------------------------------------------------ scene lists

    public void getSimpleSceneList(long homeId, ITuyaResultCallback<List<SceneBean>> callback) {
        getSceneList(homeId, callback);
    }

    public void getSceneList(long homeId, ITuyaResultCallback<List<SceneBean>> callback) {
        if (!member(homeId, callback::onError)) {
            return;
        }
        List<SceneBean> list = scenesOf(homeId);
        cloud.post(() -> callback.onSuccess(list));
    }

    public void getSceneDetail(long homeId, String sceneId, ITuyaResultCallback<SceneBean> callback) {
        if (!member(homeId, callback::onError)) {
            return;
        }
        SceneBean s = sceneId == null ? null : cloud.state().scenes.get(sceneId);
        if (s == null || s.getHomeId() != homeId) {
            cloud.post(() -> callback.onError("SCENE_NOT_EXIST", "no scene " + sceneId));
            return;
        }
        cloud.post(() -> callback.onSuccess(s));
    }

    /** The scenes of every home of the signed-in user. */
    public List<SceneBean> getSceneCaches() {
        List<SceneBean> list = new ArrayList<>();
        for (HomeBean h : cloud.myHomes()) {
            list.addAll(scenesOf(h.getHomeId()));
        }
        return list;
    }

    public void sortSceneList(long homeId, List<String> sceneIds, IResultCallback callback) {
        if (!member(homeId, callback::onError)) {
            return;
        }
        Map<String, SceneBean> first = new LinkedHashMap<>();
        for (String id : sceneIds) {
            SceneBean s = cloud.state().scenes.get(id);
            if (s != null) {
                first.put(id, s);
            }
        }
        ITuyaHome.reorder(cloud.state().scenes, first);
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    public void createScene(long homeId, String name, boolean stickyOnTop, String background,
                            List<SceneCondition> conditions, List<SceneTask> tasks, List<PreCondition> preConditions,
                            int matchType, ITuyaResultCallback<SceneBean> callback) {
        if (!member(homeId, callback::onError)) {
            return;
        }
        if (name == null || name.trim().isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "empty scene name"));
            return;
        }
        if (tasks == null || tasks.isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "a scene needs a task"));
            return;
        }
        SceneBean s = new SceneBean();
        s.setId(String.valueOf(cloud.nextId()));
        s.setName(name.trim());
        s.setHomeId(homeId);
        s.setStickyOnTop(stickyOnTop);
        s.setBackground(background);
        s.setCoverIcon(background);
        s.setConditions(clean(conditions));
        s.setActions(new ArrayList<>(tasks));
        s.setPreConditions(preConditions == null ? new ArrayList<>() : new ArrayList<>(preConditions));
        s.setMatchType(matchType == 0 ? 1 : matchType);
        s.setEnabled(true);
        for (SceneTask t : s.getActions()) {
            if (t.getId() == null) {
                t.setId(String.valueOf(cloud.nextId()));
            }
        }
        cloud.state().scenes.put(s.getId(), s);
        cloud.state().sceneHome.put(s.getId(), homeId);
        cloud.save();
        if (Scenes.isAutomation(s)) {
            Scenes.startClock();
        }
        cloud.post(() -> callback.onSuccess(s));
        Scenes.fireUpdate();
    }

    /** Drops empty conditions (an unset row of the editor). */
    static List<SceneCondition> clean(List<SceneCondition> list) {
        List<SceneCondition> out = new ArrayList<>();
        if (list != null) {
            for (SceneCondition c : list) {
                if (c != null && (c.getEntityId() != null || c.getEntityType() != 0)) {
                    if (c.getId() == null) {
                        c.setId(String.valueOf(Cloud.get().nextId()));
                    }
                    out.add(c);
                }
            }
        }
        return out;
    }

    // ------------------------------------------------------------ task builders

    /** A task that runs (a scene) or enables or disables (an automation, as its enabled flag says) another scene. */
    public SceneTask createSceneTask(SceneBean scene) {
        SceneTask t = new SceneTask();
        t.setEntityId(scene.getId());
        t.setEntityName(scene.getName());
        t.setActionExecutor(Scenes.isAutomation(scene) ? (scene.isEnabled() ? "ruleEnable" : "ruleDisable") : "ruleTrigger");
        t.setExecutorProperty(new HashMap<>());
        return t;
    }

    public SceneTask createPushMessage() {
        SceneTask t = new SceneTask();
        t.setActionExecutor("appPushTrigger");
        t.setExecutorProperty(new HashMap<>());
        return t;
    }

    public SceneTask createDelayTask(int minutes, int seconds) {
        SceneTask t = new SceneTask();
        t.setActionExecutor("delay");
        Map<String, Object> p = new HashMap<>();
        p.put("minutes", String.valueOf(minutes));
        p.put("seconds", String.valueOf(seconds));
        t.setExecutorProperty(p);
        return t;
    }

    public SceneTask createDpTask(String devId, Map<String, Object> dps) {
        SceneTask t = new SceneTask();
        t.setActionExecutor("dpIssue");
        t.setEntityId(devId);
        DeviceBean d = cloud.state().devices.get(devId);
        if (d != null) {
            t.setEntityName(d.getName());
            t.setDevIcon(d.getIconUrl());
            t.setProductId(d.getProductId());
        }
        t.setExecutorProperty(new LinkedHashMap<>(dps));
        return t;
    }

    public SceneTask createDpGroupTask(long groupId, Map<String, Object> dps) {
        SceneTask t = new SceneTask();
        t.setActionExecutor("deviceGroupDpIssue");
        t.setEntityId(String.valueOf(groupId));
        GroupBean g = cloud.state().groups.get(groupId);
        if (g != null) {
            t.setEntityName(g.getName());
            t.setDevIcon(g.getIconUrl());
            t.setProductId(g.getProductId());
        }
        t.setExecutorProperty(new LinkedHashMap<>(dps));
        return t;
    }

    // ------------------------------------------------------------ devices for scenes

    public void getConditionDevList(long homeId, ITuyaResultCallback<List<DeviceBean>> callback) {
        if (!member(homeId, callback::onError)) {
            return;
        }
        List<DeviceBean> list = new ArrayList<>();
        for (DeviceBean d : cloud.state().devices.values()) {
            if (d.getHomeId() == homeId && d.getSchemaMap() != null && !d.getSchemaMap().isEmpty()) {
                list.add(d);
            }
        }
        cloud.post(() -> callback.onSuccess(list));
    }

    public void getTaskDevAndGoupList(long homeId, ITuyaResultCallback<SceneTaskGroupDevice> callback) {
        if (!member(homeId, callback::onError)) {
            return;
        }
        List<DeviceBean> devs = new ArrayList<>();
        for (DeviceBean d : cloud.state().devices.values()) {
            if (d.getHomeId() == homeId && writable(d) > 0) {
                devs.add(d);
            }
        }
        List<GroupBean> groups = new ArrayList<>();
        for (GroupBean g : cloud.state().groups.values()) {
            if (g.getHomeId() == homeId) {
                groups.add(g);
            }
        }
        SceneTaskGroupDevice b = new SceneTaskGroupDevice();
        b.setDevices(devs);
        b.setGoups(groups);
        cloud.post(() -> callback.onSuccess(b));
    }

    private static int writable(DeviceBean d) {
        int n = 0;
        if (d.getSchemaMap() != null) {
            for (SchemaBean s : d.getSchemaMap().values()) {
                if (s.getMode() == null || s.getMode().contains("w")) {
                    n++;
                }
            }
        }
        return n;
    }

    public void getDeviceConditionOperationList(String devId, ITuyaResultCallback<List<TaskListBean>> callback) {
        operations(devId, false, callback);
    }

    public void getDeviceTaskOperationList(String devId, ITuyaResultCallback<List<TaskListBean>> callback) {
        operations(devId, true, callback);
    }

    public void getDeviceTaskOperationListByGroup(long groupId, ITuyaResultCallback<List<TaskListBean>> callback) {
        GroupBean g = cloud.state().groups.get(groupId);
        if (g == null) {
            cloud.post(() -> callback.onError("GROUP_NOT_EXIST", "no group " + groupId));
            return;
        }
        if (g.getDevIds() == null || g.getDevIds().isEmpty()) {
            cloud.post(() -> callback.onSuccess(new ArrayList<>())); // no member: nothing to command
            return;
        }
        operations(g.getDevIds().get(0), true, callback);
    }

    public void getDeviceTaskOperationListByGroup(String groupId, ITuyaResultCallback<List<TaskListBean>> callback) {
        long id;
        try {
            id = Long.parseLong(groupId);
        } catch (Exception e) {
            cloud.post(() -> callback.onError("GROUP_NOT_EXIST", "no group " + groupId));
            return;
        }
        getDeviceTaskOperationListByGroup(id, callback);
    }

    private void operations(String devId, boolean tasks, ITuyaResultCallback<List<TaskListBean>> callback) {
        DeviceBean d = devId == null ? null : cloud.state().devices.get(devId);
        if (d == null) {
            cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no device " + devId));
            return;
        }
        List<TaskListBean> list = new ArrayList<>();
        if (d.getSchemaMap() != null) {
            for (SchemaBean s : d.getSchemaMap().values()) {
                if (tasks && s.getMode() != null && !s.getMode().contains("w")) {
                    continue;
                }
                TaskListBean t = task(d, s);
                if (t != null) {
                    list.add(t);
                }
            }
        }
        cloud.post(() -> callback.onSuccess(list));
    }

    private static TaskListBean task(DeviceBean d, SchemaBean s) {
        TaskListBean t = new TaskListBean();
        String name = d.getDpName() != null && d.getDpName().get(s.getId()) != null ? d.getDpName().get(s.getId()) : s.getName();
        t.setName(name);
        try {
            t.setDpId(Long.parseLong(s.getId()));
        } catch (NumberFormatException e) {
            return null;
        }
        t.setType(s.getSchemaType());
        t.setEntityType(1);
        t.setEntityId(d.getDevId());
        t.setSchemaBean(s);
        t.setEditable(s.getMode() == null || s.getMode().contains("w"));
        Map<Object, String> values = new LinkedHashMap<>();
        JSONObject prop;
        try {
            prop = new JSONObject(s.getProperty() == null ? "{}" : s.getProperty());
        } catch (Exception e) {
            prop = new JSONObject();
        }
        List<String> ops = new ArrayList<>();
        ops.add("==");
        switch (s.getSchemaType() == null ? "" : s.getSchemaType()) {
            case "bool":
                values.put(true, "ON");
                values.put(false, "OFF");
                break;
            case "enum": {
                JSONArray range = prop.optJSONArray("range");
                for (int i = 0; range != null && i < range.length(); i++) {
                    values.put(range.optString(i), range.optString(i));
                }
                break;
            }
            case "value": {
                ValueSchemaBean v = new ValueSchemaBean();
                v.setMin(prop.optInt("min"));
                v.setMax(prop.optInt("max", 100));
                v.setScale(prop.optInt("scale"));
                v.setStep(prop.optInt("step", 1));
                v.setUnit(prop.optString("unit", ""));
                v.setType("value");
                t.setValueSchemaBean(v);
                ops.add(0, "<");
                ops.add(">");
                break;
            }
            default:
                break;
        }
        t.setTasks(values);
        t.setOperators(ops);
        return t;
    }

    /** The dps a device offers to scene tasks, as function beans (one dp each). */
    public void getDeviceTaskFunctionList(String devId, ITuyaResultCallback<List<FunctionListBean>> callback) {
        DeviceBean d = devId == null ? null : cloud.state().devices.get(devId);
        if (d == null) {
            cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no device " + devId));
            return;
        }
        List<FunctionListBean> list = new ArrayList<>();
        if (d.getSchemaMap() != null) {
            for (SchemaBean s : d.getSchemaMap().values()) {
                if (s.getMode() != null && !s.getMode().contains("w")) {
                    continue;
                }
                TaskListBean t = task(d, s);
                if (t == null) {
                    continue;
                }
                FunctionListBean.DataPoint p = new FunctionListBean.DataPoint();
                p.setDpId(t.getDpId());
                p.setDpName(t.getName());
                p.setDpCode(s.getCode());
                p.setType(s.getSchemaType());
                p.setDpProperty(s.getProperty());
                p.setProperty(s.getProperty());
                p.setEditable(true);
                p.setTasks(t.getTasks());
                p.setValueSceheamData(t.getValueSchemaBean());
                FunctionListBean f = new FunctionListBean();
                f.setName(t.getName());
                f.setType(s.getSchemaType());
                List<FunctionListBean.DataPoint> dps = new ArrayList<>();
                dps.add(p);
                f.setDataPoints(dps);
                list.add(f);
            }
        }
        cloud.post(() -> callback.onSuccess(list));
    }

    // ------------------------------------------------------------ weather conditions, places

    /** The weather condition kinds a scene can use. */
    public void getConditionList(boolean fahrenheit, ITuyaResultCallback<List<ConditionListBean>> callback) {
        // The condition kinds and their ranges are fixed here, and the fahrenheit flag changes
        // only the upper bound and the unit (-40 to 122 °F against -40 to 50 °C). The SDK instead
        // gets this list from its servers.
        List<ConditionListBean> list = new ArrayList<>();
        list.add(value("temp", "Temperature", fahrenheit ? -40 : -40, fahrenheit ? 122 : 50, fahrenheit ? "°F" : "°C"));
        list.add(enumOf("humidity", "Humidity", "dry", "Dry", "comfort", "Comfortable", "wet", "Wet"));
        list.add(enumOf("condition", "Weather", "sunny", "Sunny", "cloudy", "Cloudy", "rainy", "Rainy",
                "snowy", "Snowy", "polluted", "Hazy"));
        list.add(enumOf("pm25", "PM2.5", "fine", "Good", "well", "Moderate", "bad", "Poor"));
        list.add(enumOf("sunsetrise", "Sunrise/sunset", "sunrise", "Sunrise", "sunset", "Sunset"));
        list.add(value("windSpeed", "Wind speed", 0, 62, "m/s"));
        cloud.post(() -> callback.onSuccess(list));
    }

    public void getConditionListAll(long homeId, boolean fahrenheit, ITuyaResultCallback<List<ConditionListBean>> callback) {
        if (!member(homeId, callback::onError)) {
            return;
        }
        getConditionList(fahrenheit, callback);
    }

    private static ConditionListBean value(String id, String name, int min, int max, String unit) {
        ConditionListBean b = new ConditionListBean();
        b.setEntityId(id);
        b.setEntitySubId(id);
        b.setEntityName(name);
        b.setName(name);
        b.setType(id);
        ValueProperty p = new ValueProperty();
        p.setType("value");
        p.setMin(min);
        p.setMax(max);
        p.setStep(1);
        p.setUnit(unit);
        b.setProperty(p);
        List<String> ops = new ArrayList<>();
        ops.add("<");
        ops.add("==");
        ops.add(">");
        b.setOperators(ops);
        return b;
    }

    private static ConditionListBean enumOf(String id, String name, String... pairs) {
        ConditionListBean b = new ConditionListBean();
        b.setEntityId(id);
        b.setEntitySubId(id);
        b.setEntityName(name);
        b.setName(name);
        b.setType(id);
        EnumProperty p = new EnumProperty();
        p.setType("enum");
        LinkedHashMap<Object, String> enums = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            enums.put(pairs[i], pairs[i + 1]);
        }
        p.setEnums(enums);
        b.setProperty(p);
        List<String> ops = new ArrayList<>();
        ops.add("==");
        b.setOperators(ops);
        return b;
    }

    /** The place at a point: the nearest home of the user (its place name), else the point itself. */
    public void getCityByLatLng(String longitude, String latitude, ITuyaResultCallback<PlaceFacadeBean> callback) {
        double lon;
        double lat;
        try {
            lon = Double.parseDouble(longitude);
            lat = Double.parseDouble(latitude);
        } catch (Exception e) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "no place at " + longitude + ", " + latitude));
            return;
        }
        HomeBean best = null;
        double bestD = Double.MAX_VALUE;
        for (HomeBean h : cloud.myHomes()) {
            double d = Math.hypot(h.getLon() - lon, h.getLat() - lat);
            if (h.getGeoName() != null && !h.getGeoName().isEmpty() && d < bestD) {
                best = h;
                bestD = d;
            }
        }
        PlaceFacadeBean p = new PlaceFacadeBean();
        p.setLat(lat);
        p.setLon(lon);
        // The city id is derived from the point rather than looked up: lat 52.52 and lon 13.40
        // round to 525 and 134, which gives 5250134. The SDK's ids come from its own city records.
        p.setCityId(Math.round(lat * 10) * 10000 + Math.round(lon * 10));
        // No map data is consulted: a home's place name is used only when that home lies under 0.5
        // degrees away, and otherwise the formatted coordinates become the city name. The SDK asks
        // its servers for the city at the point.
        if (best != null && bestD < 0.5) {
            p.setCity(best.getGeoName());
        } else {
            p.setCity(String.format(Locale.US, "%.2f, %.2f", lat, lon));
        }
        p.setArea(p.getCity());
        p.setPinyin(p.getCity());
        cloud.post(() -> callback.onSuccess(p));
    }

    /** The places of the user's homes (the stand-in has no city table). */
    public void getCityListByCountryCode(String countryCode, ITuyaResultCallback<List<PlaceFacadeBean>> callback) {
        // The countryCode argument is ignored. The list holds only the distinct place names of the
        // user's homes, unlike the SDK, which returns the cities of the given country.
        List<PlaceFacadeBean> list = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (HomeBean h : cloud.myHomes()) {
            String name = h.getGeoName();
            if (name == null || name.isEmpty() || seen.contains(name)) {
                continue;
            }
            seen.add(name);
            PlaceFacadeBean p = new PlaceFacadeBean();
            p.setCity(name);
            p.setArea(name);
            p.setPinyin(name);
            p.setLat(h.getLat());
            p.setLon(h.getLon());
            p.setCityId(Math.round(h.getLat() * 10) * 10000 + Math.round(h.getLon() * 10));
            list.add(p);
        }
        cloud.post(() -> callback.onSuccess(list));
    }

    /** Scene cover pictures: the ones the settings file lists (key "sceneBackgrounds"), if any. */
    public void getSceneBgs(ITuyaResultCallback<ArrayList<String>> callback) {
        ArrayList<String> list = new ArrayList<>(com.tuya.smart.home.sdk.internal.Catalog.get().sceneBackgrounds());
        cloud.post(() -> callback.onSuccess(list));
    }

    public void registerSmartUpdateListener(ISmartUpdateListener listener) {
        if (!Scenes.smartListeners.contains(listener)) {
            Scenes.smartListeners.add(listener);
        }
    }

    public void unRegisterSmartUpdateListener(ISmartUpdateListener listener) {
        Scenes.smartListeners.remove(listener);
    }

    public void onDestroy() {
        // nothing held per instance
    }
}
