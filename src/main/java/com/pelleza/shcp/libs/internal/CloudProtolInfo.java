/*
 * Serializable description of a cloud endpoint: protocol name, host, domain name, two keys and an
 * app id. equals, hashCode and toString use only cloudAppID and cloudDomainName, so two objects
 * that differ only in host or keys count as equal.
 */
package com.pelleza.shcp.libs.internal;

import java.io.Serializable;

public class CloudProtolInfo implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String protolName;
        private String cloudHost;
        private String cloudDomainName;   
        private String cloudK1;
        private String cloudK2;
        private String cloudAppID;
        public boolean equals(Object obj)
    {
        if(obj==null)
        {
            return false;
        }
        if(this==obj)
        {
            return true;
        }
        // Requires the exact same class, so an instance of a subclass never equals a
        // CloudProtolInfo.
        if(this.getClass()!=obj.getClass())
        {
            return false;
        }
        CloudProtolInfo info = (CloudProtolInfo)obj;
        // Compares each field with null in mind: two null app ids match, but null and "" do not,
        // even though the getters return "" for both.
        return (cloudAppID!=null?cloudAppID.equals(info.cloudAppID):info.cloudAppID==null) && (cloudDomainName!=null?cloudDomainName.equals(info.cloudDomainName):info.cloudDomainName==null);
    }
    public String getCloudAppID()
    {
        // Each getter here returns "" in place of null, so callers need no null checks on them.
        return cloudAppID==null?"":cloudAppID;
    }
    public String getCloudDomainName()
    {
        return cloudDomainName==null?"":cloudDomainName;
    }
    public String getCloudHost()
    {
        return cloudHost==null?"":cloudHost;
    }
    public String getCloudK1()
    {
        return cloudK1==null?"":cloudK1;
    }
    public String getCloudK2()
    {
        return cloudK2==null?"":cloudK2;
    }
    public String getProtolName()
    {
        return protolName==null?"":protolName;
    }
    public int hashCode()
    {
        // For example, app id "a" (hash 97) with a null domain gives 97 * 31 + 0 = 3007; equal
        // objects share the value because equals uses the same two fields.
        int hashValue=(cloudAppID!=null?cloudAppID.hashCode():0)*31;
        hashValue=hashValue+(cloudDomainName!=null?cloudDomainName.hashCode():0);
        return hashValue;
    }
    public void setCloudAppID(String cloudAppID)
    {
        this.cloudAppID=cloudAppID;
    }
    public void setCloudDomainName(String cloudDomainName)
    {
        this.cloudDomainName=cloudDomainName;
    }
    public void setCloudHost(String cloudHost)
    {
        this.cloudHost=cloudHost;
    }
    public void setCloudK1(String cloudK1)
    {
        this.cloudK1=cloudK1;
    }
    public void setCloudK2(String cloudK2)
    {
        this.cloudK2=cloudK2;
    }
    public void setProtolName(String protolName)
    {
        this.protolName=protolName;
    }
    public String toString()
    {
        // Unset fields print as null here, not as the empty string the getters return.
        return "CloudProtolInfo{cloudAppID='"+cloudAppID+'\''+", cloudDomainName='"+cloudDomainName+'\''+'}';
    }
}
