// Stand-in for the Tuya home SDK (not served by the registry): the bean User, a plain data bean with the members the app's callers use.
package com.tuya.smart.android.user.bean;

import java.io.Serializable;

public class User implements Serializable {
    private String uid;
    private String sid;
    private String nickName;
    private String userName;
    private String headPic;
    private String mobile;
    private String email;
    private String phoneCode;
    private int userType;
    private String timezoneId;
    private String partnerIdentity;

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getSid() { return sid; }
    public void setSid(String sid) { this.sid = sid; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getHeadPic() { return headPic; }
    public void setHeadPic(String headPic) { this.headPic = headPic; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhoneCode() { return phoneCode; }
    public void setPhoneCode(String phoneCode) { this.phoneCode = phoneCode; }
    public int getUserType() { return userType; }
    public void setUserType(int userType) { this.userType = userType; }
    public String getTimezoneId() { return timezoneId; }
    public void setTimezoneId(String timezoneId) { this.timezoneId = timezoneId; }
    public String getPartnerIdentity() { return partnerIdentity; }
    public void setPartnerIdentity(String partnerIdentity) { this.partnerIdentity = partnerIdentity; }
}
