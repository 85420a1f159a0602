// Stand-in for the Tuya home SDK (not served by the registry): ITuyaHomeScene, one scene or automation of the stand-in
// cloud (run, change, enable, disable, delete). Only the members the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.home.sdk.internal.Scenes;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;

/**
 * A concrete class in this stub with a public constructor, whereas in the Tuya SDK ITuyaHomeScene
 * is an interface that apps get from TuyaHomeSdk for a scene id.
 */
public class ITuyaHomeScene {
    private final Cloud cloud = Cloud.get();
    private final String sceneId;

    public ITuyaHomeScene(String sceneId) {
        this.sceneId = sceneId;
    }

    private SceneBean scene(String id, ErrorSink sink) {
        SceneBean s = id == null ? null : cloud.state().scenes.get(id);
        if (s == null || cloud.member(s.getHomeId(), cloud.uid()) == null) {
            cloud.post(() -> sink.error("SCENE_NOT_EXIST", "no scene " + id));
            return null;
        }
        return s;
    }

    private interface ErrorSink {
        void error(String code, String msg);
    }

    public void executeScene(IResultCallback callback) {
        SceneBean s = scene(sceneId, callback::onError);
        if (s == null) {
            return;
        }
        cloud.post(callback::onSuccess);
        cloud.post(() -> Scenes.execute(s));
    }

    public void modifyScene(SceneBean changed, ITuyaResultCallback<SceneBean> callback) {
        SceneBean s = scene(sceneId, callback::onError);
        if (s == null || changed == null) {
            return;
        }
        if (changed.getActions() == null || changed.getActions().isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "a scene needs a task"));
            return;
        }
        if (changed.getName() != null && !changed.getName().trim().isEmpty()) {
            s.setName(changed.getName().trim());
        }
        s.setBackground(changed.getBackground());
        s.setCoverIcon(changed.getCoverIcon() != null ? changed.getCoverIcon() : changed.getBackground());
        s.setConditions(ITuyaHomeSceneManager.clean(changed.getConditions()));
        s.setActions(new ArrayList<>(changed.getActions()));
        for (SceneTask t : s.getActions()) {
            if (t.getId() == null) {
                t.setId(String.valueOf(cloud.nextId()));
            }
        }
        s.setPreConditions(changed.getPreConditions() == null ? new ArrayList<>() : new ArrayList<>(changed.getPreConditions()));
        if (changed.getMatchType() != 0) {
            s.setMatchType(changed.getMatchType());
        }
        s.setStickyOnTop(changed.isStickyOnTop());
        cloud.save();
        if (Scenes.isAutomation(s)) {
            Scenes.startClock();
        }
        cloud.post(() -> callback.onSuccess(s));
        Scenes.fireUpdate();
    }

    public void enableScene(String id, IResultCallback callback) {
        setEnabled(id, true, callback);
    }

    public void disableScene(String id, IResultCallback callback) {
        setEnabled(id, false, callback);
    }

    private void setEnabled(String id, boolean on, IResultCallback callback) {
        SceneBean s = scene(id, callback::onError);
        if (s == null) {
            return;
        }
        s.setEnabled(on);
        cloud.save();
        if (on && Scenes.isAutomation(s)) {
            Scenes.startClock();
        }
        cloud.post(callback::onSuccess);
        Scenes.fireUpdate();
    }

    public void deleteScene(IResultCallback callback) {
        SceneBean s = scene(sceneId, callback::onError);
        if (s == null) {
            return;
        }
        cloud.state().scenes.remove(sceneId);
        cloud.state().sceneHome.remove(sceneId);
        cloud.save();
        cloud.post(callback::onSuccess);
        Scenes.fireUpdate();
    }

    public void onDestroy() {
        // nothing held
    }
}
