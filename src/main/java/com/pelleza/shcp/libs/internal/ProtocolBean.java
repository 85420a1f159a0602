/*
 * Byte-level counterpart of MessageBean: a '#' flag byte, int serial number, type, link code and
 * lengths, a list of DataFieldBean entries, a protocol number starting at 1 and an optional
 * CloudDataBean. toString prints the type, the link code, the protocol name in hex and the message
 * length.
 */
package com.pelleza.shcp.libs.internal;

import com.pelleza.shcp.libs.internal.util.StringToByte16;

import java.io.Serializable;
import java.util.ArrayList;

public class ProtocolBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	
    /*消息标识，供协议匹配*/
    private byte msgFlag= '#';
    
    
    /*流水号*/
    private int  serialNum;
    
    
    /*协议类型*/
    private int protoType;
	
    /**
     * dataLength and msgLength are stored values; nothing here derives them from dataField.
     */
    private int dataLength;
    
    
    /* 消息长度 */
    private int msgLength;
    
    
    private int  linkCode;
    
    private ArrayList<DataFieldBean> dataField;
    private int protoNum=1;
    /*消息协议名称*/
    public static byte []protoName={'d','o','o','y','a','s','h','c','p'};  //cloud proto name
    /*云端透传消息*/
    private CloudDataBean cloudBean;

    /*构造函数*/
	public ProtocolBean() {
		 // Starts with an empty list; cloudBean stays null until setCloudBean is called.
		 dataField=new ArrayList<DataFieldBean>();	 
	}
	
	public CloudDataBean getCloudBean() {
		return cloudBean;
	}

	public ArrayList<DataFieldBean> getDataField() {
		return dataField;
	}

	public int getDataLength() {
		return dataLength;
	}

	public int getLinkCode() {
		return linkCode;
	}

	public byte getMsgFlag() {
		return msgFlag;
	}

	public int getMsgLength() {
		return msgLength;
	}

	public byte[] getProtoName() {
		return protoName;
	}


	public int getProtoNum() {
		return protoNum;
	}

	public int getProtoType() {
		return protoType;
	}

	public int getSerialNum() {
		return serialNum;
	}

	public void setCloudBean(CloudDataBean bean) {
		cloudBean = bean;
	}

	public void setDataField(ArrayList<DataFieldBean> dataField) {
		this.dataField = dataField;
	}

	public void setDataLength(int dataLength) {
		this.dataLength = dataLength;
	}

	public void setLinkCode(int linkCode) {
		this.linkCode = linkCode;
	}
	
	public void setMsgFlag(byte msgFlag) {
		this.msgFlag = msgFlag;
	}

	public void setMsgLength(int msgLength) {
		this.msgLength = msgLength;
	}

	/**
	 * Writes the static field, so calling this on any instance changes the name that every
	 * ProtocolBean returns and prints.
	 */
	public void setProtoName(byte[] protoName) {
		ProtocolBean.protoName = protoName;
	}


	/**
	 * Takes a byte that widens to int, so only values from -128 to 127 can be set here.
	 */
	public void setProtoNum(byte protoNum) {
		this.protoNum = protoNum;
	}

	public void setProtoType(int protoType) {
		this.protoType = protoType;
	}

	public void setSerialNum(int serialNum) {
		this.serialNum = serialNum;
	}

		public String toString()
        {
        	// Renders the name through StringToByte16.toHexString rather than as text, and leaves
        	// out serialNum and the data fields.
        	return String.format("protoType=%d linkCode=%d protoName=%s msgLength=%d ", protoType, linkCode, StringToByte16.toHexString(protoName), msgLength);
        }
}
