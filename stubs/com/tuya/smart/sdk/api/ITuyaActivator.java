// Stand-in for the Tuya home SDK (not served by the registry): ITuyaActivator, one pairing run (Wi-Fi EZ or AP,
// gateway, gateway sub-devices) of the stand-in cloud. Only the members the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.internal.Pairing;
import com.tuya.smart.sdk.bean.DeviceBean;

public class ITuyaActivator {
    private final Pairing pairing;

    public ITuyaActivator(String mode, String token, String parentId, String productId, boolean all, long timeOut,
                          ITuyaSmartActivatorListener listener) {
        pairing = new Pairing(mode, token, parentId, productId, all, timeOut, new Pairing.Sink() {
            @Override
            public void step(String step, Object data) {
                if (listener != null) {
                    listener.onStep(step, data == null ? "" : data);
                }
            }

            @Override
            public void found(DeviceBean device) {
                if (listener != null) {
                    listener.onActiveSuccess(device);
                }
            }

            @Override
            public void error(String code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    public void start() {
        pairing.start();
    }

    public void stop() {
        pairing.stop();
    }

    public void onDestroy() {
        pairing.stop();
    }
}
