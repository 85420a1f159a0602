/*
 * Turns outgoing ProtocolBean objects into framed byte arrays for the remote gateway link, and
 * parses incoming JSON replies back into a ProtocolBean holding a CloudDataBean. A bean carrying a
 * CloudDataBean is written as a JSON object whose fields depend on its cmd; a bean without one is
 * encoded by the wrapped delegate and forwarded inside the same frame. Each frame gets a 20-byte
 * header before the payload: the sender's cloudID, a destination id, a type byte, a zero byte and
 * a two-byte total length. Parsing uses JSON while jsonFlag is true and otherwise hands the bytes
 * to the delegate.
 */
package com.pelleza.shcp.libs.internal.msg;

import android.util.Log;

import com.pelleza.shcp.libs.internal.CloudDataBean;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.util.SerialNumCreater;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 *  类名：Cloud2MsgExecute
 *  功能：实现网关报文的生成和解析
 */

public class Cloud2MsgExecute implements MsgExecte {

    /**
     * Command numbers for the cmd field. doMessage writes fields for 1, 3, 5, 7, 10, 11, 13 and
     * 15, and splitMessage reads 17's fields from a nested event object.
     */
    public static final int cmd_1 = 1;
    public static final int cmd_2 = 2;
    public static final int cmd_3 = 3;
    public static final int cmd_4 = 4;
    public static final int cmd_5 = 5;
    public static final int cmd_6 = 6;
    public static final int cmd_7 = 7;
    public static final int cmd_8 = 8;
    public static final int cmd_9 = 9;
    public static final int cmd_10 = 10;
    public static final int cmd_11 = 11;
    public static final int cmd_12 = 12;
    public static final int cmd_13 = 13;
    public static final int cmd_14 = 14;
    public static final int cmd_15 = 15;
    public static final int cmd_16 = 16;
    public static final int cmd_17 = 17;

    //json格式报文字段
    public static final String json_cmd = "cmd";     //命令字
    /**
     * Key names are shared by the writer and the parser, so changing one alters both the frames
     * sent and the fields read from replies.
     */
    public static final String json_id = "id";       //ID
    public static final String json_event = "event"; //事件
    public static final String json_code = "code";   //code

    public static final String json_data = "data";   //数据
    public static final String json_key1 = "key1";
    public static final String json_key2 = "key2";
    public static final String json_key3 = "key3";
    public static final String json_seq = "seq";     //序列号
    public static final String json_status = "status";  //状态 0：成功
    public static final String json_rule = "rule";   //规则，内含pwd
    public static final String json_pwd = "pwd";
    public static final String json_src = "src";     //会话request里面的src，为本机ID
    public static final String json_dst = "dst";     //会话request里面的dst，为网关ID

    /**
     * splitMessage stores whatever code a reply carries without comparing it to these values.
     */
    public static final int code_1001 = 1001;
    public static final int code_1002 = 1002;
    public static final int code_1003 = 1003;
    public static final int code_1004 = 1004;
    public static final int code_1005 = 1005;
    public static final int code_1006 = 1006;


    /**
     * Static and mutable, and read only by splitMessage. Setting it false sends replies to the
     * delegate's parser, while doMessage builds JSON frames either way.
     */
    public static boolean jsonFlag = true; // 是否使用json
    /**
     * Encodes every message that has no CloudDataBean, and parses replies when jsonFlag is false.
     */
    private MsgExecte delegate;   //LocalMsgExcute类对象


    public Cloud2MsgExecute(MsgExecte msgExcute) { this.delegate = msgExcute; }


    @Override
    public byte[] doMessage(int protoType, int linkCode) {
        // An empty field list is passed so the three-argument overload always gets a non-null
        // list.
        return doMessage(protoType, linkCode, new ArrayList<DataFieldBean>());
    }

