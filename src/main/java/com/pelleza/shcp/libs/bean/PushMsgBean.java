/*
 * Carries one push notification: its id and text, a type code telling what it concerns, and
 * details such as content, a remote id, an info code, the host it came from and its language. The
 * type and info codes are public static fields, and msgType holds MSG_TYPE_UNKNOW until it is set.
 * Two messages are equal when their pushId matches, and hashCode follows that id.
 */
package com.pelleza.shcp.libs.bean;

import java.io.Serializable;

/**
 * 推送消息实体类
 *
 */
public class PushMsgBean implements Serializable {

	/**
	 * Kept fixed so that serialized messages still read back as long as the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 推送消息类型，unknow为默认
	 */
	public static int MSG_TYPE_UNKNOW = -1;
	/**
	 * 推送消息类型为场景或联动
	 */
	public static int MSG_TYPE_AUTOMATE = 1;
	/**
	 * 推送消息类型为设备
	 */
	public static int MSG_TYPE_DEVICE = 2;
	/**
	 * 推送消息类型为服务器升级
	 */
	public static int MSG_TYPE_SERVER_UPGRADE = 3;
	/**
	 * 推送消息类型为app升级
	 */
	public static int MSG_TYPE_APP_UPGRADE = 4;
	/**
	 * 推送消息类型为host升级
	 */
	public static int MSG_TYPE_HOST_UPGRADE = 5;
	/**
	 * 推送消息类型为门铃
	 */
	public static int MSG_TYPE_DOORBELL = 6;

	/**
	 * Declared short, unlike the int codes above, yet numbered 7 to follow them.
	 */
	public static short MSG_TYPE_VISUAL_CALL_STAR_NET = 7;
	
	/**
	 * Host被劫持
	 */
	public static int INFO_TYPE_HIJACK = 1;
	
	/**
	 * Host被篡改
	 */
	public static int INFO_TYPE_TAMPER = 2;

	private long pushId;
	private String pushMsg;
	/**
	 * 推送消息类型，1场景和联动，2设备
	 */
	private int msgType = MSG_TYPE_UNKNOW;
	private String tag;
	/**
	 * 消息内容
	 */
	private String msgContent;
	/**
	 * 远程消息的uuid
	 */
	private String msgId;
	/**
	 * 信息类型
	 */
	private int infoType;
	/**
	 * host的id
	 */
	private String hostId;
	
	/**
	 * 服务器消息语言 0 中文，1 英文
	 */
	private int msgLang;
	
	public PushMsgBean() {
		super();
	}

	public PushMsgBean(long pushId, String pushMsg) {
		super();
		this.pushId = pushId;
		this.pushMsg = pushMsg;
	}

	public long getPushId() {
		return pushId;
	}

	public void setPushId(long pushId) {
		this.pushId = pushId;
	}

	public String getPushMsg() {
		return pushMsg;
	}

	public void setPushMsg(String pushMsg) {
		this.pushMsg = pushMsg;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public int getInfoType() {
		return infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

	public String getHostId() {
		return hostId;
	}

	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

	public int getMsgLang() {
		return msgLang;
	}

	public void setMsgLang(int msgLang) {
		this.msgLang = msgLang;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;

		PushMsgBean other = (PushMsgBean) obj;
		
		// Compares pushId only, so text and type may differ between equal messages.
		return getPushId() == other.getPushId();
	}

	@Override
	public int hashCode() {
		// The long id is cut to int before 31 is added: pushId 5 gives 36. Ids that differ by a
		// multiple of 2^32 share a hash, while equals still tells them apart.
		return 31 + (int)getPushId();
	}
	
}
