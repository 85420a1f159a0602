// Stand-in for the Tuya home SDK (not served by the registry): the bean MemberBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean;

import java.io.Serializable;

/**
 * Serializable holder of member fields with plain getters and setters and no checks, so strings
 * start null, numbers zero and admin false until set.
 */
public class MemberBean implements Serializable {
    private long memberId;
    private long homeId;
    private String uid;
    private String nickName;
    private String account;
    private String headPic;
    private String mobile;
    private int role;
    private boolean admin;
    private int memberStatus;
    private String countryCode;
    private String userName;
    private String remark;

    public long getMemberId() { return memberId; }
    public void setMemberId(long memberId) { this.memberId = memberId; }
    public long getHomeId() { return homeId; }
    public void setHomeId(long homeId) { this.homeId = homeId; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getHeadPic() { return headPic; }
    public void setHeadPic(String headPic) { this.headPic = headPic; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public int getRole() { return role; }
    public void setRole(int role) { this.role = role; }
    public boolean isAdmin() { return admin; }
    public void setAdmin(boolean admin) { this.admin = admin; }
    public int getMemberStatus() { return memberStatus; }
    public void setMemberStatus(int memberStatus) { this.memberStatus = memberStatus; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