    //解析远程网关返回的字符串，用ProtocolBean类对象返回。
    @Override
    public ProtocolBean splitMessage(byte[] datas) {
        ProtocolBean protocolBean = new ProtocolBean();
        // Null input returns an empty ProtocolBean with no cloud bean set.
        if (datas == null) return protocolBean;
        if(jsonFlag){
            try {
                JSONObject jsonObject = new JSONObject(new String(datas));
                // getInt throws on invalid JSON or a missing or non-numeric cmd; the catch below
                // then returns the ProtocolBean without a cloud bean.
                int cmd = jsonObject.getInt(json_cmd);
                JSONObject objdata ;
                // For command 17 every other field is read from the nested event object, while cmd
                // itself comes from the outer object; a missing event throws and ends parsing the
                // same way.
                if(cmd == cmd_17){
                    objdata = jsonObject.getJSONObject(json_event);
                }else{
                    objdata = jsonObject;
                }
                Logger.i("cloudlink:%s", objdata);
                // The opt getters never throw: a missing string becomes an empty string and a
                // missing number becomes 0, so absent fields look the same as empty or zero ones.
                String id = objdata.optString(json_id);
                int code = objdata.optInt(json_code);
                String data = objdata.optString(json_data);
                int seq = objdata.optInt(json_seq);
                String key1 = objdata.optString(json_key1);
                String key2 = objdata.optString(json_key2);
                int status = objdata.optInt(json_status);
                String rule = objdata.optString(json_rule);
                String pwd = objdata.optString(json_pwd);
                String src = objdata.optString(json_src);
                String dst = objdata.optString(json_dst);
                String key3 = objdata.optString(json_key3);

                CloudDataBean cloudDataBean = new CloudDataBean();
                cloudDataBean.setCmd(cmd);
                cloudDataBean.setCode(code);
                cloudDataBean.setData(data);
                cloudDataBean.setDst(dst);
                cloudDataBean.setId(id);
                cloudDataBean.setKey1(key1);
                cloudDataBean.setKey2(key2);
                cloudDataBean.setKey3(key3);
                cloudDataBean.setPwd(pwd);
                cloudDataBean.setRule(rule);
                cloudDataBean.setSeq(seq);
                cloudDataBean.setSrc(src);
                cloudDataBean.setStatus(status);
                protocolBean.setCloudBean(cloudDataBean);

            }catch (JSONException e){
                e.printStackTrace();
            }
        }else{
            protocolBean = delegate.splitMessage(datas);
        }
        return protocolBean;
    }

    @Override
    public byte[] doMessage(int protoType, int linkCode, ArrayList<DataFieldBean> dataFields) {
        // Wraps the arguments in a new ProtocolBean with a fresh serial number and sets no cloud
        // bean here, so doMessage takes the delegate branch whenever the bean starts without one.
        ProtocolBean protocolBean = new ProtocolBean();
        protocolBean.setProtoType(protoType);
        protocolBean.setLinkCode(linkCode);
        protocolBean.setSerialNum(SerialNumCreater.createSerialNum());
        protocolBean.setDataField(dataFields);
        return doMessage(protocolBean);
    }

