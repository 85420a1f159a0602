// Stand-in for the Tuya home SDK (not served by the registry): the bean Record, a plain data bean with the members the app's callers use.
package com.tuya.smart.optimus.lock.api.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Record implements Serializable {
    private List<DataBean> datas;
    private int totalCount;
    public boolean hasNext;     // read as a field by the app

    public List<DataBean> getDatas() { return datas; }
    public void setDatas(List<DataBean> datas) { this.datas = datas; }
    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public boolean isHasNext() { return hasNext; }
    public void setHasNext(boolean hasNext) { this.hasNext = hasNext; }

    /** One lock event. */
    public static class DataBean implements Serializable {
        private String userId;
        private String userName;
        private String avatarUrl;
        private long createTime;
        private Map<String, Object> dpCodeMap;
        private UnlockRelation unlockRelation;

        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public String getAvatarUrl() { return avatarUrl; }
        public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
        public long getCreateTime() { return createTime; }
        public void setCreateTime(long createTime) { this.createTime = createTime; }
        public Map<String, Object> getDpCodeMap() { return dpCodeMap; }
        public void setDpCodeMap(Map<String, Object> dpCodeMap) { this.dpCodeMap = dpCodeMap; }
        public UnlockRelation getUnlockRelation() { return unlockRelation; }
        public void setUnlockRelation(UnlockRelation unlockRelation) { this.unlockRelation = unlockRelation; }
    }
}
