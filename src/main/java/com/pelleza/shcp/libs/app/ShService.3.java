package com.pelleza.shcp.libs.app;

import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.igexin.sdk.PushManager;
import com.pelleza.sdk.common.SharedPreferencesHelper;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.socket.SocketConnection;
import com.pelleza.shcp.libs.internal.util.SdkHttpApiUtils;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.internal.util.WifiConfigUtils;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;
import com.orhanobut.logger.Logger;

import io.fogcloud.easylink.api.EasyLink;
import io.fogcloud.easylink.helper.EasyLinkCallBack;
import io.fogcloud.fog_mdns.api.MDNS;
import io.fogcloud.fog_mdns.helper.SearchDeviceCallBack;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 管理Socket的Service-核心的一个类
 */
public class ShService extends Service {
    // 以下是属性
    static volatile SocketConnection socketConnection = new SocketConnection();
    static boolean cloudIdPending = false;
    static volatile boolean connected = false;
    private static volatile boolean checkingLink = false;
    static volatile boolean iswsconnect = false;
    private static volatile boolean cloudIdRequested = false;

    private ConnectThread connectThread;
    private Thread dataThread;
    //socket接收线程，取服务器推的包
    private ReceiveThread checkThread;
    private PackageReceiveThread dataHandleThread;
    //socket发送线程，向服务器发包
    private SendThread sendThread;

    /**
     * 别名Handler
     */
    Handler aliasHandler;
    private PellezaSdkInterface sdkInterface;

    private EasyLink easyLink;
    private MDNS mdns;

    private byte[] theByte;

    public ShConfig config;

    private volatile boolean isRunning = false;

    //心跳包
    private long lastActiveTime = 0L;
    private long lastCheckTime = 0L;

    private boolean bound = true;

    public Handler mRTSPActivityHandler = null;

    UserBean userBean;

    public ConcurrentLinkedQueue<byte[]> remoteBytelist;
    public BlockingQueue<byte[]> singlePackageReceiveList;// 阻塞队列
    public BlockingQueue<byte[]> sendPackageList;// 阻塞队列

    private Object aliasLock;
    private Map<String, Runnable> aliasTasks;

    private volatile boolean connectActive;

    private boolean active; // 标记配置模式

    private Handler mainHandler;

    private volatile int cloudRequestCount;

    Handler checkHandler;

    private class SendThread extends Thread {
        public volatile boolean stopRequested = false;

        public SendThread(String name) {
            setName(name);
        }

