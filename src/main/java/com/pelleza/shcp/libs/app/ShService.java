package com.pelleza.shcp.libs.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.igexin.sdk.PushManager;
import com.pelleza.sdk.common.SharedPreferencesHelper;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.msg.CommandManager;
import com.pelleza.shcp.libs.internal.socket.NetInfo;
import com.pelleza.shcp.libs.internal.socket.SocketConnection;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.orhanobut.logger.Logger;

import io.fogcloud.easylink.api.EasyLink;
import io.fogcloud.fog_mdns.api.MDNS;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Message;
import android.text.TextUtils;
import com.pelleza.shcp.libs.bean.CloudHostInfo;
import com.pelleza.shcp.libs.getui.GetuiPushService;
import com.pelleza.shcp.libs.getui.PushDataIntentService;
import com.pelleza.shcp.libs.internal.CloudProtolInfo;
import com.pelleza.shcp.libs.internal.MessageBean;
import com.pelleza.shcp.libs.internal.util.CrashHandler;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.WifiConfigUtils;
import io.fogcloud.easylink.helper.EasyLinkCallBack;
import io.fogcloud.easylink.helper.EasyLinkParams;
import io.fogcloud.fog_mdns.helper.SearchDeviceCallBack;
import org.json.JSONArray;
import android.os.Bundle;
import com.pelleza.shcp.libs.internal.util.SdkHttpApiUtils;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.constants.ServiceConst;
import com.pelleza.shcp.libs.internal.data.MsgDataRecode;
import com.pelleza.shcp.libs.internal.util.SdkUtils;
import com.pelleza.shcp.libs.util.StringUtil;
import com.noveogroup.android.log.Log;
import java.util.ArrayList;
import java.util.Arrays;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SortType;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.util.DeviceConfigUtil;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import com.pelleza.shcp.libs.bean.EmitterBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.internal.CloudDataBean;
import com.pelleza.shcp.libs.internal.msg.Cloud2Action;
import com.pelleza.shcp.libs.internal.msg.Cloud2MsgExecute;
import com.pelleza.shcp.libs.internal.msg.MainAction;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Most state here is static or shared between the service thread and the worker threads, so the
 * cross-thread flags are volatile and login_server resets them at the start of each login.
 */
public class ShService extends Service {
	/**
	 * Static, so every instance and the static helpers share one link. SendThread and stopConnect
	 * lock on this object, and ConnectThread reuses it for every attempt by calling creatConnect
	 * on it again rather than replacing it.
	 */
	static volatile SocketConnection socketConnection = new SocketConnection();
	/**
	 * Set by finishService and never cleared in this class. While it is true, the
	 * receive-thread-end branch of message 157 no longer reports a loginResult failure.
	 */
	static boolean finished = false;

    /**
     * Raised by login_server. ConnectThread loops only while it is true, and isActive() requires
     * it, so a link opened without login_server counts as inactive and sendData refuses to queue
     * data on it.
     */
    static volatile boolean cloudIdPending = false;
    private static volatile boolean cloudIdRequested = false;
    /**
     * Only login_server raises it, so after message 183 has cleared it, link failures are no
     * longer sent to loginResult until the next login starts.
     */
    static volatile boolean connected = false;
    /**
     * Raised when createConnectSuccess must fetch a cloud ID before the worker threads can start,
     * and again by LoginHandler before each retry. Message 1 on checkHandler acts only while it is
     * set, and stopConnect and the final cloud-ID failure clear it.
     */
    private static volatile boolean checkingLink = false;

    /**
     * These five counters are zeroed by login_server and only feed log text in
     * processProtocolBean, where they count packets of the device, scene, sequence, timer and
     * security data types.
     */
    private static int cloudRetryCount = 0;
    private static int localRetryCount = 0;
    private static int heartbeatCount = 0;
    private static int reconnectCount = 0;
    private static int errorCount = 0;

    /**
     * Listener for all results. Almost every use checks it for null first, but
     * notifyWifiConfigResult and dispatchWifiConfigResult call it directly, so their callers check
     * it before posting.
     */
    private PellezaSdkInterface sdkInterface;
    public ShConfig config;

	public WifiManager mWifiMng;
	protected NetInfo netInfo;

	private BroadcastReceiver networkReceiver;
	/**
	 * Raised by login_server and cleared by stopConnect. SendThread, PackageReceiveThread and
	 * ReceiveThread loop only while it is true, and handleRemoteBytes drops its partial packet
	 * once it is false.
	 */
	private volatile boolean isRunning = false;
    private ConnectThread connectThread;
    private ReceiveThread receiveThread;
    private PackageReceiveThread packageReceiveThread;
    private SendThread sendThread;
    /**
     * The thread running DataSyncTask for the current login; stopConnect interrupts it and nulls
     * the field under the service lock, and DataSyncTask compares itself with this field when
     * interrupted.
     */
    private Thread dataThread;
    //EasyLink
	private EasyLink easyLink;
    private MDNS mdns;
    private byte[] receiveBuffer;

    private final IBinder binder = new LocalBinder();

	/**
	 * lastActiveTime is written on every socket read and by the watchdog in LoginHandler, and
	 * DataSyncTask resends a request only when it is more than 15 s old. lastCheckTime is reused
	 * by the watchdog as a miss count. stopConnect zeroes both.
	 */
	private long lastActiveTime = 0L, lastCheckTime = 0L;
    /**
     * ConnectThread's loop requires it. login_server raises it, and onUnbind and stopConnect clear
     * it, so a connection attempt is not started while it is false.
     */
    private boolean bound = true;
    private String lastHost = "";

    /**
     * Copied from config by setLoginInfo; a LAN attempt in ConnectThread connects to whatever host
     * and port the last setLoginInfo call stored here.
     */
    public String curHost = null;
    public int curPort = 0;

    //主动请求登录
    public boolean m_Login = false;
    public Handler mRTSPActivityHandler = null;

    public final int Error_Code_Excuete_Rsp = 0x1000;
    public final int Error_Code_Excuete_Ack = 0x1002;

    UserBean userBean = null;

    /**
     * Cloud frames addressed to the host are queued here by splitCloudMsg and drained at once by
     * handleRemoteBytes on the same thread; startThreads empties it for each new link.
     */
    public ConcurrentLinkedQueue<byte[]> remoteBytelist = new ConcurrentLinkedQueue<>();
    /**
     * Whole packets cut by splitPackets, consumed one at a time by PackageReceiveThread. The
     * no-argument LinkedBlockingQueue has a capacity of Integer.MAX_VALUE, so put() here does not
     * wait for space in practice.
     */
    public BlockingQueue<byte[]> singlePackageReceiveList = new LinkedBlockingQueue<>();
    /**
     * Outgoing packets from sendData, written by SendThread in order with a 200 ms pause after
     * each. createConnectSuccess and stopConnect clear it, so packets queued for an earlier link
     * are dropped rather than sent on a new one.
     */
    public BlockingQueue<byte[]> sendPackageList = new LinkedBlockingQueue<>();

    /**
     * aliasLock guards aliasTasks, which maps an alias to the bind or unbind task last posted on
     * aliasHandler for it, so a later call can remove that task before it runs.
     */
    private Object aliasLock = new Object();
    private Map<String, Runnable> aliasTasks = new HashMap<>();

    /**
     * Handed out by onBind; a client in the same process calls getService() to reach this instance
     * directly.
     */
    class LocalBinder extends Binder {
        ShService getService() {
            return ShService.this;
        }
    }

    /**
     * Set in onCreate and cleared in onDestroy, so it is null before the service is created and
     * after it is destroyed.
     */
    static volatile ShService instance;

    /**
     * Step of the data pull after authentication: DataSyncTask sets 1 or 2, processProtocolBean
     * moves it forward as each data type arrives, and 10 means everything arrived. The value is
     * also the type given to sendDataRequest: 1 floors, 2 rooms, 3 devices, 5 scenes, 6 sequences,
     * 7 security, 8 timers, 9 users.
     */
    private byte hostState = (byte) 0;

    /**
     * Starts with no permits and is fair. processProtocolBean releases one permit per completed
     * pull step, and DataSyncTask takes each one to send the request for the new hostState.
     */
    private Semaphore connectSemaphore = new Semaphore(0, true);

    /**
     * Keeps DataSyncTask's loop running. DataSyncTask raises it when it starts and clears it when
     * data is complete or it gives up, and stopConnect and login_server clear it to end the task.
     */
    private volatile boolean connectActive = true;

    private boolean isCloudLogin = true;

    /**
     * Wi-Fi configuration mode, changed only through setWifiConfigActive. While it is set,
     * isActive() reports true and sendData discards data while reporting success.
     */
    private boolean active = false;

    /**
     * Constructed without a Looper argument, so it binds to the Looper of the thread that creates
     * the service object, and every DataSyncHandler case runs on that thread.
     */
    private Handler mainHandler = new DataSyncHandler();

	/**
	 * Counts cloud-ID requests for the retry limit. login_server sets 0, every requestCloudId adds
	 * 1, and LoginHandler case 2 and cmd_2 retry while it is at most 3. Starting from 0 this
	 * allows four requests, leaving the count at 1, 2, 3 and 4, and a failure seen at 4 ends a
	 * cloud login.
	 */
	private volatile int cloudRequestCount = 1;

	/**
	 * While it is null, alias bind and unbind tasks and every job given to
	 * postRunnableToMainHandler are skipped rather than queued; onDestroy quits its Looper.
	 */
	Handler aliasHandler;

	/**
	 * Created with the same default Looper as mainHandler. createConnectSuccess arms its 15 s
	 * watchdog, requestCloudId hands it to SdkHttpApiUtils, and stopConnect removes everything
	 * queued on it.
	 */
	Handler checkHandler = new LoginHandler();

    /**
     * 按类型请求主机数据
     *
     * @param service
     * @param type
     */
    static void sendDataRequest(ShService service, byte type) {
        // DataSyncTask passes hostState as the type, so the case labels follow the pull steps. A
        // type of 4, 10 or any other unlisted value matches nothing, dataRequest stays null and
        // nothing is sent. For example, type 3 sends the request built with code 1.
        byte[] dataRequest = null;
        switch (type) {
            case 1:
                //floor
                Logger.t("LOGIN").i("(6)拉数据-请求--楼层数据1");
                dataRequest = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(35);
                break;
            case 2:
                //room
                Logger.t("LOGIN").i("(6)拉数据-请求--房间数据2");
                dataRequest = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(11);
                break;
            case 3:
                //device
                Logger.t("LOGIN").i("(6)拉数据-请求--设备数据3");
                dataRequest = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(1);
                break;
            case 5:
                //scene
                Logger.t("LOGIN").i("(6)拉数据-请求--设备场景数据4 VersionUtil.IS_MORE_THAN_VERSION_100:" + VersionUtil.isMoreThanVersion100);
                // The scene request code depends on the version flag set from the connect reply:
                // code 17 when isMoreThanVersion100 is true, code 2 otherwise. processProtocolBean
                // advances the scene step on reply type 5 or 18.
                if(VersionUtil.isMoreThanVersion100)
                {
                    dataRequest = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(17);
                }
                else
                {
                    dataRequest = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(2);
                }
                break;
            case 6:
                //sequence
                Logger.t("LOGIN").i("(6)拉数据-请求--序列数据5");
                dataRequest = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(27);
                break;
            case 7:
                //security
                Logger.t("LOGIN").i("(6)拉数据-请求--安防数据6");
                dataRequest = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(13);
                break;
            case 8:
                //task
                Logger.t("LOGIN").i("(6)拉数据-请求--定时器数据7");
                dataRequest = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(3);
                break;
            case 9:
                //user
                Logger.t("LOGIN").i("(6)拉数据-请求--用户数据8");
                dataRequest = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(9);
                break;
            default:
                break;
        }

        // sendData may still refuse the request on an inactive link, which posts message 185;
        // nothing is retried here, and DataSyncTask's resend check handles a step that never gets
        // its reply.
        if (dataRequest != null) {
            service.sendData(dataRequest);
        }

    }

