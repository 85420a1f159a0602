/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: the top-level containers of DIDL-Lite metadata. */
package org.teleal.cling.support.model;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.support.model.container.Container;

public class DIDLContent {

    private final List<Container> containers = new ArrayList<Container>();

    public List<Container> getContainers() {
        return containers;
    }
}
