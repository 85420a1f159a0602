/*
 * Holds the name, protocol type, address, id and domain name of a cloud host, with identity based
 * on the id alone. equals and hashCode look only at cloudHostID, so two hosts with the same id
 * count as equal, and so do two hosts that both have no id.
 */
package com.pelleza.shcp.libs.bean;

import java.io.Serializable;

public class CloudHostInfo implements Serializable {

    /**
     * cloudhostname
     */
    private String cloudHostName;
    /**
     * protype
     */
    private String proType;
    /**
     * cloudhost
     */
    private String cloudHost;
    /**
     * cloudhostid
     */
    private String cloudHostID;

    private String cloudDomainName; //域名

    private static final long serialVersionUID = 1L;

    public CloudHostInfo() {
        // The protocol type keeps this default until setProType replaces it.
        proType = "dooyashcp";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires an exact class match, so a subclass instance never equals a CloudHostInfo.
        if (obj == null || this.getClass() != obj.getClass()) return false;
        CloudHostInfo cloudHostInfo = (CloudHostInfo) obj;
        if (cloudHostID == null ? cloudHostInfo.getCloudHostID() == null : cloudHostID.equals(cloudHostInfo.getCloudHostID()))
            return true;
        return false;
    }

    @Override
    public int hashCode() {
        int result = 31;
        // A null id hashes to 31, which keeps hashCode consistent with equals treating two null
        // ids as equal.
        result = result + ((cloudHostID == null) ? 0 : cloudHostID.hashCode());
        return result;
    }

    public String getCloudDomainName() {
        return cloudDomainName;
    }

    public void setCloudDomainName(String cloudDomainName) {
        this.cloudDomainName = cloudDomainName;
    }

    public String getCloudHostID() {
        return cloudHostID;
    }

    public void setCloudHostID(String cloudHostID) {
        this.cloudHostID = cloudHostID;
    }

    public void setCloudHostName(String cloudHostName) {
        this.cloudHostName = cloudHostName;
    }

    public void setCloudHost(String cloudHost) {
        this.cloudHost = cloudHost;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }

    public String getCloudHostName() {
        return cloudHostName;
    }

    public String getProType() {
        return proType;
    }

    public String getCloudHost() {
        return cloudHost;
    }

    @Override
    public String toString() {
        // The domain name is left out of this text.
        return String.format("cloudHostName=%s cloudHostID=%s proType=%s cloudHost=%s", cloudHostName, cloudHostID, proType, cloudHost);
    }
}
