/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: a service of a device, read from its SCPD. */
package org.teleal.cling.model.meta;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class Service<D extends Device, S extends Service> {

    private final String serviceType;
    private final URL controlURL;
    private final URL eventSubURL;
    private final Map<String, Action> actions = new LinkedHashMap<String, Action>();
    private D device;

    public Service(String serviceType, URL controlURL, URL eventSubURL) {
        this.serviceType = serviceType;
        this.controlURL = controlURL;
        this.eventSubURL = eventSubURL;
    }

    /** Returns null when the service does not offer the action. */
    public Action getAction(String name) {
        return actions.get(name);
    }

    public void addAction(Action action) {
        actions.put(action.getName(), action);
    }

    /** Full type, e.g. urn:schemas-upnp-org:service:RenderingControl:1. */
    public String getServiceType() {
        // A plain String in this stub, where Cling returns a ServiceType object.
        return serviceType;
    }

    public URL getControlURL() {
        return controlURL;
    }

    public URL getEventSubURL() {
        return eventSubURL;
    }

    public D getDevice() {
        return device;
    }

    void setDevice(D device) {
        this.device = device;
    }
}
