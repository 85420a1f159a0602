/*
 * Builds the gateway request frames. Each public method clears the shared dataFieldList, adds
 * typed fields, and hands them to the MsgExecte given at construction, which returns the wire
 * bytes. Connect, authentication, data, keep-alive, terminate and OTA requests go out under their
 * own protocol types. Settings and push-id binding go through execute, which puts an operate-type
 * field first and sends an execute request. The methods are synchronized on this instance, so two
 * builders never interleave on the shared list.
 */
package com.pelleza.shcp.libs.internal.msg;

import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.constants.MsgConst;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 连接、认证、数据请求、心跳、主机设置等报文
 */
public class MainAction {

    /**
     * Key of the local link, once one is known.
     */
    public static String AES_KEY;

    /**
     * Encoder used for every frame; LocalMsgExcute is one implementation.
     */
    public MsgExecte msgAction;
    /** Shared by the builders, which the receive, data-sync and app threads call: one builder at a time. */
    public ArrayList<DataFieldBean> dataFieldList = new ArrayList<>();

    public MainAction(MsgExecte msgAction) {
        this.msgAction = msgAction;
    }

    /**
     * Appends to the shared list, so the calling builder must clear the list first.
     */
    private void addField(int type, byte[] value) {
        dataFieldList.add(new DataFieldBean(type, value));
    }

    /**
     * Builds a fresh list so the operate-type byte comes first, then the caller's fields; the
     * shared list is left as it was.
     */
    private byte[] execute(int operateType) {
        ArrayList<DataFieldBean> fields = new ArrayList<>();
        fields.add(new DataFieldBean(MsgConst.DATATYPE_Operate_Type, new byte[]{(byte) operateType}));
        fields.addAll(dataFieldList);
        return msgAction.doMessage(MsgConst.Excute_type, MsgConst.TYPE_Execute_Req, fields);
    }

    /** 连接请求 */
    public synchronized byte[] get_Dooyashcp1_Connect_Req_byte() {
        // Cleared because the list still holds the previous request's fields.
        dataFieldList.clear();
        // With no appId, the connect request carries no fields at all.
        if (SdkConfig.appId != null) {
            addField(MsgConst.DATATYPE_APP_APPID, SdkConfig.appId.getBytes(StandardCharsets.UTF_8));
        }
        return msgAction.doMessage(MsgConst.Connect_type, MsgConst.TYPE_Connect_Req, dataFieldList);
    }

    /** 认证请求：用户名、密码（加密时用随机密钥AES加密） */
    public synchronized byte[] get_Byte_Authentic_Req(String userName, String password) {
        dataFieldList.clear();
        // A null user name or password is sent as an empty field rather than left out.
        addField(MsgConst.DATATYPE_USER_NAME, userName == null ? new byte[0] : userName.getBytes(StandardCharsets.UTF_8));
        byte[] psw = password == null ? new byte[0] : password.getBytes(StandardCharsets.UTF_8);
        // Encrypts only when encryption is on and the session key is exactly 16 bytes; otherwise
        // the raw UTF-8 bytes are sent. AesEncrypt zero-fills to whole blocks, so a 5-byte
        // password goes out as 16 bytes.
        if (SdkConfig.isEncrypt && SdkConfig.randomKey != null && SdkConfig.randomKey.length == 16) {
            psw = AesEncrypt.encrypt(SdkConfig.randomKey, psw);
        }
        addField(MsgConst.DATATYPE_USER_PSW, psw);
        return msgAction.doMessage(MsgConst.Authentic_type, MsgConst.TYPE_Authentic_Req, dataFieldList);
    }

    /** 数据请求，dataType 见 MsgConst.DATA_REQ_* */
    public synchronized byte[] get_Byte_Data_Req(int dataType) {
        dataFieldList.clear();
        // Only the low byte of dataType is sent.
        addField(MsgConst.DATATYPE_Datareq_Type, new byte[]{(byte) dataType});
        return msgAction.doMessage(MsgConst.Data_type, MsgConst.TYPE_Data_Req, dataFieldList);
    }

