/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: the running UPnP stack an app talks to. */
package org.teleal.cling.android;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.registry.Registry;

/**
 * Cling's AndroidUpnpService also has get() and getConfiguration(); this stub offers neither.
 */
public interface AndroidUpnpService {

    Registry getRegistry();

    ControlPoint getControlPoint();
}
