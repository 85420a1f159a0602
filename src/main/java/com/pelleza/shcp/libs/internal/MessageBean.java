/*
 * Text form of a protocol message: string type, link code, serial number and an ordered list of
 * MsgDataFieldBean entries, which toString renders as one pipe-separated line. msgFlag "#" and
 * protoNum "01" are fixed and have getters only.
 */
package com.pelleza.shcp.libs.internal;

import java.util.ArrayList;

public class MessageBean
{
		
	
	public MessageBean() {
		 // Starts empty so toString can loop without a null check; after setDataField(null),
		 // toString would throw.
		 dataField=new ArrayList<MsgDataFieldBean>();
		 
	}

    /*消息标识*/
    private String msgFlag="#";
    private String linkCode;
    /*协议类型*/
    private String protoType;   
    /*流水号*/
    private int 	serialNum;
    private String protoNum="01"; 

    /**
     * Not computed from dataField; it holds whatever setDataLength stored.
     */
    private int dataLength;
   
   private ArrayList<MsgDataFieldBean> dataField;

        /**
         * Static, so every MessageBean shares this name and getProtoName reads it from the class.
         */
        public static String protoName = "moorgencp";

	public ArrayList<MsgDataFieldBean> getDataField() {
		return dataField;
	}

	public int getDataLength() {
		return dataLength;
	}

	public String getLinkCode() {
		return linkCode;
	}

	public String getMsgFlag() {
		return msgFlag;
	}

	public String getProtoName() {
		return protoName;
	}

	public String getProtoNum() {
		return protoNum;
	}

	public String getProtoType() {
		return protoType;
	}

	public int getSerialNum() {
		return serialNum;
	}

	public void setDataField(ArrayList<MsgDataFieldBean> dataField) {
		this.dataField = dataField;
	}

	public void setDataLength(int dataLength) {
		this.dataLength = dataLength;
	}
	public void setLinkCode(String linkCode) {
		this.linkCode = linkCode;
	}

	public void setProtoType(String protoType) {
		this.protoType = protoType;
	}
	public void setSerialNum(int serialNum) {
		this.serialNum = serialNum;
	}
        /**
         * For example, protoType "A", linkCode "B", serialNum 3 and one field of type "t" with
         * value "v" give "A|B|3||t-v"; null strings print as "null".
         */
        public String toString()
        {
            StringBuffer stringbuffer = new StringBuffer();
            stringbuffer.append(protoType);
            stringbuffer.append("|");
            stringbuffer.append(linkCode);
            stringbuffer.append("|");
            stringbuffer.append(serialNum);
            int i = 0;
            MsgDataFieldBean mdf=new MsgDataFieldBean();
            for(; i < dataField.size(); i++)
            {
            	mdf=dataField.get(i);
                stringbuffer.append("||");
                stringbuffer.append(mdf.getDataType());
                stringbuffer.append("-");
                stringbuffer.append(mdf.getDataValue());
            }

            return stringbuffer.toString();
        }
}
