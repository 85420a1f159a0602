/*
 * Turns a ProtocolBean into a gateway frame and parses received frames back into one. The
 * doMessage overloads chain together: type and link code become a ProtocolBean with a fresh serial
 * number, and the bean form sizes the frame, writes the header and the fields, and then encrypts
 * bytes 1-16 when SdkConfig turns encryption on and holds a key. SdkConfig.isEncrypt and randomKey
 * are shared state read on every call. splitMessage does no decryption.
 */
package com.pelleza.shcp.libs.internal.msg;

import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.util.SerialNumCreater;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;

import java.util.ArrayList;

/**
 *  类名：LocalMsgExcute
 *  功能：本地网关报文的生成和解析
 *  Frame: '#' | length (2 bytes, low first; bytes after the length field) | protocol name (9) |
 *  protoNum (1) | protoType (1) | linkCode (1) | serialNum (2, low first) | fields, each
 *  type (2, low first) | length (1) | value. Bytes 1-16 are one AES block, encrypted with the
 *  session key once the host has sent it.
 */
public class LocalMsgExcute implements MsgExecte {

    /**
     * 1 flag + 2 length + 9 name + protoNum, protoType and linkCode (3) + 2 serial = 17.
     */
    private static final int HEAD_LEN = 17;

    public LocalMsgExcute() {
    }

    @Override
    public byte[] doMessage(int protoType, int linkCode) {
        // An empty field list yields a frame of only the 17-byte header.
        return doMessage(protoType, linkCode, new ArrayList<DataFieldBean>());
    }

    @Override
    public byte[] doMessage(int protoType, int linkCode, ArrayList<DataFieldBean> dataFields) {
        ProtocolBean protocolBean = new ProtocolBean();
        protocolBean.setProtoType(protoType);
        protocolBean.setLinkCode(linkCode);
        // Each call draws a new serial number from SerialNumCreater.
        protocolBean.setSerialNum(SerialNumCreater.createSerialNum());
        protocolBean.setDataField(dataFields);
        return doMessage(protocolBean);
    }

    @Override
    public byte[] doMessage(ProtocolBean protocolBean) {
        if (protocolBean == null) {
            return new byte[0];
        }
        // Sizing pass: each field adds 3 header bytes plus its value, cut to 255 because the
        // length is one unsigned byte. For example, fields of 4 and 300 bytes give 17 + 7 + 258 =
        // 282.
        int len = HEAD_LEN;
        ArrayList<DataFieldBean> fields = protocolBean.getDataField();
        if (fields != null) {
            for (DataFieldBean field : fields) {
                byte[] value = field.getDataValue();
                len += 3 + (value == null ? 0 : Math.min(value.length, 255));
            }
        }
        byte[] frame = new byte[len];
        frame[0] = protocolBean.getMsgFlag();
        // The length counts the bytes after the length field: 282 - 3 = 279, stored low byte 0x17,
        // then high byte 0x01.
        frame[1] = (byte) ((len - 3) & 0xff);
        frame[2] = (byte) (((len - 3) >> 8) & 0xff);
        byte[] name = protocolBean.getProtoName();
        // At most 9 name bytes are copied; a shorter name leaves the rest zero.
        System.arraycopy(name, 0, frame, 3, Math.min(name.length, 9));
        frame[12] = (byte) protocolBean.getProtoNum();
        frame[13] = (byte) protocolBean.getProtoType();
        frame[14] = (byte) protocolBean.getLinkCode();
        frame[15] = (byte) (protocolBean.getSerialNum() & 0xff);
        frame[16] = (byte) ((protocolBean.getSerialNum() >> 8) & 0xff);
        int offset = HEAD_LEN;
        if (fields != null) {
            for (DataFieldBean field : fields) {
                byte[] value = field.getDataValue();
                int valueLen = value == null ? 0 : Math.min(value.length, 255);
                frame[offset] = (byte) (field.getDataType() & 0xff);
                frame[offset + 1] = (byte) ((field.getDataType() >> 8) & 0xff);
                frame[offset + 2] = (byte) valueLen;
                // A null or empty value writes only the 3-byte field header, with length 0.
                if (valueLen > 0) {
                    System.arraycopy(value, 0, frame, offset + 3, valueLen);
                }
                offset += 3 + valueLen;
            }
        }
        // The connect request goes out before the host has sent the session key.
        if (SdkConfig.isEncrypt && SdkConfig.randomKey != null && protocolBean.getProtoType() != 1) {
            // The block covers everything but the '#' flag, so a receiver can still find the frame
            // start. Because the block is exactly 16 bytes, AesEncrypt returns 16 bytes and the
            // frame length does not change.
            byte[] block = new byte[16];
            System.arraycopy(frame, 1, block, 0, 16);
            byte[] enc = AesEncrypt.encrypt(SdkConfig.randomKey, block);
            System.arraycopy(enc, 0, frame, 1, 16);
        }
        return frame;
    }

    /**
     * Parses one whole frame whose header is already in clear text.
     */
    @Override
    public ProtocolBean splitMessage(byte[] datas) {
        ProtocolBean protocolBean = new ProtocolBean();
        // Returns an empty bean rather than null on null, short or unflagged input, so callers
        // must check its contents.
        if (datas == null || datas.length < HEAD_LEN || datas[0] != '#') {
            return protocolBean;
        }
        // The total is the declared length plus 3, clamped to the array so a truncated buffer is
        // never read past its end.
        int len = ((datas[1] & 0xff) | ((datas[2] & 0xff) << 8)) + 3;
        len = Math.min(len, datas.length);
        byte[] name = new byte[9];
        System.arraycopy(datas, 3, name, 0, 9);
        protocolBean.setProtoName(name);
        protocolBean.setProtoNum(datas[12]);
        protocolBean.setProtoType(datas[13] & 0xff);
        protocolBean.setLinkCode(datas[14] & 0xff);
        protocolBean.setSerialNum((datas[15] & 0xff) | ((datas[16] & 0xff) << 8));
        protocolBean.setMsgLength(len);
        ArrayList<DataFieldBean> fields = new ArrayList<>();
        int offset = HEAD_LEN;
        // Stops at the first field whose header or value would run past len, dropping it and
        // everything after it.
        while (offset + 3 <= len) {
            int type = (datas[offset] & 0xff) | ((datas[offset + 1] & 0xff) << 8);
            int valueLen = datas[offset + 2] & 0xff;
            if (offset + 3 + valueLen > len) {
                break;
            }
            byte[] value = new byte[valueLen];
            System.arraycopy(datas, offset + 3, value, 0, valueLen);
            fields.add(new DataFieldBean(type, value));
            offset += 3 + valueLen;
        }
        protocolBean.setDataField(fields);
        // Counts the bytes after the 17-byte header, including any that were dropped.
        protocolBean.setDataLength(len - HEAD_LEN);
        return protocolBean;
    }
}
