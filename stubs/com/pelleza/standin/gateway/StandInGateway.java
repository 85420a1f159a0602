// Stand-in for the home gateway (LAN host) that the gateway SDK (com.pelleza.shcp.libs) logs in to over TCP.
// It listens on 127.0.0.1, speaks the '#'-framed protocol (AES on bytes 1-16 once the session key is sent),
// accepts a login, keeps the house in memory and answers each data request and execute command from it.
package com.pelleza.standin.gateway;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInGateway {

    /** One field of a frame: 2-byte type, value up to 255 bytes. */
    public static final class Field {
        public final int type;
        public final byte[] value;

        public Field(int type, byte[] value) {
            this.type = type;
            this.value = value;
        }
    }

    /** A kind of thing the house keeps: its id field, id size, and the update codes it pushes. */
    enum Kind {
        FLOOR(153, 4, 33, 34, 35), ROOM(48, 5, 15, 14, 16), DEVICE(4, 8, 1, 3, 2), USER(12, 0, 11, 12, 13),
        TIMER(20, 4, 7, 9, 8), SCENE(2, 4, 4, 6, 5), SEQUENCE(138, 4, 27, 29, 28), SECURITY(82, 4, 17, 19, 18),
        CONFIG(4, 8, 20, 21, 22);

        final int idField, idLen, added, updated, deleted;

        Kind(int idField, int idLen, int added, int updated, int deleted) {
            this.idField = idField;
            this.idLen = idLen;
            this.added = added;
            this.updated = updated;
            this.deleted = deleted;
        }
    }

    private static final byte[] CONNECT_KEY = "HostConnectKey16".getBytes(StandardCharsets.US_ASCII);

    private final String protoName;
    private final String version;
    private final String mac;
    /** The host's id in the vendor cloud (hex text), sent at login. */
    private final String cloudId;
    private final Map<Kind, Map<String, List<Field>>> house = new LinkedHashMap<>();
    private final Map<String, byte[]> hostSettings = new LinkedHashMap<>();
    private final Map<String, byte[]> deviceParameters = new LinkedHashMap<>();
    /** Per lock: the password it was set to (as the app sends it) and its users (id -> own text). */
    private final Map<String, byte[]> lockPasswords = new LinkedHashMap<>();
    private final Map<String, Map<Integer, byte[]>> lockUsers = new LinkedHashMap<>();
    /** Scenes another host offers to share with this house, waiting for the app to accept them. */
    private final Map<String, List<Field>> sharingOffers = new LinkedHashMap<>();
    private byte[] rsaPublicKey;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private ServerSocket server;
    /** When set, each frame goes out in two writes, cut inside its first field, as a slow link delivers it. */
    private volatile boolean splitWrites;
    /** The host clock: this machine's time plus what the app set. */
    private volatile long clockOffset;
    private static final String TIME_FORMAT = "yyyy-MM-dd-HH-mm-ss";

    /**
     * @param protoName protocol name the gateway answers with (9 characters; the brand channel)
     * @param version   firmware version string, e.g. "MR7012-MR7012-3.13"
     * @param mac       host MAC text, e.g. "a0b1c2d3e4f5"
     */
    public StandInGateway(String protoName, String version, String mac) {
        this.protoName = protoName;
        this.version = version;
        this.mac = mac;
        byte[] id = new byte[8];
        random.nextBytes(id);
        this.cloudId = hex(id);
        for (Kind kind : Kind.values()) {
            house.put(kind, new LinkedHashMap<>());
        }
        hostSettings.put("ip", "127.0.0.1".getBytes(StandardCharsets.UTF_8));
        hostSettings.put("mask", "255.0.0.0".getBytes(StandardCharsets.UTF_8));
        hostSettings.put("gateway", "127.0.0.1".getBytes(StandardCharsets.UTF_8));
        hostSettings.put("language", new byte[]{1});
        hostSettings.put("timeMode", new byte[]{0});
    }

    /** Adds a user account (right: bit 0 control, 1 settings, 2 install, 3 remote). */
    public synchronized void addUser(String name, String password, int right) {
        List<Field> user = new ArrayList<>();
        user.add(new Field(12, utf8(name)));
        user.add(new Field(13, utf8(password)));
        user.add(new Field(14, new byte[]{(byte) right}));
        house.get(Kind.USER).put(name, user);
    }

    /** Adds a device the gateway already knows (as if paired earlier); returns its id. */
    public synchronized String addDevice(String name, String roomId, int function) {
        byte[] id = newId(Kind.DEVICE);
        List<Field> dev = new ArrayList<>();
        dev.add(new Field(4, id));
        dev.add(new Field(6, utf8(name)));
        if (roomId != null) {
            dev.add(new Field(48, hexBytes(roomId)));
        }
        dev.add(new Field(49, new byte[]{(byte) function, (byte) (function >> 8)}));
        dev.add(new Field(96, new byte[]{1}));
        dev.add(new Field(11, new byte[]{0}));
        house.get(Kind.DEVICE).put(hex(id), dev);
        return hex(id);
    }

    /** Another host offers a scene of this name to this house (data sharing); returns the scene id. */
    public synchronized String offerScene(String name) {
        byte[] id = newId(Kind.SCENE);
        sharingOffers.put(hex(id), List.of(new Field(2, id), new Field(1, utf8(name))));
        return hex(id);
    }

    /** Sends every later frame in two parts with a pause between them, so the app reads it in two pieces. */
    public void setSplitWrites(boolean split) {
        splitWrites = split;
    }

    public int start(int port) throws IOException {
        server = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Session s = new Session(server.accept());
                    sessions.add(s);
                    s.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "standin-gateway-accept");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
        for (Session s : sessions) {
            s.close();
        }
    }

    // ---- one client link ----

    private final class Session extends Thread {
        private final Socket socket;
        private final OutputStream out;
        private byte[] sessionKey;
        private boolean authenticated;
        private int serial;

        Session(Socket socket) throws IOException {
            super("standin-gateway-session");
            setDaemon(true);
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        void send(int protoType, int linkCode, List<Field> fields, boolean encrypt) throws IOException {
            sendFrame(this, protoType, linkCode, fields, encrypt);
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            sessions.remove(this);
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    byte[] head = new byte[17];
                    in.readFully(head);
                    if (head[0] != '#') {
                        break;
                    }
                    if (sessionKey != null) {
                        byte[] plain = aes(Cipher.DECRYPT_MODE, sessionKey, Arrays.copyOfRange(head, 1, 17));
                        System.arraycopy(plain, 0, head, 1, 16);
                    }
                    int total = ((head[1] & 0xff) | ((head[2] & 0xff) << 8)) + 3;
                    byte[] frame = Arrays.copyOf(head, Math.max(total, 17));
                    in.readFully(frame, 17, frame.length - 17);
                    handle(frame[13] & 0xff, frame[14] & 0xff, parseFields(frame));
                }
            } catch (IOException e) {
                // link closed
            }
            close();
        }

        private void handle(int protoType, int linkCode, List<Field> fields) throws IOException {
            if (protoType == 1 && linkCode == 1) {
                sessionKey = new byte[16];
                random.nextBytes(sessionKey);
                List<Field> rsp = new ArrayList<>();
                rsp.add(new Field(81, utf8(version)));
                rsp.add(new Field(136, utf8(mac)));
                rsp.add(new Field(93, aes(Cipher.ENCRYPT_MODE, CONNECT_KEY, sessionKey)));
                rsp.add(new Field(160, new byte[]{1}));
                send(1, 3, rsp, false);
            } else if (protoType == 2 && linkCode == 4) {
                authenticate(fields);
            } else if (protoType == 7 && linkCode == 15) {
                send(7, 16, List.of(new Field(16, new byte[]{0})), true);
                close();
            } else if (!authenticated) {
                send(2, 5, List.of(new Field(16, new byte[]{0})), true);
            } else if (protoType == 3 && linkCode == 7) {
                dataRequest(fields);
            } else if (protoType == 4 && linkCode == 9) {
                execute(fields);
            } else if (protoType == 8 && linkCode == 17) {
                // firmware update request (unit id, file address, digest): the gateway reports the update started
                send(8, 18, List.of(new Field(4, value(fields, 136)), new Field(177, new byte[]{0})), true);
            }
        }

        private void authenticate(List<Field> fields) throws IOException {
            String name = new String(value(fields, 12), StandardCharsets.UTF_8);
            byte[] psw = value(fields, 13);
            if (psw.length > 0 && psw.length % 16 == 0) {
                psw = trimZeros(aes(Cipher.DECRYPT_MODE, sessionKey, psw));
            }
            List<Field> user;
            synchronized (StandInGateway.this) {
                user = house.get(Kind.USER).get(name);
            }
            if (user == null || !Arrays.equals(value(user, 13), psw)) {
                send(2, 5, List.of(new Field(12, utf8(name))), true);
                return;
            }
            authenticated = true;
            List<Field> rsp = new ArrayList<>();
            rsp.add(new Field(14, value(user, 14)));
            rsp.add(new Field(136, utf8(mac)));
            rsp.add(new Field(115, utf8(cloudId)));
            if (hostSettings.containsKey("cloudName")) {
                rsp.add(new Field(116, hostSettings.get("cloudName")));
            }
            rsp.add(new Field(32, hostSettings.get("language")));
            send(2, 6, rsp, true);
        }

        private void dataRequest(List<Field> fields) throws IOException {
            int req = value(fields, 15)[0] & 0xff;
            List<Field> rsp = new ArrayList<>();
            int rspType = req + 1;
            synchronized (StandInGateway.this) {
                switch (req) {
                    case 1: rspType = 4; listAll(Kind.DEVICE, rsp); break;
                    case 2: rspType = 5; listAll(Kind.SCENE, rsp); break;
                    case 3: rspType = 6; listAll(Kind.TIMER, rsp); break;
                    case 9: listAll(Kind.USER, rsp); break;
                    case 11: listAll(Kind.ROOM, rsp); break;
                    case 13: listAll(Kind.SECURITY, rsp); break;
                    case 17: listAll(Kind.SCENE, rsp); break;
                    case 27: listAll(Kind.SEQUENCE, rsp); break;
                    case 35: listAll(Kind.FLOOR, rsp); break;
                    case 50: listAll(Kind.TIMER, rsp); break;
                    case 19: one(Kind.SCENE, fields, rsp); break;
                    case 29: case 56: one(Kind.SEQUENCE, fields, rsp); break;
                    case 52: one(Kind.TIMER, fields, rsp); break;
                    case 37: one(Kind.USER, fields, rsp); break;
                    case 7:
                        rsp.add(new Field(28, utf8(new SimpleDateFormat(TIME_FORMAT).format(new Date(System.currentTimeMillis() + clockOffset)))));
                        break;
                    case 25:
                        rsp.add(new Field(136, utf8(mac)));
                        rsp.add(new Field(130, hostSettings.get("ip")));
                        rsp.add(new Field(132, hostSettings.get("mask")));
                        rsp.add(new Field(131, hostSettings.get("gateway")));
                        rsp.add(new Field(133, new byte[]{(byte) socket.getLocalPort(), (byte) (socket.getLocalPort() >> 8)}));
                        break;
                    case 31: rsp.add(new Field(146, hostSettings.get("language"))); break;
                    case 33: rsp.add(new Field(149, hostSettings.get("timeMode"))); break;
                    case 64:
                        for (List<Field> offer : sharingOffers.values()) {
                            rsp.addAll(offer);
                        }
                        break;
                    case 23:
                        rsp.add(new Field(120, new byte[]{(byte) (hostSettings.containsKey("push:" + hex(value(fields, 119))) ? 1 : 0)}));
                        break;
                    default:
                        break;
                }
            }
            List<Field> frame = new ArrayList<>();
            frame.add(new Field(15, new byte[]{(byte) rspType}));
            frame.addAll(rsp);
            frame.add(new Field(148, new byte[]{1}));
            send(3, 8, frame, true);
        }

        private void listAll(Kind kind, List<Field> out) {
            for (List<Field> item : house.get(kind).values()) {
                out.addAll(visible(kind, item));
            }
        }

        private void one(Kind kind, List<Field> request, List<Field> out) {
            List<Field> item = house.get(kind).get(key(kind, value(request, kind.idField)));
            if (item != null) {
                out.addAll(visible(kind, item));
            }
        }

        /** Users' passwords travel encrypted with the session key. */
        private List<Field> visible(Kind kind, List<Field> item) {
            if (kind != Kind.USER) {
                return item;
            }
            List<Field> copy = new ArrayList<>();
            for (Field f : item) {
                copy.add(f.type == 13 ? new Field(13, aes(Cipher.ENCRYPT_MODE, sessionKey, pad(f.value))) : f);
            }
            return copy;
        }

        private void execute(List<Field> fields) throws IOException {
            int op = value(fields, 16)[0] & 0xff;
            List<Field> body = new ArrayList<>();
            for (Field f : fields) {
                if (f.type != 16) {
                    body.add(f);
                }
            }
            switch (op) {
                case 1:
                    if (value(body, 188).length > 0) {
                        lockUsers(value(body, 4), value(body, 188)[0] & 0xff, value(body, 185), value(body, 186));
                    } else {
                        runDeviceCommand(value(fields, 4), value(fields, 9), value(fields, 10), body);
                    }
                    break;
                case 3: case 32: delete(Kind.DEVICE, body); break;
                case 37: case 38: deviceParameters(value(body, 4), op == 38 ? value(body, 10) : null); break;
                case 4: edit(Kind.DEVICE, body); break;
                case 68: hide(body); break;
                case 16: add(Kind.CONFIG, body); break;
                case 24: delete(Kind.CONFIG, body); break;
                case 18: add(Kind.ROOM, body); break;
                case 17: edit(Kind.ROOM, body); break;
                case 19: delete(Kind.ROOM, body); break;
                case 41: add(Kind.FLOOR, body); break;
                case 42: edit(Kind.FLOOR, body); break;
                case 43: delete(Kind.FLOOR, body); break;
                case 12: add(Kind.USER, userFields(body)); break;
                case 14: case 44: edit(Kind.USER, userFields(body)); break;
                case 13: delete(Kind.USER, body); break;
                case 9: add(Kind.TIMER, body); break;
                case 11: case 45: edit(Kind.TIMER, body); break;
                case 10: delete(Kind.TIMER, body); break;
                case 6: add(Kind.SCENE, body); break;
                case 8: replace(Kind.SCENE, body); break;
                case 55: edit(Kind.SCENE, body); break;
                case 7: delete(Kind.SCENE, body); break;
                case 5: case 64: runItems(house.get(Kind.SCENE).get(key(Kind.SCENE, value(body, 2))), body); break;
                case 34: add(Kind.SEQUENCE, body); break;
                case 36: replace(Kind.SEQUENCE, body); break;
                case 56: edit(Kind.SEQUENCE, body); break;
                case 35: delete(Kind.SEQUENCE, body); break;
                case 33: case 63: runSequence(house.get(Kind.SEQUENCE).get(key(Kind.SEQUENCE, value(body, 138))), body); break;
                case 20: add(Kind.SECURITY, body); break;
                case 22: case 46: edit(Kind.SECURITY, body); break;
                case 21: delete(Kind.SECURITY, body); break;
                case 15:
                    try {
                        clockOffset = new SimpleDateFormat(TIME_FORMAT).parse(new String(value(body, 28), StandardCharsets.UTF_8)).getTime()
                                - System.currentTimeMillis();
                    } catch (java.text.ParseException e) {
                        // the clock keeps its time
                    }
                    break;
                case 40:
                    hostSettings.put("timeMode", value(body, 149));
                    broadcast(5, 12, List.of(new Field(27, new byte[]{32}), new Field(149, value(body, 149))));
                    break;
                case 30:
                    hostSettings.put("ip", value(body, 130));
                    hostSettings.put("mask", value(body, 132));
                    hostSettings.put("gateway", value(body, 131));
                    break;
                case 25:
                    hostSettings.put("cloudName", value(body, 116));
                    broadcast(5, 12, List.of(new Field(27, new byte[]{23}), new Field(116, value(body, 116))));
                    break;
                case 27: hostSettings.put("push:" + hex(value(body, 119)), new byte[]{1}); break;
                case 28: hostSettings.remove("push:" + hex(value(body, 119))); break;
                case 69: broadcast(5, 12, withCode(51, body)); break;
                case 70: broadcast(5, 12, withCode(52, body)); break;
                case 71: acceptSharing(body); break;
                default:
                    break;
            }
        }

        /** The password of an added or edited user arrives encrypted with the session key. */
        private List<Field> userFields(List<Field> body) {
            List<Field> copy = new ArrayList<>();
            for (Field f : body) {
                byte[] v = f.value;
                if (f.type == 13 && v.length > 0 && v.length % 16 == 0) {
                    v = trimZeros(aes(Cipher.DECRYPT_MODE, sessionKey, v));
                }
                copy.add(new Field(f.type, v));
            }
            return copy;
        }

        /**
         * Runs the scenes (field 2) that a sequence holds, in order, each after its delay (field 141, seconds), on a
         * thread of its own.
         */
        private void runSequence(List<Field> item, List<Field> request) {
            List<Field> steps = new ArrayList<>(item != null ? item : request);
            Thread run = new Thread(() -> {
                try {
                    for (int i = 0; i < steps.size(); i++) {
                        if (steps.get(i).type != 2) {
                            continue;
                        }
                        byte[] delay = i + 1 < steps.size() && steps.get(i + 1).type == 141 ? steps.get(i + 1).value : new byte[0];
                        Thread.sleep(1000L * (delay.length > 1 ? (delay[0] & 0xff) | (delay[1] & 0xff) << 8 : 0));
                        List<Field> scene;
                        synchronized (StandInGateway.this) {
                            scene = house.get(Kind.SCENE).get(hex(steps.get(i).value));
                            scene = scene != null ? new ArrayList<>(scene) : null;
                        }
                        if (scene != null) {
                            runItems(scene, List.of());
                        }
                    }
                } catch (IOException | InterruptedException e) {
                    // link closed or gateway stopped
                }
            }, "standin-gateway-sequence");
            run.setDaemon(true);
            run.start();
        }

        /** Runs the device commands (fields 4, 9, 10) that a scene holds, in order. */
        private void runItems(List<Field> item, List<Field> request) throws IOException {
            List<Field> steps = item != null ? item : request;
            for (int i = 0; i < steps.size(); i++) {
                if (steps.get(i).type != 4) {
                    continue;
                }
                byte[] cmd = null;
                byte[] data = new byte[0];
                for (int j = i + 1; j < steps.size() && steps.get(j).type != 4; j++) {
                    if (steps.get(j).type == 9) {
                        cmd = steps.get(j).value;
                    } else if (steps.get(j).type == 10) {
                        data = steps.get(j).value;
                    }
                }
                if (cmd != null) {
                    runDeviceCommand(steps.get(i).value, cmd, data, List.of());
                }
            }
        }
    }

    // ---- changes to the house; each change is pushed to every logged-in link ----

    private void add(Kind kind, List<Field> body) throws IOException {
        List<Field> item;
        synchronized (this) {
            byte[] id = value(body, kind.idField);
            if (id.length == 0 || Arrays.equals(id, new byte[id.length])) {
                id = newId(kind);
            }
            item = new ArrayList<>();
            item.add(new Field(kind.idField, id));
            for (Field f : body) {
                if (f.type != kind.idField) {
                    item.add(f);
                }
            }
            house.get(kind).put(key(kind, id), item);
        }
        push(kind, kind.added, item);
    }

    private void edit(Kind kind, List<Field> body) throws IOException {
        List<Field> item;
        synchronized (this) {
            item = house.get(kind).get(key(kind, value(body, kind.idField)));
            if (item == null) {
                return;
            }
            merge(item, body);
        }
        push(kind, kind.updated, item);
    }

    /** A full edit: the item becomes what the request sends, steps included (none are left from before). */
    private void replace(Kind kind, List<Field> body) throws IOException {
        List<Field> item;
        synchronized (this) {
            item = house.get(kind).get(key(kind, value(body, kind.idField)));
            if (item == null) {
                return;
            }
            item.removeIf(f -> f.type != kind.idField);
            for (Field f : body) {
                if (f.type != kind.idField) {
                    item.add(f);
                }
            }
        }
        push(kind, kind.updated, item);
    }

    /** Hides (field 513: 1) or shows (2) each device listed (field 4); each pushes its update. */
    private void hide(List<Field> body) throws IOException {
        for (Field f : body) {
            if (f.type == 4) {
                edit(Kind.DEVICE, List.of(f, new Field(513, value(body, 513))));
            }
        }
    }

    private void delete(Kind kind, List<Field> body) throws IOException {
        byte[] id = value(body, kind.idField);
        List<Field> item;
        synchronized (this) {
            item = house.get(kind).remove(key(kind, id));
        }
        if (item != null) {
            push(kind, kind.deleted, List.of(new Field(kind.idField, id)));
        }
    }

    /**
     * Device parameters, a block of 16 bytes per device (place 0 unused: a push starting at 0 means no
     * parameters). A request (data null) answers with places 1-15; a
     * setting (parameter number, then values) writes the values from that place. The device pushes what it
     * holds as update code 30: start, count, bytes.
     */
    private void deviceParameters(byte[] id, byte[] data) throws IOException {
        byte[] push;
        synchronized (this) {
            if (!house.get(Kind.DEVICE).containsKey(hex(id))) {
                return;
            }
            byte[] block = deviceParameters.computeIfAbsent(hex(id), k -> new byte[16]);
            int start = data == null || data.length == 0 ? 1 : Math.min(data[0] & 0xff, block.length);
            int count = data == null || data.length == 0 ? block.length - 1 : Math.min(data.length - 1, block.length - start);
            if (data != null && data.length > 0) {
                System.arraycopy(data, 1, block, start, count);
            }
            push = new byte[count + 2];
            push[0] = (byte) start;
            push[1] = (byte) count;
            System.arraycopy(block, start, push, 2, count);
        }
        broadcast(5, 12, List.of(new Field(27, new byte[]{30}), new Field(4, id), new Field(10, push)));
    }

    /** Replaces fields of the item by the request's fields of the same type (item lists keep their order). */
    private static void merge(List<Field> item, List<Field> body) {
        for (Field f : body) {
            boolean replaced = false;
            for (int i = 0; i < item.size(); i++) {
                if (item.get(i).type == f.type) {
                    item.set(i, f);
                    replaced = true;
                    break;
                }
            }
            if (!replaced) {
                item.add(f);
            }
        }
    }

    private static List<Field> withCode(int code, List<Field> fields) {
        List<Field> frame = new ArrayList<>();
        frame.add(new Field(27, new byte[]{(byte) code}));
        frame.addAll(fields);
        return frame;
    }

    /**
     * Data sharing: each offered scene (field 2) followed by the app's answer (field 0x206: 1 accept, 2 refuse)
     * leaves the offers; accepted ones join the house and are pushed as the accepted list (code 53).
     */
    private void acceptSharing(List<Field> body) throws IOException {
        List<Field> accepted = new ArrayList<>();
        synchronized (this) {
            String id = null;
            for (Field f : body) {
                if (f.type == 2) {
                    id = hex(f.value);
                } else if (f.type == 0x206 && id != null && sharingOffers.containsKey(id)) {
                    List<Field> offer = sharingOffers.remove(id);
                    if (f.value.length > 0 && f.value[0] == 1) {
                        house.get(Kind.SCENE).put(id, new ArrayList<>(offer));
                        accepted.addAll(offer);
                    }
                }
            }
        }
        broadcast(5, 12, withCode(53, accepted));
    }

    /**
     * Lock users (operation 1 add, 2 delete, 3 edit, 4 list, 5 public key): the lock pushes the operation,
     * then the users it concerns (id, own text), or its public key.
     */
    private void lockUsers(byte[] id, int op, byte[] userId, byte[] info) throws IOException {
        List<Field> frame = new ArrayList<>();
        frame.add(new Field(27, new byte[]{3}));
        frame.add(new Field(4, id));
        frame.add(new Field(188, new byte[]{(byte) op}));
        synchronized (this) {
            if (!house.get(Kind.DEVICE).containsKey(hex(id))) {
                return;
            }
            Map<Integer, byte[]> users = lockUsers.computeIfAbsent(hex(id), k -> new LinkedHashMap<>());
            int uid = userId.length > 0 ? userId[0] & 0xff : 0;
            if (op == 1 || op == 3) {
                users.put(uid, info);
                frame.add(new Field(185, userId));
                frame.add(new Field(186, info));
            } else if (op == 2) {
                users.remove(uid);
                frame.add(new Field(185, userId));
            } else if (op == 4) {
                for (Map.Entry<Integer, byte[]> u : users.entrySet()) {
                    frame.add(new Field(185, new byte[]{(byte) (int) u.getKey()}));
                    frame.add(new Field(186, u.getValue()));
                }
            } else if (op == 5) {
                if (rsaPublicKey == null) {
                    try {
                        java.security.KeyPairGenerator keys = java.security.KeyPairGenerator.getInstance("RSA");
                        keys.initialize(1024);
                        rsaPublicKey = keys.generateKeyPair().getPublic().getEncoded();
                    } catch (java.security.GeneralSecurityException e) {
                        throw new IllegalStateException(e);
                    }
                }
                frame.add(new Field(190, rsaPublicKey));
            }
        }
        broadcast(5, 12, frame);
    }

    private void push(Kind kind, int code, List<Field> item) throws IOException {
        List<Field> frame = new ArrayList<>();
        frame.add(new Field(27, new byte[]{(byte) code}));
        for (Field f : item) {
            if (!(kind == Kind.USER && f.type == 13)) {
                frame.add(f);
            }
        }
        broadcast(5, 12, frame);
    }

    /**
     * The device acts on the command: lights, outlets and motors change their on/off state and level as
     * the command says; locks check the password they were set to; other commands keep their data as the
     * device's state data. An air-conditioner code scan (fields 105 brand, 112 code) is kept on the device.
     */
    private void runDeviceCommand(byte[] id, byte[] cmdBytes, byte[] data, List<Field> request) throws IOException {
        List<Field> codes = new ArrayList<>();
        for (Field f : request) {
            if (f.type == 105 || f.type == 112) {
                codes.add(f);
            }
        }
        List<Field> dev;
        int status;
        byte[] state;
        synchronized (this) {
            dev = house.get(Kind.DEVICE).get(hex(id));
            if (dev == null) {
                return;
            }
            status = value(dev, 11).length > 0 ? value(dev, 11)[0] & 0xff : 0;
            state = value(dev, 10);
            String cmd = new String(cmdBytes, StandardCharsets.UTF_8);
            int level = data.length > 0 ? data[0] & 0xff : 0;
            switch (cmd) {
                case "light-on": status = 1; state = new byte[]{100, 100, 100}; break;
                case "light-off": status = 0; break;
                case "light-move": case "light-dimming":
                    status = level > 0 ? 1 : 0;
                    state = new byte[]{(byte) level};
                    break;
                case "light-color":
                    status = (level | (data.length > 2 ? data[1] | data[2] : 0)) != 0 ? 1 : 0;
                    state = data;
                    break;
                case "outlet-on": status = 2; break;
                case "outlet-off": status = 3; break;
                case "curtain-up": status = 17; break;
                case "curtain-down": status = 16; break;
                case "curtain-stop": status = 18; break;
                case "curtain-point": state = new byte[]{(byte) level, state.length > 1 ? state[1] : 0}; break;
                // lock status: bit 0 open, bit 1 push, bit 2 defence, bits 3-6 result of the last password step
                case "lock-set-pw": lockPasswords.put(hex(id), data); status = status & 7 | 5 << 3; break;
                case "lock-check-pw": status = status & 7 | (Arrays.equals(data, lockPasswords.get(hex(id))) ? 3 : 4) << 3; break;
                case "lock-open":
                    status = Arrays.equals(data, lockPasswords.get(hex(id))) ? status & 6 | 1 | 1 << 3 : status & 7 | 2 << 3;
                    break;
                case "lock-close": status = status & 6; break;
                case "lock-reset-password": lockPasswords.remove(hex(id)); status = status & 7 | 7 << 3; break;
                case "lock-push-set": status = level == 1 ? status | 2 : status & ~2; break;
                case "lock-set-defense": status = status | 4; break;
                case "lock-cancel-defense": status = status & ~4; break;
                default:
                    if (cmd.endsWith("-on")) {
                        status = 1;
                    } else if (cmd.endsWith("-off")) {
                        status = 0;
                    }
                    if (data.length > 0) {
                        state = data;
                    }
                    break;
            }
            merge(dev, List.of(new Field(11, new byte[]{(byte) status}), new Field(10, state)));
            merge(dev, codes);
        }
        List<Field> frame = new ArrayList<>(List.of(new Field(27, new byte[]{3}), new Field(4, id),
                new Field(11, new byte[]{(byte) status}), new Field(10, state)));
        frame.addAll(codes);
        broadcast(5, 12, frame);
    }

    private void broadcast(int protoType, int linkCode, List<Field> fields) throws IOException {
        for (Session s : sessions) {
            if (s.authenticated) {
                s.send(protoType, linkCode, fields, true);
            }
        }
    }

    // ---- frames ----

    private List<Field> parseFields(byte[] frame) {
        List<Field> fields = new ArrayList<>();
        int offset = 17;
        while (offset + 3 <= frame.length) {
            int type = (frame[offset] & 0xff) | ((frame[offset + 1] & 0xff) << 8);
            int len = frame[offset + 2] & 0xff;
            if (offset + 3 + len > frame.length) {
                break;
            }
            fields.add(new Field(type, Arrays.copyOfRange(frame, offset + 3, offset + 3 + len)));
            offset += 3 + len;
        }
        return fields;
    }

    private void sendFrame(Session s, int protoType, int linkCode, List<Field> fields, boolean encrypt) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Field f : fields) {
            byte[] v = f.value == null ? new byte[0] : f.value;
            int len = Math.min(v.length, 255);
            body.write(f.type & 0xff);
            body.write((f.type >> 8) & 0xff);
            body.write(len);
            body.write(v, 0, len);
        }
        byte[] frame = new byte[17 + body.size()];
        frame[0] = '#';
        frame[1] = (byte) ((frame.length - 3) & 0xff);
        frame[2] = (byte) (((frame.length - 3) >> 8) & 0xff);
        byte[] name = protoName.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(name, 0, frame, 3, Math.min(9, name.length));
        frame[12] = 1;
        frame[13] = (byte) protoType;
        frame[14] = (byte) linkCode;
        frame[15] = (byte) s.serial;
        frame[16] = (byte) (s.serial >> 8);
        s.serial++;
        System.arraycopy(body.toByteArray(), 0, frame, 17, body.size());
        if (encrypt && s.sessionKey != null) {
            byte[] block = aes(Cipher.ENCRYPT_MODE, s.sessionKey, Arrays.copyOfRange(frame, 1, 17));
            System.arraycopy(block, 0, frame, 1, 16);
        }
        synchronized (s.out) {
            int cut = splitWrites && frame.length > 20 ? 20 : frame.length;
            s.out.write(frame, 0, cut);
            s.out.flush();
            if (cut < frame.length) {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                s.out.write(frame, cut, frame.length - cut);
                s.out.flush();
            }
        }
    }

    private static byte[] value(List<Field> fields, int type) {
        for (Field f : fields) {
            if (f.type == type) {
                return f.value;
            }
        }
        return new byte[0];
    }

    private String key(Kind kind, byte[] id) {
        return kind == Kind.USER ? new String(id, StandardCharsets.UTF_8) : hex(id);
    }

    private byte[] newId(Kind kind) {
        byte[] id = new byte[kind.idLen];
        do {
            random.nextBytes(id);
        } while (house.get(kind).containsKey(hex(id)));
        return id;
    }

    private static byte[] aes(int mode, byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(pad(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] pad(byte[] data) {
        return Arrays.copyOf(data, (data.length + 15) / 16 * 16);
    }

    private static byte[] trimZeros(byte[] data) {
        int n = data.length;
        while (n > 0 && data[n - 1] == 0) {
            n--;
        }
        return Arrays.copyOf(data, n);
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    public static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    private static byte[] hexBytes(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }
}
