/*
 * Contract for encoding a protocol type, link code and typed fields into frame bytes, and for
 * parsing received bytes back into a ProtocolBean.
 */
package com.pelleza.shcp.libs.internal.msg;

import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;

import java.util.ArrayList;

/**
 * 报文的生成和解析
 */
public interface MsgExecte {

    byte[] doMessage(int protoType, int linkCode);

    byte[] doMessage(int protoType, int linkCode, ArrayList<DataFieldBean> dataFields);

    byte[] doMessage(ProtocolBean protocolBean);

    ProtocolBean splitMessage(byte[] datas);
}