    /**
	 * TCP领域发送报文线程
	 */
	private class SendThread extends Thread {
		/**
		 * stopConnect sets this before it interrupts the thread, so once take() is woken the loop
		 * test fails instead of waiting again.
		 */
		public volatile boolean stopRequested = false;

		public SendThread(String threadName) {
			setName(threadName);
		}

		@Override
		public void run() {
			while (!stopRequested && isRunning) {
				try {
					// Blocks until a packet is queued; only an interrupt ends the wait, which is
					// why stopConnect interrupts after setting the flag.
					byte[] bytes = sendPackageList.take();

					if (bytes != null) {
						// The lock is held through the send and the 200 ms pause, so a close in
						// stopConnect waits for a send in progress, and packets go out at least
						// 200 ms apart. A dead link drops the packet without requeueing it.
						synchronized (socketConnection) {
							if (socketConnection != null && socketConnection.isConnAlive()) {
								socketConnection.SendByte(bytes);
								sleep(200);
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
     * 处理接收到的单包的线程
     */
    private class PackageReceiveThread extends Thread {
        /**
         * Same stop order as SendThread: stopConnect sets this flag first and then interrupts.
         */
        public volatile boolean stopRequested = false;

        public PackageReceiveThread(String threadName) {
            setName(threadName);
        }

        @Override
        public void run() {
            while (!stopRequested && isRunning) {
                try {
                    byte[] bytes = singlePackageReceiveList.take();
                    if (bytes != null) {
                        // Parsing and processProtocolBean run on this thread, so handler messages,
                        // semaphore releases and the requests they cause all start from here.
                        handleSinglePackage(ShService.this, bytes);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Logger.d("处理单包时发生异常！！！！！！！！stop :" + (!stopRequested && isRunning));
                }
            }

        }
    }

	/**
	 * Routes one whole packet after splitMessage parses it. A keep-alive request (type 6, link
	 * code 13) is answered at once, a link-termination request (7, 15) becomes message 157 with
	 * arg1 2, and other positive types go to processProtocolBean. Types of 0 or below are dropped.
	 */
	static void handleSinglePackage(ShService service, byte[] tmpbuf) {
		byte dtVer = tmpbuf[1];
		byte dtType = tmpbuf[2];
		ProtocolBean proto = CommandManager.getIstance().getMsgAction().splitMessage(tmpbuf);
		if (proto.getProtoType() == 6 && proto.getLinkCode() == 13) {
			service.sendData(CommandManager.getIstance().getMainAction().keepAlive_Rsp());
		} else if (proto.getProtoType() > 0) {
			if (proto.getProtoType() == 7 && proto.getLinkCode() == 15) {
				Logger.t("LOGIN").w("待解析单包--收到链路终止请求");
				service.sendMassageToMain(157, 2);
			} else {
				// Exceptions from processing are logged and swallowed so that one bad packet does
				// not end PackageReceiveThread.
				try {
					service.processProtocolBean(proto);
				} catch (Exception e) {
					e.printStackTrace();
					Logger.w("handleReceiveProtocolBean , %s", e);
				}
			}
		}
	}

	/**
	 * 拆分云端报文（每包20字节包头），返回未处理完的剩余数据，出错时返回null
	 */
	static byte[] splitCloudMsg(ShService service, byte[] bs) {
		// Each cloud frame has a 20-byte header whose bytes 18 and 19 hold the big-endian total
		// frame length, header included, with byte 16 selecting the target and byte 17 a code.
		// Null input, or input of 20 bytes or fewer, is returned untouched so the caller keeps it
		// for the next read.
		if (bs != null && bs.length > 20) {
			int length = bs.length;
			// Example: bytes 18 and 19 of 0x00 and 0x1E give a 30-byte frame, 20 bytes of header
			// and 10 of body.
			int packLen = (bs[19] & 0xff | bs[18] << 8 & 0xff00) & 0xffff;
			int offset = 0;
			try {
				// The loop runs while a whole frame and more than a header are present; its update
				// step reads the next frame's length at the new offset after each frame is
				// consumed.
				for (; length >= packLen && length > 20; packLen = (bs[offset + 19] & 0xff | bs[offset + 18] << 8 & 0xff00) & 0xffff) {
					byte target = bs[offset + 16];
					byte code = bs[offset + 17];
					int bodyLen = packLen - 20;
					byte[] body = new byte[bodyLen];
					System.arraycopy(bs, offset + 20, body, 0, bodyLen);
					// Target 0 marks a cloud-control frame, handled by message 124 on
					// DataSyncHandler. Any other target carries host packets, which are queued and
					// cut into single packets at once through handleRemoteBytes.
					if (target == 0) {
						service.sendMassageToMain(124, body);
					} else {
						service.remoteBytelist.offer(body);
						service.handleRemoteBytes(code);
					}
					// When exactly one frame is left the buffer is fully consumed, and an empty
					// array is returned.
					if (length == packLen) {
						bs = new byte[0];
						length = 0;
						break;
					}
					length -= packLen;
					offset += packLen;
					// With 20 bytes or fewer left, no header can be complete. packLen is set to
					// 100 only so that the remainder test below copies the tail.
					if (length <= 20) {
						packLen = 100;
						break;
					}
				}
				// Worked case: 50 bytes holding a 30-byte frame leave 20 bytes; packLen becomes
				// 100, so those 20 bytes are copied and returned to be joined with the next read.
				if (length > 0 && length < packLen) {
					byte[] rest = new byte[length];
					System.arraycopy(bs, offset, rest, 0, length);
					bs = rest;
				}
				return bs;
			} catch (Exception e) {
				Logger.e("splitCloudMsg,error :%s", Utils.peakThrowableCallStack(e));
				bs = null;
			}
		}
		return bs;
	}

	static void connectCloudAddress(ShService service) {
		// The domain is looked up by the current cloud host id, with CLOUD_HOST_PELLEZA as the
		// fallback, and SdkConfig.init receives it before the connect. A current cloud host must
		// exist; setLoginInfo sets isAllowedCloudLogin only when there is one.
		String domain = (String) new SharedPreferencesHelper(service, "MYDOMAIN")
				.get(service.config.getCurrentCloudHost().getCloudHostID(), SdkConfig.CLOUD_HOST_PELLEZA);
		SdkConfig.init(domain);
		socketConnection.creatConnect(domain, 13929, SdkConfig.CLOUD_CONNECT_TIMEOUT, SdkConfig.TCP_READ_TIMEOUT);
		Logger.t("LOGIN").i("调用connectCloudAddress--domain:" + domain);
	}

	/**
	 * Called on ConnectThread once the socket is up. Both queues are emptied first so that nothing
	 * queued or received for an earlier link is sent or parsed on this one.
	 */
	static void createConnectSuccess(ShService service) {
		Logger.t("LOGIN").i("调用createConnectSuccess, SdkConfig.isLocalLogin:" + SdkConfig.isLocalLogin);
		BlockingQueue<byte[]> sendPackageList = service.sendPackageList;
		if (sendPackageList != null) {
			sendPackageList.clear();
		}
		BlockingQueue<byte[]> singlePackageReceiveList = service.singlePackageReceiveList;
		if (singlePackageReceiveList != null) {
			singlePackageReceiveList.clear();
		}
		// On a LAN link, or a cloud link that already has a cloud ID, the threads start now and
		// message 120 sends the first connect request. A cloud link without an ID starts nothing
		// yet: requestCloudId runs, and LoginHandler's message 1 starts the threads once an 8-byte
		// ID exists.
		if (SdkConfig.isLocalLogin) {
			CommandManager.getIstance().init(false);
			service.startThreads();
			service.sendMassageToMain(120, null);
		} else {
			CommandManager.getIstance().init(true);
			if (SdkConfig.cloudID == null) {
				checkingLink = true;
				service.requestCloudId();
			} else {
				service.startThreads();
				service.sendMassageToMain(120, null);
			}
		}
		// The watchdog is armed on every successful connect, re-arms itself every 15 s, and stops
		// only when stopConnect clears checkHandler.
		Handler handler = service.checkHandler;
		if (handler != null) {
			handler.sendEmptyMessageDelayed(36864, 15000L);
			Logger.i("主动链路检测状况启动");
		}
	}

    /**
     * Sends the authentication request with the credentials stored by setLoginInfo; with no
     * userBean nothing is sent, and the login makes no further progress on this link.
     */
    public void handleConnectBean() {
        if (userBean != null) {
            logVerbose("(4)连接主机成功-认证 username:" + userBean.getUserName());
            Logger.t("LOGIN").i("(4)收到主机连接成功-发送认证鉴权");
            sendData(CommandManager.getIstance().getMainAction().get_Byte_Authentic_Req(userBean.getUserName(), userBean.getPassword()));
        }
    }

	public void finishService() {
		finished = true;
		unBindAllAliases();
		Logger.t("LOGIN").i("stopConnect for finishService");
		stopConnect();
		// DataSet lists are emptied last, after the threads that fill them have been stopped.
		DataSet.clearAllList();
	}

	public UserBean getCurLoginUser() {
		return userBean;
	}

	public void logoutMaster() {
		if (CommandManager.getIstance().getMainAction() != null) {
			// The logout request is only queued. The result says whether sendData accepted it, not
			// whether the host received it.
			boolean result = sendData(CommandManager.getIstance().getMainAction().logoutMaster());
			Logger.d("app请求链接断开 发送 %s", result ? "OK" : "FAIL");
		}
	}

	/**
	 * Any failed condition returns false and logs which one failed. sendData relies on this to
	 * refuse data, and the active flag short-cuts all checks.
	 */
	public boolean isActive() {
		if(active){
			return true;
		}
        if (socketConnection == null) {
			Logger.t("LOGIN").w("调用isActive1--mService.conn null isActive:" + false);
			return false;
		}
		if (!socketConnection.isConnAlive()) {
			Logger.t("LOGIN").w("调用isActive2--mService.conn isConnAlive isActive:" + false);
			return false;
		}
		if (!cloudIdPending) {
			Logger.t("LOGIN").w("调用isActive3--isActive:" + false);
			return false;
		}
		if (!isRunning) {
			Logger.t("LOGIN").w("调用isActive4--runflag:" + false);
			return false;
		}
		return true;
	}

	public void login_server(boolean login) {
		Logger.t("LOGIN").i("调用login_server");
		// The flags are raised before the new ConnectThread starts, because its loop tests bound
		// and cloudIdPending and the worker threads test isRunning.
		bound = true;
		cloudIdPending = true;
        isRunning = true;
		cloudRequestCount = 0;

        // Aliases of other hosts are scheduled for unbinding at the start of every login.
        unBindAllAliases();

        // The old socket is closed and any previous ConnectThread is interrupted before the new
        // thread reuses the same static SocketConnection.
        if (socketConnection != null) {
			socketConnection.closeConnect();
		}
        if (connectThread != null) {
            connectThread.interrupt();
        }
        cloudRetryCount = 0;
        localRetryCount = 0;
        heartbeatCount = 0;
        reconnectCount = 0;
        errorCount = 0;
        // The argument becomes isJustLoginCloud: true skips the LAN attempt and connects only to
        // the cloud.
        connectThread = new ConnectThread("createSocketThread", login);
        connectThread.start();
        m_Login = true;
        connectActive = false;
        // connected enables the loginResult failure reports for this login, and connectActive is
        // cleared so that no earlier DataSyncTask keeps looping.
        connected = true;
	}

    public String getHostId() {
        // Used as the host key for database rows; before a host MAC is known, the literal fallback
        // "unknow" is used.
        return SdkConfig.hostmac != null?SdkConfig.hostmac:"unknow";
    }

	public void bindAlias() {
		// The alias is recomputed from hostmac when none is set or when it no longer matches the
		// current host.
		if(SdkConfig.bandAlias == null || !Utils.isBindAliasSame(SdkConfig.bandAlias, SdkConfig.hostmac)){
			SdkConfig.bandAlias = com.pelleza.shcp.libs.util.Utils.getBindAlias(SdkConfig.hostmac);
		 	Logger.t("LOGIN").i("推送-获取bandAlias："+SdkConfig.bandAlias);
		}
		synchronized (aliasLock) {
			PushManager pushManager = PushManager.getInstance();
			if (pushManager != null && SdkConfig.bandAlias != null) {
				// Cancelling first means a bind replaces any pending task for the same alias, such
				// as an unbind posted moments earlier.
				cancelUnbindingTask(SdkConfig.bandAlias);
				// With no aliasHandler the bind is skipped entirely and nothing is recorded in
				// aliasTasks or the preferences.
				if (aliasHandler != null) {
					Runnable task = new Runnable() {

						@Override
						public void run() {
							// The task reads SdkConfig.bandAlias when it runs, 5002 ms later, not
							// when it was posted. The result is stored as a Boolean under the
							// alias, which unBindAllAliases later reads to decide what to unbind.
							SharedPreferencesHelper helper = new SharedPreferencesHelper(getApplicationContext(), "host_alias_list");
							boolean result = pushManager.bindAlias(ShService.this, SdkConfig.bandAlias);
							helper.put(SdkConfig.bandAlias, result);
							Logger.t("LOGIN").i("推送-绑定别名（单个）bandAlias："+SdkConfig.bandAlias + " result:"+result);
						}
					};
					aliasHandler.postDelayed(task, 5002L);
					aliasTasks.put(SdkConfig.bandAlias, task);
				}
			}
		}

	}

    /**
     * 当绑定Service时调用此方法<br>
     *
     * <b>绑定时调用顺序：</b><br>
     * <i>Service.onCreate() --> Service.onBind()</i>
     */
    @Override
    public IBinder onBind(Intent intent) {
		Logger.t("LOGIN").i("Service-onBind");

        // A fresh NetInfo and WifiManager are taken on every bind, and the WifiReceiver is given
        // this service and that WifiManager.
        netInfo = new NetInfo();

        mWifiMng =  (WifiManager) getApplicationContext().getSystemService(Service.WIFI_SERVICE);

        // 注册接收WIFI状态改变的广播接收器(network connect...)
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);	// WIFI的开关
        networkFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);	// 断开连接、连接ok
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        networkFilter.addAction(Intent.ACTION_USER_PRESENT);
        networkFilter.addAction(Intent.ACTION_SCREEN_ON);
        networkFilter.addAction(Intent.ACTION_SCREEN_OFF);
        networkReceiver = new WifiReceiver(ShService.this, mWifiMng);
        // This receiver is unregistered in onUnbind(). Register and unregister must stay paired,
        // because unregistering a receiver that is not registered throws IllegalArgumentException.
        registerReceiver(networkReceiver, networkFilter);

        // Every bind gets the same LocalBinder instance.
        return (binder);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // config is loaded here and fetched again in setLoginInfo, so each login reads the values
        // saved most recently.
        config = ShConfig.getSharedInstance(getApplication());

        // 注册全局异常捕捉事件处理类
         CrashHandler.getInstance().init(getApplicationContext());

        // LongRunLooper receives this service and runs on a new thread of its own.
        new Thread(new LongRunLooper(this)).start();

        mWifiMng =  (WifiManager) getApplicationContext().getSystemService(Service.WIFI_SERVICE);

        // 推送初始化
        if (!TextUtils.isEmpty(SdkConfig.appId)) {
            // Push setup runs only when an app id is configured, and SdkConfig.clientId is read
            // right after initialization and registration.
            PushManager pushManager = PushManager.getInstance();
            pushManager.initialize(this.getApplicationContext(), GetuiPushService.class);
            pushManager.registerPushIntentService(this.getApplicationContext(), PushDataIntentService.class);
            SdkConfig.clientId = pushManager.getClientid(getApplicationContext());
            Logger.t("LOGIN").i("推送-Application-获取到 clientId："+SdkConfig.clientId);
        } else {
            Logger.t("LOGIN").w("个推推送参数未配置");
        }

    }

    @Override
    public void onDestroy() {
        // stopConnect runs before aliasHandler is torn down below, so its
        // removeCallbacksAndMessages calls still reach that handler.
        super.onDestroy();
        instance = null;
		Logger.t("LOGIN").i("stopConnect for(3) Service-onDestroy");
        stopConnect();
        if (aliasHandler != null){
            // Pending messages are removed before the looper quits, so none of them run
            // afterwards. The field is then nulled so the null check above skips a second
            // teardown.
            aliasHandler.removeCallbacksAndMessages(null);
            aliasHandler.getLooper().quit();
            aliasHandler = null;
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
		Logger.t("LOGIN").i("Service-onStartCommand");
        // 返回1(START_STICKY)，Service被系统杀死后会被重新启动
        return 1;
    }

    @Override
    public boolean onUnbind(Intent intent) {
		Logger.t("LOGIN").i("Service-onUnbind");
        // Unregistered here because onBind registered it. Returning false means Android does not
        // call onRebind, so a later bind goes through onBind again and registers a new receiver.
        unregisterReceiver(networkReceiver);
        // bound false makes any ConnectThread loop stop before another attempt.
        bound = false;
        return false;
    }


    /**
     * 向主线程抛入一个执行任务.
     *
     */
    public void postMainThreadJob(Runnable r) {
        // A null job is ignored. Others run later on mainHandler's thread, in order with the
        // numbered messages already queued there.
        if(r == null){
            return;
        }
        if (mainHandler != null) {
            mainHandler.post(r);
        }
    }



    /**
     * 断开连接后重新创建socket连接，并登录服务
     */
    public void reCreateSocketAndLoginServer(boolean operateMode) {
		Logger.t("LOGIN").i("stopConnect for(4) reCreateSocketAndLoginServer");
        // The old connection is torn down before login_server() opens a new one.
        stopConnect();
        // The argument is passed on as isJustLoginCloud; message 157 passes true, so its retry
        // goes only to the cloud.
        login_server(operateMode);
    }

    /**
     * 仅请求主机时间.
     */
    public void requestHostTime() {
        // The return value of sendData is ignored; processProtocolBean calls this when the user
        // data closes the pull.
        sendData(CommandManager.getIstance().getMainAction().get_Byte_Data_Req(7));
    }

    public void requestIpInfo() {
        // Called when the security step completes; the return value of sendData is ignored.
        sendData(CommandManager.getIstance().getMainAction().get_Byte_Data_Req(25));
    }

    /**
     * The result is 1, 0 or -1, and the first matching authority decides it. An install grant
     * returns 1 for every command, even if other grants are also present. With a null userBean or
     * no grant, the result is 0.
     */
    public byte requestPermission(int cmdCode) {

        if(userBean != null){
            if(userBean.hasInstallAuth()){ // 装机授权
                return 1;
            }else if(userBean.hasSetAuth()){ // 设置授权
                // With set authority, commands 15 and 17 give 0, commands 14 and 16 give -1, and
                // all other commands give 1.
                switch (cmdCode){
                    case 15:
                    case 17:
                        return 0;
                    case 14:
                    case 16:
                        return -1;
                    default:
                        return 1;
                }
            }else if(userBean.hasOperAuth()){ // 控制授权
                // Control authority allows a fixed list of commands. For example, command 5 gives
                // 0, command 13 gives 1 and command 16 gives -1.
                switch (cmdCode){
                    case 2:
                    case 3:
                    case 4:
                    case 6:
                    case 8:
                    case 10:
                    case 13:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                        return 1;
                    case 14:
                    case 16:
                        return -1;
                    default:
                        return 0;
                }
            }else if(userBean.hasRemoteAuth()){ // 遥控授权
                // Remote authority allows only commands 18 to 22; commands 14 and 16 give 0 here,
                // not -1.
                switch (cmdCode){
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                        return 1;
                    default:
                        return 0;
                }
            }
        }

        return 0;
    }

    public void requestPushState() {
        // cloudID is null when setLoginInfo() found no cloud protocol info, or when cloud login is
        // not allowed.
        if (SdkConfig.cloudID != null) {
            // The cloud ID is sent as hex text, and a null request from get_push_state_Req sends
            // nothing.
            String cloudId = StringToByte16.toHexString(SdkConfig.cloudID);
			Logger.t("LOGIN").i("推送-调用requestPushState()-cloudID:"+cloudId);
            byte[] pushCmd = CommandManager.getIstance().getMainAction().get_push_state_Req(cloudId);
            if(pushCmd != null)
                sendData(pushCmd);
        } else {
            boolean isForWit = false;
            // hostState is a signed byte, so this range covers only 0x02 to 0x09. Negative values
            // and values from 0x0A up fall through and report message 8192 to the main thread.
            if(hostState >= 0x02 && hostState < 0x0A)
                isForWit = true;
            if(!isForWit)
                sendMassageToMain(8192,
                        25,0, new byte[]{0});
        }
    }

    public void requestSystemLanguage() {
        sendData(CommandManager.getIstance().getMainAction().get_Byte_Data_Req(31));
    }

    /**
     * 将要发送的数据放入发送队列中.
     */
    public boolean sendData(byte[] sendData) {
        // While active is true, the data is reported as sent but is never queued. This flag is
        // separate from isActive() below.
        if(active){
            return true;
        }
        if(!isActive()){
            // Each refused call posts message 185, so the listener's systemException fires once
            // per refused send.
            sendMassageToMain(185,null);
            return false;
        }
        if (sendData == null) {
            return false;
        }
        try {
            // put() waits for space if the queue is bounded and full. An interrupt during the wait
            // returns false and leaves the data unqueued.
            sendPackageList.put(sendData);
            return true;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 发送命令到主线程，重载1
     *
     * @param cmd
     */
    public void sendMassageToMain(int cmd) {
        // -1 is passed as the second argument to the overload, since this caller supplies none.
        sendMassageToMain(cmd, -1);
    }

    public void sendMassageToMainDelay(int cmd, int delayMillis) {

        // With no main handler, the message is silently dropped, as in the other send methods.
        if (mainHandler != null) {
            // obtainMessage gives a cleared Message, so arg1 and arg2 stay 0 and obj stays null
            // here, unlike the other overloads, which default the arguments to -1.
            Message msg = mainHandler.obtainMessage();
            msg.what = cmd;
            mainHandler.sendMessageDelayed(msg, delayMillis);
        }
    }

    public void sendMsgToMainHandle(String str){
        if(mainHandler != null){
            // Message 180 passes the text to showTipMessage on the main handler's thread.
            Message msg = new Message();
            msg.what = 180;
            msg.obj = str;
            mainHandler.sendMessage(msg);
        }
    }

    public void setLoginInfo(String name, String pwd) {
        // This is cleared so that each new login can request the cloud id again.
        cloudIdRequested = false;

        // config is fetched again so that each login reads the host, port and host list that were
        // saved most recently.
        config = ShConfig.getSharedInstance(getApplicationContext());
        curHost = config.getHost();
        curPort = config.getPort();

        // Values bound to the previous host are cleared before the new host's settings load.
        SdkConfig.hostmac = null;
        SdkConfig.bandAlias = null;

        if (userBean == null) {
            userBean = new UserBean();
        }

        userBean.setUserName(name);
        userBean.setPassword(pwd);

        // The host list is kept in SdkConfig, and the protocol matching below reads it from there.
        SdkConfig.cloudHostList = config.getHostList();
        if(config.getCurrentCloudHost() != null && !TextUtils.isEmpty(config.getCurrentCloudHost().getCloudHostID())){
            // The Is interface always uses the dooyashcp protocol without encryption, whatever the
            // host list says.
            if (SdkConfig.isUiForIs) { // 判断是否为Is定制界面
                // 采用dooyashcp
                SdkConfig.isCloudHostID = StringToByte16
                        .HexStringtoBytes(config.getCurrentCloudHost().getCloudHostID());
                SdkConfig.isProtocalForDooya = true;
                SdkConfig.isEncrypt = false;
                ProtocolBean.protoName = "dooyashcp".getBytes();
                MessageBean.protoName = "dooyashcp";
                SdkConfig.isHostForDooya = true;
            } else {
                // 判断当前需要连接的是否是 DOOYA还是MOORGEN协议
                //存在bug hostid可能重复，取最后一个
                if(SdkConfig.cloudHostList != null && SdkConfig.cloudHostList.size() > 0){
                    // Every entry is checked without breaking out, so each matching entry
                    // overwrites protoName and the host flag in turn.
                    for(int i=0; i<SdkConfig.cloudHostList.size(); i++){
                        CloudHostInfo info = SdkConfig.cloudHostList.get(i);
                        if(info == null)
                            continue;
                        if(TextUtils.isEmpty(info.getCloudHostID()))
                            continue;

                        if(info.getCloudHostID().equals(config.getCurrentCloudHost().getCloudHostID())){
                            MessageBean.protoName = info.getProType();
                            String cloudhost = info.getCloudHost();
                            // An entry with an empty cloud host leaves isHostForDooya at its
                            // previous value. If no entry matches, protoName and isHostForDooya
                            // also keep their earlier values.
                            if(!TextUtils.isEmpty(cloudhost)){
                                if(cloudhost.equals("DOOYA")){
                                    SdkConfig.isHostForDooya = true;
                                }else{
                                    SdkConfig.isHostForDooya = false;
                                }
                            }
                            Logger.t("LOGIN").i("(1)调用set_LoginInfo-远程信息-当前主机id："+config.getCurrentCloudHost().getCloudHostID());
                        }
                    }
                }
                // The current cloud host id is also kept in byte form in SdkConfig.isCloudHostID,
                // which case 23 of DataSyncHandler reads back and authentication success
                // overwrites.
                SdkConfig.isCloudHostID = StringToByte16
                        .HexStringtoBytes(config.getCurrentCloudHost().getCloudHostID());
                // isHostForDooya picks the protocol: true selects the fixed protocol name with
                // encryption off, and false turns encryption on with a name taken from the app
                // key.
                if (SdkConfig.isHostForDooya) {
                    SdkConfig.isProtocalForDooya = true;
                    SdkConfig.isEncrypt = false;
                    ProtocolBean.protoName = "dooyashcp"
                            .getBytes();
                } else {
                    SdkConfig.isProtocalForDooya = false;
                    SdkConfig.isEncrypt = true;
                    String subKey = "moorgencp";
                    // The name is the first 9 characters of the app key when the key is long
                    // enough. For example, key "abcdefghijk" gives "abcdefghi". A shorter or empty
                    // key falls back to "moorgencp".
                    if (!TextUtils.isEmpty(SdkConfig.pellezaAppKey) && SdkConfig.pellezaAppKey.length() >= 9) {
                        subKey = SdkConfig.pellezaAppKey.substring(0, 9);
                    }
                    if (!TextUtils.isEmpty(subKey)) {
                        ProtocolBean.protoName = subKey.getBytes();
                    } else {
						ProtocolBean.protoName = "moorgencp".getBytes();
                    }
                }
            }
        }


        // 远程登录控制开关
        if (config.getCurrentCloudHost() != null && !TextUtils.isEmpty(config.getCurrentCloudHost().getCloudHostID())) {
            // 连接配置
            if (SdkConfig.isUiForIs) {
                // The Is interface honours the user's cloud switch. Other interfaces always allow
                // cloud login once a host id exists.
                SdkConfig.isAllowedCloudLogin = config.isCloudOnOff();
            } else {
                SdkConfig.isAllowedCloudLogin = true;
            }

        } else {
            SdkConfig.isAllowedCloudLogin = false;
        }

        // Every login starts marked as local; ConnectThread sets the final value when a socket
        // comes up.
        SdkConfig.isLocalLogin = true;

        // 初始化数据
        if(SdkConfig.isAllowedCloudLogin){

            SharedPreferencesHelper shelper = new SharedPreferencesHelper(this, "MYDOMAIN");

            // The domain is stored per cloud host id and defaults to CLOUD_HOST_PELLEZA when
            // nothing is stored.
            String domain = (String) shelper.get(config.getCurrentCloudHost().getCloudHostID(), SdkConfig.CLOUD_HOST_PELLEZA);
            config.getCurrentCloudHost().setCloudDomainName(domain);
            // getCurrentProtolInfo is asked for the keys that belong to this domain and host kind;
            // a null result clears them below.
            CloudProtolInfo cloudInfo = config.getCurrentProtolInfo(domain, SdkConfig.isHostForDooya);
            if(cloudInfo == null){
                // All three are cleared together, so no keys from a previous host outlive a host
                // without protocol info.
                SdkConfig.cloudK1 = null;
                SdkConfig.cloudK2 = null;
                SdkConfig.cloudID = null;
            }else{
                SdkConfig.cloudK1 = StringToByte16.HexStringtoBytes(cloudInfo.getCloudK1());
                SdkConfig.cloudK2 = StringToByte16.HexStringtoBytes(cloudInfo.getCloudK2());
                // cloudK1, cloudK2 and cloudID are parsed from hex text; a cmd_9 frame during the
                // cloud handshake can later replace the two keys.
                SdkConfig.cloudID = StringToByte16.HexStringtoBytes(cloudInfo.getCloudAppID());
				Logger.t("LOGIN").i("推送-从配置信息中读取到cloudId:" + cloudInfo.getCloudAppID());
            }
        }
    }

    public void setSdkCallback(PellezaSdkInterface sdkCallback){
        sdkInterface = sdkCallback;
    }

    /**
     * 启动小w配网.
     */
    public boolean startSmithWifiConfig(String cellApKey, String ssid, int timeoutSecond) {
        // The multicast lock is taken before sending starts, because Wi-Fi filters multicast
        // packets unless such a lock is held.
        WifiConfigUtils.getInstance().acquireMulticastLock(this);
        // The result only says whether sending started. releaseLockAndPostCloud later drops the
        // multicast lock and posts the outcome to the listener on mainHandler.
        return WifiConfigUtils.getInstance().startSmithDeviceWifiConfig(cellApKey, ssid, timeoutSecond, this::releaseLockAndPostCloud);
    }
    public boolean startVoicePanelWifiConfig(String cellApKey, String pwd, int timeoutSecond) {
        // Works like startSmithWifiConfig but completes through releaseLockAndPostMain, which has
        // the same effect.
        WifiConfigUtils.getInstance().acquireMulticastLock(this);
        return WifiConfigUtils.getInstance().startVoicePanelWifiConfig(cellApKey, pwd,
                timeoutSecond, this::releaseLockAndPostMain);
    }

    public void startWifiConfig(String ssid, String wifiPwd, int timeout, String searchName) {
        EasyLinkParams params = new EasyLinkParams();
        params.ssid = ssid;
        params.password = wifiPwd;
        params.isSendIP = false;
        // Seconds are turned into milliseconds here. For example, 60 gives 60000. Timeouts above
        // 2147483 seconds overflow the int.
        params.runSecond = timeout * 1000; // EasyLink发送广播的时间
        params.sleeptime = 20; // EasyLink发送广播的间隔
        params.extraData = ""; // 厂商自定义数据
        params.rc4key = ""; // EasyLink发送时的加密key
        // The password is masked so it does not appear in the log.
        Logger.d("ssid = %s , wifiPwd = %s , timeOut = %d", ssid, "******", timeout);
        // Each call creates new MDNS and EasyLink instances and replaces the previous references.
        mdns = new MDNS(this);
        easyLink = new EasyLink(this);
        easyLink.startEasyLink(params, new EasyLinkCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                // EasyLink success is only logged. Success reaches the SDK callback only when mDNS
                // finds a device.
                Logger.t("LOGIN").i("EasyLink 配网成功");
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.t("LOGIN").w("EasyLink 配网失败,停止发送");
                // The callback is posted to the main thread. It is dropped when no callback or
                // main handler is set.
                if (sdkInterface != null && mainHandler != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sdkInterface.onWifiConfigResult(false,"");
                        }
                    });
                }
            }
        });

        if (TextUtils.isEmpty(searchName)) {
            // An empty search name falls back to the default EasyLink mDNS service type.
            searchName = "_easylink._tcp.local.";
        }
        // Discovery runs alongside EasyLink. Each onDevicesFind posts its own success, so several
        // finds reach onWifiConfigResult more than once, and an EasyLink failure can also arrive.
        mdns.startSearchDevices(searchName, new SearchDeviceCallBack() {
            @Override
            public void onDevicesFind(int code, JSONArray deviceStatus) {
                super.onDevicesFind(code, deviceStatus);
                Logger.t("LOGIN").i("mdns device find,code:%d deviceStatus:%s", code, deviceStatus);
                if (sdkInterface != null && mainHandler != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sdkInterface.onWifiConfigResult(true,"");
                        }
                    });
                }
            }

            @Override
            public void onSuccess(int code, String message) {
                super.onSuccess(code, message);
                Logger.t("LOGIN").i("mdns success,code:%d message:%s", code, message);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                Logger.t("LOGIN").w("mdns failure,code:%d message:%s", code, message);
            }
        });
    }
    static volatile boolean iswsconnect = false;
    //socket接收线程，取服务器推的包
    private ReceiveThread checkThread;
    /**
     * The current PackageReceiveThread, created and cleared the same way.
     */
    private PackageReceiveThread dataHandleThread;

