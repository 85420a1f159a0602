/*
 * Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: the control point. It finds devices
 * (SSDP M-SEARCH sent to the address of the setting upnp.ssdp, default 127.0.0.1:1900, and the description URLs of
 * the setting upnp.descriptions, comma separated), reads their device and service descriptions into the registry,
 * invokes actions as SOAP over HTTP and keeps GENA subscriptions, whose events it takes on an HTTP server bound to
 * the host of the setting upnp.callback.host (default 127.0.0.1). Settings are Java system properties.
 */
package org.teleal.cling.controlpoint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Action;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.DeviceIdentity;
import org.teleal.cling.model.meta.ManufacturerDetails;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.registry.Registry;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpServer;

public class ControlPoint {

    private static final int TIMEOUT_MS = 5000;

    private final Registry registry;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "upnp-controlpoint");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, SubscriptionCallback> subscriptions = new ConcurrentHashMap<String, SubscriptionCallback>();
    private final AtomicInteger nextCallback = new AtomicInteger();
    private HttpServer eventServer;

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    public Registry getRegistry() {
        return registry;
    }

    public void execute(ActionCallback callback) {
        callback.setControlPoint(this);
        executor.execute(callback);
    }

    public void execute(SubscriptionCallback callback) {
        callback.setControlPoint(this);
        executor.execute(callback);
    }

    /** Looks for devices in the background; each new one is added to the registry. */
    public void search() {
        // Devices are found only when search() runs, and this control point never removes one,
        // while Cling also listens for multicast NOTIFY advertisements and drops devices on byebye
        // or when their announcements expire.
        executor.execute(this::searchNow);
    }

    public synchronized void shutdown() {
        for (SubscriptionCallback callback : new ArrayList<SubscriptionCallback>(subscriptions.values())) {
            callback.end();
        }
        subscriptions.clear();
        if (eventServer != null) {
            eventServer.stop(0);
            eventServer = null;
        }
        executor.shutdownNow();
    }

    private void searchNow() {
        for (String url : System.getProperty("upnp.descriptions", "").split(",")) {
            if (url.trim().length() > 0) {
                addDevice(url.trim());
            }
        }
        String[] ssdp = System.getProperty("upnp.ssdp", "127.0.0.1:1900").split(":");
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName(callbackHost()))) {
            String request = "M-SEARCH * HTTP/1.1\r\nHOST: " + ssdp[0] + ":" + ssdp[1] + "\r\n"
                    + "MAN: \"ssdp:discover\"\r\nMX: 1\r\nST: upnp:rootdevice\r\n\r\n";
            byte[] data = request.getBytes(StandardCharsets.US_ASCII);
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(ssdp[0]), Integer.parseInt(ssdp[1])));
            socket.setSoTimeout(1500);
            byte[] buffer = new byte[2048];
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                String response = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
                String location = headers(response).get("LOCATION");
                if (location != null) {
                    addDevice(location);
                }
            }
        } catch (SocketTimeoutException e) {
            // no more answers
        } catch (IOException e) {
            // nothing listens at the SSDP address
        }
    }

    private void addDevice(String location) {
        try {
            RemoteDevice device = readDevice(new URL(location));
            registry.addDevice(device);
        } catch (Exception e) {
            // unreachable or unreadable description: the device is not added
        }
    }

    /** Reads a device description and the descriptions of its services. */
    public RemoteDevice readDevice(URL descriptionURL) throws Exception {
        Document doc = parse(get(descriptionURL));
        Element root = doc.getDocumentElement();
        String base = text(root, "URLBase");
        URL baseURL = base != null && base.length() > 0 ? new URL(base) : descriptionURL;
        Element device = (Element) root.getElementsByTagName("device").item(0);
        String manufacturerURL = text(device, "manufacturerURL");
        DeviceDetails details = new DeviceDetails(text(device, "friendlyName"), new ManufacturerDetails(
                text(device, "manufacturer"), manufacturerURL == null ? null : URI.create(manufacturerURL)));
        List<Service<?, ?>> services = new ArrayList<Service<?, ?>>();
        // Every service element in the description, including those of embedded devices, is given
        // to the one root device, while Cling builds embedded devices that hold their own
        // services.
        NodeList serviceNodes = root.getElementsByTagName("service");
        for (int i = 0; i < serviceNodes.getLength(); i++) {
            Element s = (Element) serviceNodes.item(i);
            Service<?, ?> service = new Service<RemoteDevice, Service>(text(s, "serviceType"),
                    new URL(baseURL, text(s, "controlURL")), new URL(baseURL, text(s, "eventSubURL")));
            Document scpd = parse(get(new URL(baseURL, text(s, "SCPDURL"))));
            NodeList actions = scpd.getElementsByTagName("action");
            for (int a = 0; a < actions.getLength(); a++) {
                Element action = (Element) actions.item(a);
                List<String> in = new ArrayList<String>();
                List<String> out = new ArrayList<String>();
                NodeList args = action.getElementsByTagName("argument");
                for (int g = 0; g < args.getLength(); g++) {
                    Element arg = (Element) args.item(g);
                    ("out".equals(text(arg, "direction")) ? out : in).add(text(arg, "name"));
                }
                // Only argument names and directions are kept, and no stateVariable entries or
                // datatypes are read from the SCPD, so invoke hands each output to setOutput as
                // raw element text, where Cling converts values by the argument's datatype.
                service.addAction(new Action(text(action, "name"), in, out, service));
            }
            services.add(service);
        }
        return new RemoteDevice(new DeviceIdentity(text(device, "UDN"), descriptionURL), details, services);
    }

    /** Failure of an action: an HTTP or UPnP error. */
    static final class ActionFailure extends Exception {
        private final UpnpResponse response;

        ActionFailure(UpnpResponse response, String message) {
            super(message);
            this.response = response;
        }

        UpnpResponse getResponse() {
            return response;
        }
    }

    /** Sends the invocation as SOAP and stores the output arguments in it. */
    static void invoke(ActionInvocation invocation) throws Exception {
        Action action = invocation.getAction();
        Service<?, ?> service = action.getService();
        StringBuilder body = new StringBuilder();
        body.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        body.append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" ");
        body.append("s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>");
        body.append("<u:").append(action.getName()).append(" xmlns:u=\"").append(service.getServiceType()).append("\">");
        for (Map.Entry<String, Object> input : invocation.getInputMap().entrySet()) {
            body.append('<').append(input.getKey()).append('>').append(escape(toText(input.getValue())))
                    .append("</").append(input.getKey()).append('>');
        }
        body.append("</u:").append(action.getName()).append("></s:Body></s:Envelope>");

        HttpURLConnection conn = (HttpURLConnection) service.getControlURL().openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
        conn.setRequestProperty("SOAPACTION", "\"" + service.getServiceType() + "#" + action.getName() + "\"");
        try (OutputStream os = conn.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = conn.getResponseCode();
        InputStream is = status < 400 ? conn.getInputStream() : conn.getErrorStream();
        byte[] reply = is == null ? new byte[0] : readAll(is);
        conn.disconnect();
        if (status != HttpURLConnection.HTTP_OK) {
            String code = null;
            String description = conn.getResponseMessage();
            try {
                Element err = parseNs(reply).getDocumentElement();
                code = textNs(err, "errorCode");
                description = textNs(err, "errorDescription");
            } catch (Exception e) {
                // not a SOAP fault
            }
            throw new ActionFailure(new UpnpResponse(status, conn.getResponseMessage()),
                    "Error: " + (code != null ? code + " " : "") + description);
        }
        Element envelope = parseNs(reply).getDocumentElement();
        Element response = firstChild(firstChild(envelope));
        if (response == null) {
            throw new ActionFailure(new UpnpResponse(status, "empty response"), "Error: empty response");
        }
        for (Node n = response.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                invocation.setOutput(n.getLocalName(), n.getTextContent());
            }
        }
    }

    String subscribe(SubscriptionCallback callback) throws IOException {
        String path = "/cb/" + nextCallback.incrementAndGet();
        URL eventURL = eventServer().resolve(path).toURL();
        subscriptions.put(path, callback);
        Map<String, String> reply = request(callback.getService().getEventSubURL(), "SUBSCRIBE",
                "CALLBACK: <" + eventURL + ">\r\nNT: upnp:event\r\nTIMEOUT: Second-" + callback.requestedDurationSeconds + "\r\n");
        String sid = reply.get("SID");
        if (!"200".equals(reply.get(":status")) || sid == null) {
            subscriptions.remove(path);
            throw new IOException("SUBSCRIBE failed: " + reply.get(":status"));
        }
        return sid;
    }

    void unsubscribe(SubscriptionCallback callback) {
        subscriptions.values().remove(callback);
        try {
            request(callback.getService().getEventSubURL(), "UNSUBSCRIBE", "SID: " + callback.getSubscriptionId() + "\r\n");
        } catch (IOException e) {
            // the device is gone; the subscription ends with it
        }
    }

    private synchronized URI eventServer() throws IOException {
        if (eventServer == null) {
            eventServer = HttpServer.create(new InetSocketAddress(callbackHost(), 0), 0);
            eventServer.createContext("/cb/", exchange -> {
                byte[] body = readAll(exchange.getRequestBody());
                // A NOTIFY is matched by its callback path alone and its SID and SEQ headers are
                // never read, while Cling looks the subscription up by SID.
                SubscriptionCallback callback = subscriptions.get(exchange.getRequestURI().getPath());
                exchange.sendResponseHeaders(callback == null ? 412 : 200, -1);
                exchange.close();
                if (callback != null && "NOTIFY".equals(exchange.getRequestMethod())) {
                    Map<String, String> values = new LinkedHashMap<String, String>();
                    try {
                        NodeList properties = parseNs(body).getDocumentElement().getChildNodes();
                        for (int i = 0; i < properties.getLength(); i++) {
                            Element variable = firstChild(properties.item(i));
                            if (variable != null) {
                                values.put(variable.getLocalName(), variable.getTextContent());
                            }
                        }
                    } catch (Exception e) {
                        return;
                    }
                    // Values arrive as a map from variable name to raw text, while Cling's
                    // eventReceived gets a GENASubscription whose current values are typed
                    // StateVariableValues.
                    callback.eventReceived(values);
                }
            });
            eventServer.start();
        }
        return URI.create("http://" + callbackHost() + ":" + eventServer.getAddress().getPort() + "/");
    }

    private static String callbackHost() {
        return System.getProperty("upnp.callback.host", "127.0.0.1");
    }

    /** A bodiless HTTP request with a method HttpURLConnection refuses; returns the reply's headers and :status. */
    private static Map<String, String> request(URL url, String method, String headers) throws IOException {
        int port = url.getPort() == -1 ? 80 : url.getPort();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(url.getHost(), port), TIMEOUT_MS);
            socket.setSoTimeout(TIMEOUT_MS);
            String req = method + " " + url.getFile() + " HTTP/1.1\r\nHOST: " + url.getHost() + ":" + port + "\r\n"
                    + headers + "Content-Length: 0\r\nConnection: close\r\n\r\n";
            socket.getOutputStream().write(req.getBytes(StandardCharsets.US_ASCII));
            socket.getOutputStream().flush();
            String reply = new String(readAll(socket.getInputStream()), StandardCharsets.ISO_8859_1);
            return headers(reply);
        }
    }

    /** Header names upper-cased; ":status" holds the status code. */
    private static Map<String, String> headers(String message) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        String[] lines = message.split("\r\n");
        String[] status = lines[0].split(" ");
        map.put(":status", status.length > 1 ? status[1] : "");
        for (int i = 1; i < lines.length && lines[i].length() > 0; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                map.put(lines[i].substring(0, colon).trim().toUpperCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
            }
        }
        return map;
    }

    private static byte[] get(URL url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        try (InputStream is = conn.getInputStream()) {
            return readAll(is);
        } finally {
            conn.disconnect();
        }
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

    private static Document parse(byte[] xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    private static Document parseNs(byte[] xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    private static Element firstChild(Node node) {
        if (node == null) {
            return null;
        }
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    /** Text of the first descendant with this tag name, or null. */
    private static String text(Element parent, String tag) {
        NodeList list = parent.getElementsByTagName(tag);
        return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
    }

    private static String textNs(Element parent, String localName) {
        NodeList list = parent.getElementsByTagNameNS("*", localName);
        return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
    }

    private static String toText(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return value.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