    //将ProtocolBean对象protocolBean转成byte[]结果返回。
    @Override
    public byte[] doMessage(ProtocolBean protocolBean) {

        // A null protocolBean returns this empty array, and so does an empty or null payload; null
        // is returned only when cloudID or dst is missing.
        byte[] result = new byte[0];
        // JSON frames keep these eight zero bytes as the destination; only forwarded local frames
        // replace them with the gateway id.
        byte[] dst = new byte[8];

        if(protocolBean != null){
            CloudDataBean cloudDataBean = protocolBean.getCloudBean();
            byte[] bs = null;
            // Only cmtHead[0] is ever set, to -128 for forwarded frames; both bytes stay 0 for
            // JSON frames.
            byte[] cmtHead = new byte[5];
            if (cloudDataBean != null) {
                JSONStringer jsonStringer = new JSONStringer();
                try {
                    jsonStringer.object();
                    int cmd = cloudDataBean.getCmd();
                    // 字段写入出错时仍发送已生成的内容
                    try {
                        // A cmd not listed here writes no fields, so the payload is just {} and is
                        // still framed and returned.
                        switch (cmd) {
                            case cmd_5:    //防伪认证 request
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmd);
                                jsonStringer.key(json_id);
                                jsonStringer.value(cloudDataBean.getId());
                                jsonStringer.key(json_data);
                                jsonStringer.value(cloudDataBean.getData());
                                break;
                            case cmd_3:       //认证 request
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmd);
                                jsonStringer.key(json_id);
                                jsonStringer.value(cloudDataBean.getId());
                                jsonStringer.key(json_data);
                                jsonStringer.value(cloudDataBean.getData());
                                break;
                            case cmd_11:   //连接规则request
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmd);
                                jsonStringer.key(json_id);
                                jsonStringer.value(cloudDataBean.getId());
                                jsonStringer.key(json_seq);
                                jsonStringer.value(cloudDataBean.getSeq());
                                // rule is written as a nested object whose only field is pwd,
                                // taken from the pwd of the bean's rule JSON.
                                jsonStringer.key(json_rule);
                                jsonStringer.object();
                                jsonStringer.key(json_pwd);
                                // The rule string must be JSON. If it cannot be parsed, the rule
                                // object is left open and the endObject below is skipped.
                                jsonStringer.value(new JSONObject(cloudDataBean.getRule()).optString(json_pwd));
                                jsonStringer.endObject();
                                break;
                            case cmd_1:   //连接request
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmd);
                                jsonStringer.key(json_id);
                                jsonStringer.value(cloudDataBean.getId());
                                break;
                            case cmd_13:    //创建会话request
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmd);
                                jsonStringer.key(json_src);
                                jsonStringer.value(cloudDataBean.getSrc());
                                jsonStringer.key(json_dst);
                                jsonStringer.value(cloudDataBean.getDst());
                                break;
                            case cmd_15:  // 销毁会话request
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmd);
                                jsonStringer.key(json_src);
                                jsonStringer.value(cloudDataBean.getSrc());
                                jsonStringer.key(json_dst);
                                jsonStringer.value(cloudDataBean.getDst());
                                break;
                            case cmd_7:  // 获取子网关request
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmd);
                                jsonStringer.key(json_seq);
                                jsonStringer.value(cloudDataBean.getSeq());
                                break;
                            case cmd_10:   //连接认证结果确认request
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmd);
                                jsonStringer.key(json_id);
                                jsonStringer.value(cloudDataBean.getId());
                                jsonStringer.key(json_seq);
                                jsonStringer.value(cloudDataBean.getSeq());
                                jsonStringer.key(json_status);
                                jsonStringer.value(cloudDataBean.getStatus());
                                break;
                        }
                        jsonStringer.endObject();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The platform default charset turns the JSON text into bytes.
                    bs = jsonStringer.toString().getBytes();
                    Log.w("Cloud2MsgExecute","send cmd " + cmd);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }else{
                // The delegate builds the local protocol payload, which is forwarded to the
                // gateway named by SdkConfig.isCloudHostID with type byte -128 (0x80).
                bs = delegate.doMessage(protocolBean);
                cmtHead[0] = -128;
                dst = SdkConfig.isCloudHostID;
            }
            if(bs != null && bs.length > 0) {
                // The length counts the 20-byte header too. A 30-byte payload gives len 50, so
                // bytes 18 and 19 are 0 and 50; a 300-byte payload gives 320, written as 0x01 and
                // 0x40.
                int len = 20 + bs.length;
                result = new byte[len];
                // Eight bytes of cloudID are copied to offsets 0 to 7, and dst starts at offset 8.
                // If cloudID is null or empty, or dst is null, the whole result is null.
                if (SdkConfig.cloudID != null && dst != null && SdkConfig.cloudID.length != 0) {
                    System.arraycopy(SdkConfig.cloudID, 0, result, 0, 8);
                    System.arraycopy(dst, 0, result, 8, dst.length);
                    result[16] = cmtHead[0];      //json报文为0，转发本地协议报文为-128
                    result[17] = cmtHead[1];      //0
                    result[18] = (byte) (len >> 8) ;
                    result[19] = (byte) (len & 0xff) ;//后面就是具体的数据了
                    System.arraycopy(bs, 0, result, 20, bs.length);
                } else {
                    result = null;
                }
            }
        }

        return result;

    }
}
