// Stand-in for the Tuya home SDK (not served by the registry): the bean InviteMessageBean, a plain data bean with the members the app's callers use.
package com.tuya.sdk.home.bean;

import java.io.Serializable;

public class InviteMessageBean implements Serializable {
    private long invitationId;
    private String invitationCode;
    private String invitationMsgContent;

    public long getInvitationId() { return invitationId; }
    public void setInvitationId(long invitationId) { this.invitationId = invitationId; }
    public String getInvitationCode() { return invitationCode; }
    public void setInvitationCode(String invitationCode) { this.invitationCode = invitationCode; }
    public String getInvitationMsgContent() { return invitationMsgContent; }
    public void setInvitationMsgContent(String invitationMsgContent) { this.invitationMsgContent = invitationMsgContent; }
}
