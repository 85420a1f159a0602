// Stand-in for the Tuya home SDK (not served by the registry): the pairing entry (tokens and activators) of the
// stand-in cloud. Only the members the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaCameraActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.home.sdk.internal.Pairing;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaCameraDevActivator;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

public class ITuyaActivatorManager {
    private final Cloud cloud = Cloud.get();

    public void getActivatorToken(long homeId, ITuyaActivatorGetToken callback) {
        if (cloud.member(homeId, cloud.uid()) == null) {
            cloud.post(() -> callback.onFailure("HOME_NOT_EXIST", "no home " + homeId + " for this user"));
            return;
        }
        String token = Pairing.newToken(homeId);
        cloud.post(() -> callback.onSuccess(token));
    }

    private static String mode(ActivatorModelEnum m) {
        return m == ActivatorModelEnum.TY_AP ? "AP" : (m == ActivatorModelEnum.TY_QR ? "QR" : "EZ");
    }

    /** Pairs every device in range that the mode finds (EZ finds them all). */
    public ITuyaActivator newMultiActivator(ActivatorBuilder b) {
        return new ITuyaActivator(mode(b.getActivatorModel()), b.getToken(), null, null, true, b.getTimeOut(), b.getListener());
    }

    /** Pairs one device. */
    public ITuyaActivator newActivator(ActivatorBuilder b) {
        return new ITuyaActivator(mode(b.getActivatorModel()), b.getToken(), null, null, false, b.getTimeOut(), b.getListener());
    }

    /** Pairs a wired gateway: the one searched for (its product), else the first gateway of the settings file. */
    public ITuyaActivator newGwActivator(TuyaGwActivatorBuilder b) {
        String pid = b.getHgwBean() == null ? null : b.getHgwBean().getProductKey();
        return new ITuyaActivator("GW", b.getToken(), null, pid, false, b.getTimeOut(), b.getListener());
    }

    public ITuyaCameraDevActivator newCameraDevActivator(TuyaCameraActivatorBuilder b) {
        return new ITuyaCameraDevActivator(b);
    }

    public GwActivator newTuyaGwActivator() {
        return new GwActivator();
    }

    /** Gateway pairing helpers: the gateway search and sub-device pairing. */
    public static class GwActivator {
        public ITuyaGwSearcher newSearcher() {
            return new ITuyaGwSearcher();
        }

        public ITuyaActivator newSubDevActivator(TuyaGwSubDevActivatorBuilder b) {
            return new ITuyaActivator("SUB", null, b.getDevId(), null, true, b.getTimeOut(), b.getListener());
        }
    }
}
