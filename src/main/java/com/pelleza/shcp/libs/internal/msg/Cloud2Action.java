/*
 * Builds the byte frames for the remote gateway link. Each method fills a fresh CloudDataBean with
 * a command number and the fields that command needs, puts it into one shared ProtocolBean, and
 * passes it to Cloud2MsgExecute.doMessage. That call writes the bean as JSON and prefixes the
 * 20-byte header. Encryption uses SdkConfig.cloudK1, cloudK2 and cloudK3 through AesEncrypt, and
 * ids come from SdkConfig.cloudID and SdkConfig.isCloudHostID, sent as hex strings.
 */
package com.pelleza.shcp.libs.internal.msg;

import android.text.TextUtils;

import com.pelleza.shcp.libs.internal.CloudDataBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.util.SerialNumCreater;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类名：Cloud2Action
 * 功能：将连接远程网关需要用到的字段封装成CloudDataBean对象，
 *      放入ProtocolBean后交给msgAction生成报文。
 */
public class Cloud2Action {

    /**
     * Always a Cloud2MsgExecute wrapping the LocalMsgExcute given to the constructor, so every
     * request built here goes out as a JSON frame.
     */
    public MsgExecte msgAction;  //Cloud2MsgExecute对象

    public static int linkSeq;  //message 序列号
    /**
     * One ProtocolBean is reused by every method; each call replaces its cloud bean before
     * building the frame.
     */
    private ProtocolBean protocolBean = new ProtocolBean();

    /**
     * Static, so the value from the latest antiAuthReq stays readable after the frame is built;
     * each call overwrites it.
     */
    public static String antiAuthNum ;  //随机码


    public Cloud2Action(LocalMsgExcute localMsgExcute) {
        msgAction = new Cloud2MsgExecute(localMsgExcute);
    }

    /*
     *  连接request
     *  @param: cmd   1
     *  @param: id    cloudID
     */
    public byte[] connReq() {
        CloudDataBean dataBean = new CloudDataBean();
        dataBean.setCmd(1);
        // The cloudID byte array is sent as a hex string in the JSON id field.
        dataBean.setId(StringToByte16.toHexString(SdkConfig.cloudID));
        protocolBean.setCloudBean(dataBean);
        byte[] tmp = msgAction.doMessage(protocolBean);

        return tmp ;
    }

    /*
     *  防伪认证 request
     *  @param: cmd   5
     *  @param: id    cloudID
     *  @param: data  用K1加密16位随机串,Aes后转成16进制串
     */
    public byte[] antiAuthReq(){
        CloudDataBean dataBean = new CloudDataBean();
        dataBean.setCmd(5);
        dataBean.setId(StringToByte16.toHexString(SdkConfig.cloudID));
        // Each call makes a new 16-character random string, keeps it in antiAuthNum, AES-encrypts
        // it with cloudK1 and sends the result as hex in data.
        antiAuthNum = Utils.generateRandomString(16); //生成16位随机串
        byte[] data = AesEncrypt.encrypt(SdkConfig.cloudK1, antiAuthNum.getBytes());
        dataBean.setData(StringToByte16.toHexString(data));
        protocolBean.setCloudBean(dataBean);
        byte[] result = msgAction.doMessage(protocolBean);

        return result;
    }

   /*
     * 认证 request
     * @param: cmd   3
     * @param: id    cloudID
     * @param: data  收到的数据先用K1解密，再用K2加密，然后转成16进制字符串
     */
   public byte[] authReq(String data) {
       // A null or empty reply yields null and no frame. Otherwise the hex data is decoded,
       // decrypted with cloudK1, re-encrypted with cloudK2 and sent as hex.
       if(TextUtils.isEmpty(data)) {
           return null;
       }
       CloudDataBean dataBean = new CloudDataBean();
       dataBean.setCmd(3);
       dataBean.setId(StringToByte16.toHexString(SdkConfig.cloudID));
       byte[] DataRequest = AesEncrypt.decrypt(SdkConfig.cloudK1,StringToByte16.HexStringtoBytes(data));  //先用K1解密，然后再用K2加密。
       byte[] key2 = AesEncrypt.encrypt(SdkConfig.cloudK2, DataRequest); // AES加密
       dataBean.setData(StringToByte16.toHexString(key2)); // 把AES加密后的数据，转为字符串
       protocolBean.setCloudBean(dataBean);
       byte[] tmp = msgAction.doMessage(protocolBean);
       return  tmp ;
   }


