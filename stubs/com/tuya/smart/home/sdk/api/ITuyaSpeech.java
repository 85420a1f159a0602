// Stand-in for the Tuya home SDK (not served by the registry): the voice command service. It understands plain
// commands on the home's devices ("打开/关闭 <name>", "turn on/off <name>") and switches the first switch dp of the
// device whose name the text holds. Only the members the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.bean.SpeechGuideBean;
import com.tuya.smart.home.sdk.bean.SpeechPhraseBean;
import com.tuya.smart.home.sdk.bean.VoiceCommandBean;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ITuyaSpeech {
    private final Cloud cloud = Cloud.get();

    public void getVoiceGuideTipList(ITuyaDataCallback<SpeechGuideBean> callback) {
        SpeechGuideBean b = new SpeechGuideBean();
        b.setDesc("Say what a device should do.");
        b.setVoiceList(Arrays.asList("打开<设备名>", "关闭<设备名>", "turn on <device>", "turn off <device>"));
        cloud.post(() -> callback.onSuccess(b));
    }

    public void getVoicePhraseTipList(ITuyaDataCallback<ArrayList<SpeechPhraseBean>> callback) {
        ArrayList<SpeechPhraseBean> list = new ArrayList<>();
        SpeechPhraseBean on = new SpeechPhraseBean();
        on.setTitle("Switch");
        on.setUrl("");
        on.setDics(Arrays.asList("打开<设备名>", "turn on <device>"));
        list.add(on);
        SpeechPhraseBean off = new SpeechPhraseBean();
        off.setTitle("Switch");
        off.setUrl("");
        off.setDics(Collections.singletonList("关闭<设备名> / turn off <device>"));
        list.add(off);
        cloud.post(() -> callback.onSuccess(list));
    }

    /**
     * Only on/off commands naming a device of the home are understood; the Tuya SDK instead hands
     * the text to its cloud for parsing.
     */
    public void executeCommandWithSpeechText(String text, long homeId, ITuyaDataCallback<VoiceCommandBean> callback) {
        if (cloud.member(homeId, cloud.uid()) == null) {
            cloud.post(() -> callback.onError("HOME_NOT_EXIST", "no home " + homeId + " for this user"));
            return;
        }
        String t = text == null ? "" : text.trim();
        String lower = t.toLowerCase();
        Boolean on = null;
        if (t.startsWith("打开") || t.startsWith("开") || lower.startsWith("turn on")) {
            on = true;
        } else if (t.startsWith("关闭") || t.startsWith("关") || lower.startsWith("turn off")) {
            on = false;
        }
        DeviceBean target = null;
        for (DeviceBean d : cloud.state().devices.values()) {
            if (d.getHomeId() == homeId && d.getName() != null && !d.getName().isEmpty()
                    && lower.contains(d.getName().toLowerCase())
                    && (target == null || d.getName().length() > target.getName().length())) {
                target = d;
            }
        }
        VoiceCommandBean r = new VoiceCommandBean();
        r.setAsrText(t);
        String dp = target == null ? null : switchDp(target);
        if (on == null || target == null || dp == null) {
            r.setDmText("Sorry, I can't do \"" + t + "\".");
            cloud.post(() -> callback.onSuccess(r));
            return;
        }
        Map<String, Object> dps = new HashMap<>();
        dps.put(dp, on);
        r.setCategory(target.getCategory());
        r.setDmText((on ? "Turned on " : "Turned off ") + target.getName() + ".");
        cloud.applyDps(target.getDevId(), dps);
        cloud.post(() -> callback.onSuccess(r));
    }

    private static String switchDp(DeviceBean d) {
        if (d.getSchemaMap() == null) {
            return null;
        }
        for (SchemaBean s : d.getSchemaMap().values()) {
            if ("bool".equals(s.getSchemaType()) && s.getCode() != null && s.getCode().startsWith("switch")) {
                return s.getId();
            }
        }
        for (SchemaBean s : d.getSchemaMap().values()) {
            if ("bool".equals(s.getSchemaType())) {
                return s.getId();
            }
        }
        return null;
    }
}
