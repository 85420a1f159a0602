// Stand-in for the Tuya home SDK (not served by the registry): the generic cloud API call (requestWithApiName), for
// the API names the app calls, answered from the stand-in cloud: dp names, dp history and statistics (from the dp
// changes the cloud logged), offline notice and warning switches, and the Wi-Fi lock's hijack codes and temporary
// passwords. Results are fastjson objects, as the app reads them. Unknown API names answer an error.
package com.tuya.smart.home.sdk.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.home.sdk.internal.Catalog;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.api.IRequestCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * ITuyaRequest is a concrete class here, whereas the SDK declares it as an interface whose calls
 * go to the Tuya cloud.
 */
public class ITuyaRequest {
    private final Cloud cloud = Cloud.get();

    /** An API error. */
    private static class ApiError extends Exception {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * The version argument is ignored in this stub, unlike the SDK, which sends it to the cloud
     * together with the API name.
     */
    public void requestWithApiName(String apiName, String version, Map<String, Object> params, IRequestCallback callback) {
        try {
            Object result = call(apiName, params == null ? new LinkedHashMap<>() : params);
            cloud.post(() -> callback.onSuccess(result));
        } catch (ApiError e) {
            cloud.post(() -> callback.onFailure(e.code, e.getMessage()));
        }
    }

    /**
     * The version argument is ignored here too, whereas the SDK passes it on with the request.
     */
    public <T> void requestWithApiName(String apiName, String version, Map<String, Object> params, Class<T> type,
                                       ITuyaDataCallback<T> callback) {
        try {
            Object result = call(apiName, params == null ? new LinkedHashMap<>() : params);
            T value = convert(result, type);
            cloud.post(() -> callback.onSuccess(value));
        } catch (ApiError e) {
            cloud.post(() -> callback.onError(e.code, e.getMessage()));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object result, Class<T> type) {
        if (type == null || result == null) {
            return (T) result;
        }
        if (type == boolean.class || type == Boolean.class) {
            return (T) Boolean.valueOf(Boolean.TRUE.equals(result) || "true".equals(String.valueOf(result)));
        }
        if (type.isInstance(result)) {
            return (T) result;
        }
        return JSON.parseObject(JSON.toJSONString(result), type);
    }

    private static String str(Map<String, Object> p, String key) {
        Object v = p.get(key);
        return v == null ? null : String.valueOf(v);
    }

    private static int num(Map<String, Object> p, String key, int def) {
        try {
            return Integer.parseInt(str(p, key));
        } catch (Exception e) {
            return def;
        }
    }

    private DeviceBean device(Map<String, Object> p) throws ApiError {
        String devId = str(p, "devId");
        DeviceBean d = devId == null ? null : cloud.state().devices.get(devId);
        if (d == null) {
            throw new ApiError("DEVICE_NOT_EXIST", "no device " + devId);
        }
        return d;
    }

    private Object call(String api, Map<String, Object> p) throws ApiError {
        if (!cloud.signedIn()) {
            throw new ApiError(Cloud.NOT_LOGGED_IN, "not signed in");
        }
        switch (api == null ? "" : api) {
            case "s.m.dev.dp.name.update":
                return dpName(p);
            case "tuya.m.smart.operate.all.log":
                return history(p);
            case "tuya.m.dp.history.reset":
                cloud.state().dpLogs.remove(device(p).getDevId());
                cloud.save();
                return true;
            case "tuya.m.dp.stat.days.list":
                return daysTotal(p);
            case "tuya.m.dp.rang.stat.hour.list":
                return rangeStat(p, "yyyyMMddHH");
            case "tuya.m.dp.rang.stat.day.list":
                return rangeStat(p, "yyyyMMdd");
            case "tuya.m.dp.rang.stat.month.list":
                return rangeStat(p, "yyyyMM");
            case "tuya.m.linkage.dynamic.configuration": {
                JSONObject o = new JSONObject();
                String id = str(p, "entityId");
                o.put("offlineReminder", id != null && cloud.state().devices.containsKey(id));
                return o;
            }
            case "tuya.m.linkage.quick.function.list": {
                DeviceBean d = device(p);
                JSONArray arr = new JSONArray();
                JSONObject o = new JSONObject();
                o.put("functionType", 2);
                o.put("enabled", Boolean.TRUE.equals(cloud.state().settings.get("offlineNotice:" + d.getDevId())));
                arr.add(o);
                return arr;
            }
            case "tuya.m.linkage.quick.function.switch": {
                DeviceBean d = device(p);
                cloud.state().settings.put("offlineNotice:" + d.getDevId(), "true".equals(str(p, "enable")));
                cloud.save();
                return true;
            }
            case "tuya.m.linkage.rule.product.query":
                return warnRules(device(p));
            case "tuya.m.linkage.dev.warn.set":
                return warnSet(device(p), p);
            case "tuya.m.scale.hijacking.get.config": {
                DeviceBean d = device(p);
                JSONObject o = new JSONObject();
                Object list = cloud.state().settings.get("hijack:" + d.getDevId());
                o.put("hijacking", new JSONArray(list instanceof List ? new ArrayList<Object>((List<?>) list) : new ArrayList<>()));
                return o;
            }
            case "tuya.m.device.lock.temppwd.real.del": {
                DeviceBean d = device(p);
                Object list = cloud.state().settings.get("tempPwd:" + d.getDevId());
                String id = str(p, "id");
                boolean removed = list instanceof List && ((List<?>) list).removeIf(
                        o -> o instanceof com.tuya.smart.optimus.lock.api.bean.TempPassword
                                && String.valueOf(((com.tuya.smart.optimus.lock.api.bean.TempPassword) o).getId()).equals(id));
                if (!removed) {
                    throw new ApiError("PASSWORD_NOT_EXIST", "no temporary password " + id);
                }
                cloud.save();
                return true;
            }
            default:
                throw new ApiError("API_NOT_SUPPORTED", "the stand-in cloud has no API " + api);
        }
    }

    /** Renames one dp of a device, or of a group (given its "groupId", or a group id as "devId"). */
    private Object dpName(Map<String, Object> p) throws ApiError {
        String dpId = str(p, "dpId");
        String name = str(p, "name");
        if (dpId == null || name == null) {
            throw new ApiError("PARAM_ERROR", "dpId and name are needed");
        }
        String devId = str(p, "devId");
        DeviceBean d = devId == null ? null : cloud.state().devices.get(devId);
        if (d != null && p.get("groupId") == null) {
            if (d.getDpName() == null) {
                d.setDpName(new LinkedHashMap<>());
            }
            d.getDpName().put(dpId, name);
            cloud.save();
            cloud.fireDeviceInfo(d.getDevId());
            return true;
        }
        String gid = str(p, "groupId") != null ? str(p, "groupId") : devId;
        GroupBean g = null;
        try {
            g = cloud.state().groups.get(Long.parseLong(gid));
        } catch (Exception ignored) {
            // not a group id
        }
        if (g == null) {
            throw new ApiError("DEVICE_NOT_EXIST", "no device or group " + gid);
        }
        if (g.getDpName() == null) {
            g.setDpName(new LinkedHashMap<>());
        }
        g.getDpName().put(dpId, name);
        cloud.save();
        cloud.fireGroupInfo(g.getId());
        return true;
    }

    private List<Map<String, Object>> log(DeviceBean d, String dpId) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> log = cloud.state().dpLogs.get(d.getDevId());
        if (log == null) {
            return out;
        }
        for (Map<String, Object> row : log) {
            if (dpId == null || dpId.equals(String.valueOf(row.get("dpId")))) {
                out.add(row);
            }
        }
        return out;
    }

