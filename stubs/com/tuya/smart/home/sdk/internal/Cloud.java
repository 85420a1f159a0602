// Stand-in for the Tuya cloud behind the home SDK (not served by the registry, and a remote service that can't run
// here): one in-memory store of accounts, homes, rooms, members, devices, groups, scenes, timers and messages that all
// the stand-in API classes share. It is saved to a file under the app's data folder so that data survives a restart.
package com.tuya.smart.home.sdk.internal;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tuya.sdk.home.bean.InviteListResponseBean;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeDeviceStatusListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.ISubDevListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.Timer;
import com.tuya.smart.sdk.bean.message.MessageBean;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Cloud {
    public static final String TAG = "TuyaStandIn";

    /** One account of the sign-in service. */
    public static class Account implements Serializable {
        public String key;          // "phone:<cc>-<number>" or "email:<address>"
        public String password;
        public User user;
    }

    /** Everything that is saved. */
    public static class State implements Serializable {
        public long nextId = 1000;
        public Map<String, Account> accounts = new LinkedHashMap<>();
        public String sessionUid;
        public Map<Long, HomeBean> homes = new LinkedHashMap<>();
        public Map<Long, List<MemberBean>> members = new HashMap<>();
        public Map<Long, List<InviteListResponseBean>> invitations = new HashMap<>();
        public Map<String, Long> inviteCodes = new HashMap<>();
        public Map<String, DeviceBean> devices = new LinkedHashMap<>();
        public Map<Long, GroupBean> groups = new LinkedHashMap<>();
        public Map<String, SceneBean> scenes = new LinkedHashMap<>();
        public Map<String, Long> sceneHome = new HashMap<>();
        public Map<String, List<Timer>> timers = new HashMap<>();
        public List<MessageBean> messages = new ArrayList<>();
        public Map<String, Boolean> pushStatus = new HashMap<>();
        public Map<String, Object> settings = new HashMap<>();
        public Map<String, List<Map<String, Object>>> dpLogs = new HashMap<>();
    }

    private static final Cloud INSTANCE = new Cloud();

    public static Cloud get() {
        return INSTANCE;
    }

    /**
     * All answers to SDK calls are posted through this handler to the main looper of this process,
     * so they arrive on the main thread with no network round trip, whereas the real Tuya SDK gets
     * its answers from the Tuya cloud over the network.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private Application app;
    private State state = new State();
    /** Verification codes sent, by account key and type; not saved, as an SMS is not. */
    private final Map<String, String> codes = new HashMap<>();

    public final List<ITuyaHomeChangeListener> homeChangeListeners = new CopyOnWriteArrayList<>();
    public final Map<Long, List<ITuyaHomeStatusListener>> homeStatusListeners = new HashMap<>();
    public final Map<Long, List<ITuyaHomeDeviceStatusListener>> homeDeviceListeners = new HashMap<>();
    public final Map<String, List<IDevListener>> devListeners = new HashMap<>();
    public final Map<Long, List<IGroupListener>> groupListeners = new HashMap<>();
    public final Map<String, List<ISubDevListener>> subDevListeners = new HashMap<>();

    private Cloud() {
    }

    // ---------------------------------------------------------------- start, save

    public synchronized void init(Application application) {
        if (app != null) {
            return;
        }
        app = application;
        File f = file();
        if (f != null && f.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
                state = (State) in.readObject();
            } catch (Exception e) {
                Log.w(TAG, "can't read " + f + ", starting empty", e);
                state = new State();
            }
        }
    }

    public Application app() {
        return app;
    }

    private File file() {
        if (app == null) {
            return null;
        }
        File dir = new File(app.getFilesDir(), "tuya-standin");
        return new File(dir, "cloud.ser");
    }

    public State state() {
        return state;
    }

    /** Saves the state to the app's data folder (when the SDK was started with a context). */
    public synchronized void save() {
        File f = file();
        if (f == null) {
            return;
        }
        try {
            f.getParentFile().mkdirs();
            File tmp = new File(f.getPath() + ".tmp");
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
                out.writeObject(state);
            }
            if (!tmp.renameTo(f)) {
                Log.w(TAG, "can't replace " + f);
            }
        } catch (Exception e) {
            Log.w(TAG, "can't save " + f, e);
        }
    }

    /** Wipes everything: accounts, homes, devices, scenes, messages (and the saved file). */
    public synchronized void reset() {
        state = new State();
        codes.clear();
        save();
    }

    // ---------------------------------------------------------------- threading

    /** Runs r on the main thread, after the current call returns, like an answer from the network. */
    public void post(Runnable r) {
        main.post(r);
    }

    public void postDelayed(Runnable r, long ms) {
        main.postDelayed(r, ms);
    }

    public void removeCallbacks(Runnable r) {
        main.removeCallbacks(r);
    }

    public synchronized long nextId() {
        return ++state.nextId;
    }

    public String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public String randomHex(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- accounts

    public static String phoneKey(String countryCode, String phone) {
        return "phone:" + strip(countryCode) + "-" + (phone == null ? "" : phone.trim());
    }

    public static String emailKey(String email) {
        return "email:" + (email == null ? "" : email.trim().toLowerCase());
    }

    public static String accountKey(String countryCode, String userName) {
        if (userName != null && userName.contains("@")) {
            return emailKey(userName);
        }
        return phoneKey(countryCode, userName);
    }

    private static String strip(String cc) {
        if (cc == null) {
            return "";
        }
        cc = cc.trim();
        return cc.startsWith("+") ? cc.substring(1) : cc;
    }

    /** Makes a verification code for the account and writes it to the log, the way an SMS would bring it. */
    public String sendCode(String key, int type) {
        String code = randomDigits(6);
        synchronized (codes) {
            codes.put(key + "#" + type, code);
            codes.put(key + "#any", code);
        }
        Log.i(TAG, "verification code for " + key + " (type " + type + "): " + code);
        return code;
    }

    /** Checks a code for the account; type -1 accepts a code of any type. */
    public boolean checkCode(String key, int type, String code) {
        if (code == null) {
            return false;
        }
        synchronized (codes) {
            String c = codes.get(key + "#" + (type < 0 ? "any" : String.valueOf(type)));
            return code.trim().equals(c);
        }
    }

    public void consumeCode(String key) {
        synchronized (codes) {
            Iterator<String> it = codes.keySet().iterator();
            while (it.hasNext()) {
                if (it.next().startsWith(key + "#")) {
                    it.remove();
                }
            }
        }
    }

    public Account account(String key) {
        return state.accounts.get(key);
    }

    public Account accountByUid(String uid) {
        if (uid == null) {
            return null;
        }
        for (Account a : state.accounts.values()) {
            if (uid.equals(a.user.getUid())) {
                return a;
            }
        }
        return null;
    }

    public User currentUser() {
        Account a = accountByUid(state.sessionUid);
        return a == null ? null : a.user;
    }

    public String uid() {
        return state.sessionUid;
    }

    // ---------------------------------------------------------------- homes

    /** The homes the signed-in user is a member of. */
    public List<HomeBean> myHomes() {
        List<HomeBean> list = new ArrayList<>();
        String uid = state.sessionUid;
        if (uid == null) {
            return list;
        }
        for (HomeBean h : state.homes.values()) {
            if (member(h.getHomeId(), uid) != null) {
                list.add(h);
            }
        }
        return list;
    }

    public HomeBean home(long homeId) {
        return state.homes.get(homeId);
    }

    public MemberBean member(long homeId, String uid) {
        List<MemberBean> list = state.members.get(homeId);
        if (list == null || uid == null) {
            return null;
        }
        for (MemberBean m : list) {
            if (uid.equals(m.getUid())) {
                return m;
            }
        }
        return null;
    }

    public List<MemberBean> members(long homeId) {
        List<MemberBean> list = state.members.get(homeId);
        if (list == null) {
            list = new ArrayList<>();
            state.members.put(homeId, list);
        }
        return list;
    }

    public MemberBean memberById(long memberId) {
        for (List<MemberBean> list : state.members.values()) {
            for (MemberBean m : list) {
                if (m.getMemberId() == memberId) {
                    return m;
                }
            }
        }
        return null;
    }

    /** Keeps a home's device, group and room lists in step with the device and group tables. */
    public HomeBean refreshHome(long homeId) {
        HomeBean h = state.homes.get(homeId);
        if (h == null) {
            return null;
        }
        List<DeviceBean> devs = new ArrayList<>();
        for (DeviceBean d : state.devices.values()) {
            if (d.getHomeId() == homeId) {
                devs.add(d);
            }
        }
        List<GroupBean> groups = new ArrayList<>();
        for (GroupBean g : state.groups.values()) {
            if (g.getHomeId() == homeId) {
                groups.add(g);
            }
        }
        h.setDeviceList(devs);
        h.setGroupList(groups);
        if (h.getRooms() == null) {
            h.setRooms(new ArrayList<RoomBean>());
        }
        for (RoomBean r : h.getRooms()) {
            if (r.getDeviceList() == null) {
                r.setDeviceList(new ArrayList<DeviceBean>());
            }
            if (r.getGroupList() == null) {
                r.setGroupList(new ArrayList<GroupBean>());
            }
            r.getDeviceList().removeIf(d -> !state.devices.containsKey(d.getDevId()));
            r.getGroupList().removeIf(g -> !state.groups.containsKey(g.getId()));
            for (int i = 0; i < r.getDeviceList().size(); i++) {
                r.getDeviceList().set(i, state.devices.get(r.getDeviceList().get(i).getDevId()));
            }
            for (int i = 0; i < r.getGroupList().size(); i++) {
                r.getGroupList().set(i, state.groups.get(r.getGroupList().get(i).getId()));
            }
        }
        MemberBean me = member(homeId, state.sessionUid);
        if (me != null) {
            h.setRole(me.getRole());
            h.setAdmin(me.getRole() >= 1 || me.isAdmin());
        }
        return h;
    }

    public RoomBean room(long roomId) {
        for (HomeBean h : state.homes.values()) {
            if (h.getRooms() == null) {
                continue;
            }
            for (RoomBean r : h.getRooms()) {
                if (r.getRoomId() == roomId) {
                    return r;
                }
            }
        }
        return null;
    }

    public HomeBean homeOfRoom(long roomId) {
        for (HomeBean h : state.homes.values()) {
            if (h.getRooms() == null) {
                continue;
            }
            for (RoomBean r : h.getRooms()) {
                if (r.getRoomId() == roomId) {
                    return h;
                }
            }
        }
        return null;
    }

    public RoomBean roomOfDevice(String devId) {
        for (HomeBean h : state.homes.values()) {
            if (h.getRooms() == null) {
                continue;
            }
            for (RoomBean r : h.getRooms()) {
                if (r.getDeviceList() == null) {
                    continue;
                }
                for (DeviceBean d : r.getDeviceList()) {
                    if (d != null && d.getDevId().equals(devId)) {
                        return r;
                    }
                }
            }
        }
        return null;
    }

    public RoomBean roomOfGroup(long groupId) {
        for (HomeBean h : state.homes.values()) {
            if (h.getRooms() == null) {
                continue;
            }
            for (RoomBean r : h.getRooms()) {
                if (r.getGroupList() == null) {
                    continue;
                }
                for (GroupBean g : r.getGroupList()) {
                    if (g != null && g.getId() == groupId) {
                        return r;
                    }
                }
            }
        }
        return null;
    }

    public void detachDeviceFromRooms(String devId) {
        for (HomeBean h : state.homes.values()) {
            if (h.getRooms() == null) {
                continue;
            }
            for (RoomBean r : h.getRooms()) {
                if (r.getDeviceList() != null) {
                    r.getDeviceList().removeIf(d -> d == null || devId.equals(d.getDevId()));
                }
            }
        }
    }

    public void detachGroupFromRooms(long groupId) {
        for (HomeBean h : state.homes.values()) {
            if (h.getRooms() == null) {
                continue;
            }
            for (RoomBean r : h.getRooms()) {
                if (r.getGroupList() != null) {
                    r.getGroupList().removeIf(g -> g == null || g.getId() == groupId);
                }
            }
        }
    }

    // ---------------------------------------------------------------- listeners

    public static <K, V> void add(Map<K, List<V>> map, K key, V v) {
        synchronized (map) {
            List<V> list = map.get(key);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                map.put(key, list);
            }
            if (!list.contains(v)) {
                list.add(v);
            }
        }
    }

    public static <K, V> void remove(Map<K, List<V>> map, K key, V v) {
        synchronized (map) {
            List<V> list = map.get(key);
            if (list != null) {
                list.remove(v);
            }
        }
    }

    public static <K, V> List<V> of(Map<K, List<V>> map, K key) {
        synchronized (map) {
            List<V> list = map.get(key);
            return list == null ? new ArrayList<V>() : new ArrayList<>(list);
        }
    }

    public void fireHomeInfoChanged(long homeId) {
        for (ITuyaHomeChangeListener l : homeChangeListeners) {
            post(() -> l.onHomeInfoChanged(homeId));
        }
    }

    public void fireHomeAdded(long homeId) {
        for (ITuyaHomeChangeListener l : homeChangeListeners) {
            post(() -> l.onHomeAdded(homeId));
        }
    }

    public void fireHomeRemoved(long homeId) {
        for (ITuyaHomeChangeListener l : homeChangeListeners) {
            post(() -> l.onHomeRemoved(homeId));
        }
    }

    public void fireDeviceAdded(long homeId, String devId) {
        for (ITuyaHomeStatusListener l : of(homeStatusListeners, homeId)) {
            post(() -> l.onDeviceAdded(devId));
        }
    }

    public void fireDeviceRemoved(long homeId, String devId) {
        for (ITuyaHomeStatusListener l : of(homeStatusListeners, homeId)) {
            post(() -> l.onDeviceRemoved(devId));
        }
        for (IDevListener l : of(devListeners, devId)) {
            post(() -> l.onRemoved(devId));
        }
        DeviceBean d = state.devices.get(devId);
        String parent = d == null ? null : d.getParentId();
        if (parent != null) {
            for (ISubDevListener l : of(subDevListeners, parent)) {
                post(() -> l.onSubDevRemoved(devId));
            }
        }
    }

    public void fireGroupAdded(long homeId, long groupId) {
        for (ITuyaHomeStatusListener l : of(homeStatusListeners, homeId)) {
            post(() -> l.onGroupAdded(groupId));
        }
    }

    public void fireGroupRemoved(long homeId, long groupId) {
        for (ITuyaHomeStatusListener l : of(homeStatusListeners, homeId)) {
            post(() -> l.onGroupRemoved(groupId));
        }
        for (IGroupListener l : of(groupListeners, groupId)) {
            post(() -> l.onGroupRemoved(groupId));
        }
    }

    public void fireDeviceInfo(String devId) {
        DeviceBean d = state.devices.get(devId);
        for (IDevListener l : of(devListeners, devId)) {
            post(() -> l.onDevInfoUpdate(devId));
        }
        if (d != null) {
            for (ITuyaHomeDeviceStatusListener l : of(homeDeviceListeners, d.getHomeId())) {
                post(() -> l.onDeviceInfoUpdate(devId));
            }
            if (d.getParentId() != null) {
                for (ISubDevListener l : of(subDevListeners, d.getParentId())) {
                    post(() -> l.onSubDevInfoUpdate(devId));
                }
            }
        }
    }

    public void fireGroupInfo(long groupId) {
        for (IGroupListener l : of(groupListeners, groupId)) {
            post(() -> l.onGroupInfoUpdate(groupId));
        }
    }

    // ---------------------------------------------------------------- dps

    /**
     * Applies a dp change to a device: the changed dps are merged into its dps, saved, logged for the history APIs, and
     * the device's, the home's and the gateway's listeners are called back with the dps that changed.
     */
    public void applyDps(String devId, Map<String, Object> changed) {
        DeviceBean d = state.devices.get(devId);
        if (d == null || changed.isEmpty()) {
            return;
        }
        Map<String, Object> dps = d.getDps();
        if (dps == null) {
            dps = new LinkedHashMap<>();
            d.setDps(dps);
        }
        dps.putAll(changed);
        long now = System.currentTimeMillis();
        List<Map<String, Object>> log = state.dpLogs.get(devId);
        if (log == null) {
            log = new ArrayList<>();
            state.dpLogs.put(devId, log);
        }
        for (Map.Entry<String, Object> e : changed.entrySet()) {
            Map<String, Object> row = new HashMap<>();
            row.put("dpId", e.getKey());
            row.put("value", String.valueOf(e.getValue()));
            row.put("timeStamp", now);
            log.add(row);
        }
        while (log.size() > 500) {
            log.remove(0);
        }
        save();
        String dpStr = new JSONObject(changed).toString();
        for (IDevListener l : of(devListeners, devId)) {
            post(() -> l.onDpUpdate(devId, dpStr));
        }
        for (ITuyaHomeDeviceStatusListener l : of(homeDeviceListeners, d.getHomeId())) {
            post(() -> l.onDeviceDpUpdate(devId, dpStr));
        }
        if (d.getParentId() != null) {
            String node = d.getNodeId() != null ? d.getNodeId() : devId;
            for (ISubDevListener l : of(subDevListeners, d.getParentId())) {
                post(() -> l.onSubDevDpUpdate(node, dpStr));
            }
        }
        reportAlarms(d, changed);
        Scenes.onDps(devId, changed);
    }

    /** A sensor dp that turns to an alarm state (alarm, pir, true on an alarm/state dp) makes an alarm message and push. */
    private void reportAlarms(DeviceBean d, Map<String, Object> changed) {
        if (d.getSchemaMap() == null) {
            return;
        }
        for (Map.Entry<String, Object> e : changed.entrySet()) {
            com.tuya.smart.android.device.bean.SchemaBean s = d.getSchemaMap().get(e.getKey());
            if (s == null || s.getCode() == null || (s.getMode() != null && s.getMode().contains("w"))) {
                continue;
            }
            String code = s.getCode();
            Object v = e.getValue();
            boolean alarm = "alarm".equals(v) || "pir".equals(v)
                    || (Boolean.TRUE.equals(v) && (code.contains("alarm") || code.contains("state") || code.equals("sos")));
            if (alarm) {
                Scenes.addMessage(com.tuya.smart.sdk.bean.message.MessageType.MSG_REPORT, d.getDevId(), d.getName(),
                        s.getName() + ": " + v, d.getHomeId());
                AlarmPush.send(d, s.getName() + ": " + v);
            }
        }
    }

    /** Parses a dps JSON string ({"1":true,"2":50}) into a map. */
    public static Map<String, Object> parseDps(String json) throws Exception {
        JSONObject o = new JSONObject(json);
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> it = o.keys();
        while (it.hasNext()) {
            String k = it.next();
            Object v = o.get(k);
            if (v == JSONObject.NULL) {
                v = null;
            }
            map.put(k, v);
        }
        return map;
    }

    public void setOnline(String devId, boolean online) {
        DeviceBean d = state.devices.get(devId);
        if (d == null) {
            return;
        }
        d.setIsOnline(online);
        save();
        for (IDevListener l : of(devListeners, devId)) {
            post(() -> l.onStatusChanged(devId, online));
        }
        for (ITuyaHomeDeviceStatusListener l : of(homeDeviceListeners, d.getHomeId())) {
            post(() -> l.onDeviceStatusChanged(devId, online));
        }
    }

    // ---------------------------------------------------------------- errors

    public static final String NOT_LOGGED_IN = "USER_SESSION_INVALID";

    public boolean signedIn() {
        return currentUser() != null;
    }

    public static <T> List<T> copy(List<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<>(list);
    }

    public static Object cloneSerializable(Serializable o) {
        try {
            java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bo)) {
                out.writeObject(o);
            }
            try (ObjectInputStream in = new ObjectInputStream(new java.io.ByteArrayInputStream(bo.toByteArray()))) {
                return in.readObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void log(String msg) {
        Log.i(TAG, msg);
    }
}
