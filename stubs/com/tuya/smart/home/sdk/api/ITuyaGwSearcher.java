// Stand-in for the Tuya home SDK (not served by the registry): ITuyaGwSearcher, the search for wired gateways on the
// network; it finds the gateway products (mode GW) of the devices settings file. Only the members the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.home.sdk.internal.Catalog;
import com.tuya.smart.home.sdk.internal.Cloud;

import java.util.ArrayList;
import java.util.List;

public class ITuyaGwSearcher {
    private final Cloud cloud = Cloud.get();
    private final List<Runnable> pending = new ArrayList<>();
    private IGwSearchListener listener;

    public void registerGwSearchListener(IGwSearchListener l) {
        unRegisterGwSearchListener();
        listener = l;
        long at = 1000;
        for (Catalog.Product p : Catalog.get().findable("GW")) {
            HgwBean b = new HgwBean();
            b.setGwId(cloud.randomHex(20));
            b.setProductKey(p.productId);
            b.setIp("127.0.0.1");
            b.setVersion(p.version);
            b.setActive(false);
            Runnable r = () -> {
                IGwSearchListener cur = listener;
                if (cur != null) {
                    cur.onDevFind(b);
                }
            };
            pending.add(r);
            cloud.postDelayed(r, at);
            at += 500;
        }
    }

    public void unRegisterGwSearchListener() {
        listener = null;
        for (Runnable r : pending) {
            cloud.removeCallbacks(r);
        }
        pending.clear();
    }
}