        @Override
        public void run() {
            while (!stopRequested && isRunning) {
                try {
                    byte[] msg = sendPackageList.take();// 从阻塞队列取单个包
                    if (msg != null) {
                        synchronized (socketConnection) {
                            if (socketConnection != null && socketConnection.isConnAlive()) {
                                socketConnection.SendByte(msg);
                                sleep(200L);
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 接收单个包处理线程
     */
    private class PackageReceiveThread extends Thread {
        public volatile boolean stopRequested = false;

        public PackageReceiveThread(String name) {
            setName(name);
        }

        @Override
        public void run() {
            while (!stopRequested && isRunning) {
                try {
                    byte[] msg = singlePackageReceiveList.take();
                    if (msg != null) {
                        handleSinglePackage(ShService.this, msg);//msg 为单个包
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Logger.d("处理单包时发生异常！！！！！！！！stop :" + (!stopRequested && isRunning));

                }
            }
        }
    }

    /**
     * 停止Easylink发送和MDNS发现
     */
    public void stopEasyLinkAndMdns() {
        if (easyLink != null) {
            easyLink.stopEasyLink(new EasyLinkCallBack() {

                @Override
                public void onSuccess(int status, String result) {
                    Logger.t("LOGIN").i("EasyLink 停止发送成功");
                }

                @Override
                public void onFailure(int status, String result) {
                    Logger.t("LOGIN").w("EasyLink 停止发送失败");
                }

            });
        }
        if (mdns != null) {
            mdns.stopSearchDevices(new SearchDeviceCallBack() {

                @Override
                public void onSuccess(int status, String result) {
                    super.onSuccess(status, result);
                    Logger.t("LOGIN").w("MDNS 停止搜索设备成功");
                }

                @Override
                public void onFailure(int status, String result) {
                    super.onFailure(status, result);
                    Logger.t("LOGIN").i("MDNS 停止搜索设备失败");
                }

            });
        }
    }

    /**
     * 停止Smith设备配网
     */
    public void stopSmithWifiConfig() {
        WifiConfigUtils.getInstance().stopSmithDeviceWifiConfig();
    }

    /**
     * 停止语音面板配网
     */
    public void stopVoicePanelWifiConfig() {
        WifiConfigUtils.getInstance().stopVoicePanelWifiConfig();
    }

    /**
     * 解绑手机别名
     */
    public void unBindAlias() {
        if (SdkConfig.bandAlias == null
                || !Utils.isBindAliasSame(SdkConfig.bandAlias, SdkConfig.hostmac)) {
            SdkConfig.bandAlias = com.pelleza.shcp.libs.util.Utils.getBindAlias(SdkConfig.hostmac);
            Logger.t("LOGIN").i("推送-获取 bandiAlias：" + SdkConfig.bandAlias);
        }

        synchronized (aliasLock) {
            final PushManager pushManager = PushManager.getInstance();
            if (pushManager != null && SdkConfig.bandAlias != null) {
                // 先取消之前的任务
                cancelUnbindTask(SdkConfig.bandAlias);
                if (aliasHandler != null) {
                    Runnable unbindAliasRunnable = new Runnable() {

                        @Override
                        public void run() {
                            SharedPreferencesHelper aliasHelper = new SharedPreferencesHelper(
                                    getApplicationContext(), "host_alias_list");
                            boolean result = pushManager.unBindAlias(ShService.this,
                                    SdkConfig.bandAlias, true);
                            if (result) {
                                aliasHelper.put(SdkConfig.bandAlias, false);
                            }
                            Logger.t("LOGIN").v(
                                    "推送-解绑 别名（单个）unbandAlias：" + SdkConfig.bandAlias + " result:"
                                            + result);
                        }
                    };
                    aliasHandler.postDelayed(unbindAliasRunnable, 5002L);
                    aliasTasks.put(SdkConfig.bandAlias, unbindAliasRunnable);
                }
            }
        }
    }

    private synchronized void startThreads() {
        // 启动线程
        remoteBytelist.clear();
        // 用于接收服务器推上来的数据
        if (checkThread == null) {
            checkThread = new ReceiveThread("TcpReceiveThread");
            checkThread.hashCode();
            checkThread.start();
        }

        // 用于处理收到的单包数据
        if (dataHandleThread == null) {
            dataHandleThread = new PackageReceiveThread("DataHandleThread");
            dataHandleThread.start();
        }

        if (sendThread == null) {
            sendThread = new SendThread("SendThread");
            sendThread.start();
        }

    }

    /**
     * 解绑所有手机别名
     */
    private void unBindAllAliases() {
        synchronized (aliasLock) {
            if (aliasHandler != null) {
                Logger.t("LOGIN").i("推送-解绑unBindAllAlias（所有）");
                final PushManager pushManager = PushManager.getInstance();
                final SharedPreferencesHelper aliasHelper = new SharedPreferencesHelper(
                        getApplicationContext(), "host_alias_list");
                Map<String, ?> hostAliasList = aliasHelper.getAll();
                if (pushManager != null) {
                    long delayMillis = 5000L;
                    // 将缓存中的按个解绑别名
                    for (Map.Entry<String, ?> entry : hostAliasList.entrySet()) {
                        final String alias = entry.getKey();
                        Object value = entry.getValue();
                        if (Utils.isBindAliasSame(SdkConfig.hostmac, alias)) {
                            continue;
                        }
                        if (value != null && (!(value instanceof Boolean) || ((Boolean) value).booleanValue())) {
                            Runnable unbindAliasRunnable = new Runnable() {

                                @Override
                                public void run() {

                                    boolean result = pushManager.unBindAlias(ShService.this, alias, true);
                                    if (result) {
                                        aliasHelper.put(alias, false);
                                    }
                                    Logger.t("LOGIN")
                                            .d("推送-解绑别名 unBindAllAlias：" + alias + " result:"
                                                    + result);
                                }
                            };
                            aliasHandler.postDelayed(unbindAliasRunnable, delayMillis);
                            delayMillis += 5002L;
                            if (aliasTasks.containsKey(alias)) {
                                cancelUnbindTask(alias);
                            }
                            aliasTasks.put(alias, unbindAliasRunnable);
                        }
                    }
                }
            }
        }
    }

    /**
     * 停止连接
     */
    void stopConnect() {
        synchronized (this) {
            Logger.t("LOGIN").i("stopConnect");
            // 停止handler
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }
            if (mRTSPActivityHandler != null) {
                mRTSPActivityHandler.removeCallbacksAndMessages(null);
            }
            if (aliasHandler != null) {
                aliasHandler.removeCallbacksAndMessages(null);
            }
            if (checkHandler != null) {
                checkHandler.removeCallbacksAndMessages(null);
            }
            iswsconnect = false;
            connectActive = false;
            bound = false;
            isRunning = false;
            if (socketConnection != null) {
                synchronized (socketConnection) {
                    if (socketConnection != null)
                        socketConnection.closeConnect();
                }
            }
            // 关闭所有线程
            synchronized (this) {
                Logger.t("LOGIN").i("调用closeAllThread");
                connectActive = false;
                if (connectThread != null) {
                    connectThread.isActive = true;
                    connectThread.interrupt();
                    connectThread = null;
                }
                if (checkThread != null) {
                    checkThread.stopRequested = true;
                    checkThread.interrupt();
                    checkThread = null;
                }
                if (dataHandleThread != null) {
                    dataHandleThread.stopRequested = true;
                    dataHandleThread.interrupt();
                    dataHandleThread = null;
                }
                connectActive = false;
                if (dataThread != null) {
                    dataThread.interrupt();
                    dataThread = null;
                }
                if (sendThread != null) {
                    sendThread.stopRequested = true;
                    sendThread.interrupt();
                    sendThread = null;
                }
            }
            if (sendPackageList != null) {
                sendPackageList.clear();
            }
            if (singlePackageReceiveList != null) {
                singlePackageReceiveList.clear();
            }
            lastActiveTime = 0L;
            lastCheckTime = 0L;
        }
    }


    // ======消息处理======
    public void sendMassageToMain(int messageType, int arg1) {
        sendMassageToMain(messageType, arg1, null);
    }

    public void sendMassageToMain(int messageType, Object object) {
        sendMassageToMain(messageType, -1, object);
    }

    public void sendMassageToMain(int messageType, int arg1, Object object) {
        sendMassageToMain(messageType, arg1, -1, object);
    }

    /**
     * 向主线程发送信息
     */
    public void sendMassageToMain(int messageType, int arg1, int arg2, Object object) {
       sendMassageToMain(messageType, arg1, arg2, object, null);
    }

    public void sendMassageToMain(int messageType, int arg1, int arg2,
                                  Object object, Bundle bundle) {
        if (mainHandler != null) {
            Message msg = mainHandler.obtainMessage();
            msg.what = messageType;
            msg.arg1 = arg1;
            msg.arg2 = arg2;
            msg.obj = object;
            msg.setData(bundle);
            mainHandler.sendMessage(msg);
        }
    }

    private void releaseLockAndPostMain(final boolean success, final String mac) {
        WifiConfigUtils.getInstance().releaseMulticastLock();
        if (sdkInterface != null && mainHandler != null) {
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    notifyWifiConfigResult(success, mac);
                }
            });
        }
    }

    private void handleRemoteBytes(int bytesNum) {
        synchronized (remoteBytelist) {
            while (isRunning && !remoteBytelist.isEmpty()) {
                byte[] msg = remoteBytelist.poll();
                if (msg != null) {
                    byte[] temp;
                    if (theByte != null && theByte.length > 0) {// 二次接收
                        temp = new byte[theByte.length + msg.length];
                        System.arraycopy(theByte, 0, temp, 0, theByte.length);
                        System.arraycopy(msg, 0, temp, theByte.length, msg.length);
                    } else {// 直接从remoteBytelist取包
                        temp = new byte[msg.length];
                        System.arraycopy(msg, 0, temp, 0, msg.length);
                    }
                    theByte = new byte[temp.length];
                    System.arraycopy(temp, 0, theByte, 0, temp.length);
                }
                theByte = splitPackets(theByte);
            }
            // 关闭线程时，数据要归0
            if (!isRunning) {
                if (theByte != null)
                    Logger.w("theByte != null)");
                theByte = null;
            }
        }
    }

    /**
     * 将数据拆成单包放入接收队列
     *
     * @return 返回不完整的包数据
     */
    private byte[] splitPackets(byte[] packetBytes) {
        byte[] temp = packetBytes;
        int bytesNum = packetBytes.length;
        if (packetBytes.length > 0 && packetBytes[0] != '#') {
            return new byte[0];//解析完后，传空数组，进入循环，break
        }
        if (bytesNum < 3) {// 长度字段不完整，继续拿下次包加上
            return packetBytes;
        }

        if ((SdkConfig.isEncrypt) && (SdkConfig.randomKey != null)) {
            if (bytesNum <= 17) return packetBytes;
            if (packetBytes[13] == 1 && packetBytes[14] == 3) {
                Logger.t("LOGIN").i("收到主机连接反馈");
            } else {
                byte[] by= new byte[16];
                System.arraycopy(packetBytes,1,by,0,16);
                String hex=StringToByte16.toHexString(by);
                if (!hex.contains(SdkConfig.dooyaPackName)) {
                    byte[] dst = AesEncrypt.decrypt(SdkConfig.randomKey, by);
                    System.arraycopy(dst,0,packetBytes,1,dst.length);
                }
            }
        }

        int type = (packetBytes[1] & 0x000000FF) | ((packetBytes[2] << 8) & 0x0000FF00);
        int packageLif = type + 3;
        int offset = 0;//表示此次循环中的数组读到了那一位
        // 分包后剩余字节数>packageLif,继续剪包
        while (bytesNum >= packageLif && bytesNum > 3) {
            byte[] single = new byte[packageLif];
            System.arraycopy(packetBytes, offset, single, 0, single.length);
            try {
                singlePackageReceiveList.put(single); // 阻塞队列先进先出put
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (bytesNum == packageLif) {
                temp = new byte[0];
                bytesNum = 0;//结束循环，剩余字节数置为0
                break;
            } else {
                bytesNum = bytesNum - packageLif;
                offset = offset + packageLif;//此时，offset 为剪切完一段后，下一个包开始的位置i，数组的第i位
                if ((SdkConfig.isEncrypt) && (SdkConfig.randomKey != null)) {
                    if (bytesNum <= 17) return packetBytes;
                    if (packetBytes[13] == 1 && packetBytes[14] == 3) {
                        Logger.t("LOGIN").i("收到主机连接反馈1");
                    } else {
                        byte[] by= new byte[16];
                        System.arraycopy(packetBytes,1+offset,by,0,16);
                        String hex=StringToByte16.toHexString(by);
                        if (!hex.contains(SdkConfig.dooyaPackName)) {
                            byte[] dst = AesEncrypt.decrypt(SdkConfig.randomKey, by);
                            System.arraycopy(dst,0,packetBytes,1+offset,dst.length);
                        }
                    }
                }
                if (bytesNum > 3) {//可能出现不完整的包，用于下次剪切
                    type = (packetBytes[1 + offset] & 0x000000FF)
                            | ((packetBytes[2 + offset] << 8) & 0x0000FF00);
                    packageLif = type + 3;
                } else {
                    packageLif = 100;
                    break;
                }
            }
        }
        if (bytesNum > 0 && bytesNum < packageLif) {// 不完整的包，继续拿下次包加上
            byte[] temp2 = new byte[bytesNum];
            System.arraycopy(temp, offset, temp2, 0, temp2.length);
            if (bytesNum > 0 && temp2[0] != '#')
                return new byte[0];
            return temp2;
        }
        if (temp.length > 0 && temp[0] != '#')
            return new byte[0];
        return temp;
    }

    private synchronized void requestCloudId() {
        cloudIdRequested = true;
        SdkHttpApiUtils.getCloudMessage(checkHandler, config);
        cloudRequestCount++;
        Logger.d("Request app cloud id on %dth times", Integer.valueOf(cloudRequestCount));
    }

    private void releaseLockAndPostCloud(final boolean success, final String mac) {
        WifiConfigUtils.getInstance().releaseMulticastLock();
        if (sdkInterface != null && mainHandler != null) {
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    notifyWifiConfigResultAlt(success, mac);
                }
            });
        }
    }

    /**
     * 设置是否是配置模式
     *
     * @param active
     */
    void setWifiConfigActive(boolean active) {
        this.active = active;
    }
}
