package com.pelleza.shcp.libs.app;

import android.app.Service;
import android.os.Handler;
import android.text.TextUtils;
import com.pelleza.sdk.common.SharedPreferencesHelper;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.MessageBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.constants.ServiceConst;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.data.MsgDataRecode;
import com.pelleza.shcp.libs.internal.socket.SocketConnection;
import com.pelleza.shcp.libs.internal.util.SdkHttpApiUtils;
import com.pelleza.shcp.libs.internal.util.SdkUtils;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;
import com.pelleza.shcp.libs.util.StringUtil;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Log;
import com.orhanobut.logger.Logger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Semaphore;

public class ShService extends Service {

    static volatile SocketConnection socketConnection = new SocketConnection();
    private  Thread dataThread;

    public ShConfig config;
    private PellezaSdkInterface sdkInterface;
    private String lastHost="";
    UserBean userBean;


    static boolean finished = false;

    volatile static boolean cloudIdPending = false;
    private static volatile boolean cloudIdRequested = false;


    private Handler mainHandler;

    private static int cloudRetryCount=0;
    private static int localRetryCount=0;
    private static int heartbeatCount=0;
    private static int reconnectCount=0;
    private static int errorCount=0;


    private byte hostState ;
    private Semaphore connectSemaphore;


    private void processProtocolBean(ProtocolBean sb) {
        int type = sb.getProtoType();
        int code = sb.getLinkCode();

        if (1 == type && 3 == code) {// 登录应答

            String protoName = new String(sb.getProtoName());
            Logger.t("LOGIN").i("(4)收到主机连接成功--"+"协议名proName："+protoName);
            ServiceConst.m_state = 2;

            if (TextUtils.isEmpty(protoName)) {
                Logger.w("报文解析异常,proName 为空");
                return;
            }

            if (SdkConfig.isUiForIs){
                MessageBean.protoName = "dooyashcp";
                ProtocolBean.protoName = "dooyashcp".getBytes();
                SdkConfig.isProtocalForDooya = true;
                SdkConfig.isEncrypt = false;
            }else {
                MessageBean.protoName = protoName;
                ProtocolBean.protoName = protoName.getBytes();
                SdkConfig.dooyaPackName = StringToByte16.toHexString2(MessageBean.protoName);

                if (MessageBean.protoName.equals("dooyashcp")) {
                    SdkConfig.isProtocalForDooya = true;
                    SdkConfig.isEncrypt = false;

                } else if (MessageBean.protoName.equals("moorgencp")) {
                    SdkConfig.isProtocalForDooya = false;
                    SdkConfig.isEncrypt = true;
                } else {
                    SdkConfig.isProtocalForDooya = false;
                    SdkConfig.isEncrypt = true;
                }
            }
         
            ArrayList<DataFieldBean> dataFields = sb.getDataField();
            VersionUtil.version = null;
            for (DataFieldBean dataField : dataFields) {
                int property = dataField.getDataType();

                if (81 == property) {
                    VersionUtil.initVersion(new String(dataField.getDataValue()));

                    logVerbose("主机版本号："+VersionUtil.version);
                    logVerbose("主机版本号解析后数值："+VersionUtil.versionIntValue);


                    VersionUtil.isMoreThanVersion051 = VersionUtil.isHostVersionHigher(41);
                    VersionUtil.isMoreThanVersion100 = VersionUtil.isHostVersionHigher(100);
                    VersionUtil.isMoreThanVersion116 = VersionUtil.isHostVersionHigher(116);
                    VersionUtil.isMoreThanVersion209 = VersionUtil.isHostVersionHigher(209);
                    VersionUtil.isMoreThanVersion210 = VersionUtil.isHostVersionHigher(210);
                    VersionUtil.isMoreThanVersion213 = VersionUtil.isHostVersionHigher(213);


                    VersionUtil.isMoreThanVersion220 = VersionUtil.isHostVersionHigher(220);
                    VersionUtil.isMoreThanVersion222 = VersionUtil.isHostVersionHigher(222);
                    VersionUtil.isMoreThanVersion225 = VersionUtil.isHostVersionHigher(225);
                    VersionUtil.isMoreThanVersion304 = VersionUtil.isHostVersionHigher(304);

                    SdkConfig.isHostForDooya = VersionUtil.isDooyaHost();

                    if(VersionUtil.isRcuHost() || VersionUtil.isCanHost() || VersionUtil.isPlcHost()){
                        VersionUtil.isMoreThanVersion100 = true ;
                       VersionUtil.isMoreThanVersion116 = true;
                       VersionUtil.isMoreThanVersion051 = true;
                    }
                    Logger.t("LOGIN").i("字段-主机版本(DATATYPE_SYS_VERSION):" + VersionUtil.version);
                }
                if (514 == dataField.getDataType()) {
                    SdkConfig.hostTypeCode = new String(dataField.getDataValue());
                    Logger.t("LOGIN").i("字段-(鉴权)主机typeCode地址(DATATYPE_HOST_TYPE_CODE):%s",SdkConfig.hostTypeCode);
                }
                if (136 == dataField.getDataType()) {
                    SdkConfig.hostmac = new String(dataField.getDataValue());
                    Logger.t("LOGIN").d("字段(连接)-主机mac地址-链接(DATATYPE_SYSTEM_MAC):" + SdkConfig.hostmac);
                }
                if (93 == dataField
                        .getDataType()) {
                    String random = StringToByte16.toHexString1(dataField
                            .getDataValue());
                    Logger.t("LOGIN").d("字段-加密的随机密钥(DATATYPE_ENCRYPT_RANDOM):" + random);
                    if (SdkConfig.isEncrypt) {
                        if(SdkConfig.isLocalLogin){
                        	SdkConfig.fixedKey = SdkConfig.hostConnectEncriptKey;
                        }
                        SdkConfig.randomKey = AesEncrypt.decrypt(
                                SdkConfig.fixedKey, dataField.getDataValue());
                    }
                }

                // 是否加密
                if (160 == dataField.getDataType()) {
                    byte[] EncryptType = dataField.getDataValue();
                    if (EncryptType.length > 0) {// 报文体中有加密类型字段
                        Logger.t("LOGIN").d("字段-加密类型(DATATYPE_ENCRYPT_TYPE):" + EncryptType[0]);
                        if (EncryptType[0] == 0) {// 明文传输
                            SdkConfig.isEncrypt = false;
                        } else {
                            SdkConfig.isEncrypt = true;
                        }
                    }
                }
            }
            if (null == SdkConfig.randomKey) {
                SdkConfig.isEncrypt = false;
            }

            // comparison 为 true 时需要校验协议名与 AppKey 是否一致
            boolean comparison = false;

            if ("dooyashcp".equals(SdkConfig.pellezaAppKey) || "moorgencp".equals(SdkConfig.pellezaAppKey)) {
                Logger.t("LOGIN").i("pelleza 以及 is 渠道 不需要验证主机是否与APP相匹配");
                comparison = false;
                if("borllshcp".equalsIgnoreCase(MessageBean.protoName))
                {
                    cloudIdRequested = false;
                    ServiceConst.m_state = 4;
                    Logger.t("LOGIN").i("pelleza 以及 is 渠道 APP 不能登录Borlle 主机");
                    mainHandler.removeMessages(179);
                    sendMassageToMain(29, lastHost);
                    return;
                }
            } else if (!"borllshcp".equals(SdkConfig.pellezaAppKey)) {
                comparison = true;
            }

            if (comparison) {
                Logger.t("LOGIN").i("协议名称有效性验证-comparison");
                if (!TextUtils.isEmpty(protoName)) {
                    if (!protoName.equals(SdkConfig.pellezaAppKey)) {
                        cloudIdRequested = false;
                        ServiceConst.m_state = 4;
                        Logger.t("LOGIN").i("验证有效性-not equal,so stop");
                        mainHandler.removeMessages(179);
                        sendMassageToMain(27, lastHost);
                        return;
                    }
                }
            }

            ServiceConst.m_state = 3;
            if (!comparison) {
                Logger.t("LOGIN").i("验证有效性-no need");
                sendMassageToMain(26);
                handleConnectBean();
            } else {
                Logger.t("LOGIN").i("验证有效性-need");
                SdkHttpApiUtils.checkSdkValid(this, SdkConfig.pellezaAppKey);
            }
        } else if (2 == type
                && 19 == code) {// 登录失败应答
        	cloudIdRequested = false;
        	ServiceConst.m_state = 4;

            Logger.t("LOGIN").w("(5)收到账户无登录权限");
            mainHandler.removeMessages(179);
            sendMassageToMain(18, lastHost);
        } else if (2 == type
                && 5 == code) {
        	cloudIdRequested = false;
        	ServiceConst.m_state = 4;
            Logger.t("LOGIN").w("(5)收到链路认证失败 是否为本地登录："+SdkConfig.isLocalLogin);

            mainHandler.removeMessages(179);
            sendMassageToMain(17);
        } else if (2 == type
                && 6 == code) {
        	
        	cloudIdRequested = false;
        	Logger.t("LOGIN").i("(5)收到链路认证成功");
            ServiceConst.m_state = 4;
            if (config != null) {
                //记录本次连接成功的用户名和密码，以便已经连接过程序
                //但是没有连接，再次打开程序，能够提示上次连接的账户
                config.setRemindUser(userBean.getUserName());
                config.setRemindPassword(userBean.getPassword());
                config.saveConfig();
            }

            ArrayList<DataFieldBean> dataFields = sb.getDataField();
            String isCloudName = "";
            String isCloudId = "";


            for (DataFieldBean dataField : dataFields) {
                int property = dataField.getDataType();

                if (14 == property) {
                    byte[] value = dataField.getDataValue();
                    if (value != null && value.length > 0) {
                        byte auth = value[0];
                        userBean.setAuthRight(auth);
                    }
                }
                if (115 == property) {
                    isCloudId = new String(dataField.getDataValue());
                    Logger.t("LOGIN").i("字段-(鉴权)远程id:" + isCloudId);
                }
                if(116 == property){
                	try {
                		isCloudName = new String(dataField.getDataValue(), "UTF-8");
                	}catch (Exception e){
                		continue;
                	}
                	try {
                		Logger.t("LOGIN").i("字段-(鉴权)远程名:" + isCloudName);
                	}catch (Exception e){
                		
					}
                }
                if (514 == dataField.getDataType()) {
                    SdkConfig.hostTypeCode = new String(dataField.getDataValue());
                    Logger.t("LOGIN").i("字段-(鉴权)主机typeCode地址(DATATYPE_HOST_TYPE_CODE):%s",SdkConfig.hostTypeCode);
                }
                if (136 == dataField.getDataType()) {
                    SdkConfig.hostmac = new String(dataField.getDataValue());
                    Logger.t("LOGIN").i("字段-(鉴权)主机mac地址(DATATYPE_SYSTEM_MAC):%s",SdkConfig.hostmac);
                }

                if (164 == dataField.getDataType()) {
                    byte[] value = dataField.getDataValue();
                    if (value != null && value.length >= 1) {
                        VersionUtil.isCentigrade = (value[0] & 0xff) == 0 ? true : false;
                        Logger.t("LOGIN").i("字段-温度单位(DATATYPE_TAMPERATURE_UNIT): %s", VersionUtil.isCentigrade);
                    }
                }
                
                if (32 == property) {
                    byte[] value = dataField.getDataValue();
                    if (value != null && value.length >= 1) {
                        DataSet.language = SdkUtils.matchHostSystemLanguage(value[0] & 0xff);
                        Logger.t("LOGIN").i("字段-语言响应(DATA_RSP_LANGUAGE):%d =  %s", value[0] & 0xff, DataSet.language);
                    }
                }
            }
            
            
            for (DataFieldBean dataField : dataFields) {
                int property = dataField.getDataType();
                // 联网主机,验证主机域名
                if (161 == property) {
                    String domainName = new String(dataField.getDataValue());
                    Logger.t("LOGIN").i("字段-主机域名(DATATYPE_DOMAIN_NAME):" + domainName + " remoteId:" + isCloudId + "  clientId:" + StringToByte16.toHexString(SdkConfig.cloudID));
                    if (SdkHttpApiUtils.checkPellezaCloudDomainName(domainName)) {

                        SharedPreferencesHelper sph = new SharedPreferencesHelper(this, "MYDOMAIN");

                        //获取之前缓存的域名
                        Object obj = sph.get(isCloudId, null);
                        //缓存新获取的域名
                        sph.put(isCloudId, domainName);

                        SdkConfig.init(domainName);

                        if (obj == null || !obj.equals(domainName)) {
                            //如果是域名和之前的缓存域名不等，重新获取k1、k2以及cloudId

                            Logger.t("LOGIN").i("主机域名old = %s new = %s 重新获取k1、k2、cloudId", obj, domainName);
                            requestCloudId();
                        }

                    }

                    break;//跳出循环
                }
            }

            this.config.setCurrentCloudHost(isCloudName,isCloudId, MessageBean.protoName, SdkConfig.isHostForDooya);

            Logger.t("LOGIN").i("(5)链路认证成功-远程信息-isCloudName:" + isCloudName);
            Logger.t("LOGIN").i("(5)链路认证成功-远程信息-isCloudId:" + isCloudId);
            Logger.t("LOGIN").i("(5)链路认证成功-远程信息-protoName:" + MessageBean.protoName);
            Logger.t("LOGIN").i("(5)链路认证成功-远程信息-是否为杜亚主机:" + SdkConfig.isHostForDooya);

            SdkConfig.isCloudHostID = StringToByte16.HexStringtoBytes(isCloudId);
            DataSet.clearAllList();
            boolean isRead = DataSet.readDataFromDatabase();
            sendMassageToMain(1573, isRead ? 1 :0, 0, SdkConfig.hostmac);
            dataThread = new Thread(new DataSyncTask());
            dataThread.start();

            if(sdkInterface != null){
                sendMsgToMainHandle("与主机链路认证成功,用户名密码正确");
            }

            sendMassageToMain(16, 0);
            requestSystemLanguage();

            requestPushState();
        } else {
            if (3 == type && 8 == code) {// 普通信息
                int dataType = 0;
                byte[] data = MsgDataRecode.getValueByTypeInMsg(sb, 15);

                if (data == null || data.length <= 0) {
                    return;
                }
                dataType = data[0] & 0xff;
                boolean hasAlreadyPull = false;
                // hostState 记录登录后逐步拉取数据的进度
                if (dataType == 36) {
                    Logger.t("LOGIN").i("(6)1.拉数据-收到-房间数据");
                    if (hostState == 1) {
                        hostState = 2;
                        if (connectSemaphore != null) {
                            connectSemaphore.release();
                        }
                    }
                }else if (dataType == 12) {
                    Logger.t("LOGIN").i("(6)1.拉数据-收到-房间数据");
                    if (hostState == 2) {
                        hostState = 3;
                        if (connectSemaphore != null) {
                            connectSemaphore.release();
                        }
                    }
                }else if (dataType == 4) {
                    Logger.t("LOGIN").i("(6)2.拉数据-收到-设备数据--包数：******"+(++cloudRetryCount));
                    if (hostState == 3) {
                        hostState = 5;
                        if (connectSemaphore != null) {
                            connectSemaphore.release();
                        }
                    }
                } else if (dataType == 5) {
                    Logger.t("LOGIN").i("(6)4.拉数据-收到-场景数据（全部）  包数："+(localRetryCount++));
                    if (hostState == 5) {
                        if(VersionUtil.isMoreThanVersion116){
                            hostState = 6;
                        }else{
                            hostState = 7;
                        }
                        if (connectSemaphore != null) {
                            connectSemaphore.release();
                        }
                    }
                }else if (dataType == 18) {
                    Logger.t("LOGIN").i("(6)4.拉数据-收到-场景数据（基本）包数******："+(++localRetryCount));
                    if (hostState == 5) {
                        if(VersionUtil.isMoreThanVersion116){
                            hostState = 6;
                        }else{
                            hostState = 7;
                        }
                        if (connectSemaphore != null) {
                            connectSemaphore.release();
                        }
                    }
                } else if (dataType == 6 || dataType == 51) {
                    Logger.t("LOGIN").i("(6)7.拉数据-收到-定时器数据--包数："+"******"+(++reconnectCount));
                    if (hostState == 8) {
                        hostState = 9;
                        if (connectSemaphore != null) {
                            connectSemaphore.release();
                        }
                    }
                } else if (dataType == 28) {
                    Logger.t("LOGIN").i("(6)5.拉数据-收到-序列数据（基本）--包数：******"+(++heartbeatCount));
                    if (hostState == 6) {
                        hostState = 7;
                        if (connectSemaphore != null) {
                            connectSemaphore.release();
                        }
                    }

                } else if (dataType == 14) {
                    Logger.t("LOGIN").i("(6)6.拉数据-收到-安防数据--包数："+"******"+(++errorCount));
                    if (hostState == 7) {
                        requestIpInfo();
                        hostState = 8;
                        if (connectSemaphore != null) {
                            connectSemaphore.release();
                        }
                    }
                } else if (dataType == 10) {
                    if (hostState == 9) {
                        Logger.t("LOGIN").i("(6)8.拉数据-收到-用户数据");

                        requestHostTime();
                        hostState = 10;

                    } else {
                        Log.d("用户列表再次请求 数据收到！");

                        hasAlreadyPull = true;

                    }
                }

                //解析
                Object obj = null;
                obj = MsgDataRecode.decode_data(this,sb, dataType);



                if (dataType == 10 && hostState == 10 && !hasAlreadyPull) {
                    postRunnableToMainHandler(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                DataSet.clearSurplusData();
                            } catch (Exception e) {
                            	Logger.w("clearSurplusData error : %s\n%s", e.toString(), Arrays.toString(e.getStackTrace()));
                            }
                        }
                    });

                    if (connectSemaphore != null) {
                        connectSemaphore.release();
                    }

                    if (SdkConfig.cloudID == null) {
                        Logger.t("LOGIN").i("all data ok , SdkConfig.cloudID is null get cloudid");
                        requestCloudId();
                    }

                }
                
