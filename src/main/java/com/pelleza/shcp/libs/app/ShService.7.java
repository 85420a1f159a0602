package com.pelleza.shcp.libs.app;

import android.app.Service;
import android.os.Binder;
import android.os.Handler;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.constants.ServiceConst;
import com.pelleza.shcp.libs.internal.msg.MainAction;
import com.pelleza.shcp.libs.internal.socket.SocketConnection;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class ShService extends Service {
    private boolean active;
    private volatile boolean isRunning = false;
    private long lastActiveTime = 0l;
    private Handler mainHandler;
    private boolean bound = true;


    UserBean userBean;

    public String curHost = null;
    public int curPort = 0;

    private byte hostState;

    private Semaphore connectSemaphore;
    private volatile boolean connectActive;
    private Thread dataThread;
    private PackageReceiveThread dataHandleThread;
    private boolean isCloudLogin;

    static volatile SocketConnection socketConnection = new SocketConnection();

    public BlockingQueue<byte[]> singlePackageReceiveList;
    public BlockingQueue<byte[]> sendPackageList;

    static boolean finished = false;

    static volatile boolean cloudIdPending =false;


    private class ReceiveThread extends Thread {
        public volatile boolean isStopped = false;
        byte[] readBuffer;

        public ReceiveThread(String tname) {
            this.setName(tname);
        }

        @Override
        public void run() {
            byte[] receiverByte = new byte[0];
            int count = -1;
            // One byte more than 64 KiB. Each read fills at most this buffer, and any bytes not
            // yet parsed are kept in receiverByte.
            readBuffer = new byte[65536 + 1];

            while (!isStopped && isRunning) {
                try {
                    // socketConnection is static and shared, so another thread may have closed it.
                    // The loop ends instead of reading from a dead connection.
                    if (socketConnection == null || !socketConnection.isConnAlive())
                        break;
                    count = socketConnection.read(readBuffer);
                    // This is updated on every return from read, even when zero bytes arrive.
                    // DataSyncTask compares against it to decide when a request needs resending.
                    lastActiveTime = System.currentTimeMillis();
                    if (count > 0) {
                        /**
                         * 进行报文的合并，获取到的数据和前面的数据合并
                         */
                        int oldLen = receiverByte.length;
                        byte[] newReceiverByte = new byte[count + oldLen];
                        System.arraycopy(receiverByte, 0, newReceiverByte, 0, oldLen);
                        System.arraycopy(readBuffer, 0, newReceiverByte, oldLen, count);
                        receiverByte = newReceiverByte;
                        /**
                         * 进行解析
                         */
                        if (!SdkConfig.isLocalLogin) {
                            // Whatever the splitter returns becomes the new head of receiverByte.
                            // The next read is appended after it, so a message cut across two
                            // reads can still be completed.
                            receiverByte = ShService.splitCloudMessages(ShService.this, receiverByte);
                        } else {
                            String aesKey = MainAction.AES_KEY;
                            // The flag is 1 only for a key of exactly 16 characters. A null key or
                            // any other length passes 0.
                            int keyFlag = aesKey != null && aesKey.length() == 16 ? 1 : 0;
                            receiverByte = splitLocalPackets(receiverByte, keyFlag);
                        }
                        if (receiverByte == null) {
                            Logger.t("LOGIN").w("解析到的报文为空");
                        }
                    } else if (count == -1) {
                        Logger.t("LOGIN").w("Reasons for login failure:读到的数据count为-1");
                        isStopped = true;
                        sendMassageToMain(157, 1);
                        break;
                    } else if (count == 0) {
                        Logger.t("LOGIN").w("读到的数据count为0");
                    }
                } catch (IOException e) {
                    Logger.t("LOGIN").w("收IOException:" + e);
                    isStopped = true;
                    sendMassageToMain(157, 1);
                    e.printStackTrace();
                    break;
                }
            }
            Logger.d("结束接收线程");
        }
    }

    private class SendThread extends Thread {
        public volatile boolean stopRequested = false;
        public SendThread(String name) {
            this.setName(name);
        }
        @Override
        public void run() {
            while (!stopRequested && isRunning) {
                try {
                    // 检测BlockingQueue.
                    byte[] hostSequestbytes = sendPackageList.take();
                    if (hostSequestbytes != null) {
                        synchronized (socketConnection) {
                            // If the connection is down, the packet has already been removed from
                            // the queue and is not sent.
                            if (socketConnection != null && socketConnection.isConnAlive()) {
                                socketConnection.SendByte(hostSequestbytes);
                                // The sleep happens while the lock is held. Packets are therefore
                                // sent at least 200 ms apart.
                                Thread.sleep(200);
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private class ConnectThread extends Thread {
        public volatile boolean isActive = true;
        private boolean isJustLoginCloud = false;

        public ConnectThread(String name, boolean isJustLoginCloud) {
            this.setName(name);
            this.isJustLoginCloud = isJustLoginCloud;
            Logger.t("LOGIN").i("CreateSocket isJustLoginCloud:" + isJustLoginCloud);
        }

        @Override
        public void run() {
            splitPackets(null);
            ServiceConst.m_state = 0;
            // Every attempt below clears isActive whether it succeeds or fails. A thread makes one
            // connection attempt and does not retry.
            while (bound && isActive && cloudIdPending) {
                if (isJustLoginCloud) {
                    if (SdkConfig.isAllowedCloudLogin) {
                        Logger.t("LOGIN").i("(2)连接-云端(mobile环境或者仅仅连云端)PROTOCOL_FOR_VENDOR:" + SdkConfig.isProtocalForDooya + " host for vendor:" + SdkConfig.isHostForDooya);
                        Logger.t("LOGIN").i("(2)连接-是否仅仅连接云端：" + isJustLoginCloud);
                        if (SdkConfig.isHostForDooya != true) {
                            ShService.connectCloudAddress(ShService.this);
                        } else {
                            socketConnection.creatConnect("cloud.example", 3929,
                                    SdkConfig.CLOUD_CONNECT_TIMEOUT, SdkConfig.TCP_READ_TIMEOUT);
                        }
                        if (socketConnection.isConnAlive()) {
                            // isLocalLogin must be set before the connection is reported as
                            // successful. ReceiveThread reads it to choose between the cloud and
                            // local splitters.
                            SdkConfig.isLocalLogin = false;
                            ShService.createConnectSuccess(ShService.this);
                            isActive = false;
                            Logger.t("LOGIN").i("(2)连接-云端成功");
                        } else {
                            // 通知网络错误
                            sendMassageToMain(123, "连接云端失败");
                            isActive = false;
                            Logger.t("LOGIN").i("(2)连接-云端失败");
                        }
                    }

                } else {//连接本地或者云端
                    // With cloud allowed, the LAN host is tried first. The cloud is tried only
                    // when the local connection fails, and an error is sent only if both fail.
                    if (SdkConfig.isAllowedCloudLogin) {//允许云端
                        Logger.t("LOGIN").i("(2)连接-本地-云端(wifi环境) host:" + curHost + " port:" + curPort);
                        socketConnection.creatConnect(curHost, curPort, SdkConfig.LAN_CONNECT_TIMEOUT,
                                SdkConfig.TCP_READ_TIMEOUT);
                        if (socketConnection.isConnAlive()) {
                            Logger.t("LOGIN").i("(2)连接-本地成功");
                            SdkConfig.isLocalLogin = true;
                            ShService.createConnectSuccess(ShService.this);
                            isActive = false;
                        } else {
                            Logger.t("LOGIN").i("(2)连接-本地失败");
                            Logger.t("LOGIN").i("(2)连接-云端 PROTOCOL_FOR_VENDOR:" + SdkConfig.isProtocalForDooya);

                            if (SdkConfig.isHostForDooya != true) {
                                ShService.connectCloudAddress(ShService.this);
                            } else {
                                socketConnection.creatConnect("cloud.example", 3929,
                                        SdkConfig.CLOUD_CONNECT_TIMEOUT, SdkConfig.TCP_READ_TIMEOUT);
                            }
                            if (socketConnection.isConnAlive()) {
                                Logger.t("LOGIN").i("(2)连接-云端成功");
                                SdkConfig.isLocalLogin = false;
                                ShService.createConnectSuccess(ShService.this);
                                isActive = false;
                            } else {
                                Logger.t("LOGIN").w("(2)连接-云端失败");
                                isActive = false;
                                // 通知网络错误
                                sendMassageToMain(123,
                                        "连接本地后又连接云端失败");
                            }
                        }
                    } else {
                        Logger.t("LOGIN").i("(2)连接-本地(wifi环境) host:" + curHost + " port:" + curPort);
                        socketConnection.creatConnect(curHost, curPort, SdkConfig.LAN_CONNECT_TIMEOUT,
                                SdkConfig.TCP_READ_TIMEOUT);
                        if (socketConnection.isConnAlive()) {
                            Logger.t("LOGIN").i("(2)连接-本地成功");
                            SdkConfig.isLocalLogin = true;
                            ShService.createConnectSuccess(ShService.this);
                            isActive = false;
                        } else {
                            Logger.t("LOGIN").w("(2)连接-本地失败");
                            isActive = false;
                            // 通知网络错误
                            sendMassageToMain(123, "连接本地失败");
                        }
                    }

                }
            }
            Logger.d("(2)连接-结束");
        }
    }

    private class PackageReceiveThread extends Thread {
        public volatile boolean stopRequested = false;
        public PackageReceiveThread(String name) {
            this.setName(name);
        }
        @Override
        public void run() {
            while (!stopRequested && isRunning) {
                try {
                    byte[] s = singlePackageReceiveList.take();
                    if (s != null) {
                        ShService.handleSinglePackage(ShService.this, s);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Logger.d("处理单包时发生异常！！！！！！！！stop :" + (!stopRequested && isRunning));
                }
            }
        }

    }

    private class DataSyncTask implements Runnable {
        private int sendCount = 0;

        @Override
        public void run() {
            Thread.currentThread().setName("sendRequest");
            connectActive = true;
            boolean isSupport = isCloudLogin;
            // The first request type depends on floor support: 1 if supported, otherwise 2. The
            // request for the following type is sent each time a permit is released.
            if (VersionUtil.isSupportFloor()) {
                hostState = 1;
                ShService.sendDataRequest(ShService.this, (byte) 1);
            } else {
                hostState = 2;
                ShService.sendDataRequest(ShService.this, (byte) 2);
            }

            while (connectActive) {
                try {
                    // requestType 10: all data received
                    while (connectSemaphore.tryAcquire(10, TimeUnit.SECONDS)) {
                        if (hostState != 10) {
                            Logger.t("LOGIN").i("(6)数据同步-请求下一个 requestType：" + hostState);
                            // The counter restarts at 1 for each new request type. That type then
                            // gets up to 9 resends before the limit of 10 is reached; the very
                            // first type starts from 0 and gets 10.
                            sendCount = 1;
                            ShService.sendDataRequest(ShService.this, hostState);
                        } else {
                            Logger.t("LOGIN").i("(6)数据同步-收齐");
                            mainHandler.removeMessages(179);
                            mainHandler.sendEmptyMessage(183);
                            connectActive = false;
                            break;
                        }
                    }
                    if (hostState != 10) {
                        // The thread gives up after the resend limit, clears the pending 179
                        // message and reports code 184.
                        if (sendCount >= 10) {
                            Logger.t("LOGIN").w("(6)数据同步-超过次数退出 requestType：" + hostState);
                            connectActive = false;
                            mainHandler.removeMessages(179);
                            sendMassageToMain(184, "(6)数据同步-超过次数退出 requestType：" + hostState);

                        } else if ((System.currentTimeMillis() - lastActiveTime) > 15000) {
                            sendCount++;
                            Logger.t("LOGIN").i("(6)数据同步-请求包重发 sendCount:" + sendCount + " requestType:" + hostState);
                            ShService.sendDataRequest(ShService.this, hostState);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    mainHandler.removeMessages(179);
                    sendMassageToMain(184, "数据同步-异常");
                    Logger.t("LOGIN").w("(6)拉数据-数据同步-异常");
                }
            }
            Logger.t("LOGIN").i("(6)拉数据-数据同步-结束");
            // hostState is left at 10 when the loop ends, whether all data arrived or the thread
            // gave up.
            hostState = 10;
        }
    }

    class LocalBinder extends Binder {
    }
}
