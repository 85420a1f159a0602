/*
 * Stand-in for a UPnP/DLNA music renderer (a networked speaker box), which cannot run here. It is an HTTP server on
 * 127.0.0.1 (setting upnp.renderer.host, a Java system property) that serves a device description with the services
 * RenderingControl, AVTransport and PlayQueue, answers their actions (SOAP), sends their events (GENA, LastChange) to
 * subscribers on loopback addresses, and answers SSDP M-SEARCH requests sent to its SSDP port on the same host.
 * It keeps its state in memory: volume, mute, channel, equalizer, presets, alarms, play queues, loop mode, key
 * mapping, download tasks and media. Downloads are fetched only from loopback URLs.
 * Run alone: java org.standin.upnp.renderer.StandInRenderer [httpPort [ssdpPort [friendlyName]]]
 */
package org.standin.upnp.renderer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Routes every HTTP request through handle by path: the device description, each service's SCPD,
 * SOAP control posts and GENA subscriptions. control parses the SOAP body and checks the action
 * and its input arguments against ACTIONS. It then runs act while holding the renderer's lock and
 * writes the declared outputs in order; an output act did not set comes back empty. Actions that
 * change state call changed, which snapshots LastChange and queues one NOTIFY per subscriber on
 * the single daemon worker thread that also runs downloads, so events wait behind any download in
 * progress. start must run before getDescriptionURL, and after stop the worker cannot be reused.
 */
public class StandInRenderer {

    static final String RCS = "urn:schemas-upnp-org:service:RenderingControl:1";
    static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    static final String PQ = "urn:schemas-wiimu-com:service:PlayQueue:1";
    static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";

    /** Action name to {inputs, outputs}, per service path. */
    private static final Map<String, Map<String, String[][]>> ACTIONS = new LinkedHashMap<String, Map<String, String[][]>>();

    static {
        Map<String, String[][]> rc = new LinkedHashMap<String, String[][]>();
        rc.put("GetMute", a("InstanceID,Channel", "CurrentMute"));
        rc.put("SetMute", a("InstanceID,Channel,DesiredMute", ""));
        rc.put("GetVolume", a("InstanceID,Channel", "CurrentVolume"));
        rc.put("SetVolume", a("InstanceID,Channel,DesiredVolume", ""));
        rc.put("ListPresets", a("InstanceID", "CurrentPresetNameList"));
        rc.put("SelectPreset", a("InstanceID,PresetName", ""));
        rc.put("GetControlDeviceInfo", a("InstanceID", "CurrentVolume,CurrentMute,CurrentChannel,CurrentEqualizer,SlaveMask"));
        rc.put("GetChannel", a("InstanceID", "CurrentChannel"));
        rc.put("SetChannel", a("InstanceID,Channel", ""));
        rc.put("MultiPlaySlaveMask", a("InstanceID", "SlaveMask"));
        rc.put("GetEqualizer", a("InstanceID", "CurrentEqualizer"));
        rc.put("SetEqualizer", a("InstanceID,DesiredEqualizer", ""));
        rc.put("SetAlarmQueue", a("AlarmContext", ""));
        rc.put("GetAlarmQueue", a("AlarmName", "AlarmContext"));
        rc.put("DeleteAlarmQueue", a("AlarmName", ""));
        ACTIONS.put("RenderingControl", rc);
        // This AVTransport has only three query actions. It has no SetAVTransportURI, Play, Stop,
        // Seek, Next or Previous, all of which the UPnP AVTransport:1 service requires, so the
        // transport state here changes only through PlayQueue actions.
        Map<String, String[][]> avt = new LinkedHashMap<String, String[][]>();
        avt.put("GetTransportInfo", a("InstanceID", "CurrentTransportState,CurrentTransportStatus,CurrentSpeed"));
        avt.put("GetPositionInfo", a("InstanceID", "Track,TrackDuration,TrackMetaData,TrackURI,RelTime,AbsTime"));
        avt.put("GetMediaInfo", a("InstanceID", "NrTracks,MediaDuration,CurrentURI,CurrentURIMetaData"));
        ACTIONS.put("AVTransport", avt);
        Map<String, String[][]> pq = new LinkedHashMap<String, String[][]>();
        pq.put("CreateQueue", a("QueueContext", ""));
        pq.put("AppendTracksInQueue", a("QueueContext", ""));
        pq.put("ReplaceQueue", a("QueueContext", ""));
        pq.put("BackUpQueue", a("QueueContext", ""));
        pq.put("DeleteQueue", a("QueueName", ""));
        pq.put("BrowseQueue", a("QueueName", "QueueContext"));
        pq.put("PlayQueueWithIndex", a("QueueName,Index", ""));
        pq.put("SetQueueLoopMode", a("LoopMode", ""));
        pq.put("GetQueueLoopMode", a("", "LoopMode"));
        pq.put("GetQueueIndex", a("QueueName", "CurrentIndex"));
        pq.put("GetQueueOnline", a("QueueName,QueueID,QueueType,Queuelimit,QueueAutoInsert", "QueueContext"));
        pq.put("SearchQueueOnline", a("QueueName,SearchKey,Queuelimit", "QueueContext"));
        pq.put("SetQueueRecord", a("QueueName,QueueID,Action", ""));
        pq.put("SetSongsRecord", a("QueueName,SongID,Action", ""));
        pq.put("UserRegister", a("QueueName,UserName,PassWord", ""));
        pq.put("GetKeyMapping", a("", "QueueContext"));
        pq.put("SetKeyMapping", a("QueueContext", ""));
        pq.put("SetSpotifyPreset", a("KeyIndex", ""));
        pq.put("CreateDownloadTask", a("TaskContext", ""));
        pq.put("BrowseDownloadTask", a("TaskName,PerPage,Page", "TaskContext"));
        pq.put("DeleteDownloadTask", a("TaskID,DeleteFile,TaskContext", ""));
        pq.put("PauseDownloadTask", a("TaskID,TaskContext", ""));
        pq.put("ResumeDownloadTask", a("TaskID,TaskContext", ""));
        pq.put("BrowseMedia", a("ObjectID,BrowseFlag,MediaType,Filter,PerPage,Page", "Result"));
        pq.put("DeleteMedia", a("ObjectID,MediaType,Filter,FileID", ""));
        ACTIONS.put("PlayQueue", pq);
    }

