// Stand-in for the Tuya home SDK (not served by the registry): the push settings service (master switch, switch per
// kind, device token registration), kept in the stand-in cloud. Only the members the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.push.PushStatusBean;
import com.tuya.smart.sdk.bean.push.PushType;

/**
 * ITuyaPush is a concrete class here, whereas the SDK declares it as an interface and obtains its
 * implementation from TuyaHomeSdk.
 */
public class ITuyaPush {
    private final Cloud cloud = Cloud.get();

    private String key(String what) {
        return cloud.uid() + ":" + what;
    }

    private boolean get(String what) {
        Boolean b = cloud.state().pushStatus.get(key(what));
        return b == null || b;
    }

    /**
     * The provider and token are only joined and stored in the local settings, while the SDK sends
     * them to the Tuya cloud so the device can receive pushes.
     */
    public void registerDevice(String token, String provider, IResultCallback callback) {
        if (!cloud.signedIn()) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        cloud.state().settings.put("pushToken:" + cloud.uid(), provider + ":" + token);
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    public void getPushStatus(ITuyaResultCallback<PushStatusBean> callback) {
        if (!cloud.signedIn()) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        PushStatusBean b = new PushStatusBean();
        b.setIsPushEnable(get("all") ? "1" : "0");
        cloud.post(() -> callback.onSuccess(b));
    }

    public void setPushStatus(boolean open, ITuyaDataCallback<Boolean> callback) {
        if (!cloud.signedIn()) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        cloud.state().pushStatus.put(key("all"), open);
        cloud.save();
        cloud.post(() -> callback.onSuccess(true));
    }

    public void getPushStatusByType(PushType type, ITuyaDataCallback<Boolean> callback) {
        if (!cloud.signedIn()) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        boolean on = get(type.name());
        cloud.post(() -> callback.onSuccess(on));
    }

    public void setPushStatusByType(PushType type, boolean open, ITuyaDataCallback<Boolean> callback) {
        if (!cloud.signedIn()) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        cloud.state().pushStatus.put(key(type.name()), open);
        cloud.save();
        cloud.post(() -> callback.onSuccess(true));
    }
}
