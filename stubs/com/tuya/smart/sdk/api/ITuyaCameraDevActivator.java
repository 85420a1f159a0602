// Stand-in for the Tuya home SDK (not served by the registry): ITuyaCameraDevActivator, pairing a camera by a QR code
// that the phone shows and the camera reads. The code holds the Wi-Fi name, password and pairing token as JSON; the
// camera found is the first QR product of the devices settings file. Only the members the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.builder.TuyaCameraActivatorBuilder;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.home.sdk.internal.Pairing;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONObject;

public class ITuyaCameraDevActivator {
    private final TuyaCameraActivatorBuilder builder;
    private final Pairing pairing;

    public ITuyaCameraDevActivator(TuyaCameraActivatorBuilder builder) {
        this.builder = builder;
        ITuyaSmartCameraActivatorListener l = builder.getListener();
        pairing = new Pairing("QR", builder.getToken(), null, null, false, builder.getTimeOut(), new Pairing.Sink() {
            @Override
            public void step(String step, Object data) {
            }

            @Override
            public void found(DeviceBean device) {
                if (l != null) {
                    l.onActiveSuccess(device);
                }
            }

            @Override
            public void error(String code, String msg) {
                if (l != null) {
                    l.onError(code, msg);
                }
            }
        });
    }

    /** Makes the code that the camera reads. */
    public void createQRCode() {
        ITuyaSmartCameraActivatorListener l = builder.getListener();
        String content;
        try {
            content = new JSONObject()
                    .put("s", builder.getSsid() == null ? "" : builder.getSsid())
                    .put("p", builder.getPassword() == null ? "" : builder.getPassword())
                    .put("t", builder.getToken() == null ? "" : builder.getToken())
                    .toString();
        } catch (Exception e) {
            content = String.valueOf(builder.getToken());
        }
        String url = content;
        if (l != null) {
            Cloud.get().post(() -> l.onQRCodeSuccess(url));
        }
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
