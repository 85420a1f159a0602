package com.pelleza.shcp.libs.app;

import android.app.Service;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.pelleza.shcp.libs.bean.CloudHostInfo;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.EmitterBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.internal.CloudDataBean;
import com.pelleza.shcp.libs.internal.MessageBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.constants.ServiceConst;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.msg.Cloud2Action;
import com.pelleza.shcp.libs.internal.msg.Cloud2MsgExecute;
import com.pelleza.shcp.libs.internal.msg.CommandManager;
import com.pelleza.shcp.libs.internal.socket.SocketConnection;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;
import com.noveogroup.android.log.Log;
import com.orhanobut.logger.Logger;
import java.util.ArrayList;
import java.util.List;

public class ShService extends Service {

    /**
     * The socket and the connection flags are static, so every instance of this service shares one
     * connection state.
     */
    static volatile SocketConnection socketConnection = new SocketConnection();
    static boolean finished = false;
    static volatile boolean socketFlag = false;
    private static volatile boolean isNeedReLoad = false;
    static volatile boolean connected = false;

    private volatile int cloudRequestCount;//向云端请求次数
    private Handler mainHandler;
    private boolean isCloudLogin;
    public ShConfig config;
    private PellezaSdkInterface sdkInterface;

    class LocalBinder extends Binder {}

