// Stand-in for the Tuya home SDK (not served by the registry): the bean MessageBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.sdk.bean.message;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {
    private String id;
    private String msgSrcId;
    private String msgTypeContent;
    private String msgContent;
    private String icon;
    private String dateTime;
    private long time;
    private boolean hasNotRead;
    private String homeName;
    private String homeId;
    private int msgType;
    private List<String> attachPics;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getMsgSrcId() { return msgSrcId; }
    public void setMsgSrcId(String msgSrcId) { this.msgSrcId = msgSrcId; }
    public String getMsgTypeContent() { return msgTypeContent; }
    public void setMsgTypeContent(String msgTypeContent) { this.msgTypeContent = msgTypeContent; }
    public String getMsgContent() { return msgContent; }
    public void setMsgContent(String msgContent) { this.msgContent = msgContent; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getDateTime() { return dateTime; }
    public void setDateTime(String dateTime) { this.dateTime = dateTime; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public boolean isHasNotRead() { return hasNotRead; }
    public void setHasNotRead(boolean hasNotRead) { this.hasNotRead = hasNotRead; }
    public String getHomeName() { return homeName; }
    public void setHomeName(String homeName) { this.homeName = homeName; }
    public String getHomeId() { return homeId; }
    public void setHomeId(String homeId) { this.homeId = homeId; }
    public int getMsgType() { return msgType; }
    public void setMsgType(int msgType) { this.msgType = msgType; }
    public List<String> getAttachPics() { return attachPics; }
    public void setAttachPics(List<String> attachPics) { this.attachPics = attachPics; }
}
