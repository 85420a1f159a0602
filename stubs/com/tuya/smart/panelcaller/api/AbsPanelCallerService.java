// Stand-in for the Tuya panel biz bundle (not served by the registry; its downloaded device panels can't run here):
// AbsPanelCallerService, a plain panel: a dialog with the device's (or group's) name and its dps, where each on/off dp
// can be switched (the change goes through the stand-in cloud like any dp command).
package com.tuya.smart.panelcaller.api;

import android.app.Activity;
import android.app.AlertDialog;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.api.service.MicroService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows the device or group as a plain dialog, unlike the Tuya panel caller, which opens the
 * product's own control panel. Each writable bool dp becomes a checkbox that sends its new value
 * through publishDps right away. Every other dp appears only as read-only text, and that text is
 * shown only when there is no checkbox at all.
 */
public class AbsPanelCallerService extends MicroService {

    public void goPanelWithCheckAndTip(Activity activity, String devId) {
        DeviceBean d = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        if (activity == null) {
            return;
        }
        if (d == null) {
            new AlertDialog.Builder(activity).setMessage("Device " + devId + " is not there.")
                    .setPositiveButton(android.R.string.ok, null).show();
            return;
        }
        show(activity, d.getName(), d.getSchemaMap(), d.getDps(), (dp, value) ->
                TuyaHomeSdk.newDeviceInstance(devId).publishDps(json(dp, value), log("device " + devId)));
    }

    public void goPanelWithCheckAndTip(Activity activity, long groupId, boolean isAdmin) {
        GroupBean g = TuyaHomeSdk.getDataInstance().getGroupBean(groupId);
        if (activity == null) {
            return;
        }
        if (g == null) {
            new AlertDialog.Builder(activity).setMessage("Group " + groupId + " is not there.")
                    .setPositiveButton(android.R.string.ok, null).show();
            return;
        }
        Map<String, SchemaBean> schema = TuyaHomeSdk.getDataInstance().getSchema(String.valueOf(groupId));
        show(activity, g.getName(), schema, g.getDps(), (dp, value) ->
                TuyaHomeSdk.newGroupInstance(groupId).publishDps(json(dp, value), log("group " + groupId)));
    }

    private interface Switcher {
        void set(String dp, boolean value);
    }

    private static String json(String dp, boolean value) {
        try {
            return new JSONObject().put(dp, value).toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    private static IResultCallback log(String what) {
        return new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                Cloud.get().log("panel: " + what + " refused the command: " + errorCode + " " + errorMsg);
            }

            @Override
            public void onSuccess() {
            }
        };
    }

    private static void show(Activity activity, String name, Map<String, SchemaBean> schema, Map<String, Object> dps,
                             Switcher switcher) {
        List<String> ids = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<Boolean> checked = new ArrayList<>();
        StringBuilder others = new StringBuilder();
        if (schema != null) {
            for (SchemaBean s : schema.values()) {
                Object v = dps == null ? null : dps.get(s.getId());
                if ("bool".equals(s.getSchemaType()) && (s.getMode() == null || s.getMode().contains("w"))) {
                    ids.add(s.getId());
                    labels.add(s.getName());
                    checked.add(Boolean.TRUE.equals(v));
                } else {
                    others.append(s.getName()).append(": ").append(v).append('\n');
                }
            }
        }
        boolean[] state = new boolean[checked.size()];
        for (int i = 0; i < state.length; i++) {
            state[i] = checked.get(i);
        }
        AlertDialog.Builder b = new AlertDialog.Builder(activity).setTitle(name);
        if (!ids.isEmpty()) {
            b.setMultiChoiceItems(labels.toArray(new String[0]), state,
                    (dialog, which, isChecked) -> switcher.set(ids.get(which), isChecked));
        } else {
            b.setMessage(others.length() == 0 ? "No data points." : others.toString());
        }
        b.setPositiveButton(android.R.string.ok, null).show();
    }
}
