/*
 * Serializable byte-level field of a message, holding an int type, a length and the raw bytes;
 * ProtocolBean keeps a list of these.
 */
package com.pelleza.shcp.libs.internal;

import java.io.Serializable;

public class DataFieldBean implements Serializable
{

    public DataFieldBean()
    {
    }

    public DataFieldBean(int type)
    {
        dataType = type;
    }

    public DataFieldBean(int type, byte value[])
    {
        dataType = type;
        // The length comes from the array, or 0 for a null array; the array reference itself is
        // stored.
        dataLength = value != null ? value.length : 0;
        dataValue = value;
    }

    public int getDataLength()
    {
        return dataLength;
    }

    public int getDataType()
    {
        return dataType;
    }

    public byte[] getDataValue()
    {
        return dataValue;
    }

    public void setDataLength(int length)
    {
        dataLength = length;
    }

    public void setDataType(int type)
    {
        dataType = type;
    }

    /**
     * Leaves dataLength unchanged, so callers update it separately.
     */
    public void setDataValue(byte value[])
    {
        dataValue = value;
    }

    private static final long serialVersionUID = 1L;
    private int dataType;
    private int dataLength;
    private byte dataValue[];
}
