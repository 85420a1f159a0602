/*
 * Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: a UPnP stack made of a registry and a
 * control point. It runs in the app's process instead of as a bound Android service.
 */
package org.teleal.cling.android;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.registry.Registry;

public class AndroidUpnpServiceImpl implements AndroidUpnpService {

    /**
     * Cling's Registry and ControlPoint are interfaces whose implementations UpnpServiceImpl
     * builds; this stub instantiates both classes directly.
     */
    private final Registry registry = new Registry();
    private final ControlPoint controlPoint = new ControlPoint(registry);

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    /** Ends subscriptions and stops the control point's threads and event server. */
    public void shutdown() {
        controlPoint.shutdown();
    }
}
