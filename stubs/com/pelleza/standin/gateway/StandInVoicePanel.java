// Stand-in for a Wi-Fi voice panel in setup mode, a device waiting for the name and password of the home Wi-Fi on
// its own access point (UDP; the SDK's address setting points at 127.0.0.1). It reads the app's datagrams
// {"ADD_ROUTE":{"SSID":...,"PWD":...}}; once these are the home network's it joins it and answers the sender
// {"ADD_ROUTE":{"RESULT":"OK","MAC":<its MAC>}}. With other credentials it stays silent and keeps waiting.
package com.pelleza.standin.gateway;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

public class StandInVoicePanel {

    private final String homeSsid;
    private final String homePassword;
    private final String mac;
    private DatagramSocket socket;
    private volatile String joinedSsid;
    private volatile int received;

    public StandInVoicePanel(String homeSsid, String homePassword, String mac) {
        this.homeSsid = homeSsid;
        this.homePassword = homePassword;
        this.mac = mac;
    }

    /** Opens its access point on port (0: a free port) and returns the port. */
    public int start(int port) throws IOException {
        socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        new Thread(this::serve, "StandInVoicePanel").start();
        return socket.getLocalPort();
    }

    /** The network it joined, null while in setup mode. */
    public String joinedSsid() {
        return joinedSsid;
    }

    /** Datagrams read so far. */
    public int received() {
        return received;
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[1500];
        try {
            while (joinedSsid == null) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                received++;
                try {
                    JSONObject route = new JSONObject(new String(buffer, 0, packet.getLength(), StandardCharsets.UTF_8))
                            .getJSONObject("ADD_ROUTE");
                    if (homeSsid.equals(route.optString("SSID")) && homePassword.equals(route.optString("PWD"))) {
                        joinedSsid = homeSsid;
                        byte[] answer = new JSONObject().put("ADD_ROUTE", new JSONObject().put("RESULT", "OK").put("MAC", mac))
                                .toString().getBytes(StandardCharsets.UTF_8);
                        socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                    }
                } catch (JSONException e) {
                    // not a route message
                }
            }
            socket.close();
        } catch (IOException e) {
            // stopped
        }
    }
}