    /**
     * Runs login, cloud handshake, data sync and push results on one handler thread and forwards
     * them to sdkInterface. Every callback is skipped when no listener is set, but connection
     * state changes and stopConnect calls still happen.
     */
    private class DataSyncHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            Object obj;
            switch (msg.what) {
                // The second loginResult argument groups the results: 1 connection, 2 host
                // credentials, 3 remote permission or data sync, 4 data fetched, 5 cloud access, 6
                // SDK validation, 7 channel mismatch.
                case 120:// socket连接成功
                    Logger.t("LOGIN").i("(3)ServiceConst.MSG_CreateSocket_Success");
                    if (SdkConfig.isLocalLogin) {//本地登录
                        if (sdkInterface != null) {
                            sdkInterface.loginResult(true, 1, "本地socket连接成功");
                        }
                        // For a local login, cloud message handling is set up with a null payload
                        // before the host connect request is sent.
                        ShService.splitCloudMessages(ShService.this, null);
                        byte[] retBuf = CommandManager.getIstance().getMainAction().get_Dooyashcp1_Connect_Req_byte();
                        sendData(retBuf);
                        Logger.t("LOGIN").i("(4)开始连接local");
                    } else {
                        if (sdkInterface != null) {
                            sdkInterface.loginResult(true, 1, "云端socket连接成功");
                        }
                        String logDesc = "(4)开始连接cloud SdkConfig.cloudID:" + SdkConfig.cloudID + " proname:" + MessageBean.protoName;
                        Logger.t("LOGIN").i(logDesc);
                        Logger.t("LOGIN").i("远程发送 cmd_1");
                        byte[] retBuf = CommandManager.getIstance().getCloudAction().connReq();
                        sendData(retBuf);
                    }
                    // m_state becomes 1 only after the first connect request for either path has
                    // been sent.
                    ServiceConst.m_state = 1;
                    break;

                case 123:// 连接socket超时
                    if (sdkInterface != null) {
                        String errorInfo = (String) msg.obj;
                        sdkInterface.loginResult(false, 1, errorInfo);
                    }
                    Logger.t("LOGIN").w("stopConnect for(16) 连接socket超时--MSG_ConnectSocket_Timeout");
                    stopConnect();
                    break;

                case 179:// 连接主机失败
                    if (sdkInterface != null && connected) {
                        String errorInfo = (String) msg.obj;
                        if (errorInfo == null) {
                            errorInfo = "其他";
                        }
                        sdkInterface.loginResult(false, 1, errorInfo);
                    }
                    Logger.t("LOGIN").w("stopConnect for(11) 连接主机失败 MSG_Connect_Host_Failure");
                    stopConnect();
                    break;

                case 17:
                    if (sdkInterface != null) {
                        Logger.t("LOGIN").w("stopConnect for(12) 用户名密码错误");
                        sdkInterface.loginResult(false, 2, "与主机用户名密码认证失败");
                    }
                    stopConnect();
                    break;

                case 16:
                    if (sdkInterface != null) {
                        sdkInterface.loginResult(true, 2, "与主机用户名密码认证成功");
                    }
                    break;

                case 18:
                    // Clearing isNeedReLoad before stopConnect makes the later end of the receive
                    // thread report and stop instead of waiting for a reload. The same applies in
                    // cases 27 and 29.
                    isNeedReLoad = false;
                    if (sdkInterface != null) {
                        Logger.t("LOGIN").w("stopConnect for(13)/Reasons for login failure:用户远程登陆无远程权限");
                        sdkInterface.loginResult(false, 3, "用户远程登陆无远程权限");
                    }
                    stopConnect();
                    break;

                case 26:
                    if (sdkInterface != null) {
                        sdkInterface.loginResult(true, 6, "sdk有效性验证成功");
                    }
                    break;

                case 27:
                    isNeedReLoad = false;
                    if (sdkInterface != null) {
                        Logger.t("LOGIN").w("stopConnect for(14) sdk有效性验证失败");
                        sdkInterface.loginResult(false, 6, "sdk有效性验证失败");
                    }
                    stopConnect();
                    break;

                case 28:
                    if (sdkInterface != null) {
                        sdkInterface.loginResult(true, 4, "主机设备数据获取完成");
                    }
                    break;

                case 29:
                    isNeedReLoad = false;
                    if (sdkInterface != null) {
                        Logger.t("LOGIN").w("stopConnect for(15) Acme 渠道的APP不能登录Globex主机");
                        sdkInterface.loginResult(false, 7, "Acme 渠道的APP不能登录Globex主机");
                    }
                    stopConnect();
                    break;

                case 157: {// 收包线程异常或收到中断包
                    int interupt = msg.arg1;
                    // arg1 1 means the receive thread ended abnormally, and 2 means an interrupt
                    // packet arrived. Other values are ignored.
                    if (interupt == 1) {
                        Logger.t("LOGIN").w("接收异常 ServiceConst.m_state:" + ServiceConst.m_state + " SdkConfig.isLocalLogin:" + SdkConfig.isLocalLogin + " SdkConfig.isAllowedCloudLogin:" + SdkConfig.isAllowedCloudLogin);
                        // m_state 3 during a local login means the host dropped the socket during
                        // credential checking. If cloud login is allowed, the local attempt is
                        // stopped and a cloud login is started instead.
                        if (ServiceConst.m_state == 3 && SdkConfig.isLocalLogin && SdkConfig.isAllowedCloudLogin) {
                            // 用户名密码错误
                            Logger.t("LOGIN").w("stopConnect for(7) 接收线程异常，用户名密码错误，但是socket直接端开");
                            stopConnect();
                            // isNeedReLoad is set after stopConnect, so it is true whatever
                            // stopConnect does. While it is true, a later end of the receive
                            // thread neither reports a failure nor stops the reconnect.
                            isNeedReLoad = true;
                            // 此时需要重连服务器
                            reCreateSocketAndLoginServer(true);
                        } else if (ServiceConst.m_state == 3 && SdkConfig.isLocalLogin && !SdkConfig.isAllowedCloudLogin) {
                            if (sdkInterface != null) {
                                sdkInterface.loginResult(false, 2, "与主机用户名密码认证失败");
                                // 用户名密码错误
                                Logger.t("LOGIN").w("stopConnect for(8) 接收线程异常，用户名密码错误，但是socket直接端开,没有云端信息，不再需要重连");
                                isNeedReLoad = false;
                                stopConnect();
                            }
                        } else {
                            if (sdkInterface != null) {
                                sdkInterface.systemException(2, "接收线程结束");
                            }

                            String logInfo = "收包线程结束  isNeedReLoad" + isNeedReLoad;
                            Logger.t("LOGIN").w(logInfo);
                            // A connection failure is reported only while connected is true. A
                            // null error text is replaced with the generic text for other errors.
                            if (sdkInterface != null && !finished && connected) {
                                if (!isNeedReLoad) {
                                    sdkInterface.loginResult(false, 1, "接收线程结束");
                                }
                            }
                            // With a reload pending, the connection is left for the reconnect to
                            // manage. Without one, the login is ended here.
                            if (!isNeedReLoad) {
                                Logger.t("LOGIN").w("stopConnect for(9) 接收线程异常，但是不再需要重连");
                                stopConnect();
                            }
                        }
                    } else if (interupt == 2) {
                        // An interrupt packet in m_state 4 during a local login is ignored. The
                        // credential failure is handled through the receive-thread-end path
                        // instead of a second stop.
                        if (ServiceConst.m_state == 4 && SdkConfig.isLocalLogin) {
                            Logger.t("LOGIN").w("用户名密码错误，收到主机中断请求，不做处理");
                        } else {
                            // 通道关闭
                            Logger.t("LOGIN").w("stopConnect for(10) 收到中断包");
                            stopConnect();
                        }
                    }
                    break;
                }

                case 184:// 获取数据失败
                    if (sdkInterface != null && connected) {
                        String errorInfo = (String) msg.obj;
                        sdkInterface.loginResult(false, 3, errorInfo);
                    }
                    Logger.t("LOGIN").i("stopConnect for(15) 获取数据失败--MSG_GET_ALL_DATA_FAILURE");
                    stopConnect();
                    break;

                case 183:// 数据收齐
                    Logger.t("LOGIN").i("数据收齐-----1");
                    // After the full data sync, connected is false. From then on messages 179, 184
                    // and the receive-thread-end branch of 157 no longer call loginResult; they
                    // only log and stop.
                    connected = false;
                    if (sdkInterface != null) {
                        Logger.t("LOGIN").i("数据收齐-----2");
                        // In folder mode success is reported by finishDataSync on the main handler
                        // instead of loginResult here. loadDeviceConfigs is posted in every case,
                        // even without a listener.
                        if (SdkConfig.DATA_CLASSIFY_BY_FOLDER) {
                            postRunnableToMainHandler(this::finishDataSync);
                        } else {
                            sdkInterface.loginResult(true, 3, "成功");
                        }
                    }
                    postRunnableToMainHandler(this::loadDeviceConfigs);
                    break;

                case 124: {// 云端消息
                    byte[] retAll = (byte[]) msg.obj;
                    // jsonFlag is raised only for the duration of this splitMessage call and
                    // lowered right after, so the parse runs in the cloud/JSON mode and later
                    // parses do not.
                    Cloud2MsgExecute.jsonFlag = true;
                    ProtocolBean cloudPro = CommandManager.getIstance().getMsgAction().splitMessage(retAll);
                    Cloud2MsgExecute.jsonFlag = false;
                    CloudDataBean cloudBean;
                    if (cloudPro == null) {
                        break;
                    }
                    cloudBean = cloudPro.getCloudBean();
                    if (cloudBean == null) {
                        break;
                    }
                    int cmd = cloudBean.getCmd();
                    int errorCode;
                    if (cmd == 2) {
                        errorCode = cloudBean.getCode();
                        Logger.t("LOGIN").i("远程收到 cmd_2 code:" + errorCode);
                        if (errorCode == 0) {
                            Logger.t("LOGIN").i("远程发送 cmd_3");

                            // The cmd_2 data is passed into the cmd_3 authentication request.
                            retAll = CommandManager.getIstance().getCloudAction().authReq(cloudBean.getData());
                            sendData(retAll);
                        } else {
                            // cmd_2 with a nonzero code asks for a new cloud ID while
                            // cloudRequestCount is at most 3. This handler never changes that
                            // count. Past 3 the login is ended with type 5.
                            if (cloudRequestCount <= 3) {
                                Logger.t("LOGIN").i("Cloud access refused,maybe the app access code invalde.Request again!");
                                requestCloudId();
                            } else {
                                if (mainHandler != null) {
                                    // Pending message 179 is removed before the failure is
                                    // reported. Otherwise a later 179 could report a second
                                    // connection failure and call stopConnect again for the same
                                    // login.
                                    mainHandler.removeMessages(179);
                                }
                                if (sdkInterface != null) {
                                    sdkInterface.loginResult(false, 5, "云端，收到cmd2，不允许接入");
                                }
                                Logger.t("LOGIN").w("stopConnect for(17) 远程收到cmd_2--不允许接入-结束登录过程");
                                stopConnect();
                            }
                        }
                    } else if (cmd == 4) {
                        errorCode = cloudBean.getCode();
                        Logger.t("LOGIN").i("远程收到 cmd_4 code:" + errorCode);
                        if (errorCode == 0) {
                            Logger.t("LOGIN").i("远程发送 cmd_5");
                            // cmd_4 with code 0 is answered with cmd_5, the reverse-authentication
                            // request. A nonzero code ends the login as a credential failure of
                            // type 2.
                            retAll = CommandManager.getIstance().getCloudAction().antiAuthReq();
                            sendData(retAll);
                        } else {
                            if (mainHandler != null) {
                                mainHandler.removeMessages(179);
                            }
                            if (sdkInterface != null) {
                                sdkInterface.loginResult(false, 2, "收到cmd4，云端鉴权失败");
                            }
                            Logger.t("LOGIN").w("stopConnect for(18) 远程收到cmd_4--不允许接入-云端鉴权失败-结束登录过程");
                            stopConnect();
                        }
                    } else if (cmd == 6) {
                        Logger.t("LOGIN").i("远程收到 cmd_6");
                        String key = cloudBean.getData();
                        byte[] tmpKey1 = StringToByte16.HexStringtoBytes(key);
                        // The cmd_6 payload is hex text decrypted with cloudK2. It must decode,
                        // using the platform default charset, to exactly Cloud2Action.antiAuthNum
                        // before cmd_13 (session create) is sent. On a null result or a mismatch
                        // nothing is sent and nothing is reported.
                        tmpKey1 = AesEncrypt.decrypt(SdkConfig.cloudK2, tmpKey1);
                        if (tmpKey1 != null && new String(tmpKey1).equals(Cloud2Action.antiAuthNum)) {
                            Logger.t("LOGIN").i("远程发送 cmd_13");
                            retAll = CommandManager.getIstance().getCloudAction().sessionCreateReq();
                            sendData(retAll);
                        }
                    } else if (cmd == 8) {
                        Logger.t("LOGIN").i("远程收到 cmd_8");
                        int seq = cloudBean.getSeq();
                        // Only a cmd_8 whose seq matches the outstanding link request arms the
                        // next link. Message 125, due 20 000 ms later, sends cmd_7 again. When 125
                        // is delivered to this handler, each matching reply therefore schedules
                        // the next link every 20 s.
                        if (seq == Cloud2Action.linkSeq) {
                            mainHandler.sendEmptyMessageDelayed(125, 20000L);
                        }
                    } else if (cmd == 9) {
                        Logger.t("LOGIN").i("远程收到 cmd_9");
                        byte[] tmp_k = StringToByte16.HexStringtoBytes(cloudBean.getKey1());
                        byte[] tmpKey1 = AesEncrypt.decrypt(SdkConfig.cloudK1, tmp_k);
                        // Both new keys are fully derived into temporaries before either is
                        // stored. Each is first decrypted with cloudK1 and then with cloudK2. If
                        // cloudK1 were replaced first, the second key would be decrypted with the
                        // new cloudK1 and come out wrong.
                        byte[] tmpKey2 = AesEncrypt.decrypt(SdkConfig.cloudK2, tmpKey1);
                        tmp_k = StringToByte16.HexStringtoBytes(cloudBean.getKey2());
                        tmpKey1 = AesEncrypt.decrypt(SdkConfig.cloudK1, tmp_k);
                        byte[] tmpKey3 = AesEncrypt.decrypt(SdkConfig.cloudK2, tmpKey1);
                        // The pair is rotated only when both results are exactly 16 bytes long.
                        // Otherwise both old keys stay in use and no cmd_10 goes out, so the
                        // handshake waits without a failure report.
                        if (tmpKey2 != null && tmpKey3 != null && tmpKey2.length == 16 && tmpKey3.length == 16) {
                            SdkConfig.cloudK1 = tmpKey2;
                            SdkConfig.cloudK2 = tmpKey3;
                            Logger.t("LOGIN").i("远程发送 cmd_10");
                            retAll = CommandManager.getIstance().getCloudAction().authCheckReq(cloudBean.getSeq());
                            sendData(retAll);
                        }
                    } else if (cmd == 14) {

                        if (cloudBean.getStatus() == 0) {
                            if (sdkInterface != null) {
                                // This notice goes out only when a listener is set. The host
                                // connect request below is sent either way.
                                sendMsgToMainHandle("收到cmd14 ,向主机发送连接请求");
                            }
                            Logger.t("LOGIN").i("远程收到cmd_14--服务器校验完毕--开始向主机发送连接请求");
                            if (SdkConfig.isEncrypt) {
                                // Key3 is unwrapped in the reverse order from cmd_9: first with
                                // cloudK2, then with cloudK1. It uses the pair as it stands after
                                // any rotation by cmd_9, and the result also becomes fixedKey.
                                // When isEncrypt is false, cloudK3 and fixedKey keep their earlier
                                // values.
                                SdkConfig.cloudK3 = StringToByte16.HexStringtoBytes(cloudBean.getKey3());
                                SdkConfig.cloudK3 = AesEncrypt.decrypt(SdkConfig.cloudK2, SdkConfig.cloudK3);
                                SdkConfig.cloudK3 = AesEncrypt.decrypt(SdkConfig.cloudK1, SdkConfig.cloudK3);
                                SdkConfig.fixedKey = SdkConfig.cloudK3;
                            }
                            // cmd_14 with status 0 ends the cloud handshake, and the host connect
                            // request now goes through the cloud session.
                            isCloudLogin = false;
                            retAll = CommandManager.getIstance().getMainAction().get_Dooyashcp1_Connect_Req_byte();
                            sendData(retAll);
                        } else {
                            Logger.t("LOGIN").w("stopConnect for(19) 远程收到cmd_14--不允许接入--结束登录过程");
                            if (mainHandler != null) {
                                mainHandler.removeMessages(179);
                            }
                            if (sdkInterface != null) {
                                sdkInterface.loginResult(false, 5, "收到cmd14 标志位不为0, 创建失败");
                            }
                            stopConnect();
                        }
                    } else if (cmd == 16) {
                        // cmd_16 is only logged.
                        Logger.t("LOGIN").i("远程收到 cmd_16");

                    } else if (cmd == 17) {
                        Logger.t("LOGIN").i("远程收到 cmd_17");

                        Logger.t("LOGIN").i("远程发送 cmd_15");
                        // cmd_17 is answered with cmd_15 to destroy the session.
                        retAll = CommandManager.getIstance().getCloudAction().sessionDestoryReq();
                        sendData(retAll);
                    }
                    break;
                }
                case 125: {
                    // 发送link
                    Logger.t("LOGIN").i("远程发送 cmd_7");
                    byte[] ret = CommandManager.getIstance().getCloudAction().linkSearchReq();
                    sendData(ret);
                    break;
                }
                case 8192: {// 数据推送更新
                    int state = msg.arg1;
                    obj = msg.obj;
                    // arg2 == 1 marks a push in folder mode. That mode uses a different state
                    // numbering, so the same state value means something else in the else branch.
                    if (msg.arg2 == 1) {//分文件夹--------------------------分文件夹-----------------------------------------------

                        if (sdkInterface != null) {
                            switch (state) {
                                case 4:
                                case 5:
                                case 6:
                                case 10:
                                case 12:
                                case 14:
                                case 18:
                                case 28:
                                case 36:
                                case 51: {
                                    // Maps the loaded data type to a loading-progress item from 1
                                    // to 8. Two pairs share an item: states 5 and 18 both give 4,
                                    // and states 6 and 51 both give 7. Every listed state is
                                    // matched, so -1 is never passed.
                                    int item = -1;
                                    if (state == 36) {
                                        item = 1;
                                    } else if (state == 12) {
                                        item = 2;
                                    } else if (state == 4) {
                                        item = 3;
                                    } else if (state == 5 || state == 18) {
                                        item = 4;
                                    } else if (state == 28) {
                                        item = 5;
                                    } else if (state == 14) {
                                        item = 6;
                                    } else if (state == 6 || state == 51) {
                                        item = 7;
                                    } else if (state == 10) {
                                        item = 8;
                                    }
                                    sdkInterface.dataLoadingSateUpdate(true, item);
                                    break;
                                }
                                case 20:
                                    if (obj != null && obj instanceof SceneBean) {
                                        sdkInterface.sceneDetailData((SceneBean) obj);
                                    }
                                    break;
                                case 30:
                                    if (obj != null && obj instanceof SequenceBean) {
                                        sdkInterface.sequenceDetailData((SequenceBean) obj);
                                    }
                                    break;
                                case 38:
                                    if (obj != null && obj instanceof UserBean) {
                                        sdkInterface.userUpdated((UserBean) obj);
                                    }
                                    break;
                                case 53:
                                    if (obj != null && obj instanceof TimerBean) {
                                        sdkInterface.timerDetailData((TimerBean) obj);
                                    }
                                    break;
                                case 65:
                                    if (obj != null && obj instanceof ArrayList) {
                                        sdkInterface.onDataSharingListRsp((ArrayList) obj);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {//不分文件夹-----------------------------------------------不分文件夹-----------------------------
                        StringBuilder infoBuilder = new StringBuilder();
                        switch (state) {

                            case 1:// 设备添加
                                infoBuilder.append("设备添加");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof DeviceBean) {
                                        sdkInterface.deviceCreated((DeviceBean) obj);
                                    }
                                }
                                break;

                            case 2:// 设备删除
                                infoBuilder.append("设备删除");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof DeviceBean) {
                                        DeviceBean device = (DeviceBean) obj;
                                        DataBaseManager db = DataBaseManager.getIstance();
                                        // Unlike the other deletions, device rows are removed on
                                        // this handler's thread before deviceDeleted is called.
                                        db.deleteBeanAllInfo(getHostId(), device, "sortInRoom");

                                        sdkInterface.deviceDeleted(device);
                                    }
                                }
                                break;

                            case 3:// 设备更新
                                infoBuilder.append("设备更新");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof DeviceBean) {
                                        DeviceBean device = (DeviceBean) obj;
                                        // The response-timeout trigger is removed for every device
                                        // update, even one with a null item id. Updates without an
                                        // item id are then dropped.
                                        PellezaSdk.getSharedInstance().removeDeviceRespTimeoutTrigger(device.getObjItemId());
                                        if (device instanceof EmitterBean) {
                                            EmitterBean emitter = (EmitterBean) device;
                                            if (device.getObjItemId() != null) {
                                                sdkInterface.emitterUpdated(emitter);
                                            }
                                        } else {
                                            if (device.getObjItemId() != null) {
                                                sdkInterface.deviceUpdated(device, true);
                                            }
                                        }
                                    }
                                }
                                break;

                            case 4:// 场景添加
                                infoBuilder.append("场景添加");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof SceneBean) {
                                        sdkInterface.sceneCreated((SceneBean) obj);
                                    }
                                }
                                break;

