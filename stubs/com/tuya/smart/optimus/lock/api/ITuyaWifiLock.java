// Stand-in for the Tuya optimus (lock) SDK (not served by the registry, and the lock can't be reached here):
// ITuyaWifiLock, one Wi-Fi lock of the stand-in cloud: its users and their unlock methods, hijack codes, temporary
// and dynamic passwords, and its records (made from the lock's dp changes that the cloud logged: each dp whose schema
// code is an alarm or unlock kind). Only the members the app calls.
package com.tuya.smart.optimus.lock.api;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.optimus.lock.api.bean.Record;
import com.tuya.smart.optimus.lock.api.bean.TempPassword;
import com.tuya.smart.optimus.lock.api.bean.UnlockRelation;
import com.tuya.smart.optimus.lock.api.bean.WifiLockUser;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ITuyaWifiLock {
    private final Cloud cloud = Cloud.get();
    private final String devId;

    public ITuyaWifiLock(String devId) {
        this.devId = devId;
    }

    private DeviceBean lock(ErrorSink sink) {
        DeviceBean d = devId == null ? null : cloud.state().devices.get(devId);
        if (d == null) {
            cloud.post(() -> sink.error("DEVICE_NOT_EXIST", "no lock " + devId));
        }
        return d;
    }

    private interface ErrorSink {
        void error(String code, String msg);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> list(String kind) {
        String key = kind + ":" + devId;
        Object o = cloud.state().settings.get(key);
        if (!(o instanceof List)) {
            o = new ArrayList<T>();
            cloud.state().settings.put(key, o);
        }
        return (List<T>) o;
    }

    private WifiLockUser user(String userId) {
        for (WifiLockUser u : this.<WifiLockUser>list("lockUsers")) {
            if (u.getUserId().equals(userId)) {
                return u;
            }
        }
        return null;
    }

    // ------------------------------------------------------------ users

    public void getLockUsers(ITuyaResultCallback<List<WifiLockUser>> callback) {
        if (lock(callback::onError) == null) {
            return;
        }
        List<WifiLockUser> out = new ArrayList<>();
        for (WifiLockUser u : this.<WifiLockUser>list("lockUsers")) {
            out.add((WifiLockUser) Cloud.cloneSerializable(u)); // a lock answers with fresh objects
        }
        cloud.post(() -> callback.onSuccess(out));
    }

    /** Adds a lock user (userType 2: not a home member) with their unlock methods; answers the new user id. */
    public void addLockUser(String name, File avatar, List<UnlockRelation> relations, ITuyaResultCallback<String> callback) {
        if (lock(callback::onError) == null) {
            return;
        }
        if (name == null || name.trim().isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "empty name"));
            return;
        }
        WifiLockUser u = new WifiLockUser();
        u.setUserId(String.valueOf(cloud.nextId()));
        u.setUserName(name.trim());
        u.setUserType(2);
        u.setAvatarUrl(avatar == null ? "" : avatar.toURI().toString());
        u.setUnlockRelations(relations == null ? new ArrayList<>() : new ArrayList<>(relations));
        this.<WifiLockUser>list("lockUsers").add(u);
        cloud.save();
        cloud.post(() -> callback.onSuccess(u.getUserId()));
    }

    public void updateLockUser(String userId, String name, File avatar, List<?> relations,
                               ITuyaResultCallback<Boolean> callback) {
        if (lock(callback::onError) == null) {
            return;
        }
        WifiLockUser u = user(userId);
        if (u == null) {
            cloud.post(() -> callback.onError("USER_NOT_EXIST", "no lock user " + userId));
            return;
        }
        if (name != null && !name.trim().isEmpty()) {
            u.setUserName(name.trim());
        }
        if (avatar != null) {
            u.setAvatarUrl(avatar.toURI().toString());
        }
        if (relations != null) {
            u.setUnlockRelations(relations(relations));
        }
        cloud.save();
        cloud.post(() -> callback.onSuccess(true));
    }

    /** Sets a home member's unlock methods (the member gets a lock user entry, userType 1, if they have none). */
    public void updateFamilyUserUnlockMode(String userId, List<?> relations,
                                           ITuyaResultCallback<Boolean> callback) {
        if (lock(callback::onError) == null) {
            return;
        }
        WifiLockUser u = user(userId);
        if (u == null) {
            u = new WifiLockUser();
            u.setUserId(userId);
            u.setUserType(1);
            u.setUserName(userId);
            this.<WifiLockUser>list("lockUsers").add(u);
        }
        u.setUnlockRelations(relations(relations));
        cloud.save();
        cloud.post(() -> callback.onSuccess(true));
    }

    /** The unlock methods of a list (other items are skipped). */
    private static List<UnlockRelation> relations(List<?> list) {
        List<UnlockRelation> out = new ArrayList<>();
        if (list != null) {
            for (Object o : list) {
                if (o instanceof UnlockRelation) {
                    out.add((UnlockRelation) Cloud.cloneSerializable((UnlockRelation) o));
                }
            }
        }
        return out;
    }

    public void deleteLockUser(String userId, ITuyaResultCallback<Boolean> callback) {
        if (lock(callback::onError) == null) {
            return;
        }
        boolean removed = this.<WifiLockUser>list("lockUsers").removeIf(u -> u.getUserId().equals(userId));
        if (!removed) {
            cloud.post(() -> callback.onError("USER_NOT_EXIST", "no lock user " + userId));
            return;
        }
        cloud.save();
        cloud.post(() -> callback.onSuccess(true));
    }

    // ------------------------------------------------------------ hijack (duress) codes

    /** The hijack entry of an unlock method: "<kind>-<number>", kind 1 fingerprint, 2 password, 5 card. */
    private static String hijackKey(UnlockRelation r) {
        String t = r.getUnlockType() == null ? "" : r.getUnlockType();
        int kind = t.equals("unlock_password") ? 2 : (t.equals("unlock_card") ? 5 : 1);
        return kind + "-" + r.getPasswordNumber();
    }

    public void setHijackingConfig(UnlockRelation relation, ITuyaResultCallback<Boolean> callback) {
        if (lock(callback::onError) == null) {
            return;
        }
        List<Object> list = list("hijack");
        String key = hijackKey(relation);
        if (!list.contains(key)) {
            list.add(key);
        }
        cloud.save();
        cloud.post(() -> callback.onSuccess(true));
    }

    public void removeHijackingConfig(UnlockRelation relation, ITuyaResultCallback<Boolean> callback) {
        if (lock(callback::onError) == null) {
            return;
        }
        this.<Object>list("hijack").remove(hijackKey(relation));
        cloud.save();
        cloud.post(() -> callback.onSuccess(true));
    }

    // ------------------------------------------------------------ passwords

    /** The temporary passwords, each with its state now: 3 working, 1 not yet valid, 0 expired (4, to be deleted, stays). */
    public void getTempPasswords(ITuyaResultCallback<List<TempPassword>> callback) {
        if (lock(callback::onError) == null) {
            return;
        }
        long now = System.currentTimeMillis();
        List<TempPassword> out = new ArrayList<>();
        for (TempPassword p : this.<TempPassword>list("tempPwd")) {
            if (p.getStatus() != 4) {
                p.setStatus(now < p.getEffectiveTime() ? 1 : (now > p.getInvalidTime() ? 0 : 3));
            }
            out.add(p);
        }
        cloud.post(() -> callback.onSuccess(out));
    }

    public void createTempPassword(TempPasswordBuilder b, ITuyaResultCallback<Boolean> callback) {
        if (lock(callback::onError) == null) {
            return;
        }
        if (b.password == null || !b.password.matches("[0-9]{4,12}")) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "a temporary password is 4 to 12 digits"));
            return;
        }
        if (b.invalidTime <= b.effectiveTime) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "the password ends before it starts"));
            return;
        }
        TempPassword p = new TempPassword();
        p.setId((int) (cloud.nextId() % Integer.MAX_VALUE));
        p.setName(b.name);
        p.setPassword(b.password);
        p.setEffectiveTime(b.effectiveTime);
        p.setInvalidTime(b.invalidTime);
        long now = System.currentTimeMillis();
        p.setStatus(now < b.effectiveTime ? 1 : 3);
        this.<TempPassword>list("tempPwd").add(p);
        cloud.save();
        cloud.post(() -> callback.onSuccess(true));
    }

    public void deleteTempPassword(int id, ITuyaResultCallback<Boolean> callback) {
        if (lock(callback::onError) == null) {
            return;
        }
        boolean removed = this.<TempPassword>list("tempPwd").removeIf(p -> p.getId() == id);
        if (!removed) {
            cloud.post(() -> callback.onError("PASSWORD_NOT_EXIST", "no temporary password " + id));
            return;
        }
        cloud.save();
        cloud.post(() -> callback.onSuccess(true));
    }

    /** A one-time password, valid for five minutes (kept so that the lock can check it). */
    public void getDynamicPassword(ITuyaResultCallback<String> callback) {
        if (lock(callback::onError) == null) {
            return;
        }
        // Makes the dynamic password locally from eight random digits and keeps it in the stored
        // settings with an expiry five minutes ahead, whereas the SDK's
        // ITuyaWifiLock.getDynamicPassword asks the Tuya cloud for it.
        String pwd = cloud.randomDigits(8);
        cloud.state().settings.put("dynamicPwd:" + devId, pwd + "@" + (System.currentTimeMillis() + 5 * 60_000L));
        cloud.save();
        cloud.post(() -> callback.onSuccess(pwd));
    }

    // ------------------------------------------------------------ records

    /** The lock's events of the given kinds (dp codes such as unlock_fingerprint, alarm_lock), newest first; an unlock
     *  carries the unlock method it used (kind and number). */
    public void getRecords(List<String> dpCodes, int offset, int limit, ITuyaResultCallback<Record> callback) {
        DeviceBean d = lock(callback::onError);
        if (d == null) {
            return;
        }
        Map<String, String> codeOf = new HashMap<>();
        if (d.getSchemaMap() != null) {
            for (SchemaBean s : d.getSchemaMap().values()) {
                codeOf.put(s.getId(), s.getCode());
            }
        }
        List<Record.DataBean> all = new ArrayList<>();
        List<Map<String, Object>> log = cloud.state().dpLogs.get(devId);
        if (log != null) {
            for (int i = log.size() - 1; i >= 0; i--) {
                Map<String, Object> row = log.get(i);
                String code = codeOf.get(String.valueOf(row.get("dpId")));
                if (code == null || (dpCodes != null && !dpCodes.isEmpty() && !dpCodes.contains(code))) {
                    continue;
                }
                Record.DataBean b = new Record.DataBean();
                Map<String, Object> m = new HashMap<>();
                m.put(code, row.get("value"));
                b.setDpCodeMap(m);
                b.setCreateTime(((Number) row.get("timeStamp")).longValue());
                b.setUserId("0");
                String value = String.valueOf(row.get("value"));
                if (code.startsWith("unlock_") && value.matches("[0-9]+")) {
                    UnlockRelation used = new UnlockRelation();
                    used.setUnlockType(code);
                    used.setPasswordNumber(Integer.parseInt(value));
                    b.setUnlockRelation(used);
                }
                WifiLockUser u = owner(code, String.valueOf(row.get("value")));
                if (u != null) {
                    b.setUserId(u.getUserId());
                    b.setUserName(u.getUserName());
                    b.setAvatarUrl(u.getAvatarUrl());
                }
                all.add(b);
            }
        }
        List<Record.DataBean> page = new ArrayList<>();
        for (int i = Math.max(0, offset); i < all.size() && page.size() < limit; i++) {
            page.add(all.get(i));
        }
        Record r = new Record();
        r.setDatas(page);
        r.setTotalCount(all.size());
        r.setHasNext(offset + page.size() < all.size());
        cloud.post(() -> callback.onSuccess(r));
    }

    /** The user whose unlock method (kind and number) made an unlock event. */
    private WifiLockUser owner(String code, String value) {
        for (WifiLockUser u : this.<WifiLockUser>list("lockUsers")) {
            if (u.getUnlockRelations() == null) {
                continue;
            }
            for (UnlockRelation r : u.getUnlockRelations()) {
                if (code.equals(r.getUnlockType()) && String.valueOf(r.getPasswordNumber()).equals(value)) {
                    return u;
                }
            }
        }
        return null;
    }
}
