// Stand-in for the Tuya home SDK (not served by the registry): the bean User, a plain data bean with the members the app's callers use.
// Parcelable, as the app hands it back from sign-up with putExtra/getParcelableExtra; Serializable for the stand-in's store.
package com.tuya.smart.android.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class User implements Parcelable, Serializable {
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

    public User() {
    }

    protected User(Parcel in) {
        uid = in.readString();
        sid = in.readString();
        nickName = in.readString();
        userName = in.readString();
        headPic = in.readString();
        mobile = in.readString();
        email = in.readString();
        phoneCode = in.readString();
        userType = in.readInt();
        timezoneId = in.readString();
        partnerIdentity = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(sid);
        dest.writeString(nickName);
        dest.writeString(userName);
        dest.writeString(headPic);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(phoneCode);
        dest.writeInt(userType);
        dest.writeString(timezoneId);
        dest.writeString(partnerIdentity);
    }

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
