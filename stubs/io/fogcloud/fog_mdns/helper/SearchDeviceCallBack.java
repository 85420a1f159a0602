// Stand-in for MXCHIP fog mDNS (io.fogcloud.fog_mdns.helper.SearchDeviceCallBack): results of a
// device search; subclasses override what they need.
package io.fogcloud.fog_mdns.helper;

import org.json.JSONArray;

public class SearchDeviceCallBack {
    public void onSuccess(int code, String message) {
    }

    public void onFailure(int code, String message) {
    }

    public void onDevicesFind(int code, JSONArray deviceStatus) {
    }
}
