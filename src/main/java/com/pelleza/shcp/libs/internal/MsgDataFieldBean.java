/*
 * One text field of a MessageBean: a string type and value plus an int length, which setDataValue
 * does not update and MessageBean.toString does not use.
 */
package com.pelleza.shcp.libs.internal;

public class MsgDataFieldBean
{
    /*数据类型*/
    private String dataType;
    /*数据数值*/
    private String dataValue;
    private int dataLength;

    

    public int getDataLength() {
		return dataLength;
	}

	public void setDataLength(int dataLength) {
		this.dataLength = dataLength;
	}

	public String getDataType() {
		return dataType;
	}

	public String getDataValue() {
		return dataValue;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
	}	
}
