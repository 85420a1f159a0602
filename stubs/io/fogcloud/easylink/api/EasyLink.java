// Stand-in for MXCHIP EasyLink (io.fogcloud.easylink.api.EasyLink): sends the Wi-Fi name and
// password as UDP datagrams ("ssid\npassword\nextraData", UTF-8) every sleeptime ms for
// runSecond ms to the address in system property "easylink.host" (default 127.0.0.1), port
// "easylink.port" (default 50000), where a device under setup listens.
package io.fogcloud.easylink.api;

import android.content.Context;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import io.fogcloud.easylink.helper.EasyLinkCallBack;
import io.fogcloud.easylink.helper.EasyLinkParams;

/**
 * MXCHIP's EasyLink hides the credentials in broadcast and multicast packets that a device picks
 * up over the air, whereas this stub sends them as plain text to a single host and port.
 */
public class EasyLink {

    private volatile Thread sender;

    public EasyLink(Context context) {
    }

    public void startEasyLink(final EasyLinkParams params, final EasyLinkCallBack callback) {
        if (sender != null || params == null || params.ssid == null) {
            callback.onFailure(-1, sender != null ? "already sending" : "no ssid");
            return;
        }
        final byte[] data = (params.ssid + "\n" + (params.password == null ? "" : params.password) + "\n"
                + (params.extraData == null ? "" : params.extraData)).getBytes(StandardCharsets.UTF_8);
        sender = new Thread(new Runnable() {
            @Override
            public void run() {
                long end = System.currentTimeMillis() + params.runSecond;
                try (DatagramSocket socket = new DatagramSocket()) {
                    InetAddress host = InetAddress.getByName(System.getProperty("easylink.host", "127.0.0.1"));
                    int port = Integer.parseInt(System.getProperty("easylink.port", "50000"));
                    callback.onSuccess(0, "sending");
                    while (Thread.currentThread() == sender && System.currentTimeMillis() < end) {
                        socket.send(new DatagramPacket(data, data.length, host, port));
                        Thread.sleep(Math.max(1, params.sleeptime));
                    }
                    if (Thread.currentThread() == sender) {
                        sender = null;
                        callback.onFailure(1, "timeout");
                    }
                } catch (InterruptedException e) {
                    // stopped
                } catch (Exception e) {
                    sender = null;
                    callback.onFailure(-2, e.toString());
                }
            }
        }, "EasyLink");
        sender.start();
    }

    public void stopEasyLink(EasyLinkCallBack callback) {
        Thread t = sender;
        sender = null;
        if (t != null) {
            t.interrupt();
            callback.onSuccess(0, "stopped");
        } else {
            callback.onFailure(-1, "not sending");
        }
    }
}
