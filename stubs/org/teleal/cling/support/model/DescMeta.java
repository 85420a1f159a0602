/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: a desc element of DIDL-Lite metadata. */
package org.teleal.cling.support.model;

public class DescMeta {

    private final Object metadata;

    public DescMeta(Object metadata) {
        this.metadata = metadata;
    }

    public Object getMetadata() {
        return metadata;
    }
}
