// Stand-in for the Tuya cloud's scene engine (not served by the registry, and a remote service): runs a scene's tasks
// in order (dp tasks on devices and groups, delays, other scenes, enabling/disabling automations, push messages), and
// runs enabled automations when a device dp matches their conditions, or when their timer condition's minute comes.
package com.tuya.smart.home.sdk.internal;

import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.message.MessageBean;
import com.tuya.smart.sdk.bean.message.MessageType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Scenes {
    private static boolean ticking;
    private static int depth;

    private Scenes() {
    }

    /** A scene is an automation when it has conditions. */
    public static boolean isAutomation(SceneBean s) {
        return s.getConditions() != null && !s.getConditions().isEmpty();
    }

    /** Runs the scene's tasks, one after another (delay tasks wait). */
    public static void execute(SceneBean scene) {
        if (depth > 8) {
            return; // a scene that runs itself
        }
        runFrom(scene, copy(scene.getActions()), 0);
    }

    private static List<SceneTask> copy(List<SceneTask> l) {
        return l == null ? new ArrayList<>() : new ArrayList<>(l);
    }

    private static void runFrom(SceneBean scene, List<SceneTask> tasks, int i) {
        Cloud cloud = Cloud.get();
        for (; i < tasks.size(); i++) {
            SceneTask t = tasks.get(i);
            String ex = t.getActionExecutor() == null ? "" : t.getActionExecutor();
            Map<String, Object> p = t.getExecutorProperty() == null ? new HashMap<>() : t.getExecutorProperty();
            switch (ex) {
                case "delay": {
                    long ms = (num(p.get("minutes")) * 60L + num(p.get("seconds"))) * 1000L;
                    int next = i + 1;
                    cloud.postDelayed(() -> runFrom(scene, tasks, next), ms);
                    return;
                }
                case "dpIssue":
                    cloud.applyDps(t.getEntityId(), new HashMap<>(p));
                    break;
                case "toggle": {
                    DeviceBean d = cloud.state().devices.get(t.getEntityId());
                    if (d != null && d.getDps() != null) {
                        Map<String, Object> dps = new HashMap<>();
                        for (String k : p.keySet()) {
                            dps.put(k, !Boolean.TRUE.equals(d.getDps().get(k)));
                        }
                        cloud.applyDps(d.getDevId(), dps);
                    }
                    break;
                }
                case "deviceGroupDpIssue": {
                    GroupBean g = group(t.getEntityId());
                    if (g != null && g.getDevIds() != null) {
                        if (g.getDps() != null) {
                            g.getDps().putAll(p);
                        }
                        for (String dev : g.getDevIds()) {
                            cloud.applyDps(dev, new HashMap<>(p));
                        }
                    }
                    break;
                }
                case "ruleTrigger": {
                    SceneBean other = cloud.state().scenes.get(t.getEntityId());
                    if (other != null) {
                        depth++;
                        try {
                            execute(other);
                        } finally {
                            depth--;
                        }
                    }
                    break;
                }
                case "ruleEnable":
                case "ruleDisable": {
                    SceneBean other = cloud.state().scenes.get(t.getEntityId());
                    if (other != null) {
                        other.setEnabled("ruleEnable".equals(ex));
                        cloud.save();
                    }
                    break;
                }
                case "appPushTrigger":
                    addMessage(MessageType.MSG_REPORT, scene.getId(), scene.getName(),
                            "The scene \"" + scene.getName() + "\" ran.", scene.getHomeId());
                    break;
                default:
                    cloud.log("scene " + scene.getName() + ": unknown task " + ex);
            }
        }
        fireUpdate();
    }

    private static GroupBean group(String id) {
        try {
            return Cloud.get().state().groups.get(Long.parseLong(id));
        } catch (Exception e) {
            return null;
        }
    }

    private static long num(Object o) {
        try {
            return Long.parseLong(String.valueOf(o));
        } catch (Exception e) {
            return 0;
        }
    }

    public static void fireUpdate() {
        for (com.tuya.smart.sdk.api.ISmartUpdateListener l : new ArrayList<>(smartListeners)) {
            Cloud.get().post(l::onSmartUpdateListener);
        }
    }

    public static final List<com.tuya.smart.sdk.api.ISmartUpdateListener> smartListeners =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Adds a message to the message centre. */
    public static void addMessage(MessageType type, String srcId, String title, String content, long homeId) {
        Cloud cloud = Cloud.get();
        MessageBean m = new MessageBean();
        m.setId(String.valueOf(cloud.nextId()));
        m.setMsgType(type.getValue());
        m.setMsgSrcId(srcId);
        m.setMsgTypeContent(title);
        m.setMsgContent(content);
        m.setTime(System.currentTimeMillis() / 1000);
        m.setDateTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
                .format(new java.util.Date()));
        m.setHasNotRead(true);
        m.setHomeId(String.valueOf(homeId));
        m.setIcon("");
        if (cloud.home(homeId) != null) {
            m.setHomeName(cloud.home(homeId).getName());
        }
        cloud.state().messages.add(m);
        cloud.save();
    }

    // ------------------------------------------------------------ automations

    /** Called by the cloud after a device's dps changed: runs the enabled automations whose conditions now hold. */
    public static void onDps(String devId, Map<String, Object> changed) {
        Cloud cloud = Cloud.get();
        for (SceneBean s : new ArrayList<>(cloud.state().scenes.values())) {
            if (!s.isEnabled() || !isAutomation(s) || !inPeriod(s)) {
                continue;
            }
            boolean touched = false;
            for (SceneCondition c : s.getConditions()) {
                if (devId.equals(c.getEntityId()) && c.getEntitySubIds() != null
                        && changed.containsKey(c.getEntitySubIds())) {
                    touched = true;
                }
            }
            if (touched && holds(s)) {
                execute(s);
            }
        }
    }

    private static boolean holds(SceneBean s) {
        boolean any = false;
        boolean all = true;
        for (SceneCondition c : s.getConditions()) {
            boolean h = holds(c);
            any |= h;
            all &= h;
        }
        // matchType 1: any condition, 2: all conditions
        return s.getMatchType() == 1 ? any : all;
    }

    private static boolean holds(SceneCondition c) {
        Cloud cloud = Cloud.get();
        if (c.getEntityType() != 1) {
            return false; // weather and timer conditions are not evaluated on dp changes
        }
        DeviceBean d = cloud.state().devices.get(c.getEntityId());
        if (d == null || d.getDps() == null || c.getExpr() == null || c.getExpr().isEmpty()) {
            return false;
        }
        Object e = c.getExpr().get(0);
        if (!(e instanceof List) || ((List<?>) e).size() < 3) {
            return false;
        }
        List<?> expr = (List<?>) e;
        String op = String.valueOf(expr.get(1));
        Object want = expr.get(2);
        Object have = d.getDps().get(c.getEntitySubIds());
        if (have == null) {
            return false;
        }
        if (want instanceof Number || have instanceof Number) {
            try {
                double a = Double.parseDouble(String.valueOf(have));
                double b = Double.parseDouble(String.valueOf(want));
                switch (op) {
                    case "<":
                        return a < b;
                    case ">":
                        return a > b;
                    default:
                        return a == b;
                }
            } catch (NumberFormatException ex) {
                return false;
            }
        }
        return String.valueOf(have).equals(String.valueOf(want));
    }

    /** The scene's effective period (a "timeCheck" pre-condition) holds now. */
    private static boolean inPeriod(SceneBean s) {
        if (s.getPreConditions() == null) {
            return true;
        }
        Calendar c = Calendar.getInstance();
        String now = String.format("%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        int day = c.get(Calendar.DAY_OF_WEEK) - 1;
        for (PreCondition p : s.getPreConditions()) {
            if (p.getExpr() == null) {
                continue;
            }
            String loops = p.getExpr().getLoops();
            if (loops != null && loops.length() > day && loops.contains("1") && loops.charAt(day) != '1') {
                return false;
            }
            String interval = p.getExpr().getTimeInterval();
            if ("custom".equals(interval) && p.getExpr().getStart() != null && p.getExpr().getEnd() != null) {
                String a = p.getExpr().getStart();
                String b = p.getExpr().getEnd();
                boolean in = a.compareTo(b) <= 0 ? now.compareTo(a) >= 0 && now.compareTo(b) <= 0
                        : now.compareTo(a) >= 0 || now.compareTo(b) <= 0;
                if (!in) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Starts the minute clock that runs automations with timer conditions. */
    public static void startClock() {
        if (ticking) {
            return;
        }
        ticking = true;
        Cloud.get().postDelayed(Scenes::tick, 60_000L - System.currentTimeMillis() % 60_000L);
    }

    @SuppressWarnings("unchecked")
    private static void tick() {
        Cloud cloud = Cloud.get();
        Calendar c = Calendar.getInstance();
        String hm = String.format("%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        String date = String.format("%04d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
        int day = c.get(Calendar.DAY_OF_WEEK) - 1;
        for (SceneBean s : new ArrayList<>(cloud.state().scenes.values())) {
            if (!s.isEnabled() || !isAutomation(s) || !inPeriod(s)) {
                continue;
            }
            for (SceneCondition cond : s.getConditions()) {
                if (cond.getEntityType() != 6 || cond.getExpr() == null) {
                    continue;
                }
                for (Object o : cond.getExpr()) {
                    if (!(o instanceof Map)) {
                        continue;
                    }
                    Map<String, Object> m = (Map<String, Object>) o;
                    String loops = String.valueOf(m.get("loops"));
                    boolean once = !loops.contains("1");
                    boolean today = once ? date.equals(String.valueOf(m.get("date")))
                            : loops.length() > day && loops.charAt(day) == '1';
                    if (today && hm.equals(String.valueOf(m.get("time")))) {
                        execute(s);
                    }
                }
            }
        }
        cloud.postDelayed(Scenes::tick, 60_000L - System.currentTimeMillis() % 60_000L);
    }
}
