// Stand-in for the Tuya home SDK (not served by the registry): the bean MessageListBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.sdk.bean.message;

import java.io.Serializable;
import java.util.List;

public class MessageListBean implements Serializable {
    private List<MessageBean> datas;
    private int totalCount;

    public List<MessageBean> getDatas() { return datas; }
    public void setDatas(List<MessageBean> datas) { this.datas = datas; }
    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
}
