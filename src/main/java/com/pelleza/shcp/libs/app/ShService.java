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

public class ShService extends Service {
	static volatile SocketConnection socketConnection = new SocketConnection();
	static boolean finished = false;

    static volatile boolean cloudIdPending = false;
    private static volatile boolean cloudIdRequested = false;
    static volatile boolean connected = false;
    private static volatile boolean checkingLink = false;

    private static int cloudRetryCount = 0;
    private static int localRetryCount = 0;
    private static int heartbeatCount = 0;
    private static int reconnectCount = 0;
    private static int errorCount = 0;

    private PellezaSdkInterface sdkInterface;
    public ShConfig config;

	public WifiManager mWifiMng;
	protected NetInfo netInfo;

	private BroadcastReceiver networkReceiver;
	private volatile boolean isRunning = false;
    private ConnectThread connectThread;
    private ReceiveThread receiveThread;
    private PackageReceiveThread packageReceiveThread;
    private SendThread sendThread;
    private Thread dataThread;
    //EasyLink
	private EasyLink easyLink;
    private MDNS mdns;
    private byte[] receiveBuffer;

    private final IBinder binder = new LocalBinder();

	private long lastActiveTime = 0L, lastCheckTime = 0L;
    private boolean bound = true;
    private String lastHost = "";

    public String curHost = null;
    public int curPort = 0;

    //主动请求登录
    public boolean m_Login = false;
    public Handler mRTSPActivityHandler = null;

    public final int Error_Code_Excuete_Rsp = 0x1000;
    public final int Error_Code_Excuete_Ack = 0x1002;

    UserBean userBean = null;

    public ConcurrentLinkedQueue<byte[]> remoteBytelist = new ConcurrentLinkedQueue<>();
    public BlockingQueue<byte[]> singlePackageReceiveList = new LinkedBlockingQueue<>();
    public BlockingQueue<byte[]> sendPackageList = new LinkedBlockingQueue<>();

    private Object aliasLock = new Object();
    private Map<String, Runnable> aliasTasks = new HashMap<>();

    class LocalBinder extends Binder {

    }

    private byte hostState = (byte) 0;

    private Semaphore connectSemaphore = new Semaphore(0, true);

    private volatile boolean connectActive = true;

    private boolean isCloudLogin = true;

    private boolean active = false;

    private Handler mainHandler = new DataSyncHandler();

	private volatile int cloudRequestCount = 1;

	Handler aliasHandler;

	Handler checkHandler = new LoginHandler();

    /**
     * 按类型请求主机数据
     *
     * @param service
     * @param type
     */
    static void sendDataRequest(ShService service, byte type) {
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

        if (dataRequest != null) {
            service.sendData(dataRequest);
        }

    }

    /**
	 * TCP领域发送报文线程
	 */
	private class SendThread extends Thread {
		public volatile boolean stopRequested = false;

		public SendThread(String threadName) {
			setName(threadName);
		}

		@Override
		public void run() {
			while (!stopRequested && isRunning) {
				try {
					byte[] bytes = sendPackageList.take();

					if (bytes != null) {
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
                        handleSinglePackage(ShService.this, bytes);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Logger.d("处理单包时发生异常！！！！！！！！stop :" + (!stopRequested && isRunning));
                }
            }

        }
    }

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
		if (bs.length > 20) {
			int length = bs.length;
			int packLen = (bs[19] & 0xff | bs[18] << 8 & 0xff00) & 0xffff;
			int offset = 0;
			try {
				for (; length >= packLen && length > 20; packLen = (bs[offset + 19] & 0xff | bs[offset + 18] << 8 & 0xff00) & 0xffff) {
					byte target = bs[offset + 16];
					byte code = bs[offset + 17];
					int bodyLen = packLen - 20;
					byte[] body = new byte[bodyLen];
					System.arraycopy(bs, offset + 20, body, 0, bodyLen);
					if (target == 0) {
						service.sendMassageToMain(124, body);
					} else {
						service.remoteBytelist.offer(body);
						service.handleRemoteBytes(code);
					}
					if (length == packLen) {
						bs = new byte[0];
						length = 0;
						break;
					}
					length -= packLen;
					offset += packLen;
					if (length <= 20) {
						packLen = 100;
						break;
					}
				}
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
		String domain = (String) new SharedPreferencesHelper(service, "MYDOMAIN")
				.get(service.config.getCurrentCloudHost().getCloudHostID(), SdkConfig.CLOUD_HOST_PELLEZA);
		SdkConfig.init(domain);
		socketConnection.creatConnect(domain, 13929, SdkConfig.CLOUD_CONNECT_TIMEOUT, SdkConfig.TCP_READ_TIMEOUT);
		Logger.t("LOGIN").i("调用connectCloudAddress--domain:" + domain);
	}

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
		if (SdkConfig.isLocalLogin) {
			CommandManager.getIstance().init(false);
			service.startThreads();
			service.sendMassageToMain(120, null);
		} else {
			CommandManager.getIstance().init(true);
			if (SdkConfig.cloudID == null) {
				service.requestCloudId();
			} else {
				service.startThreads();
				service.sendMassageToMain(120, null);
			}
		}
		Handler handler = service.checkHandler;
		if (handler != null) {
			handler.sendEmptyMessageDelayed(36864, 15000L);
			Logger.i("主动链路检测状况启动");
		}
	}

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
		DataSet.clearAllList();
	}

	public UserBean getCurLoginUser() {
		return userBean;
	}

	public void logoutMaster() {
		if (CommandManager.getIstance().getMainAction() != null) {
			boolean result = sendData(CommandManager.getIstance().getMainAction().logoutMaster());
			Logger.d("app请求链接断开 发送 %s", result ? "OK" : "FAIL");
		}
	}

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
		bound = true;
		cloudIdPending = true;
        isRunning = true;
		cloudRequestCount = 0;

        unBindAllAliases();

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
        connectThread = new ConnectThread("createSocketThread", login);
        connectThread.start();
        m_Login = true;
        connectActive = false;
        connected = true;
	}

    public String getHostId() {
        return SdkConfig.hostmac != null?SdkConfig.hostmac:"unknow";
    }

	public void bindAlias() {
		if(SdkConfig.bandAlias == null || !Utils.isBindAliasSame(SdkConfig.bandAlias, SdkConfig.hostmac)){
			SdkConfig.bandAlias = com.pelleza.shcp.libs.util.Utils.getBindAlias(SdkConfig.hostmac);
		 	Logger.t("LOGIN").i("推送-获取bandAlias："+SdkConfig.bandAlias);
		}
		synchronized (aliasLock) {
			PushManager pushManager = PushManager.getInstance();
			if (pushManager != null && SdkConfig.bandAlias != null) {
				cancelUnbindTask(SdkConfig.bandAlias);
				if (aliasHandler != null) {
					Runnable task = new Runnable() {

						@Override
						public void run() {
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

}