    /**
     * Unfinished host packet kept between handleRemoteBytes calls; it is read and written only
     * under the lock on remoteBytelist.
     */
    private byte[] theByte;

    /**
     * 停止Easylink发送和MDNS发现
     */
    public void stopEasyLinkAndMdns() {
        // Only the instances from the last startWifiConfig call are stopped, and the references
        // are kept afterwards.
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
            // An unbind cancels a pending bind for the same alias just as a bind cancels a pending
            // unbind, so whichever was posted last is the one that runs.
            if (pushManager != null && SdkConfig.bandAlias != null) {
                // 先取消之前的任务
                cancelUnbindingTask(SdkConfig.bandAlias);
                if (aliasHandler != null) {
                    Runnable unbindAliasRunnable = new Runnable() {

                        @Override
                        public void run() {
                            SharedPreferencesHelper aliasHelper = new SharedPreferencesHelper(
                                    getApplicationContext(), "host_alias_list");
                            boolean result = pushManager.unBindAlias(ShService.this,
                                    SdkConfig.bandAlias, true);
                            // A failed unbind leaves the stored flag unchanged, so
                            // unBindAllAliases tries the same alias again at the next login.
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

    /**
     * synchronized, and each thread is created only while its field is null, so calls from both
     * createConnectSuccess and LoginHandler's message 1 start one set of threads per link.
     * stopConnect nulls the fields so the next link starts fresh threads.
     */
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
        // Runs only when aliasHandler exists. Every stored alias that does not match the current
        // host MAC and is not stored as false is queued for unbinding, each 5002 ms after the
        // previous one: at 5000, 10002 and 15004 ms for the first three.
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
                        // A stored Boolean false means the alias is already unbound and is
                        // skipped. A true or non-Boolean value is unbound.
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
                            // The new task is posted before the old entry is looked up, so
                            // cancelUnbindingTask removes the older task for this alias and the
                            // new one is recorded after it.
                            if (aliasTasks.containsKey(alias)) {
                                cancelUnbindingTask(alias);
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
        // Locked on this service, the same monitor as startThreads and requestCloudId, so teardown
        // and thread start do not interleave. Every handler queue is emptied first, which also
        // removes the watchdog and any results still queued for the old link.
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
            checkingLink = false;
            bound = false;
            // isRunning goes false before the socket closes, so the reader and worker loops stop
            // at their next test.
            isRunning = false;
            if (socketConnection != null) {
                synchronized (socketConnection) {
                    if (socketConnection != null)
                        socketConnection.closeConnect();
                }
            }
            // 关闭所有线程
            synchronized (this) {
                // The inner lock is the same monitor and is already held. DataSyncTask's interrupt
                // handler takes this monitor too, so it runs its check only after dataThread has
                // been nulled.
                Logger.t("LOGIN").i("调用closeAllThread");
                connectActive = false;
                if (connectThread != null) {
                    connectThread.isActive = true;
                    connectThread.interrupt();
                    connectThread = null;
                }
                // Each worker gets its stop flag before the interrupt so that, woken from a
                // blocking call, it sees the flag and leaves its loop. The fields are then nulled
                // so startThreads creates new threads.
                if (checkThread != null) {
                    checkThread.isStopped = true;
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
            // The queues are emptied after the threads are told to stop, so nothing left over is
            // sent or parsed on the next link.
            if (sendPackageList != null) {
                sendPackageList.clear();
            }
            if (singlePackageReceiveList != null) {
                singlePackageReceiveList.clear();
            }
            // With lastActiveTime at 0, the next watchdog or resend check sees the link as idle
            // until a read happens.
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
        // All overloads end here, and with no mainHandler the message is dropped. The shorter
        // overloads default arg1 and arg2 to -1 and obj and bundle to null.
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

    /**
     * The multicast lock is released at once on the calling thread; the listener call is posted
     * only when both listener and handler exist.
     */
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

    /**
     * Runs on ReceiveThread through splitCloudMsg. Each queued body is appended to the leftover
     * packet bytes and cut by splitPackets, whose unfinished tail becomes the new leftover. For
     * example, 5 leftover bytes and a 12-byte body give a 17-byte buffer.
     */
    private void handleRemoteBytes(int bytesNum) {
        // Locked on the queue so that the leftover in theByte is updated by one caller at a time.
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
                // splitPackets runs after every poll, even when the polled body was null, and its
                // result replaces theByte.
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
        // Host packets start with '#', followed by a two-byte length, and the whole packet is that
        // length plus 3. Null input returns null, and the return value is always the unfinished
        // tail or an empty array.
        if (packetBytes == null) return null;
        byte[] temp = packetBytes;
        int bytesNum = packetBytes.length;
        // Data that does not begin with '#' cannot be realigned to a packet start, so all of it is
        // discarded.
        if (packetBytes.length > 0 && packetBytes[0] != '#') {
            return new byte[0];//解析完后，传空数组，进入循环，break
        }
        if (bytesNum < 3) {// 长度字段不完整，继续拿下次包加上
            return packetBytes;
        }

        // With encryption on, bytes 1 to 16 of each packet are decrypted in place with randomKey
        // before the length is read, because the length bytes lie inside that block. Bytes 13 and
        // 14 equal to 1 and 3 mark the connect reply, and a block whose hex text contains
        // dooyaPackName is left as it is.
        if ((SdkConfig.isEncrypt) && (SdkConfig.randomKey != null)) {
            // At least 18 bytes are needed before a block can be decrypted, so shorter data is
            // kept whole for the next call.
            if (bytesNum <= 17) return packetBytes;
            if (packetBytes[13] == 1 && packetBytes[14] == 3) {
                Logger.t("LOGIN").i("收到主机连接反馈");
            } else {
                byte[] by= new byte[16];
                System.arraycopy(packetBytes,1,by,0,16);
                String hex=StringToByte16.toHexString(by);
                if (!hex.contains(SdkConfig.dooyaPackName)) {
                    byte[] dst = AesEncrypt.decrypt(SdkConfig.randomKey, by);
                    // The decrypted block overwrites the caller's array, so the buffer passed in
                    // is changed as well as the packets cut from it.
                    System.arraycopy(dst,0,packetBytes,1,dst.length);
                }
            }
        }

        // Byte 1 is the low byte and byte 2 the high byte. For example, '#', 0x05, 0x00 announce a
        // 5-byte body and an 8-byte packet.
        int type = (packetBytes[1] & 0x000000FF) | ((packetBytes[2] << 8) & 0x0000FF00);
        int packageLif = type + 3;
        int offset = 0;//表示此次循环中的数组读到了那一位
        // 分包后剩余字节数>packageLif,继续剪包
        while (bytesNum >= packageLif && bytesNum > 3) {
            // Example: 20 bytes whose first packet is 8 bytes long and whose second announces 23
            // put one packet on the queue and leave 12 bytes to return.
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
                    // Fewer than 18 bytes left after a packet cannot be decrypted yet, so they are
                    // returned at once as the leftover.
                    if (bytesNum <= 17) return Arrays.copyOfRange(packetBytes, offset, packetBytes.length);
                    if (packetBytes[13 + offset] == 1 && packetBytes[14 + offset] == 3) {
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
                    // Three bytes or fewer cannot hold a length. The value 100 only makes the tail
                    // test below copy them.
                    packageLif = 100;
                    break;
                }
            }
        }
        // The tail is returned only when it starts with '#'; otherwise it is discarded.
        if (bytesNum > 0 && bytesNum < packageLif) {// 不完整的包，继续拿下次包加上
            byte[] temp2 = new byte[bytesNum];
            System.arraycopy(temp, offset, temp2, 0, temp2.length);
            if (bytesNum > 0 && temp2[0] != '#')
                return new byte[0];
            return temp2;
        }
        if (temp.length > 0 && temp[0] != '#')
            return new byte[0];
        // temp is either the untouched input, when no whole packet was present, or an empty array
        // after an exact fit.
        return temp;
    }

    /**
     * synchronized on the service, so the request and the count increment do not interleave with
     * stopConnect or startThreads. SdkHttpApiUtils.getCloudMessage is given checkHandler and
     * config.
     */
    private synchronized void requestCloudId() {
        cloudIdRequested = true;
        SdkHttpApiUtils.getCloudMessage(checkHandler, config);
        cloudRequestCount++;
        Logger.d("Request app cloud id on %dth times", Integer.valueOf(cloudRequestCount));
    }

    /**
     * Used by startSmithWifiConfig; it has the same effect as releaseLockAndPostMain.
     */
    private void releaseLockAndPostCloud(final boolean success, final String mac) {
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

    /**
     * 设置是否是配置模式
     *
     * @param active
     */
    void setWifiConfigActive(boolean active) {
        // Only the flag changes; nothing is sent or stopped when the mode switches.
        this.active = active;
    }


    /**
     * Handles one parsed host packet on PackageReceiveThread, chosen by protocol type and link
     * code: 1/3 connect reply, 2/19 no permission, 2/5 authentication failed, 2/6 authentication
     * succeeded, 3/8 data, 5/12 data change, 8/17 or 8/18 firmware progress. ServiceConst.m_state
     * becomes 2 on the connect reply, 3 once its checks pass and 4 when authentication is answered
     * or the channel is refused.
     */
    private void processProtocolBean(ProtocolBean sb) {
        int type = sb.getProtoType();
        int code = sb.getLinkCode();

        if (1 == type && 3 == code) {// 登录应答

            String protoName = new String(sb.getProtoName());
            Logger.t("LOGIN").i("(4)收到主机连接成功--"+"协议名proName："+protoName);
            ServiceConst.m_state = 2;

            // Without a protocol name the reply is dropped before authentication, so no
            // authentication request goes out on this link.
            if (TextUtils.isEmpty(protoName)) {
                Logger.w("报文解析异常,proName 为空");
                return;
            }

            // The host's protocol name decides protocol and encryption, except on the Is
            // interface, which always uses the fixed name unencrypted. dooyaPackName keeps the
            // name as hex text so that splitPackets can recognise blocks that arrive unencrypted.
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
            // The version is cleared first, so a host that sends no version field leaves it null
            // rather than carrying the previous host's value.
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

                    // For RCU, CAN and PLC hosts the three lowest version flags are forced true
                    // whatever the version says, so they get the newer scene request code and the
                    // sequence step.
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
                    // The host MAC set here keys the database rows through getHostId, the push
                    // alias and the per-host backups.
                    SdkConfig.hostmac = new String(dataField.getDataValue());
                    Logger.t("LOGIN").d("字段(连接)-主机mac地址-链接(DATATYPE_SYSTEM_MAC):" + SdkConfig.hostmac);
                }
                if (93 == dataField
                        .getDataType()) {
                    String random = StringToByte16.toHexString1(dataField
                            .getDataValue());
                    Logger.t("LOGIN").d("字段-加密的随机密钥(DATATYPE_ENCRYPT_RANDOM):" + random);
                    // A random key is kept only while encryption is on. On a LAN login it is
                    // unwrapped with hostConnectEncriptKey; on a cloud login fixedKey holds the
                    // key derived from cmd_14.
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
                    // Fields are read in arrival order, so a type 160 field after the type 93
                    // field can still switch encryption off or on.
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
            // With no random key, encryption is forced off whatever field 160 said; splitPackets
            // decrypts only when randomKey is set.
            if (null == SdkConfig.randomKey) {
                SdkConfig.isEncrypt = false;
            }

            // comparison 为 true 时需要校验协议名与 AppKey 是否一致
            boolean comparison = false;

            // An app key equal to either built-in protocol name skips the name check but refuses
            // borllshcp hosts with message 29, and the borllshcp key skips the check. Any other
            // key requires the host's protocol name to equal it: key "abc" logs into a host named
            // "abc" and gets message 27 from a host named "xyz".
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
            // Without a check, authentication starts at once and message 26 reports the SDK as
            // valid. With one, checkSdkValid is called and no authentication request is sent from
            // here.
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
        	// A refusal (type 2, code 19) becomes message 18, which ends the login with
        	// loginResult code 3.
        	cloudIdRequested = false;
        	ServiceConst.m_state = 4;

            Logger.t("LOGIN").w("(5)收到账户无登录权限");
            mainHandler.removeMessages(179);
            sendMassageToMain(18, lastHost);
        } else if (2 == type
                && 5 == code) {
        	// An authentication failure becomes message 17, which reports loginResult code 2 and
        	// stops the link.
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
            // The credentials are saved only after the host accepts them. userBean is non-null
            // here because handleConnectBean sends authentication only when it exists.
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

                // The first byte of field 14 becomes the user's authority, which requestPermission
                // reads later.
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
                // The cloud name is decoded as UTF-8. If that fails the field is skipped and the
                // name stays empty.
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
                        // A first byte of 0 means Celsius; any other value means the flag is
                        // false.
                        VersionUtil.isCentigrade = (value[0] & 0xff) == 0 ? true : false;
                        Logger.t("LOGIN").i("字段-温度单位(DATATYPE_TAMPERATURE_UNIT): %s", VersionUtil.isCentigrade);
                    }
                }
                
                if (32 == property) {
                    byte[] value = dataField.getDataValue();
                    if (value != null && value.length >= 1) {
                        // The first byte is mapped to a language by matchHostSystemLanguage and
                        // kept in DataSet.language, which case 31 of DataSyncHandler reports.
                        DataSet.language = SdkUtils.matchHostSystemLanguage(value[0] & 0xff);
                        Logger.t("LOGIN").i("字段-语言响应(DATA_RSP_LANGUAGE):%d =  %s", value[0] & 0xff, DataSet.language);
                    }
                }
            }
            
            
            // A second pass is needed because isCloudId must be known before the domain is cached
            // under it. Only the first type 161 field is considered, whether or not its domain
            // passes the check.
            for (DataFieldBean dataField : dataFields) {
                int property = dataField.getDataType();
                // 联网主机,验证主机域名
                if (161 == property) {
                    String domainName = new String(dataField.getDataValue());
                    Logger.t("LOGIN").i("字段-主机域名(DATATYPE_DOMAIN_NAME):" + domainName + " remoteId:" + isCloudId + "  clientId:" + StringToByte16.toHexString(SdkConfig.cloudID));
                    if (SdkHttpApiUtils.checkPellezaCloudDomainName(domainName)) {

                        // The old domain for this cloud id is read before the new one is stored,
                        // so a change of domain can be detected and trigger requestCloudId.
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

            // The current cloud host is saved with the name, id, protocol and host kind just
            // learned, so setLoginInfo finds it on the next login.
            this.config.setCurrentCloudHost(isCloudName,isCloudId, MessageBean.protoName, SdkConfig.isHostForDooya);

            Logger.t("LOGIN").i("(5)链路认证成功-远程信息-isCloudName:" + isCloudName);
            Logger.t("LOGIN").i("(5)链路认证成功-远程信息-isCloudId:" + isCloudId);
            Logger.t("LOGIN").i("(5)链路认证成功-远程信息-protoName:" + MessageBean.protoName);
            Logger.t("LOGIN").i("(5)链路认证成功-远程信息-是否为杜亚主机:" + SdkConfig.isHostForDooya);

            // This overwrites the byte form of the cloud host id set by setLoginInfo with the id
            // the host just reported.
            SdkConfig.isCloudHostID = StringToByte16.HexStringtoBytes(isCloudId);
            // Cached data for this host is loaded from the database before the pull starts.
            // Message 1573 reports whether anything was read and carries the host MAC as obj.
            DataSet.clearAllList();
            boolean isRead = DataSet.readDataFromDatabase();
            sendMassageToMain(1573, isRead ? 1 :0, 0, SdkConfig.hostmac);
            // DataSyncTask starts on its own thread and then waits on connectSemaphore for the
            // steps completed below.
            dataThread = new Thread(new DataSyncTask());
            dataThread.start();

            if(sdkInterface != null){
                sendMsgToMainHandle("与主机链路认证成功,用户名密码正确");
            }

            sendMassageToMain(16, 0);
            requestSystemLanguage();

            // With a cloud ID this asks the host for push state; without one, requestPushState may
            // report push as off through message 8192 instead.
            requestPushState();
        } else {
            if (3 == type && 8 == code) {// 普通信息
                int dataType = 0;
                // The first byte of field 15 names the data type. A packet without it is ignored
                // entirely, not even decoded.
                byte[] data = MsgDataRecode.getValueByTypeInMsg(sb, 15);

                if (data == null || data.length <= 0) {
                    return;
                }
                dataType = data[0] & 0xff;
                boolean hasAlreadyPull = false;
                // hostState 记录登录后逐步拉取数据的进度
                if (dataType == 36) {
                    // Each step advances only from its expected hostState, so further packets of
                    // the same type do not advance it again. Type 36 ends the floor step (1 to 2),
                    // 12 the room step (2 to 3) and 4 the device step (3 to 5).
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
                    // On hosts not above version 116, scenes go straight to the security step (7)
                    // because there is no sequence step.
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
                    // The IP info request is queued before the step advances, so it goes out ahead
                    // of the timer request that DataSyncTask sends next.
                    if (hostState == 7) {
                        requestIpInfo();
                        hostState = 8;
                        if (connectSemaphore != null) {
                            connectSemaphore.release();
                        }
                    }
                } else if (dataType == 10) {
                    // A user packet at step 9 closes the pull. At any other step it is a later
                    // reply, and hasAlreadyPull keeps it from repeating the closing work below.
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
                // Every data packet is decoded, including types that are not pull steps.
                obj = MsgDataRecode.decode_data(this,sb, dataType);



                // The permit for the last step is released only after decoding, so DataSyncTask
                // sees hostState 10 once the users are in and posts 183. The cleanup of leftover
                // data runs on aliasHandler's queue.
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

                    // A login that still has no cloud ID requests one now that all data is in.
                    if (SdkConfig.cloudID == null) {
                        Logger.t("LOGIN").i("all data ok , SdkConfig.cloudID is null get cloudid");
                        requestCloudId();
                    }

                }
                
                //派发操作
                if (dataType == 8) {
                    // Type 8 goes to message 260 (host time), 34 to 265 (time mode), and 24 and 32
                    // to 8192 with states 25 and 31. Every other type goes to 8192 with arg2 1,
                    // whose branch turns the pull types into loading progress.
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
                    // hostState 0, 1 and 10 let changes through. DataSyncTask leaves it at 10 when
                    // it ends, so changes are handled from then on.
                    return;
                }
                byte[] modifyData = MsgDataRecode.getValueByTypeInMsg(sb, 27);
                Object obj = MsgDataRecode.decode_update_data(this, sb, modifyData);
                if (modifyData == null || modifyData.length <= 0) {
                    return;
                }
                // The first byte of field 27 becomes the 8192 state with arg2 0, so
                // DataSyncHandler handles it in its create, update and delete branch. An empty
                // field sends nothing, although decoding has already run.
                sendMassageToMain(8192, modifyData[0] & 0xff, 0, obj);
            }else if (8 == type && (18==code || 17==code) ) {// push 当前状态

                byte[] mac = MsgDataRecode.getValueByTypeInMsg(sb, 4);
                byte[] progress = MsgDataRecode.getValueByTypeInMsg(sb, 177);
                byte[] updateEnableState = MsgDataRecode.getValueByTypeInMsg(sb, 178);

                // Missing fields default to progress 0 and state 4, and the MAC is sent as hex
                // text.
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
    private byte[] cloudBuffer;

    /**
     * Drops the runnable without running it when it is null or when aliasHandler is not yet set;
     * nothing is queued for later.
     */
    void postRunnableToMainHandler(Runnable runnable) {
        // This posts to aliasHandler, not mainHandler, so these jobs run in order with the alias
        // bind and unbind tasks and off the main handler's thread.
        if (runnable == null) {
            return;
        }
        Handler handler = aliasHandler;
        if (handler != null) {
            handler.post(runnable);
        }
    }

    // 取消该别名对应的推送解绑任务
    private void cancelUnbindingTask(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        // The entry stays in aliasTasks when aliasHandler is null, so a later call can still
        // cancel it once the handler exists.
        Runnable task = aliasTasks.get(alias);
        if (task != null) {
            Handler handler = aliasHandler;
            if (handler != null) {
                handler.removeCallbacks(task);
                aliasTasks.remove(alias);
                Logger.t("LOGIN").i("推送 cancel unbinding task for %s", alias);
            }
        }
    }

    /**
     * Calls the listener directly; every caller checks sdkInterface for null before posting this.
     */
    private void notifyWifiConfigResult(boolean success, String message) {
        sdkInterface.onWifiConfigResult(success, message);
    }

    /**
     * Runs on the same default Looper as mainHandler. Messages 1 and 2 act on the outcome of a
     * cloud-ID request, and 36864 is the read watchdog that createConnectSuccess arms.
     */
    private class LoginHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Only the first message 1 of a link check acts, because checkingLink is
                    // cleared before branching (and raised again only for a retry), so a
                    // repeated 1 does nothing.
                    if (checkingLink) {
                        checkingLink = false;

                        // A cloudID that is not exactly 8 bytes counts as a failure and takes the
                        // message 2 retry path.
                        if (null == SdkConfig.cloudID || SdkConfig.cloudID.length != 8) {
                            checkingLink = true;
                            checkHandler.sendEmptyMessage(2);
                        } else {
                            if (!SdkConfig.isLocalLogin) {
                                // A cloud link starts its threads here because
                                // createConnectSuccess deferred them until an ID existed; a LAN
                                // link started them already.
                                startThreads();
                                sendMassageToMain(120, null);
                            }

                            // Reset after a successful check so a later failure gets the full
                            // retry budget again.
                            cloudRequestCount = 0;
                        }
                    }

                    return;
                }
                case 2: {
                    Logger.t("LOGIN").w("(3)获取k1k2cloudId 失败");

                    // This handler only reads cloudRequestCount, so the retry limit depends on the
                    // count growing between failures.
                    if (cloudRequestCount <= 3) {
                        requestCloudId();
                    } else if (SdkConfig.isLocalLogin) {
                        Logger.t("LOGIN").w("获取cloudid失败-本地-不再做处理");
                    } else {
                        checkingLink = false;
                        Logger.t("LOGIN").w("远程登陆stopConnect for(6) 获取k1k2失败");
                        // After the last retry a cloud login ends, and message 179 reports the
                        // failure if connected is still true.
                        stopConnect();
                        sendMassageToMain(179, "云端登陆，获取clouid失败");
                    }

                    return;
                }
                case 36864: {
                    // 连续三次读超时则主动断开连接
                    if (System.currentTimeMillis() - lastActiveTime > 15000) {
                        // Example on a silent link: checks at 15, 30 and 45 s each find the last
                        // read too old, the count reaches 3 and the link is stopped. Each miss
                        // moves lastActiveTime to now, so the next check measures only the
                        // following 15 s, and a read in between resets the count.
                        lastActiveTime = System.currentTimeMillis();
                        // Here lastCheckTime holds the number of consecutive misses, not a time.
                        ++lastCheckTime;

                        if (lastCheckTime >= 3) {
                            sendMassageToMain(185, null);
                            Logger.t("LOGIN").w("stopConnect for(5) 触发三次读超时事件,估计链路质量欠佳,主动断开连接!");
                            stopConnect();
                            return;
                        }
                    } else {
                        lastCheckTime = 0;
                    }

                    // Every path except the disconnect re-posts, so the watchdog keeps running
                    // until message 36864 is removed from this handler.
                    sendEmptyMessageDelayed(36864, 15000);
                    return;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Main-thread side of the service: every result reaches the listener through one of these
     * numbered messages, and the failure cases end with stopConnect.
     */
    private class DataSyncHandler  extends Handler {

        /**
         * 1.数据分类存储到文件夹中
         * 2.通知main界面数据收齐
         */
        private void finishDataSync() {
            // notify=true re-evaluates every folder type, and the folders are saved before
            // loginResult code 3 reaches the main thread.
            createDataClassifyFolder(false, true);

            postMainThreadJob(new Runnable() {

                @Override
                public void run() {
                    // sdkInterface is called without a null check; case 183 posts this job only
                    // when a listener is set.
                    sdkInterface.loginResult(true, 3, "数据收齐");
                }
            });
        }

        private void loadDeviceConfigs() {
            // Each device in DataSet.configMap gets its parameters either from the cached config
            // or by asking the device.
            for (DeviceBean deviceBean : DataSet.configMap.values()) {

                // A cached config is applied directly; with no cache the parameters are requested
                // from the device.
                byte[] configData = DeviceConfigUtil.getConfigData(deviceBean, getApplicationContext());
                if (configData == null){
                    //动态获取config
                    PellezaSdk.getSharedInstance().device_parameter_request(deviceBean);
                } else {
                    deviceBean.setParameter(configData, false);
                }
            }

            // Lock users are requested only for the two lock types listed.
            List<DeviceBean> lockDevices = DataSet.getDeviceListByType(new int[]{
                    CmdTools.DeviceType.LOCK_PINDUO.getType(), CmdTools.DeviceType.LOCK_SAMSUNG_PELLEZA.getType()});
            for (MainBean bean : lockDevices) {
                String tag = bean.getObjItemId();
                PellezaSdk.getSharedInstance().requestDeviceLockUsers(tag);
            }
        }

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
                        ShService.splitCloudMsg(ShService.this, null);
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
                    // Posted by ConnectThread when no connection could be made; obj is the error
                    // text.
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
                    // Wrong credentials always stop the link, even when no listener is set.
                    stopConnect();
                    break;

                case 16:
                    // Message 16 is posted right after successful authentication, when the data
                    // pull has already been started.
                    if (sdkInterface != null) {
                        sdkInterface.loginResult(true, 2, "与主机用户名密码认证成功");
                    }
                    break;

                case 18:
                    // Clearing isNeedReLoad makes the end of a later link's receive thread report
                    // and stop instead of waiting for a reload. The same applies in cases 27 and 29.
                    isNeedReLoad = false;
                    if (sdkInterface != null) {
                        Logger.t("LOGIN").w("stopConnect for(13)/Reasons for login failure:用户远程登陆无远程权限");
                        sdkInterface.loginResult(false, 3, "用户远程登陆无远程权限");
                    }
                    stopConnect();
                    break;

                case 26:
                    if (sdkInterface != null) {
                        // Message 26 only reports; processProtocolBean sends the authentication
                        // request right after posting it.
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
                    // packet arrived. Other values are ignored, and so is the end of a receive
                    // thread that stopConnect already stopped (it is no longer checkThread).
                    if (interupt == 1 && msg.obj == checkThread) {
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

                // Posted by DataSyncTask after too many resends or an interrupt; obj is the reason
                // text.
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
                    // obj is the body of a cloud-control frame from splitCloudMsg. Each reply code
                    // triggers the next request: cmd_2 leads to cmd_3, cmd_4 to cmd_5, cmd_6 to
                    // cmd_13, and cmd_14 to the host connect request, while cmd_9 rotates the keys
                    // and answers with cmd_10.
                    byte[] retAll = (byte[]) msg.obj;
                    // jsonFlag is raised only for the duration of this splitMessage call and
                    // lowered right after, so the parse runs in the cloud/JSON mode and later
                    // parses do not.
                    Cloud2MsgExecute.jsonFlag = true;
                    ProtocolBean cloudPro = CommandManager.getIstance().getMsgAction().splitMessage(retAll);
                    Cloud2MsgExecute.jsonFlag = false;
                    CloudDataBean cloudBean;
                    // A frame that does not parse, or has no cloud part, is ignored.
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
                    // state is msg.arg1, the data type or change type chosen by
                    // processProtocolBean.
                    int state = msg.arg1;
                    obj = msg.obj;
                    // arg2 == 1 marks a push in folder mode. That mode uses a different state
                    // numbering, so the same state value means something else in the else branch.
                    if (msg.arg2 == 1) {//分文件夹--------------------------分文件夹-----------------------------------------------

                        if (sdkInterface != null) {
                            // Pull data types become a progress item. Detail types 20, 30, 38, 53
                            // and 65 pass their decoded object to the matching listener call only
                            // when it has the expected class.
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
                        // This branch handles change pushes. Each case names the change in
                        // infoBuilder, which is logged after the switch.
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
                                    // The listener is only told that the IP data changed; it
                                    // receives null, not the data.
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
                                    // The language reported is read from DataSet.language, not
                                    // from obj.
                                    sdkInterface.systemLanguageUpdate(DataSet.language);
                                }
                                break;

                            case 32:// 主机时间设置模式
                                infoBuilder.append("主机时间设置模式");
                                if (sdkInterface != null && obj instanceof byte[]) {
                                    // The first byte of the pushed data is passed as the time
                                    // mode.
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
                                // Video states 240 to 242 are only logged.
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
                // Same time-mode report as state 32 of message 8192, reached from data type 34.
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
                        // Posted by sendData on every refused send and by the read watchdog.
                        sdkInterface.systemException(2, "Already lost connection with host.");
                    }
                    break;

                case 180:
                    obj = msg.obj;
                    if (obj != null && obj instanceof String) {
                        // obj must be a String to be shown; anything else is ignored.
                        Logger.v("tip:" + (String) msg.obj);
                        if (sdkInterface != null) {
                            sdkInterface.showTipMessage((String) msg.obj);
                        }
                    }
                    break;

                case 1559:
                    if (sdkInterface != null) {
                        obj = msg.obj;
                        // obj is cast to String as the URL, and a null obj reports failure.
                        if (obj != null) {
                            String url = (String) obj;
                            sdkInterface.userInfoGetFromServer(true, url);
                        } else {
                            sdkInterface.userInfoGetFromServer(false, null);
                        }
                    }
                    break;

                case 1560:
                    // 1560 needs a non-null obj and otherwise reports nothing, while 1561 always
                    // reports failure.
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
                        // obj is the device MAC text, and arg1 and arg2 are the progress and state
                        // taken from processProtocolBean.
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
                        // Message 181 reports the network as lost and passes
                        // SdkConfig.isWifiChange as the third flag.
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
                    // From processProtocolBean, obj holds SdkConfig.hostmac and arg1 is 1 when
                    // cached data was read from the database.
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

    /**
     * 1.按类型在各个房间里创建文件夹，并把数据归类到文件夹中。
     * 2.把文件夹在各个房间里面的位置顺序存入 sortInParentMaps 集合中，
     * 以 roomid-3 作为键，以 文件夹id-类型 对应位置序号。
     * 3.把数据写入数据库中持久化存储。
     */
    void createDataClassifyFolder(boolean createSceneFolder, boolean notify) {
        // Slots 0 to 7 stand for the scene, motor, light, ave, appliance, security, sensor and
        // panel folders, and a room's existing folder of kind i has the id "<kind>_<roomId>". With
        // notify false only empty slots are filled, so a kind that already has a folder in a room
        // is left alone.
        long curTime = System.currentTimeMillis();

        // Copied so that appending the public room does not change DataSet.roomlist.
        List<RoomBean> roomList = (List<RoomBean>) new ArrayList(DataSet.roomlist);


        // Pseudo room, handled last, that collects scenes and sequences not assigned to any room.
        RoomBean pbRoom = new RoomBean();
        pbRoom.setObjItemId("PUBLIC_ROOM_ID");
        pbRoom.setName("");
        roomList.add(pbRoom);

        Iterator<RoomBean> roomIterator = roomList.listIterator();
        // One slot per folder kind; the slot index is also the folder's sortId and its default
        // position in the room.
        FolderBean[] childFolderList = new FolderBean[]{null, null, null, null, null, null, null, null};
        ArrayList<MainBean> repeatCheckList = new ArrayList<>();

        while (roomIterator.hasNext()) {
            RoomBean curRoom = roomIterator.next();
            String roomId = curRoom.getObjItemId();
            // folderMaps1 holds each room's folders by id. A room with none leaves all eight slots
            // empty, so every kind found in it gets a new folder.
            Map<String, FolderBean> folderMaps = DataSet.folderMaps1.get(roomId); //获取房间内的文件夹集合


            // 获取该房间内已经建立的文件夹
            if (folderMaps != null) {
                childFolderList[0] = folderMaps.get(String.format("%s_%s", "scene_folder_id", roomId));
                childFolderList[1] = folderMaps.get(String.format("%s_%s", "moto_folder_id", roomId));
                childFolderList[2] = folderMaps.get(String.format("%s_%s", "light_folder_id", roomId));
                childFolderList[3] = folderMaps.get(String.format("%s_%s", "ave_folder_id", roomId));
                childFolderList[4] = folderMaps.get(String.format("%s_%s", "appliance_folder_id", roomId));
                childFolderList[5] = folderMaps.get(String.format("%s_%s", "security_folder_id", roomId));
                childFolderList[6] = folderMaps.get(String.format("%s_%s", "sensor_folder_id", roomId));
                childFolderList[7] = folderMaps.get(String.format("%s_%s", "panel_folder_id", roomId));
            }

            ArrayList<MainBean> devList = new ArrayList<>();

            // 获取该房间内的所有设备对象
            List<DeviceBean> deviceList = new ArrayList<>(DataSet.deviceList);
            // The device list is copied for each room, so the loop iterates a stable snapshot even
            // if DataSet.deviceList changes meanwhile.
            for (DeviceBean device : deviceList) {
                // The public room matches only devices whose room is literally "PUBLIC_ROOM_ID".
                if (device.getType() == CmdTools.DeviceType.UNKNOW ||
                        TextUtils.isEmpty(device.getRoom()) ||
                        !device.getRoom().equals(roomId)) {
                    continue;
                }

                // Group devices are included only when createSceneFolder is set, even if they are
                // not visible in the room.
                if (Utils.isVisibleDeviceInRoom(device) || (createSceneFolder && CmdTools.DeviceType.isGroupDevice(device.getType()))) {
                    devList.add(device);
                }
            }

            List<MainBean> sandBeanList;
            // Only the public room collects scenes and sequences that belong to no room; every
            // real room takes its own.
            if ("PUBLIC_ROOM_ID".equalsIgnoreCase(roomId))
                //获取不在房间里面的场景。
                sandBeanList = Utils.getScenesAndSequencesNotInRoom();
            else //获取在房间里面的场景。
                sandBeanList = Utils.getScenesAndSequencesInRoom(roomId);

            // classifyFlag[i+1] 按类型筛选出此房间里面的设备
            if (!devList.isEmpty() || !sandBeanList.isEmpty()) {
                // classifyFlag[i + 1] selects device kind i. Only one flag is set per call and it
                // is cleared right after, so the next kind does not inherit it. Slot 0 takes
                // scenes directly.
                boolean[] classifyFlag = new boolean[]{false, false, false, false, false, false, false, false, false, false};
                boolean newFolder = false;
                for (int i = 0; i < childFolderList.length; ++i) { //8个循环
                    //判断是否需要归类刷新
                    if (childFolderList[i] == null || notify) {
                        FolderBean curFolder = null;
                        newFolder = false;
                        // Slot 0 takes the room's scenes and sequences, and slots 1 to 7 pick
                        // devices of one kind through classifyFlag.
                        if (i != 0) {
                            classifyFlag[i + 1] = true;
                            Utils.getDataFromList(repeatCheckList, devList, classifyFlag); //按类型分。
                            classifyFlag[i + 1] = false;

                        } else {
                            repeatCheckList.addAll(sandBeanList);

                        }

                        // Drops items already filed in a folder, so each item ends up in one
                        // folder only.
                        Utils.removeDataFromListThatAlreadyInFolder(repeatCheckList);

                        if (!repeatCheckList.isEmpty()) {
                            //构建建立一个文件夹需要的字段
                            String folderId = null;
                            if (i == 0) {
                                curFolder = childFolderList[i];
                                folderId = "scene_folder_id"; //场景文件夹
                            } else if (i == 1) {
                                curFolder = childFolderList[i];
                                folderId = "moto_folder_id";
                            } else if (i == 2) {
                                curFolder = childFolderList[i];
                                folderId = "light_folder_id";
                            } else if (i == 3) {
                                curFolder = childFolderList[i];
                                folderId = "ave_folder_id";
                            } else if (i == 4) {
                                curFolder = childFolderList[i];
                                folderId = "appliance_folder_id";
                            } else if (i == 5) {
                                curFolder = childFolderList[i];
                                folderId = "security_folder_id";
                            } else if (i == 6) {
                                curFolder = childFolderList[i];
                                folderId = "sensor_folder_id";
                            } else if (i == 7) {
                                curFolder = childFolderList[i];
                                folderId = "panel_folder_id";
                            }

                            // A new folder gets the id "<kind>_<roomId>" and sortId i; for
                            // example, a light folder in room "r1" gets "light_folder_id_r1" with
                            // sortId 2.
                            if (curFolder == null) {
                                newFolder = true;
                                //创建一个房间里面的文件夹对象。按文件夹类型。
                                FolderBean folder = new FolderBean(Utils.getFolderTypeName(this.getApplicationContext(), folderId), roomId, 0);
                                folder.setObjItemId(String.format("%s_%s", folderId, roomId));
                                folder.setSortId(i);
                                curFolder = folder;
                                childFolderList[i] = curFolder;
                            }

                            //更新文件夹
                            DataSet.updateFolder(curFolder, !newFolder);
                            // An existing folder is updated and a new one added. Every item in
                            // repeatCheckList is then mapped to the folder id under the folder's
                            // map key.
                            if (repeatCheckList.size() > 0) {
                                //得到文件夹房间文件夹id，作为key值。
                                String key = Utils.getFolderMapKey(curFolder);
                                if (!TextUtils.isEmpty(key)) {
                                    Utils.updateFolderMaps(repeatCheckList, key, curFolder.getObjItemId());
                                }
                            }
                        }
                    }

                }

                //保存房间中的文件夹排序顺序
                if (!TextUtils.isEmpty(roomId)) {
                    // The room key is "<roomId>-3", for example "r1-3", and it maps
                    // "<folderId>-<mainType>" to a slot index. A position is only added when
                    // absent, so an order already stored is kept.
                    String key = String.format("%s-%d", roomId, Integer.valueOf(3));
                    Map<String, Integer> typeMap = DataSet.sortInParentMaps.get(key);
                    if (typeMap == null) {
                        typeMap = new ConcurrentHashMap<>();
                        DataSet.sortInParentMaps.put(key, typeMap);
                    }

                    for (int i = 0; i < 8; ++i) {
                        if (childFolderList[i] != null) {
                            key = String.format("%s-%d", childFolderList[i].getObjItemId(), childFolderList[i].getMainType());
                            Integer pos = typeMap.get(key);
                            if (pos == null) {
                                typeMap.put(key, i);
                            }
                        }
                    }
                }
                //清空文件夹集合
                Arrays.fill(childFolderList, null);
                //把设备列表中的元素置为 null
                Collections.fill(repeatCheckList, null);
            }


        }
        //保存所有的文件夹到数据库
        DataBaseManager.getIstance().saveAllFolders(SdkConfig.hostmac);
        DataBaseManager.getIstance().getTableMap().saveAllFolderMaps(SdkConfig.hostmac);
        DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortInRoom");

        // The login user must be set, which setLoginInfo does, because the backups are stored per
        // user name.
        BackupUtils.saveUserFolderDataInfo(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName());
        BackupUtils.saveUserRoomInDataOrderInfo(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName());

        long timeUsed = System.currentTimeMillis() - curTime;
        Logger.i("createDataClassifyFolder time used %d", timeUsed);
    }

    /**
     * In a folder a non-empty roomId is required; outside a folder an empty roomId means the
     * public room. Positions start at 1, so [A, B] gives A 1 and B 2. The map is cleared and
     * rebuilt, so items left out lose their position.
     */
    void saveSortOrder(final List<MainBean> datalist, String roomId, final boolean inFolder) {
        // Nothing is saved for a null or empty list, or for a folder with no room id.
        if (datalist != null && !datalist.isEmpty() && (!inFolder || !TextUtils.isEmpty(roomId))) {
            if (TextUtils.isEmpty(roomId)) {
                roomId = "PUBLIC_ROOM_ID";
            }

            // Snapshot so later changes to the caller's list do not reach the queued database
            // write.
            final List<MainBean> tempList = new ArrayList(datalist);
            final String mainKey = roomId;
            // Example: roomId "r1" outside a folder uses map key "r1-3" and table "sortInRoom";
            // inside a folder it uses "r1-11" and "sortInFolder".
            Map<String, Integer> orderType = DataSet.sortInParentMaps.get(mainKey + "-" + (inFolder ? 11 : 3));
            if (orderType == null) {
                orderType = new ConcurrentHashMap<>();
                DataSet.sortInParentMaps.put(mainKey + "-" + (inFolder ? 11 : 3), orderType);
            }else{
                orderType.clear();
            }

            // The positions are set on the beans as well, and the database task below writes the
            // positions it reads from those beans.
            int count = 1;
            for (MainBean bean : tempList) {
                String key = bean.getObjItemId() + "-" + bean.getMainType();
                orderType.put(key, count);
                bean.setSortId(count);
                count++;
            }

            if (inFolder) {
                BackupUtils.saveUserFolderInDataOrderInfo(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName());
            } else {
                BackupUtils.saveUserRoomInDataOrderInfo(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName());
            }


            // The database work runs later on aliasHandler's queue. With no aliasHandler the order
            // is kept only in memory and in the backups.
            postRunnableToMainHandler(new Runnable() {
                @Override
                public void run() {
                    // Posts again, so the sort type is saved after this database write finishes.
                    applySortType(SortType.Normal, inFolder);
                    // Delete and re-insert run in one transaction so the stored order is replaced
                    // as a whole. Without setTransactionSuccessful, endTransaction rolls
                    // everything back.
                    DataBaseManager.db.beginTransaction();
                    // update database
                    DataBaseManager.getIstance().getTableSort().deleteInRoom(getHostId(), mainKey, inFolder ? "sortInFolder" : "sortInRoom");
                    for (MainBean bean : tempList) {
                        DataBaseManager.getIstance().getTableSort().insert(getHostId(), bean.getObjItemId(), mainKey, inFolder ? "sortInFolder" : "sortInRoom", bean.getSortId(), bean.getMainType());
                    }
                    DataBaseManager.db.setTransactionSuccessful();
                    DataBaseManager.db.endTransaction();
                }
            });
        }
    }

    void applySortType(final SortType sortType, final boolean inFolder) {
        // Posted rather than run at once, so it lands after any database task already queued on
        // aliasHandler; while aliasHandler is null the sort type is not saved.
        postRunnableToMainHandler(new Runnable() {
            @Override
            public void run() {
                saveSortType(inFolder, sortType);
            }
        });
    }

    private void saveSortType(final boolean inFolder, final SortType sortType) {
        // Key 10 holds the folder sort type and key 9 the room sort type.
        BackupUtils.saveSortType(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName(),
                inFolder ? 10 : 9,
                BackupUtils.getSortType(sortType));
    }

    private void logVerbose(String msg) {
        Logger.v(msg);
    }

    /**
     * Like notifyWifiConfigResult, calls the listener with no null check.
     */
    private void dispatchWifiConfigResult(boolean success, String message) {
        sdkInterface.onWifiConfigResult(success, message);
    }
    static volatile boolean socketFlag = false;
    /**
     * Static, so the value survives stopConnect and the next ConnectThread; only message 157 acts
     * on it.
     */
    private static volatile boolean isNeedReLoad = false;


    /**
     * Owns the read side of one link. It appends each read to the bytes not yet parsed, hands the
     * result to the cloud or LAN splitter, and keeps what comes back for the next read.
     */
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

            // The loop ends when stopConnect sets isStopped or clears isRunning, when the socket
            // is no longer alive, or on a count of -1 or an I/O error.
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
                        // The splitter is chosen on each read from SdkConfig.isLocalLogin, which
                        // ConnectThread set before the threads started.
                        receiverByte = newReceiverByte;
                        /**
                         * 进行解析
                         */
                        if (!SdkConfig.isLocalLogin) {
                            // Whatever the splitter returns becomes the new head of receiverByte.
                            // The next read is appended after it, so a message cut across two
                            // reads can still be completed.
                            receiverByte = ShService.splitCloudMsg(ShService.this, receiverByte);
                        } else {
                            String aesKey = MainAction.AES_KEY;
                            // The flag is 1 only for a key of exactly 16 characters. A null key or
                            // any other length passes 0.
                            int keyFlag = aesKey != null && aesKey.length() == 16 ? 1 : 0;
                            receiverByte = splitPackets(receiverByte);
                        }
                        if (receiverByte == null) {
                            Logger.t("LOGIN").w("解析到的报文为空");
                        }
                    } else if (count == -1) {
                        // isStopped is set and the thread passes itself as obj, so message 157 can
                        // ignore a thread that is no longer checkThread.
                        Logger.t("LOGIN").w("Reasons for login failure:读到的数据count为-1");
                        isStopped = true;
                        sendMassageToMain(157, 1, this);
                        break;
                    } else if (count == 0) {
                        Logger.t("LOGIN").w("读到的数据count为0");
                    }
                } catch (IOException e) {
                    Logger.t("LOGIN").w("收IOException:" + e);
                    isStopped = true;
                    sendMassageToMain(157, 1, this);
                    e.printStackTrace();
                    break;
                }
            }
            Logger.d("结束接收线程");
        }
    }

    /**
     * Makes one connection attempt for login_server and then ends. Success is reported through
     * createConnectSuccess on this thread and failure through message 123.
     */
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
                // Cloud only, used when login_server or reCreateSocketAndLoginServer is given
                // true. When cloud login is not allowed the thread ends without posting any
                // message.
                if (isJustLoginCloud) {
                    if (SdkConfig.isAllowedCloudLogin) {
                        Logger.t("LOGIN").i("(2)连接-云端(mobile环境或者仅仅连云端)PROTOCOL_FOR_VENDOR:" + SdkConfig.isProtocalForDooya + " host for vendor:" + SdkConfig.isHostForDooya);
                        Logger.t("LOGIN").i("(2)连接-是否仅仅连接云端：" + isJustLoginCloud);
                        // Hosts flagged isHostForDooya connect to a fixed cloud endpoint instead
                        // of the domain stored for the cloud host.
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
                    } else {
                        isActive = false;
                    }

                } else {//连接本地或者云端
                    // With cloud allowed, the LAN host is tried first. The cloud is tried only
                    // when the local connection fails, and an error is sent only if both fail.
                    if (SdkConfig.isAllowedCloudLogin) {//允许云端
                        // The LAN attempt uses curHost and curPort from setLoginInfo with
                        // LAN_CONNECT_TIMEOUT; the cloud fallback uses CLOUD_CONNECT_TIMEOUT.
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
                        // Without cloud access only the LAN host is tried.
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

    /**
     * Drives the data pull after authentication. It sends the first request, sends the request for
     * the new hostState for each permit from connectSemaphore, resends while the link is idle, and
     * gives up after too many resends.
     */
    private class DataSyncTask implements Runnable {
        /**
         * Counts resends for the current step and is set back to 1 whenever a step advances.
         */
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
                        // Each tryAcquire waits up to 10 s. A timeout leaves this inner loop and
                        // goes to the resend check below.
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
                            // 183 is the data-complete message. Pending 179 is removed first so
                            // that a late connection failure is not reported after success.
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
                            // A resend happens only when nothing has been read for more than 15 s,
                            // so a host still sending a long reply is not asked again. Example:
                            // the first step starts at sendCount 0, ten idle periods bring it to
                            // 10, and the next pass gives up.
                            sendCount++;
                            Logger.t("LOGIN").i("(6)数据同步-请求包重发 sendCount:" + sendCount + " requestType:" + hostState);
                            ShService.sendDataRequest(ShService.this, hostState);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // stopConnect interrupts and nulls dataThread while holding this monitor, so
                    // afterwards the check fails and the task ends without a report. An interrupt
                    // from anywhere else reports 184, and the loop continues.
                    synchronized (ShService.this) {
                        if (dataThread != Thread.currentThread()) {
                            break;
                        }
                    }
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

}
