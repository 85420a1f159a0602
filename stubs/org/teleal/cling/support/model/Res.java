/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: a res element (a URI with its protocol info). */
package org.teleal.cling.support.model;

public class Res {

    /**
     * Kept as a plain string, not Cling's ProtocolInfo.
     */
    private final String protocolInfo;
    private final String value;

    public Res(String protocolInfo, String value) {
        this.protocolInfo = protocolInfo;
        this.value = value;
    }

    public String getProtocolInfo() {
        return protocolInfo;
    }

    public String getValue() {
        return value;
    }
}