    /** The device's dp changes, newest first: {"dps":[{dpId,value,timeStamp,timeStr}],"hasNext":..,"total":..}. */
    private Object history(Map<String, Object> p) throws ApiError {
        DeviceBean d = device(p);
        String ids = str(p, "dpIds");
        List<String> wanted = new ArrayList<>();
        if (ids != null) {
            for (String s : ids.split(",")) {
                if (!s.trim().isEmpty()) {
                    wanted.add(s.trim());
                }
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : log(d, null)) {
            if (wanted.isEmpty() || wanted.contains(String.valueOf(row.get("dpId")))) {
                rows.add(0, row);
            }
        }
        int offset = num(p, "offset", 0);
        int limit = num(p, "limit", 20);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        JSONArray dps = new JSONArray();
        for (int i = offset; i < rows.size() && i < offset + limit; i++) {
            Map<String, Object> row = rows.get(i);
            JSONObject o = new JSONObject();
            o.put("dpId", Integer.valueOf(String.valueOf(row.get("dpId"))));
            o.put("value", row.get("value"));
            long ts = ((Number) row.get("timeStamp")).longValue();
            o.put("timeStamp", ts / 1000);
            o.put("timeStr", f.format(new Date(ts)));
            dps.add(o);
        }
        JSONObject o = new JSONObject();
        o.put("dps", dps);
        o.put("hasNext", offset + limit < rows.size());
        o.put("total", rows.size());
        return o;
    }

    private static double number(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    /** The sum of a numeric dp's reported values per day between startDay and endDay (yyyyMMdd). */
    private Object daysTotal(Map<String, Object> p) throws ApiError {
        DeviceBean d = device(p);
        String dpId = str(p, "dpId");
        String start = str(p, "startDay");
        String end = str(p, "endDay");
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Map<String, Double> days = new TreeMap<>();
        double total = 0;
        for (Map<String, Object> row : log(d, dpId)) {
            String day = f.format(new Date(((Number) row.get("timeStamp")).longValue()));
            double v = number(row.get("value"));
            if (Double.isNaN(v) || (start != null && day.compareTo(start) < 0) || (end != null && day.compareTo(end) > 0)) {
                continue;
            }
            days.merge(day, v, Double::sum);
            total += v;
        }
        JSONObject o = new JSONObject();
        JSONObject byDay = new JSONObject(new LinkedHashMap<>());
        for (Map.Entry<String, Double> e : days.entrySet()) {
            byDay.put(e.getKey(), String.format(Locale.US, "%.2f", e.getValue()));
        }
        o.put("days", byDay);
        o.put("total", String.format(Locale.US, "%.2f", total));
        return o;
    }

    /** Average, min and max of a numeric dp per period (hour, day or month keys), within the asked range. */
    private Object rangeStat(Map<String, Object> p, String pattern) throws ApiError {
        DeviceBean d = device(p);
        String dpId = str(p, "dpId");
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        String start = first(p, "startDay", "startTime", "startHour", "startMonth", "date");
        String end = first(p, "endDay", "endTime", "endHour", "endMonth");
        Map<String, double[]> acc = new TreeMap<>();
        double min = Double.NaN, max = Double.NaN;
        for (Map<String, Object> row : log(d, dpId)) {
            String key = f.format(new Date(((Number) row.get("timeStamp")).longValue()));
            double v = number(row.get("value"));
            if (Double.isNaN(v)) {
                continue;
            }
            if (start != null && start.length() >= key.length() && key.compareTo(start.substring(0, key.length())) < 0) {
                continue;
            }
            if (end != null && end.length() >= key.length() && key.compareTo(end.substring(0, key.length())) > 0) {
                continue;
            }
            double[] a = acc.computeIfAbsent(key, k -> new double[2]);
            a[0] += v;
            a[1]++;
            min = Double.isNaN(min) ? v : Math.min(min, v);
            max = Double.isNaN(max) ? v : Math.max(max, v);
        }
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        for (Map.Entry<String, double[]> e : acc.entrySet()) {
            result.put(e.getKey(), String.format(Locale.US, "%.1f", e.getValue()[0] / e.getValue()[1]));
        }
        JSONObject o = new JSONObject();
        o.put("result", result);
        o.put("min", Double.isNaN(min) ? "" : String.format(Locale.US, "%.1f", min));
        o.put("max", Double.isNaN(max) ? "" : String.format(Locale.US, "%.1f", max));
        return o;
    }

    private static String first(Map<String, Object> p, String... keys) {
        for (String k : keys) {
            if (p.get(k) != null) {
                return String.valueOf(p.get(k));
            }
        }
        return null;
    }

    /** The warning rules of the device's product (from the devices settings file), each with its switch. */
    private Object warnRules(DeviceBean d) {
        JSONArray arr = new JSONArray();
        Catalog.Product prod = Catalog.get().product(d.getProductId());
        if (prod == null || prod.warnRules == null) {
            return arr;
        }
        for (int i = 0; i < prod.warnRules.length(); i++) {
            org.json.JSONObject r = prod.warnRules.optJSONObject(i);
            if (r == null) {
                continue;
            }
            JSONObject o = new JSONObject();
            String id = r.optString("id");
            o.put("id", id);
            o.put("name", r.optString("name", id));
            Object on = cloud.state().settings.get("warn:" + d.getDevId() + ":" + id);
            o.put("enabled", on == null ? r.optBoolean("enabled", true) : on);
            arr.add(o);
        }
        return arr;
    }

    /** Turns warning rules off (disabled=true with their ids) or all of them on (disabled=false). */
    private Object warnSet(DeviceBean d, Map<String, Object> p) {
        boolean disabled = "true".equals(str(p, "disabled"));
        String ids = str(p, "ruleIds");
        Catalog.Product prod = Catalog.get().product(d.getProductId());
        List<String> all = new ArrayList<>();
        if (prod != null && prod.warnRules != null) {
            for (int i = 0; i < prod.warnRules.length(); i++) {
                org.json.JSONObject r = prod.warnRules.optJSONObject(i);
                if (r != null) {
                    all.add(r.optString("id"));
                }
            }
        }
        List<String> chosen = new ArrayList<>();
        if (ids != null && !ids.isEmpty()) {
            for (String s : ids.split(",")) {
                chosen.add(s.trim());
            }
        } else {
            chosen.addAll(all);
        }
        for (String id : chosen) {
            cloud.state().settings.put("warn:" + d.getDevId() + ":" + id, !disabled);
        }
        cloud.save();
        return true;
    }
}