    /** 推送状态请求 */
    public synchronized byte[] get_push_state_Req(String cloudId) {
        dataFieldList.clear();
        addField(MsgConst.DATATYPE_Datareq_Type, new byte[]{(byte) MsgConst.DATA_REQ_PUSH_STATE});
        // cloudId is hex text and is sent as the raw bytes it spells.
        addField(MsgConst.DATATYPE_APP_PUSHID, StringToByte16.HexStringtoBytes(cloudId));
        return msgAction.doMessage(MsgConst.Data_type, MsgConst.TYPE_Data_Req, dataFieldList);
    }

    /** 心跳应答 */
    public synchronized byte[] keepAlive_Rsp() {
        // Carries no fields and leaves the shared list alone.
        return msgAction.doMessage(MsgConst.KeepAlive_type, MsgConst.TYPE_KeepAlive_Rsp);
    }

    /** 链路终止请求 */
    public synchronized byte[] logoutMaster() {
        return msgAction.doMessage(MsgConst.Terminate_type, MsgConst.TYPE_Terminate_Req);
    }

    public synchronized byte[] app_pushid_band(String cloudId) {
        dataFieldList.clear();
        addField(MsgConst.DATATYPE_APP_PUSHID, StringToByte16.HexStringtoBytes(cloudId));
        return execute(MsgConst.Excute_app_pushid_band);
    }

    public synchronized byte[] app_pushid_unband(String cloudId) {
        dataFieldList.clear();
        addField(MsgConst.DATATYPE_APP_PUSHID, StringToByte16.HexStringtoBytes(cloudId));
        return execute(MsgConst.Excute_app_pushid_unband);
    }

    /** 设置主机时间，time 为主机时间字符串 */
    public synchronized byte[] get_Byte_SetHostTime_Req(String time) {
        dataFieldList.clear();
        // time, hostName, ip, mask, gateway, url and sha1 must not be null, because getBytes on
        // null throws NullPointerException.
        addField(MsgConst.DATATYPE_Hosttime, time.getBytes(StandardCharsets.UTF_8));
        return execute(MsgConst.Excute_Set_HostTimer);
    }

    public synchronized byte[] set_hosttime_mode(int mode) {
        dataFieldList.clear();
        addField(MsgConst.DATATYPE_HOSTTIME_MODE, new byte[]{(byte) mode});
        return execute(MsgConst.Excute_HostTime_Mode);
    }

    public synchronized byte[] set_cloud_host_name(String hostName) {
        dataFieldList.clear();
        addField(MsgConst.DATATYPE_isCloud_hostName, hostName.getBytes(StandardCharsets.UTF_8));
        return execute(MsgConst.Excute_isCloud_hostName_edit);
    }

    /** 设置主机网络：IP、是否网关、掩码、网关 */
    public synchronized byte[] ipAddress_Set(String ip, int gatewayFlag, String mask, String gateway) {
        dataFieldList.clear();
        addField(MsgConst.DATATYPE_SYSTEM_IPADDR, ip.getBytes(StandardCharsets.UTF_8));
        addField(MsgConst.DATATYPE_SYSTEM_NETMASK, mask.getBytes(StandardCharsets.UTF_8));
        addField(MsgConst.DATATYPE_SYSTEM_GATEWAY, gateway.getBytes(StandardCharsets.UTF_8));
        // The gateway flag goes last, as one byte, under its own field type.
        addField(MsgConst.DATATYPE_Operate_Type + 0x100, new byte[]{(byte) gatewayFlag});
        return execute(MsgConst.Excute_ip_set);
    }

    /** 设备固件升级 */
    public synchronized byte[] request_Ota(String hostUniqueId, String url, String sha1) {
        dataFieldList.clear();
        addField(MsgConst.DATATYPE_SYSTEM_MAC, StringToByte16.HexStringtoBytes(hostUniqueId));
        addField(MsgConst.DATATYPE_SYSTEM_OTA_URL, url.getBytes(StandardCharsets.UTF_8));
        addField(MsgConst.DATATYPE_SYSTEM_OTA_MD5, sha1.getBytes(StandardCharsets.UTF_8));
        // OTA uses its own protocol type rather than execute, so no operate-type field is added.
        return msgAction.doMessage(MsgConst.Ota_type, MsgConst.TYPE_ota_Req, dataFieldList);
    }
}
