package com.pelleza.shcp.libs.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.pelleza.sdk.common.SharedPreferencesHelper;
import com.pelleza.shcp.libs.bean.CloudHostInfo;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.getui.GetuiPushService;
import com.pelleza.shcp.libs.getui.PushDataIntentService;
import com.pelleza.shcp.libs.internal.CloudProtolInfo;
import com.pelleza.shcp.libs.internal.MessageBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.msg.CommandManager;
import com.pelleza.shcp.libs.internal.socket.NetInfo;
import com.pelleza.shcp.libs.internal.socket.SocketConnection;
import com.pelleza.shcp.libs.internal.util.CrashHandler;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.WifiConfigUtils;
import com.orhanobut.logger.Logger;

import io.fogcloud.easylink.api.EasyLink;
import io.fogcloud.easylink.helper.EasyLinkCallBack;
import io.fogcloud.easylink.helper.EasyLinkParams;
import io.fogcloud.fog_mdns.api.MDNS;
import io.fogcloud.fog_mdns.helper.SearchDeviceCallBack;
import java.util.concurrent.BlockingQueue;

import org.json.JSONArray;

public class ShService extends Service {
    private MDNS mdns;
    private EasyLink easyLink;

    private boolean active;

    /**
     * 可供外部访问的长连接实例.
     */
    static volatile SocketConnection socketConnection = new SocketConnection();

    static volatile boolean cloudIdPending = false;
    private static volatile boolean cloudIdRequested = false;
    static volatile boolean connected = false;


    public BlockingQueue<byte[]> sendPackageList;      // 准备发送的包序列
    private final IBinder binder = new LocalBinder();

    private boolean bound = true;

    public WifiManager mWifiMng;
    protected NetInfo netInfo;

    private BroadcastReceiver networkReceiver;


    public String curHost = null;
    public int curPort = 0;

    UserBean userBean;
    public ShConfig config;
    Handler aliasHandler;
    private Handler mainHandler;
    private PellezaSdkInterface sdkInterface;
    private byte hostState;

    /**
     * 接受处理单包数据线程
     */
    private class PackageReceiveThread extends Thread {
        public volatile boolean stopRequested = false;

        public PackageReceiveThread(String name) {
            setName(name);
        }

        @Override
        public void run() {
            // The loop runs until stopRequested is set or isRunning turns false. An interrupt
            // alone does not end it: the exception is logged and both flags are checked again, so
            // a stop needs one of the flags cleared as well as the interrupt that wakes take().
            while (!stopRequested && isRunning) {
                try {
                    // take() blocks until a package arrives, so this thread waits here whenever
                    // the queue is empty.
                    byte[] msg = singlePackageReceiveList.take();
                    if (msg != null) {
                        handleSinglePackage(ShService.this, msg);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Logger.d("处理单包时发生异常！！！！！！！！stop :"
                            + (!stopRequested && isRunning));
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

        return (binder);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        config = ShConfig.getSharedInstance(getApplication());

        // 注册全局异常捕捉事件处理类
         CrashHandler.getInstance().init(getApplicationContext());

        new Thread(new LongRunLooper(this)).start();

        mWifiMng =  (WifiManager) getApplicationContext().getSystemService(Service.WIFI_SERVICE);

        // 推送初始化
        if (!TextUtils.isEmpty(SdkConfig.appId)) {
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
        super.onDestroy();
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
        unregisterReceiver(networkReceiver);
        bound = false;
        return false;
    }


    /**
     * 向主线程抛入一个执行任务.
     *
     */
    public void postMainThreadJob(Runnable r) {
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
        login_server(operateMode);
    }

    /**
     * 仅请求主机时间.
     */
    public void requestHostTime() {
        sendData(CommandManager.getIstance().getMainAction().get_Byte_Data_Req(7));
    }

    public void requestIpInfo() {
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
            Message msg = mainHandler.obtainMessage();
            msg.what = cmd;
            mainHandler.sendMessageDelayed(msg, delayMillis);
        }
    }

    public void sendMsgToMainHandle(String str){
        if(mainHandler != null){
            Message msg = new Message();
            msg.what = 180;
            msg.obj = str;
            mainHandler.sendMessage(msg);
        }
    }

    public void setLoginInfo(String name, String pwd) {
        // This is cleared so that each new login can request the cloud id again.
        cloudIdRequested = false;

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
                SdkConfig.isCloudHostID = StringToByte16
                        .HexStringtoBytes(config.getCurrentCloudHost().getCloudHostID());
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

        SdkConfig.isLocalLogin = true;

        // 初始化数据
        if(SdkConfig.isAllowedCloudLogin){

            SharedPreferencesHelper shelper = new SharedPreferencesHelper(this, "MYDOMAIN");

            // The domain is stored per cloud host id and defaults to CLOUD_HOST_PELLEZA when
            // nothing is stored.
            String domain = (String) shelper.get(config.getCurrentCloudHost().getCloudHostID(), SdkConfig.CLOUD_HOST_PELLEZA);
            config.getCurrentCloudHost().setCloudDomainName(domain);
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
        return WifiConfigUtils.getInstance().startSmithDeviceWifiConfig(cellApKey, ssid, timeoutSecond, this::releaseLockAndPostCloud);
    }
    public boolean startVoicePanelWifiConfig(String cellApKey, String pwd, int timeoutSecond) {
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



}
