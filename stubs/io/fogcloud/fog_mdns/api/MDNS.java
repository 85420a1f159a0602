// Stand-in for MXCHIP fog mDNS (io.fogcloud.fog_mdns.api.MDNS): searches the local network for
// a service type through Android's NsdManager and reports every resolved device (name, ip,
// port) as a JSON array.
package io.fogcloud.fog_mdns.api;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.fogcloud.fog_mdns.helper.SearchDeviceCallBack;

public class MDNS {

    private final Context context;
    private NsdManager.DiscoveryListener listener;
    private final JSONArray found = new JSONArray();

    public MDNS(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startSearchDevices(String serviceName, final SearchDeviceCallBack callback) {
        final NsdManager nsd = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        if (nsd == null || listener != null) {
            callback.onFailure(-1, nsd == null ? "no NsdManager" : "already searching");
            return;
        }
        String type = serviceName.endsWith(".local.") ? serviceName.substring(0, serviceName.length() - 6) : serviceName;
        listener = new NsdManager.DiscoveryListener() {
            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                listener = null;
                callback.onFailure(errorCode, "start failed");
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
            }

            @Override
            public void onDiscoveryStarted(String serviceType) {
                callback.onSuccess(0, "search started");
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
            }

            @Override
            public void onServiceFound(NsdServiceInfo serviceInfo) {
                nsd.resolveService(serviceInfo, new NsdManager.ResolveListener() {
                    @Override
                    public void onResolveFailed(NsdServiceInfo info, int errorCode) {
                    }

                    @Override
                    public void onServiceResolved(NsdServiceInfo info) {
                        try {
                            JSONObject device = new JSONObject();
                            device.put("Name", info.getServiceName());
                            device.put("IP", info.getHost() == null ? "" : info.getHost().getHostAddress());
                            device.put("Port", info.getPort());
                            synchronized (found) {
                                found.put(device);
                                callback.onDevicesFind(0, new JSONArray(found.toString()));
                            }
                        } catch (JSONException e) {
                            callback.onFailure(-2, e.toString());
                        }
                    }
                });
            }

            @Override
            public void onServiceLost(NsdServiceInfo serviceInfo) {
            }
        };
        nsd.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, listener);
    }

    public void stopSearchDevices(SearchDeviceCallBack callback) {
        NsdManager nsd = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        if (nsd == null || listener == null) {
            callback.onFailure(-1, "not searching");
            return;
        }
        nsd.stopServiceDiscovery(listener);
        listener = null;
        callback.onSuccess(0, "search stopped");
    }
}