                            case 5:// 场景删除
                                infoBuilder.append("场景删除");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof SceneBean) {
                                        SceneBean scene = (SceneBean) obj;
                                        // The database delete is posted and runs after
                                        // sceneDeleted returns. The listener must not rely on the
                                        // rows being gone during the callback. Timers, rooms,
                                        // security entries and sequences below follow the same
                                        // order.
                                        postRunnableToMainHandler(() -> {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), scene, "sortScenesAndSequences");
                                        });
                                        sdkInterface.sceneDeleted(scene);
                                    }
                                }
                                break;

                            case 6:// 场景更新
                                infoBuilder.append("场景更新");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof SceneBean) {
                                        sdkInterface.sceneUpdated((SceneBean) obj);
                                    }
                                }
                                break;

                            case 7:// 定时器添加
                                infoBuilder.append("定时器添加");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof TimerBean) {
                                        sdkInterface.timerCreated((TimerBean) obj);
                                    }
                                }

                                break;

                            case 8:// 定时器删除
                                infoBuilder.append("定时器删除");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof TimerBean) {
                                        TimerBean timer = (TimerBean) obj;
                                        postRunnableToMainHandler(() -> {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), timer, "sortTimers");
                                        });
                                        sdkInterface.timerDeleted(timer);
                                    }

                                }
                                break;

                            case 9:// 定时器更新
                                infoBuilder.append("定时器更新");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof TimerBean) {
                                        sdkInterface.timerUpdated((TimerBean) obj);
                                    }
                                }
                                break;

                            case 10:// 定时器无效
                                infoBuilder.append("定时器无效");
                                break;

                            case 11:// 用户添加
                                infoBuilder.append("用户添加");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof UserBean) {
                                        sdkInterface.userCreated((UserBean) obj);
                                    }
                                }
                                break;

                            case 12:// 用户更新
                                infoBuilder.append("用户更新");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof UserBean) {
                                        UserBean user = (UserBean) obj;
                                        sdkInterface.userUpdated(user);
                                    }

                                }
                                break;

                            case 13:// 用户删除
                                infoBuilder.append("用户删除");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof UserBean) {
                                        sdkInterface.userDeleted((UserBean) obj);
                                    }
                                }
                                break;

                            case 14:// 房间更新
                                infoBuilder.append("房间更新");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof RoomBean) {
                                        sdkInterface.roomUpdated((RoomBean) obj);
                                    }
                                }
                                break;

                            case 15:// 房间添加
                                infoBuilder.append("房间添加");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof RoomBean) {
                                        sdkInterface.roomCreated((RoomBean) obj);
                                    }
                                }
                                break;

                            case 16:// 房间删除
                                infoBuilder.append("房间删除");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof RoomBean) {
                                        RoomBean room = (RoomBean) obj;
                                        postRunnableToMainHandler(() -> {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), room, "sortRooms");
                                        });
                                        sdkInterface.roomdDeleted(room);
                                    }

                                }
                                break;

                            case 17:// 安防添加
                                infoBuilder.append("安防添加");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof SecurityBean) {
                                        sdkInterface.securityCreated((SecurityBean) obj);
                                    }
                                }
                                break;

                            case 18:// 安防删除
                                infoBuilder.append("安防删除");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof SecurityBean) {
                                        SecurityBean security = (SecurityBean) obj;
                                        postRunnableToMainHandler(() -> {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), security, "sortSecuritys");
                                        });

                                        sdkInterface.securityDeleted(security);
                                    }
                                }
                                break;

                            case 19:// 安防更新
                                infoBuilder.append("安防更新");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof SecurityBean) {
                                        sdkInterface.securityUpdated((SecurityBean) obj);
                                    }
                                }
                                break;

                            case 20:// 设备配置新建
                                infoBuilder.append("设备配置新建");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof DeviceBean) {
                                        sdkInterface.deviceConfigCreated((DeviceBean) obj);
                                    }
                                }
                                break;

                            case 21:// 设备配置编辑
                                infoBuilder.append("设备配置编辑");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof DeviceBean) {
                                        sdkInterface.deviceConfigUpdated((DeviceBean) obj);
                                    }
                                }
                                break;

                            case 22:// 设备配置删除
                                infoBuilder.append("设备配置删除");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof DeviceBean) {
                                        sdkInterface.deviceConfigDeleted((DeviceBean) obj);
                                    }
                                }
                                break;

                            case 23: {// 云主机名称更新
                                infoBuilder.append("云主机名称更新");
                                byte[] isCloudId = SdkConfig.isCloudHostID;
                                if (isCloudId != null) {
                                    String mainId = StringToByte16.toHexString(isCloudId);
                                    if (sdkInterface != null) {
                                        sdkInterface.hostNameUpdated(mainId);
                                    }
                                    // Only the first host entry whose ID matches the current cloud
                                    // host ID, ignoring case, is renamed and saved. The new name
                                    // arrives as raw bytes decoded with the platform default
                                    // charset. The config is updated even when no listener is set.
                                    for (CloudHostInfo info : config.getHostList()) {
                                        if (info.getCloudHostID().equalsIgnoreCase(mainId)) {
                                            info.setCloudHostName(new String((byte[]) obj));
                                            config.saveConfig();
                                            break;
                                        }
                                    }
                                }
                                break;
                            }

                            case 25:// 推送状态更新
                                infoBuilder.append("推送状态更新");
                                if (sdkInterface != null && obj instanceof byte[]) {
                                    byte[] ret = (byte[]) obj;
                                    if (ret != null && ret.length > 0) {
                                        // A first byte of 0 turns push off and unbinds the alias.
                                        // Any other value turns it on and binds it. An empty array
                                        // is ignored.
                                        if (ret[0] == 0) {
                                            sdkInterface.pushStateUpdated(false);
                                            unBindAlias();
                                        } else {
                                            sdkInterface.pushStateUpdated(true);
                                            bindAlias();
                                        }
                                    }
                                }
                                break;

                            case 26:// 主机ip数据更新
                                infoBuilder.append("主机ip数据更新");
                                if (sdkInterface != null) {
                                    sdkInterface.hostIpUpdated(null);
                                }
                                break;
                            case 27:// 序列添加
                                infoBuilder.append("序列添加");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof SequenceBean) {
                                        sdkInterface.sequenceCreated((SequenceBean) obj);
                                    }
                                }
                                break;
                            case 28:// 序列删除
                                infoBuilder.append("序列删除");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof SequenceBean) {
                                        SequenceBean sequence = (SequenceBean) obj;
                                        postRunnableToMainHandler(() -> {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), sequence, "sortScenesAndSequences");
                                        });
                                        sdkInterface.sequenceDeleted(sequence);
                                    }
                                }
                                break;
                            case 29:// 序列更新
                                infoBuilder.append("序列更新");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof SequenceBean) {
                                        sdkInterface.sequenceUpdated((SequenceBean) obj);
                                    }
                                }
                                break;

                            case 30:// 设备参数更新
                                infoBuilder.append("设备参数更新");

                                if (sdkInterface != null && (obj instanceof DeviceBean)) {
                                    DeviceBean bean = (DeviceBean) obj;
                                    byte[] para = bean.getParameter();
                                    if (para == null) {
                                        break;
                                    }
                                    // The listener gets a copy of the parameter bytes, so changing
                                    // the array does not alter the bean. A null parameter skips
                                    // the callback.
                                    para = para.clone();

                                    sdkInterface.deviceParameterUpdate(bean.getObjItemId(), bean.getType(), para);
                                }
                                break;

                            case 31:// 主机语言更新
                                infoBuilder.append("主机时间设置模式");
                                if (sdkInterface != null) {
                                    sdkInterface.systemLanguageUpdate(DataSet.language);
                                }
                                break;

                            case 32:// 主机时间设置模式
                                infoBuilder.append("主机时间设置模式");
                                if (sdkInterface != null && obj instanceof byte[]) {
                                    byte[] dst = (byte[]) msg.obj;
                                    if (dst != null && dst.length > 0) {
                                        sdkInterface.hostTimeModeUpdated(dst[0]);
                                    }
                                }

                                break;

                            case 33:// 楼层添加
                                infoBuilder.append("楼层添加");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof FloorBean) {
                                        sdkInterface.floorCreated((FloorBean) obj);
                                    }
                                }
                                break;
                            case 34:// 楼层更新
                                infoBuilder.append("楼层更新");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof FloorBean) {
                                        sdkInterface.floorUpdated((FloorBean) obj);
                                    }
                                }
                                break;
                            case 35:// 楼层删除
                                infoBuilder.append("楼层删除");
                                if (sdkInterface != null) {
                                    if (obj != null && obj instanceof FloorBean) {
                                        FloorBean floor = (FloorBean) obj;
                                        sdkInterface.floorDeleted(floor);
                                    }
                                }
                                break;

                            case 45:// 场景基本信息更新
                                infoBuilder.append("场景基本信息更新");
                                if (sdkInterface != null && obj != null && obj instanceof SceneBean) {
                                    sdkInterface.sceneUpdated((SceneBean) obj);
                                }
                                break;
                            case 46:// 序列基本信息更新
                                infoBuilder.append("序列基本信息更新");
                                if (sdkInterface != null && obj != null && obj instanceof SequenceBean) {
                                    sdkInterface.sequenceUpdated((SequenceBean) obj);
                                }
                                break;

                            case 54:
                                infoBuilder.append("数据分享待确认列表更新");
                                if (sdkInterface != null && obj != null && obj instanceof ArrayList) {
                                    sdkInterface.onDataSharingListRsp((ArrayList) obj);
                                }
                                break;
                            case 53:
                                infoBuilder.append("数据分享已接受列表更新");
                                if (sdkInterface != null && obj != null && obj instanceof ArrayList) {
                                    ArrayList dataList = (ArrayList) obj;
                                    sdkInterface.onDataSharedListRsp(dataList);
                                    // Every accepted item reaches onDataSharedListRsp. Scenes and
                                    // sequences are then also reported as newly created; other
                                    // MainBean types only appear in the list callback.
                                    for (MainBean it : (ArrayList<MainBean>) dataList) {
                                        if (it instanceof SceneBean) {
                                            sdkInterface.sceneCreated((SceneBean) it);
                                        } else if (it instanceof SequenceBean) {
                                            sdkInterface.sequenceCreated((SequenceBean) it);
                                        }
                                    }
                                }
                                break;

                            case 51:
                                infoBuilder.append("数据分享发起列表更新");
                                if (sdkInterface != null && obj != null && obj instanceof List) {
                                    List dst = (List) obj;
                                    // obj is a two-element list: index 0 holds the shared data and
                                    // index 1 the users.
                                    sdkInterface.onDataSharingStartNotify((ArrayList) dst.get(0), (ArrayList) dst.get(1));
                                }
                                break;

                            case 52:
                                infoBuilder.append("数据分享取消更新");
                                if (sdkInterface != null && obj != null && obj instanceof List) {
                                    List dst = (List) obj;
                                    ArrayList dataList = (ArrayList) dst.get(0);
                                    ArrayList userList = (ArrayList) dst.get(1);
                                    sdkInterface.onDataSharingRefuseNotify(dataList, userList);
                                    // When the current login user is in the cancelled user list,
                                    // the shared scenes and sequences are reported as deleted. For
                                    // other users they are only reported as updated. contains
                                    // compares with equals.
                                    boolean hasCurUser = userList.contains(getCurLoginUser());
                                    for (MainBean it : (ArrayList<MainBean>) dataList) {
                                        if (it instanceof SceneBean) {
                                            if (hasCurUser) {
                                                sdkInterface.sceneDeleted((SceneBean) it);
                                            } else {
                                                sdkInterface.sceneUpdated((SceneBean) it);
                                            }
                                        } else if (it instanceof SequenceBean) {
                                            if (hasCurUser) {
                                                sdkInterface.sequenceDeleted((SequenceBean) it);
                                            } else {
                                                sdkInterface.sequenceUpdated((SequenceBean) it);
                                            }
                                        }
                                    }
                                }
                                break;

                            case 240:
                                infoBuilder.append("video连接成功");
                                break;
                            case 241:
                                infoBuilder.append("video连接失败");
                                break;
                            case 242:
                                infoBuilder.append("video数据更新");
                                break;

                            default:
                                break;
                        }
                        Log.i(infoBuilder.toString());
                    }

                    break;
                }
                case 260:// 主机时间更新
                    if (sdkInterface != null) {
                        obj = msg.obj;
                        if (obj != null && obj instanceof String) {
                            String timeStr = (String) obj;
                            // The time string is dash-separated and must have at least six fields,
                            // of which the first five are read in order: seconds, minute, hour,
                            // day, month. For example, "10-20-8-1-2-x" gives 10 s, 20 min, 8 h,
                            // day 1, month 2. A non-numeric field raises an exception that is
                            // swallowed, and no callback is made.
                            String[] strArr = timeStr.split("-");
                            Logger.t("LOGIN").d("主机时间更新:" + timeStr);
                            if (strArr.length > 5) {
                                try {
                                    int seconds = Integer.valueOf(strArr[0]);
                                    int minnute = Integer.valueOf(strArr[1]);
                                    int hour = Integer.valueOf(strArr[2]);
                                    int day = Integer.valueOf(strArr[3]);
                                    int month = Integer.valueOf(strArr[4]);
                                    if (sdkInterface != null) {
                                        sdkInterface.hostTimeUpdated(seconds, minnute, hour, day, month);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    }

                    break;
                case 265:// 主机时间设置模式

                    if (sdkInterface != null) {
                        obj = msg.obj;
                        if (obj != null && obj instanceof byte[]) {
                            byte[] dst = (byte[]) msg.obj;
                            if (dst.length > 0) {
                                try {
                                    if (sdkInterface != null) {
                                        sdkInterface.hostTimeModeUpdated(dst[0]);
                                    }
                                } catch (Exception e) {

                                }
                            }

                        }
                    }

                    break;

                case 185:
                    if (sdkInterface != null) {
                        sdkInterface.systemException(2, "Already lost connection with host.");
                    }
                    break;

                case 180:
                    obj = msg.obj;
                    if (obj != null && obj instanceof String) {
                        Logger.v("tip:" + (String) msg.obj);
                        if (sdkInterface != null) {
                            sdkInterface.showTipMessage((String) msg.obj);
                        }
                    }
                    break;

                case 1559:
                    if (sdkInterface != null) {
                        obj = msg.obj;
                        if (obj != null) {
                            String url = (String) obj;
                            sdkInterface.userInfoGetFromServer(true, url);
                        } else {
                            sdkInterface.userInfoGetFromServer(false, null);
                        }
                    }
                    break;

                case 1560:
                    if (sdkInterface != null && (obj = msg.obj) != null) {
                        String url = (String) obj;
                        sdkInterface.userInfoPostToServer(true, url);
                    }
                    break;

                case 1561:
                    if (sdkInterface != null) {
                        sdkInterface.userInfoPostToServer(false, null);
                    }
                    break;

                case 1574:
                    if (sdkInterface != null) {
                        String version = (String) msg.obj;
                        sdkInterface.firmwareUpdate(version, msg.arg1, msg.arg2);
                    }
                    break;

                case 1568:// 上传日志结果
                    if (sdkInterface != null) {
                        if (msg.arg1 == 0) {
                            obj = msg.obj;
                            // arg1 == 0 is a failure with an optional error text. Any other value
                            // is a success with no text.
                            sdkInterface.uploadLogFileResult(false, obj == null ? null : (String) obj);
                        } else {
                            sdkInterface.uploadLogFileResult(true, null);
                        }
                    }
                    break;

                case 181:
                    if (sdkInterface != null) {
                        sdkInterface.networkState(false, false, SdkConfig.isWifiChange);
                    }
                    break;

                case 1558:
                    if (sdkInterface != null) {
                        obj = msg.obj;
                        if (obj != null) {
                            // obj must be a Boolean here. tip and url come from the message data
                            // bundle and stay null when absent.
                            boolean hasApkUpdate = (Boolean) obj;
                            Bundle bundle = msg.getData();
                            String tip = null;
                            String url = null;
                            if (bundle != null) {
                                tip = bundle.getString("tip");
                                url = bundle.getString("url");
                            }
                            sdkInterface.apkHasNewVersion(hasApkUpdate, msg.arg1, msg.arg2, tip, url);
                        }
                    }
                    break;

                case 182:
                    obj = msg.obj;
                    if (obj != null && obj instanceof String) {
                        String action = (String) obj;
                        // A connectivity change is reported as network available. Every action,
                        // including this one, is also forwarded to environmentalChange.
                        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                            if (sdkInterface != null) {
                                sdkInterface.networkState(true, true, true);
                            }
                        }

                        if (sdkInterface != null) {
                            sdkInterface.environmentalChange(action);
                        }
                    }
                    break;

                case 1575:
                    if (sdkInterface != null) {
                        Bundle bundle = null;
                        if ((obj = msg.obj) != null && obj instanceof Bundle) {
                            bundle = (Bundle) obj;
                        }
                        String tip = null;
                        String url = null;
                        String md5 = null;
                        String latestVersion = null;
                        if (bundle != null) {
                            tip = bundle.getString("tip");
                            url = bundle.getString("url");
                            md5 = bundle.getString("md5");
                            // The latest version is read from the bundle key "lastVersion". A
                            // missing bundle passes four nulls.
                            latestVersion = bundle.getString("lastVersion");
                        }
                        sdkInterface.firmWareLatestVersion(latestVersion, url, md5, tip);
                    }
                    break;

                case 1571:// 查询用户配置结果
                    if (sdkInterface != null) {
                        obj = msg.obj;
                        // obj is either the file list or an error text. Any other type passes null
                        // for both.
                        ArrayList list = (obj instanceof ArrayList) ? (ArrayList) obj : null;
                        String errorInfo = (obj instanceof String) ? (String) obj : null;
                        sdkInterface.onListUserConfigFile(list, errorInfo);
                    }
                    break;

                case 1570:// 下载用户配置结果
                    if (sdkInterface != null) {
                        // arg1 == 1 means success. The same obj string is passed as both the first
                        // and the third argument; the upload and delete cases below do the same.
                        sdkInterface.onDownloadUserConfigFile((String) msg.obj, msg.arg1 == 1, (String) msg.obj);
                    }
                    break;

                case 1569:// 上传用户配置结果
                    if (sdkInterface != null) {
                        sdkInterface.onUploadUserConfigFile((String) msg.obj, msg.arg1 == 1, (String) msg.obj);
                    }
                    break;

                case 1572:// 删除用户配置结果
                    if (sdkInterface != null) {
                        sdkInterface.onDeleteUserConfigFile((String) msg.obj, msg.arg1 == 1, (String) msg.obj);
                    }
                    break;

                case 1573: {
                    String userName = (String) msg.obj;
                    if (sdkInterface != null) {

                        sdkInterface.cacheDataLoadStatus(userName, msg.arg1 == 1);

                    }
                    break;
                }
                default:
                    break;
            }
            // The base Handler.handleMessage does nothing, so this call adds no behaviour after
            // each case.
            super.handleMessage(msg);

        }
    }
}
