// Stand-in for a Smith Wi-Fi device in setup mode, a device waiting for the name and password of the home Wi-Fi on
// its own access point (TCP; the SDK's address setting points at 127.0.0.1). It reads the credentials the app
// writes ({"ssid":...,"password":...}, again and again); once these are the home network's it joins it, which
// ends its access point and so the app's connection. With other credentials it keeps waiting on the connection.
package com.pelleza.standin.gateway;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class StandInSmithDevice {

    private final String homeSsid;
    private final String homePassword;
    private ServerSocket server;
    private volatile String joinedSsid;
    private volatile int received;
    private volatile boolean connected;

    public StandInSmithDevice(String homeSsid, String homePassword) {
        this.homeSsid = homeSsid;
        this.homePassword = homePassword;
    }

    /** Opens its access point on port (0: a free port) and returns the port. */
    public int start(int port) throws IOException {
        server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
        new Thread(this::serve, "StandInSmith").start();
        return server.getLocalPort();
    }

    /** The network it joined, null while in setup mode. */
    public String joinedSsid() {
        return joinedSsid;
    }

    /** Credential messages read so far. */
    public int received() {
        return received;
    }

    /** Whether an app is connected to it now. */
    public boolean connected() {
        return connected;
    }

    public void stop() throws IOException {
        server.close();
    }

    private void serve() {
        try {
            while (joinedSsid == null) {
                try (Socket app = server.accept()) {
                    connected = true;
                    readCredentials(app.getInputStream());
                } finally {
                    connected = false;
                }
            }
            server.close();
        } catch (IOException e) {
            // stopped
        }
    }

    /** Reads messages until it has joined or the app closes the connection. */
    private void readCredentials(InputStream in) throws IOException {
        StringBuilder pending = new StringBuilder();
        byte[] buffer = new byte[1024];
        for (int n; joinedSsid == null && (n = in.read(buffer)) > 0; ) {
            pending.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
            try {
                JSONTokener messages = new JSONTokener(pending.toString());
                while (messages.more()) {
                    Object message = messages.nextValue();
                    received++;
                    if (message instanceof JSONObject && homeSsid.equals(((JSONObject) message).optString("ssid"))
                            && homePassword.equals(((JSONObject) message).optString("password"))) {
                        joinedSsid = homeSsid;
                    }
                }
                pending.setLength(0);
            } catch (JSONException e) {
                // a message not yet whole
            }
        }
    }
}