    /*
     *  连接认证结果确认 request
     *  @param: cmd   10
     *  @param: id    cloudID
     *  @param: seq   序列号
     *  @param: status 0：成功
     */
    public byte[] authCheckReq(int seq){
        CloudDataBean dataBean = new CloudDataBean();
        dataBean.setCmd(10);
        dataBean.setId(StringToByte16.toHexString(SdkConfig.cloudID));
        // The seq is the caller's value rather than a new serial number, and status is always 0.
        dataBean.setSeq(seq);
        dataBean.setStatus(0);
        protocolBean.setCloudBean(dataBean);
        byte[] result = msgAction.doMessage(protocolBean);
        return  result;
    }

    /*
     *  连接规则更新 request
     *  @param: cmd   11
     *  @param: id    cloudID
     *  @param: rule  {
     *                   pwd:用K2加密后的密钥K3
     *                }
     */
    public byte[] ruleUpdateReq(){

        CloudDataBean dataBean = new CloudDataBean();
        try{
            dataBean.setCmd(11);
            dataBean.setId(StringToByte16.toHexString(SdkConfig.cloudID));
            // Unlike authCheckReq, this request takes a new serial number from SerialNumCreater.
            dataBean.setSeq(SerialNumCreater.createSerialNum());
            JSONObject rule = new JSONObject();
            byte[] key1 = AesEncrypt.encrypt(SdkConfig.cloudK1, SdkConfig.cloudK3); // AES加密
            byte[] key2 = AesEncrypt.encrypt(SdkConfig.cloudK2, SdkConfig.cloudK3); // AES加密
            String str_key2 = StringToByte16.toHexString(key2); // 把AES加密后的数据，转为字符串
            // Only the cloudK2-encrypted cloudK3, as hex, goes under pwd; Cloud2MsgExecute reads
            // this pwd back out of the rule string when it writes the frame.
            rule.put("pwd", str_key2);
            dataBean.setRule(rule.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }
        protocolBean.setCloudBean(dataBean);
        byte[] result = msgAction.doMessage(protocolBean);
        return  result;
    }

    /*
     *  获取子网关request
     *  @param: cmd   7
     *  @param: seq   序列号，同时记入linkSeq
     */
    public byte[] linkSearchReq() {
        CloudDataBean dataBean = new CloudDataBean();
        dataBean.setCmd(7);
        int createSerialNum = SerialNumCreater.createSerialNum();
        // The serial number is also stored in the static linkSeq, overwriting any earlier value;
        // this request carries no id.
        linkSeq = createSerialNum;
        dataBean.setSeq(createSerialNum);
        protocolBean.setCloudBean(dataBean);
        byte[] tmp = msgAction.doMessage(protocolBean);
        return  tmp ;
    }

    /*
     *  创建会话request
     *  @param: cmd      13
     *  @param: src      本机ID
     *  @param: dst      网关ID
     *  @param: pwd      空串
     */
    public byte[] sessionCreateReq() {
        CloudDataBean dataBean = new CloudDataBean();
        dataBean.setCmd(13);
        // src is this client's cloudID and dst is the gateway's isCloudHostID, both sent as hex
        // strings.
        dataBean.setSrc(StringToByte16.toHexString(SdkConfig.cloudID));
        dataBean.setDst(StringToByte16.toHexString(SdkConfig.isCloudHostID));
        dataBean.setPwd("");

        protocolBean.setCloudBean(dataBean);
        byte[] result = msgAction.doMessage(protocolBean);
        return  result;

    }

    /*
     *  销毁会话request
     *  @param: cmd          15
     *  @param: src          本机ID
     *  @param: dst          网关ID
     */
    public byte[] sessionDestoryReq() {
        CloudDataBean dataBean = new CloudDataBean();
        dataBean.setCmd(15);
        dataBean.setSrc(StringToByte16.toHexString(SdkConfig.cloudID));
        dataBean.setDst(StringToByte16.toHexString(SdkConfig.isCloudHostID));
        protocolBean.setCloudBean(dataBean);
        byte[] result = msgAction.doMessage(protocolBean);
        return  result;
    }

}
