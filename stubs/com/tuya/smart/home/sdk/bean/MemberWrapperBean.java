// Stand-in for the Tuya home SDK (not served by the registry): MemberWrapperBean, the changes to one home member,
// made with its Builder as the app's callers do.
package com.tuya.smart.home.sdk.bean;

/**
 * build returns the Builder's instance, so later setters change it; role starts at -1, admin stays
 * null unless set.
 */
public class MemberWrapperBean {
    private long memberId;
    private int role = -1;
    private String nickName;
    private Boolean admin;

    public long getMemberId() {
        return memberId;
    }

    public int getRole() {
        return role;
    }

    public String getNickName() {
        return nickName;
    }

    public Boolean getAdmin() {
        return admin;
    }

    public static class Builder {
        private final MemberWrapperBean bean = new MemberWrapperBean();

        public Builder setMemberId(long memberId) {
            bean.memberId = memberId;
            return this;
        }

        public Builder setRole(int role) {
            bean.role = role;
            return this;
        }

        public Builder setNickName(String nickName) {
            bean.nickName = nickName;
            return this;
        }

        public Builder setAdmin(boolean admin) {
            bean.admin = admin;
            return this;
        }

        public MemberWrapperBean build() {
            return bean;
        }
    }
}
