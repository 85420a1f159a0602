// Stand-in for the Tuya home SDK (not served by the registry): the device and group timer service over the stand-in
// cloud. Timers are kept per device or group and task; while the app runs, a timer that is on applies its dps to the
// device (or every device of the group) when its time of day comes on one of its days. Only the members the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.android.device.builder.TuyaTimerBuilder;
import com.tuya.smart.android.device.enums.TimerDeviceTypeEnum;
import com.tuya.smart.home.sdk.constant.TimerUpdateEnum;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.Timer;
import com.tuya.smart.sdk.bean.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class ITuyaTimerManager {
    private final Cloud cloud = Cloud.get();
    private static boolean ticking;

    private boolean exists(String id, TimerDeviceTypeEnum type) {
        if (type == TimerDeviceTypeEnum.GROUP) {
            try {
                return cloud.state().groups.containsKey(Long.parseLong(id));
            } catch (Exception e) {
                return false;
            }
        }
        return id != null && cloud.state().devices.containsKey(id);
    }

    private List<Timer> timers(String id) {
        List<Timer> list = cloud.state().timers.get(id);
        if (list == null) {
            list = new ArrayList<>();
            cloud.state().timers.put(id, list);
        }
        return list;
    }

    public void getTimerList(String taskName, String devId, TimerDeviceTypeEnum type, ITuyaDataCallback<TimerTask> callback) {
        if (!exists(devId, type)) {
            cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no " + type + " " + devId));
            return;
        }
        List<Timer> out = new ArrayList<>();
        for (Timer t : timers(devId)) {
            if (taskName == null || taskName.equals(t.getTaskName())) {
                out.add(t);
            }
        }
        TimerTask task = new TimerTask();
        task.setTaskName(taskName);
        task.setTimerTaskStatus(1);
        task.setTimerList(out);
        cloud.post(() -> callback.onSuccess(task));
    }

    public void addTimer(TuyaTimerBuilder builder, IResultCallback callback) {
        if (!exists(builder.getDevId(), builder.getDeviceType())) {
            cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no " + builder.getDeviceType() + " " + builder.getDevId()));
            return;
        }
        List<Timer> made;
        try {
            made = fromActions(builder);
        } catch (Exception e) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "timer actions are not JSON: " + builder.getActions()));
            return;
        }
        for (Timer t : made) {
            t.setTimerId(String.valueOf(cloud.nextId()));
            timers(builder.getDevId()).add(t);
        }
        cloud.save();
        startTicking();
        cloud.post(callback::onSuccess);
    }

    public void updateTimer(TuyaTimerBuilder builder, IResultCallback callback) {
        List<Timer> list = timers(builder.getDevId());
        Timer old = null;
        for (Timer t : list) {
            if (String.valueOf(builder.getTimerId()).equals(t.getTimerId())) {
                old = t;
            }
        }
        if (old == null) {
            cloud.post(() -> callback.onError("TIMER_NOT_EXIST", "no timer " + builder.getTimerId()));
            return;
        }
        List<Timer> made;
        try {
            made = fromActions(builder);
        } catch (Exception e) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "timer actions are not JSON: " + builder.getActions()));
            return;
        }
        if (made.isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "no timer action"));
            return;
        }
        Timer t = made.get(0);
        t.setTimerId(old.getTimerId());
        list.set(list.indexOf(old), t);
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    public void updateTimerStatus(String devId, TimerDeviceTypeEnum type, List<String> timerIds, TimerUpdateEnum update,
                                  IResultCallback callback) {
        if (!exists(devId, type)) {
            cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no " + type + " " + devId));
            return;
        }
        List<Timer> list = timers(devId);
        for (Timer t : new ArrayList<>(list)) {
            if (timerIds == null || !timerIds.contains(t.getTimerId())) {
                continue;
            }
            if (update == TimerUpdateEnum.DELETE) {
                list.remove(t);
            } else {
                t.setStatus(update == TimerUpdateEnum.OPEN ? 1 : 0);
            }
        }
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    /** Turns the builder's actions ({"time":..,"dps":{..}} or a list of them) into timers. */
    private List<Timer> fromActions(TuyaTimerBuilder b) throws Exception {
        List<Timer> list = new ArrayList<>();
        String a = b.getActions() == null ? "" : b.getActions().trim();
        JSONArray arr = a.startsWith("[") ? new JSONArray(a) : new JSONArray().put(new JSONObject(a));
        for (int i = 0; i < arr.length(); i++) {
            JSONObject o = arr.getJSONObject(i);
            Timer t = new Timer();
            t.setTaskName(b.getTaskName());
            t.setDevId(b.getDevId());
            t.setTime(o.optString("time", ""));
            t.setDate(o.optString("date", ""));
            Object dps = o.opt("dps");
            t.setValue(dps == null ? "{}" : dps.toString());
            t.setLoops(b.getLoops() == null ? "0000000" : b.getLoops());
            t.setAliasName(b.getAliasName());
            t.setRemark(b.getAliasName());
            t.setStatus(b.getStatus());
            t.setAppPush(b.isAppPush());
            t.setTimezoneId(java.util.TimeZone.getDefault().getID());
            list.add(t);
        }
        return list;
    }

    // ------------------------------------------------------------ running the timers

    private static void startTicking() {
        if (ticking) {
            return;
        }
        ticking = true;
        Cloud.get().postDelayed(ITuyaTimerManager::tick, msToNextMinute());
    }

    private static long msToNextMinute() {
        long now = System.currentTimeMillis();
        return 60_000L - now % 60_000L;
    }

    /**
     * Timers fire only from this in-process minute tick, so none run while the app is stopped,
     * unlike Tuya's timers, which the cloud runs.
     */
    private static void tick() {
        Cloud cloud = Cloud.get();
        Calendar c = Calendar.getInstance();
        String hm = String.format("%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        int day = c.get(Calendar.DAY_OF_WEEK) - 1; // 0 = Sunday
        for (Map.Entry<String, List<Timer>> e : new ArrayList<>(cloud.state().timers.entrySet())) {
            for (Timer t : new ArrayList<>(e.getValue())) {
                if (t.getStatus() != 1 || !hm.equals(t.getTime())) {
                    continue;
                }
                String loops = t.getLoops() == null ? "0000000" : t.getLoops();
                boolean once = !loops.contains("1");
                if (!once && (loops.length() <= day || loops.charAt(day) != '1')) {
                    continue;
                }
                run(e.getKey(), t.getValue());
                if (once) {
                    t.setStatus(0);
                    cloud.save();
                }
            }
        }
        cloud.postDelayed(ITuyaTimerManager::tick, msToNextMinute());
    }

    private static void run(String id, String dpsJson) {
        Cloud cloud = Cloud.get();
        try {
            Map<String, Object> dps = Cloud.parseDps(dpsJson);
            DeviceBean d = cloud.state().devices.get(id);
            if (d != null) {
                cloud.applyDps(id, dps);
                return;
            }
            GroupBean g = cloud.state().groups.get(Long.parseLong(id));
            if (g != null && g.getDevIds() != null) {
                for (String dev : g.getDevIds()) {
                    cloud.applyDps(dev, dps);
                }
            }
        } catch (Exception e) {
            cloud.log("timer of " + id + " has bad dps " + dpsJson);
        }
    }
}
