// Stand-in for the Tuya home SDK (not served by the registry): the bean InviteListResponseBean, a plain data bean with the members the app's callers use.
package com.tuya.sdk.home.bean;

import java.io.Serializable;

public class InviteListResponseBean implements Serializable {
    private long invitationId;
    private String invitationCode;
    private String name;
    private long validTime;
    private long homeId;

    public long getInvitationId() { return invitationId; }
    public void setInvitationId(long invitationId) { this.invitationId = invitationId; }
    public String getInvitationCode() { return invitationCode; }
    public void setInvitationCode(String invitationCode) { this.invitationCode = invitationCode; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getValidTime() { return validTime; }
    public void setValidTime(long validTime) { this.validTime = validTime; }
    public long getHomeId() { return homeId; }
    public void setHomeId(long homeId) { this.homeId = homeId; }
}
