// Stand-in for the home gateway in Wi-Fi setup mode (EasyLink), a device waiting for the name and password of
// the home Wi-Fi. It hears what the EasyLink stand-in sends (UDP on 127.0.0.1: "ssid\npassword\nextraData");
// once these are the home network's it joins it, and from then on answers mDNS queries (UDP on 127.0.0.1) for
// _easylink._tcp.local with its instance name, address 127.0.0.1 and the port of its gateway service, as a
// gateway that has come onto the network announces itself. With other credentials it stays in setup mode.
package com.pelleza.standin.gateway;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInEasyLinkGateway {

    private static final String SERVICE = "_easylink._tcp.local";

    private final String name;
    private final int servicePort;
    private final String homeSsid;
    private final String homePassword;
    private DatagramSocket easyLink;
    private DatagramSocket mdns;
    private volatile String joinedSsid;
    private final AtomicInteger heard = new AtomicInteger();

    /**
     * @param name        mDNS instance name, e.g. "MR7012-a0b1c2"
     * @param servicePort TCP port of the gateway service it announces (what StandInGateway.start returned)
     */
    public StandInEasyLinkGateway(String name, int servicePort, String homeSsid, String homePassword) {
        this.name = name;
        this.servicePort = servicePort;
        this.homeSsid = homeSsid;
        this.homePassword = homePassword;
    }

    /** Listens for EasyLink on easyLinkPort and for mDNS queries on mdnsPort (0: a free port). */
    public void start(int easyLinkPort, int mdnsPort) throws IOException {
        easyLink = new DatagramSocket(easyLinkPort, InetAddress.getLoopbackAddress());
        // mDNS is served here on a loopback socket at any port and answered by unicast to the
        // sender, whereas mDNS on a network runs over a multicast group on port 5353.
        mdns = new DatagramSocket(mdnsPort, InetAddress.getLoopbackAddress());
        new Thread(this::hearEasyLink, "StandInEasyLink").start();
        new Thread(this::answerMdns, "StandInMdns").start();
    }

    public int easyLinkPort() {
        return easyLink.getLocalPort();
    }

    public int mdnsPort() {
        return mdns.getLocalPort();
    }

    /** The network it joined, null while in setup mode. */
    public String joinedSsid() {
        return joinedSsid;
    }

    /** EasyLink datagrams heard so far. */
    public int heard() {
        return heard.get();
    }

    public void stop() {
        easyLink.close();
        mdns.close();
    }

    private void hearEasyLink() {
        byte[] buffer = new byte[1500];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                easyLink.receive(packet);
                heard.incrementAndGet();
                // This stub reads the credentials from one plain-text datagram, whereas an
                // EasyLink device in setup mode picks them up from the lengths of packets the
                // phone broadcasts.
                String[] parts = new String(buffer, 0, packet.getLength(), StandardCharsets.UTF_8).split("\n", -1);
                if (joinedSsid == null && parts.length >= 2 && parts[0].equals(homeSsid) && parts[1].equals(homePassword)) {
                    joinedSsid = parts[0];
                }
            }
        } catch (IOException e) {
            // stopped
        }
    }

    private void answerMdns() {
        byte[] buffer = new byte[1500];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                mdns.receive(packet);
                if (joinedSsid != null && asksForService(buffer, packet.getLength())) {
                    byte[] answer = answer(buffer[0], buffer[1]);
                    mdns.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            }
        } catch (IOException e) {
            // stopped
        }
    }

    /** Whether a DNS query asks for the service's PTR records (or any records). */
    private static boolean asksForService(byte[] m, int length) {
        if (length < 12 || (m[2] & 0x80) != 0) {
            return false;
        }
        try {
            int at = 12;
            for (int q = (m[4] & 0xff) << 8 | (m[5] & 0xff); q > 0; q--) {
                StringBuilder question = new StringBuilder();
                for (int n; (n = m[at] & 0xff) != 0 && n < 64; at += n + 1) {
                    question.append(question.length() > 0 ? "." : "").append(new String(m, at + 1, n, StandardCharsets.UTF_8));
                }
                at += m[at] == 0 ? 1 : 2;   // end of labels, or a compression pointer
                int type = (m[at] & 0xff) << 8 | (m[at + 1] & 0xff);
                at += 4;
                if (SERVICE.equalsIgnoreCase(question.toString()) && (type == 12 || type == 255) && at <= length) {
                    return true;
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // not a whole query
        }
        return false;
    }

    /** The response to query id (hi, lo): PTR to its instance, SRV with the service port and host, A 127.0.0.1. */
    private byte[] answer(byte idHi, byte idLo) {
        String instance = name + "." + SERVICE;
        String host = name + ".local";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Only PTR, SRV and A records go out here, all with plain class IN, whereas DNS-SD gives
        // every service instance a TXT record as well, and mDNS responders set the cache-flush bit
        // on the SRV and A records.
        byte[] header = {idHi, idLo, (byte) 0x84, 0, 0, 0, 0, 1, 0, 0, 0, 2};   // response, authoritative; 1 answer, 2 additional
        out.write(header, 0, header.length);
        record(out, SERVICE, 12, encode(instance));
        ByteArrayOutputStream srv = new ByteArrayOutputStream();
        srv.write(new byte[]{0, 0, 0, 0, (byte) (servicePort >> 8), (byte) servicePort}, 0, 6);
        byte[] target = encode(host);
        srv.write(target, 0, target.length);
        record(out, instance, 33, srv.toByteArray());
        record(out, host, 1, InetAddress.getLoopbackAddress().getAddress());
        return out.toByteArray();
    }

    private static void record(ByteArrayOutputStream out, String owner, int type, byte[] data) {
        byte[] name = encode(owner);
        out.write(name, 0, name.length);
        byte[] fixed = {0, (byte) type, 0, 1, 0, 0, 0, 120, (byte) (data.length >> 8), (byte) data.length};   // class IN, TTL 120 s
        out.write(fixed, 0, fixed.length);
        out.write(data, 0, data.length);
    }

    private static byte[] encode(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String label : name.split("\\.")) {
            byte[] b = label.getBytes(StandardCharsets.UTF_8);
            out.write(b.length);
            out.write(b, 0, b.length);
        }
        out.write(0);
        return out.toByteArray();
    }
}
