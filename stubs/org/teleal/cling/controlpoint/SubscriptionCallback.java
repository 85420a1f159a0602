/*
 * Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: a GENA subscription to the evented
 * variables of a service. Run it through ControlPoint.execute; events arrive at the control point's event server.
 */
package org.teleal.cling.controlpoint;

import java.util.Map;

import org.teleal.cling.model.meta.Service;

public abstract class SubscriptionCallback implements Runnable {

    protected final Service service;
    protected final int requestedDurationSeconds;
    private ControlPoint controlPoint;
    private volatile String subscriptionId;

    protected SubscriptionCallback(Service service) {
        this(service, 1800);
    }

    protected SubscriptionCallback(Service service, int requestedDurationSeconds) {
        this.service = service;
        this.requestedDurationSeconds = requestedDurationSeconds;
    }

    public Service getService() {
        return service;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    void setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public void run() {
        try {
            subscriptionId = controlPoint.subscribe(this);
        } catch (Exception e) {
            failed(e.toString());
            return;
        }
        established();
    }

    /** Cancels the subscription on the device. */
    public void end() {
        if (controlPoint != null && subscriptionId != null) {
            controlPoint.unsubscribe(this);
            subscriptionId = null;
        }
    }

    /**
     * Takes no argument in this stub, unlike Cling, which passes the GENASubscription.
     */
    protected abstract void established();

    /** Evented variable name to value, e.g. LastChange to its event XML. */
    protected abstract void eventReceived(Map<String, String> values);

    /**
     * Only a reason string here, unlike Cling, which also passes the subscription, the
     * UpnpResponse and the exception.
     */
    protected abstract void failed(String reason);
}