    private static String[][] a(String in, String out) {
        return new String[][] {in.isEmpty() ? new String[0] : in.split(","), out.isEmpty() ? new String[0] : out.split(",")};
    }

    /** An action the renderer refuses: a UPnP error code and description. */
    static final class UpnpError extends Exception {
        final int code;

        UpnpError(int code, String description) {
            super(description);
            this.code = code;
        }
    }

    static final class Track {
        String url = "";
        String metadata = "";
        String source = "";
    }

    static final class Queue {
        String name;
        String source = "";
        String searchUrl = "";
        int quality;
        long updateTime;
        int lastPlayIndex = 1;
        List<Track> tracks = new ArrayList<Track>();
    }

    static final class Task {
        String id;
        String url = "";
        String fileName = "";
        String album = "";
        String title = "";
        String artist = "";
        int status; // 0 waiting, 1 downloading, 2 paused, 3 done, 4 failed
        int code;
        int length;
        int contextLength;
        File file;
    }

    static final class Subscriber {
        final String sid;
        final URL callback;
        int seq;

        Subscriber(String sid, URL callback) {
            this.sid = sid;
            this.callback = callback;
        }
    }

    private final String friendlyName;
    /**
     * A fresh random UDN is made on every construction, so the device looks new after each
     * restart, unlike a UPnP device, whose UDN must stay the same over time.
     */
    private final String udn = "uuid:" + UUID.randomUUID();
    private final String host = System.getProperty("upnp.renderer.host", "127.0.0.1");
    private HttpServer http;
    private DatagramSocket ssdp;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "standin-renderer");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, List<Subscriber>> subscribers = new LinkedHashMap<String, List<Subscriber>>();
    private final File storage;

    // RenderingControl
    private int volume = 30;
    private boolean mute;
    private int channel;
    private String equalizer = "Flat";
    private final List<String> presets = Arrays.asList("FactoryDefaults");
    private final String slaveMask = "0";
    private final Map<String, String> alarms = new LinkedHashMap<String, String>();
    // AVTransport and PlayQueue
    private final Map<String, Queue> queues = new LinkedHashMap<String, Queue>();
    private String currentQueue;
    private String transportState = "NO_MEDIA_PRESENT";
    private int loopMode;
    private final List<Map<String, String>> keys = new ArrayList<Map<String, String>>();
    private final List<String[]> records = new ArrayList<String[]>();
    private final Map<String, String[]> users = new LinkedHashMap<String, String[]>();
    private final Map<String, Task> tasks = new LinkedHashMap<String, Task>();
    private final Map<Integer, Task> media = new LinkedHashMap<Integer, Task>();
    private int nextTask = 1;
    private int nextFile = 1;

    public StandInRenderer(String friendlyName) {
        this.friendlyName = friendlyName;
        try {
            storage = Files.createTempDirectory("standin-renderer").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        subscribers.put("RenderingControl", new CopyOnWriteArrayList<Subscriber>());
        subscribers.put("AVTransport", new CopyOnWriteArrayList<Subscriber>());
        subscribers.put("PlayQueue", new CopyOnWriteArrayList<Subscriber>());
    }

    /**
     * Starts the HTTP server on httpPort and the SSDP responder on ssdpPort (0: any free port; -1: no SSDP).
     */
    public void start(int httpPort, int ssdpPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(host, httpPort), 0);
        http.createContext("/", this::handle);
        http.start();
        if (ssdpPort >= 0) {
            // Only a unicast socket on host is bound. Unlike a UPnP device, this renderer never
            // joins the SSDP multicast group or sends ssdp:alive and ssdp:byebye announcements, so
            // it is found only by an M-SEARCH sent straight to this port.
            ssdp = new DatagramSocket(new InetSocketAddress(host, ssdpPort));
            Thread t = new Thread(this::answerSearches, "standin-renderer-ssdp");
            t.setDaemon(true);
            t.start();
        }
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (ssdp != null) {
            ssdp.close();
        }
        worker.shutdownNow();
    }

    public URL getDescriptionURL() {
        try {
            return new URL("http://" + host + ":" + http.getAddress().getPort() + "/description.xml");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getSsdpPort() {
        return ssdp == null ? -1 : ssdp.getLocalPort();
    }

    public String getUdn() {
        return udn;
    }

    public static void main(String[] args) throws Exception {
        StandInRenderer renderer = new StandInRenderer(args.length > 2 ? args[2] : "Stand-in Renderer");
        renderer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 1900);
        System.out.println("renderer " + renderer.getUdn() + " at " + renderer.getDescriptionURL()
                + ", SSDP port " + renderer.getSsdpPort());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- SSDP

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
                if (!request.startsWith("M-SEARCH")) {
                    continue;
                }
                // The MAN and MX headers are not checked and the reply goes out at once, whereas a
                // UPnP device requires MAN: "ssdp:discover" and delays its reply by a random time
                // of up to MX seconds.
                String st = "";
                for (String line : request.split("\r\n")) {
                    if (line.toUpperCase(Locale.ROOT).startsWith("ST:")) {
                        st = line.substring(3).trim();
                    }
                }
                // ST is compared exactly, so a search for one of the service types, or for a lower
                // MediaRenderer version, gets no reply, while a UPnP device answers both. An
                // ssdp:all search also gets a single reply that echoes ssdp:all in ST and USN,
                // rather than one reply per root device, device type and service type.
                if (st.equals("ssdp:all") || st.equals("upnp:rootdevice") || st.equals(DEVICE_TYPE) || st.equals(udn)) {
                    String reply = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: "
                            + getDescriptionURL() + "\r\nSERVER: Linux UPnP/1.0 StandInRenderer/1.0\r\nST: " + st
                            + "\r\nUSN: " + udn + "::" + st + "\r\n\r\n";
                    byte[] data = reply.getBytes(StandardCharsets.US_ASCII);
                    ssdp.send(new DatagramPacket(data, data.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                // socket closed or a bad packet
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        byte[] body = readAll(exchange.getRequestBody());
        String[] parts = path.split("/");
        try {
            if (path.equals("/description.xml")) {
                reply(exchange, 200, description());
            } else if (parts.length == 3 && ACTIONS.containsKey(parts[1]) && parts[2].equals("scpd.xml")) {
                reply(exchange, 200, scpd(parts[1]));
            } else if (parts.length == 3 && ACTIONS.containsKey(parts[1]) && parts[2].equals("control") && method.equals("POST")) {
                control(exchange, parts[1], body);
            } else if (parts.length == 3 && ACTIONS.containsKey(parts[1]) && parts[2].equals("event")) {
                event(exchange, parts[1], method);
            } else {
                reply(exchange, 404, "");
            }
        } finally {
            exchange.close();
        }
    }

    private String description() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>");
        sb.append("<device><deviceType>").append(DEVICE_TYPE).append("</deviceType>");
        sb.append("<friendlyName>").append(esc(friendlyName)).append("</friendlyName>");
        sb.append("<manufacturer>Stand-in</manufacturer><manufacturerURL>http://127.0.0.1/</manufacturerURL>");
        sb.append("<modelName>StandInRenderer</modelName><UDN>").append(udn).append("</UDN><serviceList>");
        for (String name : ACTIONS.keySet()) {
            String type = name.equals("RenderingControl") ? RCS : name.equals("AVTransport") ? AVT : PQ;
            sb.append("<service><serviceType>").append(type).append("</serviceType><serviceId>urn:upnp-org:serviceId:")
                    .append(name).append("</serviceId><SCPDURL>/").append(name).append("/scpd.xml</SCPDURL><controlURL>/")
                    .append(name).append("/control</controlURL><eventSubURL>/").append(name).append("/event</eventSubURL></service>");
        }
        return sb.append("</serviceList></device></root>").toString();
    }

    private String scpd(String service) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<scpd xmlns=\"urn:schemas-upnp-org:service-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion><actionList>");
        for (Map.Entry<String, String[][]> action : ACTIONS.get(service).entrySet()) {
            sb.append("<action><name>").append(action.getKey()).append("</name><argumentList>");
            for (int dir = 0; dir < 2; dir++) {
                for (String arg : action.getValue()[dir]) {
                    // Arguments carry no relatedStateVariable, and the state table lists only
                    // LastChange. A UPnP SCPD, by contrast, names a state variable with its data
                    // type for every argument.
                    sb.append("<argument><name>").append(arg).append("</name><direction>").append(dir == 0 ? "in" : "out")
                            .append("</direction></argument>");
                }
            }
            sb.append("</argumentList></action>");
        }
        sb.append("</actionList><serviceStateTable><stateVariable sendEvents=\"yes\"><name>LastChange</name>");
        return sb.append("<dataType>string</dataType></stateVariable></serviceStateTable></scpd>").toString();
    }

    private void control(HttpExchange exchange, String service, byte[] body) throws IOException {
        String actionName = null;
        Map<String, String> in = new LinkedHashMap<String, String>();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
            Element action = firstChild(firstChild(envelope));
            actionName = action.getLocalName();
            for (Node n = action.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    in.put(n.getLocalName(), n.getTextContent());
                }
            }
        } catch (Exception e) {
            fault(exchange, 401, "Invalid Action");
            return;
        }
        String[][] args = ACTIONS.get(service).get(actionName);
        if (args == null) {
            fault(exchange, 401, "Invalid Action");
            return;
        }
        for (String name : args[0]) {
            if (!in.containsKey(name)) {
                fault(exchange, 402, "Invalid Args: " + name + " missing");
                return;
            }
        }
        Map<String, String> out = new LinkedHashMap<String, String>();
        try {
            synchronized (this) {
                act(actionName, in, out);
            }
        } catch (UpnpError e) {
            fault(exchange, e.code, e.getMessage());
            return;
        } catch (RuntimeException e) {
            fault(exchange, 402, "Invalid Args: " + e.getMessage());
            return;
        }
        String type = service.equals("RenderingControl") ? RCS : service.equals("AVTransport") ? AVT : PQ;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>");
        sb.append("<u:").append(actionName).append("Response xmlns:u=\"").append(type).append("\">");
        for (String name : args[1]) {
            sb.append('<').append(name).append('>').append(esc(out.getOrDefault(name, ""))).append("</").append(name).append('>');
        }
        sb.append("</u:").append(actionName).append("Response></s:Body></s:Envelope>");
        reply(exchange, 200, sb.toString());
    }

    private void fault(HttpExchange exchange, int code, String description) throws IOException {
        reply(exchange, 500, "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><s:Fault><faultcode>s:Client</faultcode>"
                + "<faultstring>UPnPError</faultstring><detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>"
                + code + "</errorCode><errorDescription>" + esc(description) + "</errorDescription></UPnPError></detail></s:Fault></s:Body></s:Envelope>");
    }

    private void event(HttpExchange exchange, String service, String method) throws IOException {
        String sid = exchange.getRequestHeaders().getFirst("SID");
        String callback = exchange.getRequestHeaders().getFirst("CALLBACK");
        List<Subscriber> list = subscribers.get(service);
        if (method.equals("SUBSCRIBE") && callback != null) {
            Subscriber subscriber = new Subscriber("uuid:" + UUID.randomUUID(), new URL(callback.replaceAll("^<|>$", "")));
            list.add(subscriber);
            exchange.getResponseHeaders().add("SID", subscriber.sid);
            // The requested TIMEOUT header is ignored and the grant is always 1800 seconds.
            // Subscriptions are never expired here, unlike UPnP eventing, where a subscriber that
            // does not renew within its timeout is dropped.
            exchange.getResponseHeaders().add("TIMEOUT", "Second-1800");
            reply(exchange, 200, "");
            worker.execute(() -> send(subscriber, lastChange(service)));
        } else if (method.equals("SUBSCRIBE") && sid != null && list.stream().anyMatch(s -> s.sid.equals(sid))) {
            exchange.getResponseHeaders().add("SID", sid);
            exchange.getResponseHeaders().add("TIMEOUT", "Second-1800");
            reply(exchange, 200, "");
        } else if (method.equals("UNSUBSCRIBE") && sid != null && list.removeIf(s -> s.sid.equals(sid))) {
            reply(exchange, 200, "");
        } else {
            reply(exchange, 412, "");
        }
    }

    private void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        if (data.length > 0) {
            exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=\"utf-8\"");
        }
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(data);
            }
        }
    }

    // ---------------------------------------------------------------- events

    private void changed(String service) {
        // Every change is sent at once with the whole current state. A UPnP RenderingControl or
        // AVTransport instead moderates LastChange to at most five events per second and, after
        // the initial event, includes only the variables that changed.
        String change = lastChange(service);
        for (Subscriber subscriber : subscribers.get(service)) {
            worker.execute(() -> send(subscriber, change));
        }
    }

    private synchronized String lastChange(String service) {
        StringBuilder sb = new StringBuilder();
        if (service.equals("RenderingControl")) {
            sb.append("<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/RCS/\"><InstanceID val=\"0\">");
            sb.append("<Volume channel=\"Master\" val=\"").append(volume).append("\"/>");
            sb.append("<Mute channel=\"Master\" val=\"").append(mute ? 1 : 0).append("\"/>");
            sb.append("<Channel val=\"").append(channel).append("\"/>");
            sb.append("<Equalizer val=\"").append(esc(equalizer)).append("\"/></InstanceID></Event>");
        } else if (service.equals("AVTransport")) {
            Queue queue = currentQueue == null ? null : queues.get(currentQueue);
            Track track = currentTrack();
            sb.append("<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/AVT/\"><InstanceID val=\"0\">");
            sb.append("<TransportState val=\"").append(transportState).append("\"/>");
            sb.append("<CurrentTrack val=\"").append(track == null ? 0 : queue.lastPlayIndex).append("\"/>");
            sb.append("<NumberOfTracks val=\"").append(queue == null ? 0 : queue.tracks.size()).append("\"/>");
            sb.append("<CurrentMediaDuration val=\"00:00:00\"/>");
            if (track != null) {
                sb.append("<CurrentTrackMetaData val=\"").append(esc(track.metadata)).append("\"/>");
                sb.append("<AVTransportURIMetaData val=\"").append(esc(track.metadata)).append("\"/>");
            }
            sb.append("</InstanceID></Event>");
        } else {
            sb.append("<Event xmlns=\"urn:schemas-wiimu-com:metadata-1-0/PlayQueue/\"><QueueID val=\"0\">");
            sb.append("<LoopMode val=\"").append(loopMode).append("\"/>");
            sb.append("<CurrentQueue val=\"").append(esc(currentQueue == null ? "" : currentQueue)).append("\"/>");
            sb.append("<TotalQueue val=\"").append(queues.size()).append("\"/></QueueID></Event>");
        }
        return sb.toString();
    }

    private void send(Subscriber subscriber, String lastChange) {
        URL url = subscriber.callback;
        try (Socket socket = new Socket()) {
            // Events go only to loopback callback hosts. Other callbacks are skipped silently yet
            // stay subscribed, whereas a UPnP device notifies any callback URL it was given.
            if (!InetAddress.getByName(url.getHost()).isLoopbackAddress()) {
                return;
            }
            byte[] body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><e:propertyset xmlns:e=\"urn:schemas-upnp-org:event-1-0\">"
                    + "<e:property><LastChange>" + esc(lastChange) + "</LastChange></e:property></e:propertyset>")
                    .getBytes(StandardCharsets.UTF_8);
            int port = url.getPort() == -1 ? 80 : url.getPort();
            socket.connect(new InetSocketAddress(url.getHost(), port), 5000);
            socket.setSoTimeout(5000);
            String head = "NOTIFY " + url.getFile() + " HTTP/1.1\r\nHOST: " + url.getHost() + ":" + port
                    + "\r\nCONTENT-TYPE: text/xml; charset=\"utf-8\"\r\nNT: upnp:event\r\nNTS: upnp:propchange\r\nSID: "
                    + subscriber.sid + "\r\nSEQ: " + subscriber.seq++ + "\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n";
            OutputStream os = socket.getOutputStream();
            os.write(head.getBytes(StandardCharsets.US_ASCII));
            os.write(body);
            os.flush();
            readAll(socket.getInputStream());
        } catch (IOException e) {
            // the subscriber is gone; it will not be retried
        }
    }

    // ---------------------------------------------------------------- actions

    private void act(String action, Map<String, String> in, Map<String, String> out) throws UpnpError {
        switch (action) {
        // RenderingControl
        case "GetMute":
            out.put("CurrentMute", mute ? "1" : "0");
            break;
        case "SetMute":
            mute = in.get("DesiredMute").equals("1") || in.get("DesiredMute").equalsIgnoreCase("true");
            changed("RenderingControl");
            break;
        case "GetVolume":
            out.put("CurrentVolume", Integer.toString(volume));
            break;
        case "SetVolume":
            int v = Integer.parseInt(in.get("DesiredVolume").trim());
            if (v < 0 || v > 100) {
                throw new UpnpError(402, "Invalid Args: volume " + v);
            }
            volume = v;
            changed("RenderingControl");
            break;
        case "ListPresets":
            out.put("CurrentPresetNameList", String.join(",", presets));
            break;
        case "SelectPreset":
            if (!presets.contains(in.get("PresetName"))) {
                throw new UpnpError(701, "Invalid Name");
            }
            volume = 30;
            mute = false;
            channel = 0;
            equalizer = "Flat";
            changed("RenderingControl");
            break;
        case "GetControlDeviceInfo":
            out.put("CurrentVolume", Integer.toString(volume));
            out.put("CurrentMute", mute ? "1" : "0");
            out.put("CurrentChannel", Integer.toString(channel));
            out.put("CurrentEqualizer", equalizer);
            out.put("SlaveMask", slaveMask);
            break;
        case "GetChannel":
            out.put("CurrentChannel", Integer.toString(channel));
            break;
        case "SetChannel":
            int c = Integer.parseInt(in.get("Channel").trim());
            if (c < 0 || c > 2) {
                throw new UpnpError(402, "Invalid Args: channel " + c);
            }
            channel = c;
            changed("RenderingControl");
            break;
        case "MultiPlaySlaveMask":
            out.put("SlaveMask", slaveMask);
            break;
        case "GetEqualizer":
            out.put("CurrentEqualizer", equalizer);
            break;
        case "SetEqualizer":
            equalizer = in.get("DesiredEqualizer");
            changed("RenderingControl");
            break;
        case "SetAlarmQueue":
            alarms.put(text(parse(in.get("AlarmContext")).getDocumentElement(), "AlarmName"), in.get("AlarmContext"));
            break;
        case "GetAlarmQueue":
            out.put("AlarmContext", required(alarms, in.get("AlarmName"), "alarm"));
            break;
        case "DeleteAlarmQueue":
            required(alarms, in.get("AlarmName"), "alarm");
            alarms.remove(in.get("AlarmName"));
            break;
        // AVTransport
        case "GetTransportInfo":
            out.put("CurrentTransportState", transportState);
            out.put("CurrentTransportStatus", "OK");
            out.put("CurrentSpeed", "1");
            break;
        // Durations and times are fixed at 00:00:00 because nothing is played; a playing UPnP
        // renderer reports the track length and the advancing position here.
        case "GetPositionInfo": {
            Track track = currentTrack();
            out.put("Track", track == null ? "0" : Integer.toString(queues.get(currentQueue).lastPlayIndex));
            out.put("TrackDuration", "00:00:00");
            out.put("TrackMetaData", track == null ? "" : track.metadata);
            out.put("TrackURI", track == null ? "" : track.url);
            out.put("RelTime", "00:00:00");
            out.put("AbsTime", "00:00:00");
            break;
        }
        case "GetMediaInfo": {
            Queue queue = currentQueue == null ? null : queues.get(currentQueue);
            Track track = currentTrack();
            out.put("NrTracks", queue == null ? "0" : Integer.toString(queue.tracks.size()));
            out.put("MediaDuration", "00:00:00");
            out.put("CurrentURI", track == null ? "" : track.url);
            out.put("CurrentURIMetaData", track == null ? "" : track.metadata);
            break;
        }
        // PlayQueue
        case "CreateQueue": {
            Queue queue = readQueue(in.get("QueueContext"));
            if (queues.containsKey(queue.name)) {
                throw new UpnpError(702, "Queue exists: " + queue.name);
            }
            store(queue);
            break;
        }
        case "ReplaceQueue":
        case "BackUpQueue":
            store(readQueue(in.get("QueueContext")));
            break;
        case "AppendTracksInQueue": {
            Queue more = readQueue(in.get("QueueContext"));
            required(queues, more.name, "queue").tracks.addAll(more.tracks);
            changed("PlayQueue");
            break;
        }
        case "DeleteQueue": {
            String name = decodeName(in.get("QueueName"));
            required(queues, name, "queue");
            queues.remove(name);
            if (name.equals(currentQueue)) {
                currentQueue = null;
                transportState = "NO_MEDIA_PRESENT";
                changed("AVTransport");
            }
            changed("PlayQueue");
            break;
        }
        case "BrowseQueue":
            out.put("QueueContext", browse(decodeName(in.get("QueueName"))));
            break;
        case "PlayQueueWithIndex": {
            String name = decodeName(in.get("QueueName"));
            Queue queue = required(queues, name, "queue");
            int index = Integer.parseInt(in.get("Index").trim());
            if (index < 1 || index > queue.tracks.size()) {
                throw new UpnpError(711, "Illegal index " + index);
            }
            queue.lastPlayIndex = index;
            currentQueue = name;
            // PLAYING is only a recorded state: no audio is fetched, the position never moves, and
            // the queue never advances to the next track or stops on its own, as a playing
            // renderer's would.
            transportState = "PLAYING";
            changed("AVTransport");
            changed("PlayQueue");
            break;
        }
        case "SetQueueLoopMode": {
            int mode = Integer.parseInt(in.get("LoopMode").trim());
            if (mode < 0 || mode > 2) {
                throw new UpnpError(402, "Invalid Args: loop mode " + mode);
            }
            loopMode = mode;
            changed("PlayQueue");
            break;
        }
        case "GetQueueLoopMode":
            out.put("LoopMode", Integer.toString(loopMode));
            break;
        case "GetQueueIndex":
            out.put("CurrentIndex", Integer.toString(required(queues, decodeName(in.get("QueueName")), "queue").lastPlayIndex));
            break;
        case "GetQueueOnline":
            out.put("QueueContext", playList(required(queues, decodeName(in.get("QueueName")), "queue"),
                    Integer.parseInt(in.get("Queuelimit").trim())));
            break;
        case "SearchQueueOnline": {
            Queue found = new Queue();
            found.name = decodeName(in.get("QueueName"));
            String key = in.get("SearchKey").toLowerCase(Locale.ROOT);
            for (Queue queue : queues.values()) {
                for (Track track : queue.tracks) {
                    if (key.length() > 0 && unescape(track.metadata).toLowerCase(Locale.ROOT).contains(key)) {
                        found.tracks.add(track);
                    }
                }
            }
            out.put("QueueContext", playList(found, Integer.parseInt(in.get("Queuelimit").trim())));
            break;
        }
        case "SetQueueRecord":
            records.add(new String[] {decodeName(in.get("QueueName")), in.get("QueueID"), in.get("Action")});
            break;
        case "SetSongsRecord":
            records.add(new String[] {decodeName(in.get("QueueName")), in.get("SongID"), in.get("Action")});
            break;
        case "UserRegister":
            users.put(decodeName(in.get("QueueName")), new String[] {in.get("UserName"), in.get("PassWord")});
            break;
        case "GetKeyMapping":
            out.put("QueueContext", keyList());
            break;
        case "SetKeyMapping":
            readKeys(in.get("QueueContext"));
            break;
        case "SetSpotifyPreset": {
            int index = Integer.parseInt(in.get("KeyIndex").trim());
            Track track = currentTrack();
            if (index < 1 || index > 10) {
                throw new UpnpError(402, "Invalid Args: key " + index);
            }
            if (track == null) {
                throw new UpnpError(701, "Nothing is playing");
            }
            while (keys.size() < index) {
                keys.add(new LinkedHashMap<String, String>());
            }
            Map<String, String> key = new LinkedHashMap<String, String>();
            key.put("Name", currentQueue);
            key.put("Url", track.url);
            key.put("Metadata", track.metadata);
            key.put("Source", track.source);
            keys.set(index - 1, key);
            break;
        }
        case "CreateDownloadTask":
            createTasks(in.get("TaskContext"));
            break;
        case "BrowseDownloadTask":
            out.put("TaskContext", taskList(Integer.parseInt(in.get("PerPage").trim()), Integer.parseInt(in.get("Page").trim())));
            break;
        case "DeleteDownloadTask": {
            Task task = required(tasks, in.get("TaskID"), "task");
            tasks.remove(task.id);
            if (in.get("DeleteFile").trim().equals("1")) {
                media.values().remove(task);
                if (task.file != null) {
                    task.file.delete();
                }
            }
            break;
        }
        case "PauseDownloadTask":
            required(tasks, in.get("TaskID"), "task").status = 2;
            break;
        case "ResumeDownloadTask": {
            Task task = required(tasks, in.get("TaskID"), "task");
            if (task.status == 2) {
                task.status = 0;
                download(task);
            }
            break;
        }
        case "BrowseMedia":
            out.put("Result", mediaList(Integer.parseInt(in.get("PerPage").trim()), Integer.parseInt(in.get("Page").trim())));
            break;
        case "DeleteMedia": {
            Task file = required(media, Integer.parseInt(in.get("FileID").trim()), "file");
            media.values().remove(file);
            if (file.file != null) {
                file.file.delete();
            }
            break;
        }
        default:
            throw new UpnpError(401, "Invalid Action");
        }
    }

    private static <K, V> V required(Map<K, V> map, K key, String what) throws UpnpError {
        V value = map.get(key);
        if (value == null) {
            throw new UpnpError(704, "No such " + what + ": " + key);
        }
        return value;
    }

    private Track currentTrack() {
        Queue queue = currentQueue == null ? null : queues.get(currentQueue);
        if (queue == null || queue.lastPlayIndex < 1 || queue.lastPlayIndex > queue.tracks.size()) {
            return null;
        }
        return queue.tracks.get(queue.lastPlayIndex - 1);
    }

    private void store(Queue queue) {
        queues.put(queue.name, queue);
        if (currentQueue == null) {
            currentQueue = queue.name;
        }
        changed("PlayQueue");
    }

    /** A PlayList document: ListName, ListInfo (SourceName, SearchUrl, Quality, LastPlayIndex), Tracks/TrackN (URL, Metadata, Source). */
    private Queue readQueue(String xml) throws UpnpError {
        Element root = parse(xml).getDocumentElement();
        Queue queue = new Queue();
        queue.name = decodeName(text(root, "ListName"));
        queue.source = decodeName(textOr(root, "SourceName", ""));
        queue.searchUrl = textOr(root, "SearchUrl", "");
        queue.quality = Integer.parseInt(textOr(root, "Quality", "0"));
        queue.lastPlayIndex = Math.max(1, Integer.parseInt(textOr(root, "LastPlayIndex", "1")));
        queue.updateTime = System.currentTimeMillis() / 1000;
        NodeList list = root.getElementsByTagName("Tracks");
        if (list.getLength() > 0) {
            for (Node n = list.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && ((Element) n).getTagName().matches("Track[0-9]+")) {
                    Track track = new Track();
                    track.url = textOr((Element) n, "URL", "");
                    track.metadata = textOr((Element) n, "Metadata", "");
                    track.source = decodeName(textOr((Element) n, "Source", queue.source));
                    queue.tracks.add(track);
                }
            }
        }
        return queue;
    }

    private String browse(String name) throws UpnpError {
        if (name.equals("TotalQueue")) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PlayQueue>\n");
            sb.append("<TotalQueue>").append(queues.size()).append("</TotalQueue>\n");
            sb.append("<CurrentPlayList>\n<Name>").append(esc(currentQueue == null ? "" : currentQueue)).append("</Name>\n</CurrentPlayList>\n");
            sb.append("<PlayListInfo>\n");
            int i = 1;
            for (Queue queue : queues.values()) {
                sb.append("<List").append(i).append(">\n<Name>").append(esc(queue.name)).append("</Name>\n<ListInfo>\n");
                sb.append("<Source>").append(esc(queue.source)).append("</Source>\n");
                sb.append("<SearchUrl>").append(esc(queue.searchUrl)).append("</SearchUrl>\n");
                sb.append("<Quality>").append(queue.quality).append("</Quality>\n");
                sb.append("<UpdateTime>").append(queue.updateTime).append("</UpdateTime>\n");
                sb.append("<LastPlayIndex>").append(queue.lastPlayIndex).append("</LastPlayIndex>\n");
                sb.append("<TrackNumber>").append(queue.tracks.size()).append("</TrackNumber>\n");
                sb.append("</ListInfo>\n</List").append(i++).append(">\n");
            }
            return sb.append("</PlayListInfo>\n</PlayQueue>\n").toString();
        }
        if (name.equals("CurrentQueue")) {
            if (currentQueue == null) {
                throw new UpnpError(704, "No current queue");
            }
            name = currentQueue;
        }
        return playList(required(queues, name, "queue"), 0);
    }

    /** limit 0: all tracks. */
    private String playList(Queue queue, int limit) {
        int count = limit > 0 ? Math.min(limit, queue.tracks.size()) : queue.tracks.size();
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PlayList>\n");
        sb.append("<ListName>").append(esc(queue.name)).append("</ListName>\n<ListInfo>\n");
        sb.append("<SourceName>").append(esc(queue.source)).append("</SourceName>\n");
        sb.append("<SearchUrl>").append(esc(queue.searchUrl)).append("</SearchUrl>\n");
        sb.append("<Quality>").append(queue.quality).append("</Quality>\n");
        sb.append("<UpdateTime>").append(queue.updateTime).append("</UpdateTime>\n");
        sb.append("<TrackNumber>").append(count).append("</TrackNumber>\n");
        sb.append("<LastPlayIndex>").append(queue.lastPlayIndex).append("</LastPlayIndex>\n");
        sb.append("</ListInfo>\n<Tracks>\n");
        for (int i = 0; i < count; i++) {
            Track track = queue.tracks.get(i);
            sb.append("<Track").append(i + 1).append(">\n<URL>").append(esc(track.url)).append("</URL>\n");
            sb.append("<Metadata>").append(esc(track.metadata)).append("</Metadata>\n");
            sb.append("<Source>").append(esc(track.source)).append("</Source>\n</Track").append(i + 1).append(">\n");
        }
        return sb.append("</Tracks>\n</PlayList>\n").toString();
    }

    private void readKeys(String xml) throws UpnpError {
        Element root = parse(xml).getDocumentElement();
        List<Map<String, String>> read = new ArrayList<Map<String, String>>();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().matches("Key[0-9]*")) {
                Map<String, String> key = new LinkedHashMap<String, String>();
                for (String field : new String[] {"Name", "Url", "Metadata", "PicUrl", "Source"}) {
                    key.put(field, textOr((Element) n, field, ""));
                }
                read.add(key);
            }
        }
        if (read.size() > 10) {
            throw new UpnpError(402, "Invalid Args: more than 10 keys");
        }
        keys.clear();
        keys.addAll(read);
    }

    private String keyList() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?><KeyList><ListName>KeyMappingQueue</ListName><MaxNumber>10</MaxNumber>");
        for (int i = 0; i < keys.size(); i++) {
            Map<String, String> key = keys.get(i);
            sb.append("<Key").append(i + 1).append('>');
            if (!key.isEmpty()) {
                sb.append("<Name>").append(cdata(key.get("Name"))).append("</Name>");
                sb.append("<Url>").append(esc(key.get("Url"))).append("</Url>");
                sb.append("<Metadata>").append(cdata(key.get("Metadata"))).append("</Metadata>");
                sb.append("<PicUrl>").append(cdata(key.getOrDefault("PicUrl", ""))).append("</PicUrl>");
                sb.append("<Source>").append(cdata(key.get("Source"))).append("</Source>");
            }
            sb.append("</Key").append(i + 1).append('>');
        }
        return sb.append("</KeyList>").toString();
    }

    /** A TaskList document: Tasks/TaskN (URL, FileName, MediaInfo/Album, Title, Artist). */
    private void createTasks(String xml) throws UpnpError {
        Element root = parse(xml).getDocumentElement();
        NodeList list = root.getElementsByTagName("Tasks");
        if (list.getLength() == 0) {
            throw new UpnpError(402, "Invalid Args: no Tasks");
        }
        for (Node n = list.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().matches("Task[0-9]+")) {
                Element e = (Element) n;
                Task task = new Task();
                task.id = Integer.toString(nextTask++);
                task.url = textOr(e, "URL", "");
                task.fileName = textOr(e, "FileName", "").replaceAll("[/\\\\]", "_");
                task.album = textOr(e, "Album", "");
                task.title = textOr(e, "Title", "");
                task.artist = textOr(e, "Artist", "");
                tasks.put(task.id, task);
                download(task);
            }
        }
    }

    /** Fetches the task's URL into the box's storage; only loopback URLs are fetched, others fail with code -1. */
    private void download(Task task) {
        worker.execute(() -> {
            synchronized (this) {
                if (task.status != 0) {
                    return;
                }
                task.status = 1;
            }
            int status;
            try {
                URL url = new URL(task.url);
                if (!InetAddress.getByName(url.getHost()).isLoopbackAddress()) {
                    throw new IOException("not a loopback address");
                }
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                task.code = conn.getResponseCode();
                task.contextLength = conn.getContentLength();
                byte[] data = readAll(conn.getInputStream());
                conn.disconnect();
                File file = new File(storage, nextFile + "_" + (task.fileName.isEmpty() ? "file" : task.fileName));
                Files.write(file.toPath(), data);
                task.file = file;
                task.length = data.length;
                status = 3;
            } catch (IOException e) {
                if (task.code == 0) {
                    task.code = -1;
                }
                status = 4;
            }
            synchronized (this) {
                if (task.status == 1) {
                    task.status = status;
                    if (status == 3) {
                        media.put(nextFile++, task);
                    }
                }
            }
        });
    }

    private String taskList(int perPage, int page) {
        List<Task> all = new ArrayList<Task>(tasks.values());
        int from = perPage > 0 ? Math.min(all.size(), perPage * page) : 0;
        int to = perPage > 0 ? Math.min(all.size(), from + perPage) : all.size();
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?><TaskList><Number>").append(all.size()).append("</Number><Tasks>");
        for (int i = from; i < to; i++) {
            Task t = all.get(i);
            sb.append("<Task").append(i + 1).append("><TaskID>").append(t.id).append("</TaskID><URL>").append(esc(t.url))
                    .append("</URL><FileName>").append(esc(t.fileName)).append("</FileName><Force>0</Force><Status>")
                    .append(t.status).append("</Status><Code>").append(t.code).append("</Code><Length>").append(t.length)
                    .append("</Length><Context-Length>").append(t.contextLength).append("</Context-Length><MediaInfo><Album>")
                    .append(esc(t.album)).append("</Album><Title>").append(esc(t.title)).append("</Title><Artist>")
                    .append(esc(t.artist)).append("</Artist></MediaInfo><Duration>0</Duration></Task").append(i + 1).append('>');
        }
        return sb.append("</Tasks></TaskList>").toString();
    }

    private String mediaList(int perPage, int page) {
        List<Map.Entry<Integer, Task>> all = new ArrayList<Map.Entry<Integer, Task>>(media.entrySet());
        int from = perPage > 0 ? Math.min(all.size(), perPage * page) : 0;
        int to = perPage > 0 ? Math.min(all.size(), from + perPage) : all.size();
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?><MediaList><Number>").append(all.size()).append("</Number><Items>");
        for (int i = from; i < to; i++) {
            Task t = all.get(i).getValue();
            sb.append("<Item").append(i + 1).append("><FileID>").append(all.get(i).getKey()).append("</FileID><Album>")
                    .append(esc(t.album)).append("</Album><Title>").append(esc(t.title)).append("</Title><Artist>")
                    .append(esc(t.artist)).append("</Artist><Path>").append(esc(t.file.getPath())).append("</Path></Item")
                    .append(i + 1).append('>');
        }
        return sb.append("</Items></MediaList>").toString();
    }

    // ---------------------------------------------------------------- helpers

    private static Document parse(String xml) throws UpnpError {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.trim().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new UpnpError(402, "Invalid Args: unreadable XML");
        }
    }

    private static String text(Element parent, String tag) throws UpnpError {
        String text = textOr(parent, tag, null);
        if (text == null) {
            throw new UpnpError(402, "Invalid Args: no " + tag);
        }
        return text;
    }

    private static String textOr(Element parent, String tag, String otherwise) {
        NodeList list = parent.getElementsByTagName(tag);
        return list.getLength() == 0 ? otherwise : list.item(0).getTextContent().trim();
    }

    private static Element firstChild(Node node) {
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    /** Queue names may arrive percent-encoded (UTF-8); %XX sequences are decoded, anything else is kept. */
    private static String decodeName(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == '%' && i + 2 < bytes.length && Character.digit(bytes[i + 1], 16) >= 0
                    && Character.digit(bytes[i + 2], 16) >= 0) {
                out.write(Character.digit(bytes[i + 1], 16) * 16 + Character.digit(bytes[i + 2], 16));
                i += 2;
            } else {
                out.write(bytes[i]);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String unescape(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }

    private static String cdata(String text) {
        return "<![CDATA[" + (text == null ? "" : text.replace("]]>", "]]]]><![CDATA[>")) + "]]>";
    }

    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
