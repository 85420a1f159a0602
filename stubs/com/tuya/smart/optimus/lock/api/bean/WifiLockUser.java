// Stand-in for the Tuya home SDK (not served by the registry): the bean WifiLockUser, a plain data bean with the members the app's callers use.
package com.tuya.smart.optimus.lock.api.bean;

import java.io.Serializable;
import java.util.List;

public class WifiLockUser implements Serializable {
    private String userId;
    private String userName;
    private String avatarUrl;
    private String contact;
    private int userType;
    private List<UnlockRelation> unlockRelations;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public String getContact() { return contact; }
    public void setContact(String contact) { this.contact = contact; }
    public int getUserType() { return userType; }
    public void setUserType(int userType) { this.userType = userType; }
    public List<UnlockRelation> getUnlockRelations() { return unlockRelations; }
    public void setUnlockRelations(List<UnlockRelation> unlockRelations) { this.unlockRelations = unlockRelations; }
}