                //派发操作
                if (dataType == 8) {
                    sendMassageToMain(260, dataType, 0, obj);
                } else if (dataType == 34) {
                    sendMassageToMain(265, dataType, 0, obj);
                } else if (dataType == 24) {
                	sendMassageToMain(8192, 25, 0, obj);
                } else if (dataType == 32) {
                    sendMassageToMain(8192, 31, 0, obj);
                } else {
                    sendMassageToMain(8192, dataType,
                            1, obj);
                }
            } else if (3 == type && 21 == code) {// 数据收齐

                Logger.d("待解析单包--数据收齐");
            } else if (5 == type && 12 == code) {// 修改数据

                // 拉取数据过程中不处理修改推送
                if (hostState >= 2 && hostState < 10) {
                    return;
                }
                byte[] modifyData = MsgDataRecode.getValueByTypeInMsg(sb, 27);
                Object obj = MsgDataRecode.decode_update_data(this, sb, modifyData);
                if (modifyData == null || modifyData.length <= 0) {
                    return;
                }
                sendMassageToMain(8192, modifyData[0] & 0xff, 0, obj);
            }else if (8 == type && (18==code || 17==code) ) {// push 当前状态

                byte[] mac = MsgDataRecode.getValueByTypeInMsg(sb, 4);
                byte[] progress = MsgDataRecode.getValueByTypeInMsg(sb, 177);
                byte[] updateEnableState = MsgDataRecode.getValueByTypeInMsg(sb, 178);

                String macStr = StringUtil.toHexString(mac);
                int progressInt = 0;
                int state = 4;

                if (progress != null && progress.length > 0) {
                    progressInt = progress[0] & 0xff;
                }

                if (updateEnableState != null && updateEnableState.length > 0) {
                    state = updateEnableState[0] & 0xff;
                }

                sendMassageToMain(1574, progressInt, state, macStr);
                Logger.i("固件升级进度,mac=%s,progress = %d , state = %d", macStr, progressInt, state);

            }

        }
    }

    // 从单包接收队列中逐个取出数据包并处理
    private class PackageReceiveThread extends Thread {

        public volatile boolean stopRequested = false;

        public PackageReceiveThread(String name) {
            setName(name);
        }

        @Override
        public void run() {
            while (!stopRequested && isRunning) {
                try {
                    byte[] dataPackage = singlePackageReceiveList.take();
                    if (dataPackage != null)
                         handleSinglePackage(ShService.this, dataPackage);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Logger.d("处理单包时发生异常！！！！！！！！stop :" + (!stopRequested && isRunning));
                }
            }
        }
    }
}
