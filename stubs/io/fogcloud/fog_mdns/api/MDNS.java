// Stand-in for MXCHIP fog mDNS (io.fogcloud.fog_mdns.api.MDNS): searches the local network for
// a service type with DNS-SD queries (PTR, as unicast mDNS) sent once a second to the address in
// system property "mdns.host" (default 127.0.0.1), port "mdns.port" (default 5353), and reports
// the devices that answer (instance name, IP from the A record, port from the SRV record) as a
// JSON array, each time a new one answers. Android's NsdManager is not used: under Robolectric it
// finds nothing.
package io.fogcloud.fog_mdns.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.fogcloud.fog_mdns.helper.SearchDeviceCallBack;

public class MDNS {

    private volatile DatagramSocket socket;

    public MDNS(Context context) {
    }

    public void startSearchDevices(String serviceName, final SearchDeviceCallBack callback) {
        if (socket != null) {
            callback.onFailure(-1, "already searching");
            return;
        }
        final String type = serviceName.endsWith(".") ? serviceName.substring(0, serviceName.length() - 1) : serviceName;
        try {
            socket = new DatagramSocket();
        } catch (IOException e) {
            callback.onFailure(-2, e.toString());
            return;
        }
        final DatagramSocket own = socket;
        new Thread(new Runnable() {
            @Override
            public void run() {
                search(own, type, callback);
            }
        }, "MDNS").start();
    }

    private void search(DatagramSocket own, String type, SearchDeviceCallBack callback) {
        JSONArray found = new JSONArray();
        List<String> names = new ArrayList<>();
        try {
            InetAddress host = InetAddress.getByName(System.getProperty("mdns.host", "127.0.0.1"));
            int port = Integer.parseInt(System.getProperty("mdns.port", "5353"));
            byte[] query = query(type);
            callback.onSuccess(0, "search started");
            byte[] buffer = new byte[9000];
            while (socket == own) {
                own.send(new DatagramPacket(query, query.length, host, port));
                long next = System.currentTimeMillis() + 1000;
                try {
                    for (long wait; (wait = next - System.currentTimeMillis()) > 0; ) {
                        own.setSoTimeout((int) wait);
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        own.receive(packet);
                        for (JSONObject device : devices(Arrays.copyOf(buffer, packet.getLength()), type, packet.getAddress())) {
                            if (!names.contains(device.getString("Name"))) {
                                names.add(device.getString("Name"));
                                found.put(device);
                                callback.onDevicesFind(0, new JSONArray(found.toString()));
                            }
                        }
                    }
                } catch (SocketTimeoutException e) {
                    // ask again
                }
            }
        } catch (IOException | JSONException e) {
            if (socket == own) {
                socket = null;
                own.close();
                callback.onFailure(-2, e.toString());
            }
        }
    }

    /** A DNS query (id 0, one question) for the PTR records of type. */
    private static byte[] query(String type) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0}, 0, 12);
        for (String label : type.split("\\.")) {
            byte[] b = label.getBytes(StandardCharsets.UTF_8);
            out.write(b.length);
            out.write(b, 0, b.length);
        }
        out.write(new byte[]{0, 0, 12, 0, 1}, 0, 5);
        return out.toByteArray();
    }

    /** The service instances a DNS response names for type, with their address and port; none for a bad packet. */
    private static List<JSONObject> devices(byte[] m, String type, InetAddress from) throws JSONException {
        List<JSONObject> devices = new ArrayList<>();
        if (m.length < 12 || (m[2] & 0x80) == 0) {
            return devices;
        }
        try {
            read(m, type, from, devices);
        } catch (RuntimeException e) {
            devices.clear();
        }
        return devices;
    }

    private static void read(byte[] m, String type, InetAddress from, List<JSONObject> devices) throws JSONException {
        int[] pos = {12};
        for (int i = u16(m, 4); i > 0; i--) {
            name(m, pos);
            pos[0] += 4;
        }
        List<String> instances = new ArrayList<>();
        Map<String, int[]> srvPorts = new HashMap<>();
        Map<String, String> srvTargets = new HashMap<>();
        Map<String, String> addresses = new HashMap<>();
        for (int i = u16(m, 6) + u16(m, 8) + u16(m, 10); i > 0; i--) {
            String owner = name(m, pos).toLowerCase();
            int rtype = u16(m, pos[0]);
            int data = pos[0] + 10;
            int length = u16(m, pos[0] + 8);
            int[] at = {data + (rtype == 33 ? 6 : 0)};
            if (rtype == 12 && owner.equalsIgnoreCase(type)) {
                instances.add(name(m, at));
            } else if (rtype == 33) {
                srvPorts.put(owner, new int[]{u16(m, data + 4)});
                srvTargets.put(owner, name(m, at).toLowerCase());
            } else if (rtype == 1 && length == 4) {
                addresses.put(owner, (m[data] & 0xff) + "." + (m[data + 1] & 0xff) + "." + (m[data + 2] & 0xff) + "." + (m[data + 3] & 0xff));
            }
            pos[0] = data + length;
        }
        for (String instance : instances) {
            String key = instance.toLowerCase();
            String ip = addresses.get(srvTargets.get(key));
            JSONObject device = new JSONObject();
            device.put("Name", instance.substring(0, Math.max(0, instance.length() - type.length() - 1)));
            device.put("IP", ip != null ? ip : from.getHostAddress());
            device.put("Port", srvPorts.containsKey(key) ? srvPorts.get(key)[0] : 0);
            devices.add(device);
        }
    }

    private static int u16(byte[] m, int at) {
        return (m[at] & 0xff) << 8 | (m[at + 1] & 0xff);
    }

    /** Reads the (possibly compressed) name at pos[0] and moves pos[0] past it. */
    private static String name(byte[] m, int[] pos) {
        StringBuilder name = new StringBuilder();
        int at = pos[0];
        boolean jumped = false;
        for (int jumps = 0; ; ) {
            int n = m[at] & 0xff;
            if (n == 0) {
                if (!jumped) {
                    pos[0] = at + 1;
                }
                return name.toString();
            }
            if ((n & 0xc0) == 0xc0) {
                if (!jumped) {
                    pos[0] = at + 2;
                }
                jumped = true;
                at = (n & 0x3f) << 8 | (m[at + 1] & 0xff);
                if (++jumps > 64) {
                    throw new IllegalArgumentException("name pointer loop");
                }
            } else {
                name.append(name.length() > 0 ? "." : "").append(new String(m, at + 1, n, StandardCharsets.UTF_8));
                at += n + 1;
            }
        }
    }

    public void stopSearchDevices(SearchDeviceCallBack callback) {
        DatagramSocket own = socket;
        socket = null;
        if (own == null) {
            callback.onFailure(-1, "not searching");
            return;
        }
        own.close();
        callback.onSuccess(0, "search stopped");
    }
}
