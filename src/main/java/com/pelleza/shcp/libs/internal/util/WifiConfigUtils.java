/*
 * Pushes a Wi-Fi network name and password to a device on the local network, then tries to rejoin
 * that network. The voice panel path builds an ADD_ROUTE JSON string and starts two threads. One
 * resends it as a UDP datagram every second until a deadline, and the other waits for one reply.
 * Whichever thread ends the attempt first closes the shared static socket, calls
 * restoreOriginalWifi and reports through the callback. The Smith path uses one thread that writes
 * the JSON over TCP every second and reports success if at least one write went out. Static
 * running flags keep each path to one attempt at a time, and restoreOriginalWifi uses the context
 * stored by acquireMulticastLock, so without that call it does nothing.
 */
package com.pelleza.shcp.libs.internal.util;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.pelleza.shcp.libs.internal.util.wifi.Wifi;
import com.pelleza.shcp.libs.internal.util.wifi.WifiMng;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.OutputStream;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.concurrent.locks.LockSupport;

public class WifiConfigUtils
{
    /**
     * The nested holder creates the single instance when getInstance first touches it, following
     * the JVM's class initialisation rules.
     */
    private static class InstanceHolder
    {
        private static volatile WifiConfigUtils instance = new WifiConfigUtils();
    }

    public static WifiConfigUtils getInstance()
    {
        return InstanceHolder.instance;
    }

    private WifiConfigUtils()
    {
    }

    private static Logger logger = LoggerManager.getLogger(WifiConfigUtils.class);

    private WifiManager.MulticastLock multicastLock;

    private WifiManager.WifiLock wifiLock;

    private Object lock = new Object();

    /**
     * True between a completed acquire and the next release, so repeated acquireMulticastLock
     * calls skip creating and acquiring the locks again.
     */
    private boolean multicastHeld = false;

    /**
     * Gateway address in dotted IPv4 form, refreshed by every acquireMulticastLock call; it stays
     * empty until then.
     */
    private static String apAddress = "";


    /**
     * Stores the context even when it is null, and a null context later makes restoreOriginalWifi
     * return without doing anything.
     */
    public void acquireMulticastLock(Context context)
    {
        this.context = context;
        if (context == null)
        {
            return;
        }

        final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null)
        {
            return;
        }

        synchronized (lock)
        {

            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();

            if (dhcpInfo != null)
            {
                int serverAddress = dhcpInfo.gateway;
                // DhcpInfo keeps the first octet in the lowest byte, so the shifts read from low
                // to high; for example 0x0100A8C0 becomes 192.168.0.1.
                apAddress = String.format("%d.%d.%d.%d", (serverAddress & 0xff), (serverAddress >> 8 & 0xff), (serverAddress >> 16 & 0xff),
                        (serverAddress >> 24 & 0xff));

                logger.d("ap address is %s", apAddress);
            }
            // The address is recomputed on every call, but the locks are taken only once until
            // releaseMulticastLock runs.
            if (multicastHeld)
            {
                return;
            }

            if (multicastLock == null)
            {
                multicastLock = wifiManager.createMulticastLock("multicast.tag");
                // Without reference counting, the single release in releaseMulticastLock frees the
                // lock however many times it was acquired; the Wi-Fi lock below is set up the same
                // way.
                multicastLock.setReferenceCounted(false);
            }
            if (!multicastLock.isHeld())
            {
                multicastLock.acquire();
            }

            if (wifiLock == null)
            {
                wifiLock = wifiManager.createWifiLock("wifilock.tag");
                wifiLock.setReferenceCounted(false);
            }
            if (!wifiLock.isHeld())
            {
                wifiLock.acquire();
            }
            logger.d("Wifi Multicast Lock required !");
            multicastHeld = true;
        }
    }

    /**
     * Nulling both locks makes the next acquireMulticastLock create fresh ones.
     */
    public void releaseMulticastLock()
    {
        synchronized (lock)
        {
            if (multicastLock != null)
            {
                multicastLock.release();
                multicastLock = null;
            }

            if (wifiLock != null)
            {
                wifiLock.release();
                wifiLock = null;
            }
            logger.d("Wifi Multicast Lock released !");
            multicastHeld = false;
        }
    }

    /**
     * Set by startVoicePanelWifiConfig and cleared by stopVoicePanelWifiConfig; the catch blocks
     * check it so that an exception caused by a deliberate stop is not reported as a failure.
     */
    private volatile static boolean panelConfigRunning = false;

    private volatile static boolean smithConfigRunning = false;
    /**
     * Set after the first successful TCP write; the finally block in sendSmithDeviceData uses it
     * to choose between a success and a failure report.
     */
    private volatile static boolean smithDataSent=false;
    private Context context;
    private Socket smithSocket;
    private Throwable lastError=null;
    /**
     * Absolute time at which the Smith send loop reports a timeout; stopSmithDeviceWifiConfig
     * resets it to zero.
     */
    private volatile static long smithDeadlineMillis=0L;
    public  interface VoicePanelWifiConfigResult
    {
        void wifiConfigResult(boolean success,String msg);
    }

    /**
     * Returns false when ssid is empty or a panel attempt is already running; otherwise it returns
     * true at once, and the result arrives later on a worker thread. toJSONString quotes and
     * escapes both values, so ssid "Home" with a null password becomes
     * {"ADD_ROUTE":{"SSID":"Home","PWD":""}}.
     */
    public boolean startVoicePanelWifiConfig(String ssid, String password, int expireSeconds, VoicePanelWifiConfigResult result)
    {
        String routeJson = null;


        if (!TextUtils.isEmpty(ssid))
        {

            routeJson = String.format("{\"ADD_ROUTE\":{\"SSID\":%s,\"PWD\":%s}}",
                    JSONObject.toJSONString(ssid), JSONObject.toJSONString(password == null ? "" : password));
        }

        if (TextUtils.isEmpty(routeJson))
        {
            logger.e("invalid wifi config parameters!");
            return false;
        }

        if (panelConfigRunning)
        {
            logger.w("Panel WiFi Config is going Now!");
            return false;
        }

        panelConfigRunning = true;
        final String data = routeJson;
        // threads[0] sends, threads[1] receives and is unparked once the socket exists
        final Thread[] threads = new Thread[2];
        threads[0] = new Thread(() -> sendVoicePanelData(threads, data, expireSeconds,ssid,password,result ));
        threads[1] = new Thread(() -> receiveVoicePanelResponse(ssid,password,result));
        threads[0].start();
        threads[1].start();
        return true;
    }

    /**
     * Closing the socket makes a blocked receive throw and makes the send loop's isClosed check
     * end it.
     */
    public void stopVoicePanelWifiConfig()
    {
        panelConfigRunning = false;
        if (udpSocket != null)
        {
            udpSocket.close();
            udpSocket = null;
        }
    }
    /**
     * Parks until sendVoicePanelData publishes the socket and unparks this thread; an unpark that
     * happens first leaves a permit, so park then returns at once.
     */
    private void receiveVoicePanelResponse(String ssid,String password,VoicePanelWifiConfigResult result)
    {
        if (udpSocket==null
         )
        {
            LockSupport.park();
        }
        // A datagram longer than 512 bytes is cut to fit the buffer, because DatagramSocket
        // discards the excess.
        byte[] answer = new byte[512];
        DatagramPacket dpanswer = new DatagramPacket(answer, answer.length);
        try
        {
            logger.i("Panel WiFi Config,start receive data!");

            // Reads exactly one reply, which ends the attempt whatever its content.
            if (!udpSocket.isClosed())
            {
                udpSocket.receive(dpanswer);
                String respData = new String(dpanswer.getData(), 0, dpanswer.getLength(),"utf-8");
                logger.i("Panel WiFi Config Receive:%s", respData);
                boolean success = false;

                // Success is a plain substring test, so a reply containing "Ok" in mixed case
                // counts as a failure.
                if (respData.contains("OK") || respData.contains("ok"))
                {
                    success = true;
                }
                // mac stays null when the reply is not JSON or lacks ADD_ROUTE.MAC; a parse error
                // is only logged and does not change success.
                String mac = null;
                try
                {
                    JSONObject obj = JSONObject.parseObject(respData);
                    if (obj != null)
                    {
                        obj = obj.getJSONObject("ADD_ROUTE");
                        if (obj != null)
                        {
                            mac = obj.getString("MAC");
                        }
                    }
                }
                catch (Exception e)
                {
                    logger.e("Voice Panel ,Json parse error :%s , WifiPanel resp data:%s", e, respData);
                }

                // The network is restored before the stop, and the callback receives the MAC
                // (possibly null) as its message.
                restoreOriginalWifi(context, ssid, password);
                stopVoicePanelWifiConfig();
                if (result != null)
                {
                    result.wifiConfigResult(success, mac);
                }
                logger.i("Voice Panel Wifi config success: %b", success);
            }

        }
        catch (Exception e)
        {
            // When the exception comes from a stop that closed the socket, panelConfigRunning is
            // already false, so nothing is reported twice.
            if (panelConfigRunning)
            {
                logger.e("startVoicePanelWifiConfig receive", e);
                restoreOriginalWifi(context, ssid, password);
                stopVoicePanelWifiConfig();
                if (result != null)
                {
                    result.wifiConfigResult(false, e.getMessage());
                }
            }

        }
    }
    /**
     * Rejoins the network named by ssid. It does nothing when the context is null, ssid is empty,
     * or the device is already on that network. The number of open networks to keep comes from a
     * secure setting, with 10 as the default. The connect itself runs in the callback given to
     * Wifi.scanningForSpecificSSID.
     */
    private void restoreOriginalWifi(Context activity, String ssid, String password)
    {
        if(activity==null)
        {
            return;
        }
        if ( TextUtils.isEmpty(ssid))
        {
             return;
        }

        int maxNumOpenNetworksKept = Settings.Secure.getInt(
                activity.getContentResolver(), "wifi_num_open_networks_kept", 10);
        WifiMng wifiMng = new WifiMng(activity);
        final String originalSsid = ssid;

        if (originalSsid.equals(Wifi.getCurrentWifiSSID(activity)))
        {

            return;
        }


        String originalPassword = password;

        Wifi.scanningForSpecificSSID(activity, wifiMng.getWifiManager(),
                originalSsid, true, (result)->{
                    connectToScannedNetwork(wifiMng, activity, maxNumOpenNetworksKept,originalPassword, originalSsid, result);
                });
    }

    /**
     * A null scan result means nothing to connect to. A saved configuration is reused directly;
     * otherwise a new network is added, with a null password when the scan shows an open network.
     * The outcome is only logged.
     */
    private static void connectToScannedNetwork(WifiMng wifiMng, Context context, int maxNumOpenNetworksKept,String password, String ssid, ScanResult scanResult)
    {
        if (scanResult==null)
        {
            return;
        }
        final String scanResultSecurity = Wifi.ConfigSec.getScanResultSecurity(scanResult);
        WifiConfiguration wifiConfiguration = Wifi.getWifiConfiguration(wifiMng.getWifiManager(), scanResult,
                scanResultSecurity);
        boolean connResult = false;
        if (wifiConfiguration == null)
        {
            if (Wifi.ConfigSec.isOpenNetwork(scanResultSecurity))
            {
                connResult = Wifi.connectToNewNetwork(context, wifiMng.getWifiManager(), scanResult, null, maxNumOpenNetworksKept);

            }
            else
            {
                connResult = Wifi.connectToNewNetwork(context, wifiMng.getWifiManager(), scanResult, password, maxNumOpenNetworksKept);

            }
        }
        else
        {
            // connect to the network directly
            connResult = Wifi.connectToConfiguredNetwork(context, wifiMng.getWifiManager(), wifiConfiguration, false);

        }
        logger.i(("连接家庭路由器%s成功与否:%b"), ssid, connResult);

    }

    /**
     * Shared by both panel threads and stopVoicePanelWifiConfig: the sender sets it, the receiver
     * reads it, and stop closes it and clears it.
     */
    private static DatagramSocket udpSocket;

    /**
     * Binds to an ephemeral port on all interfaces, publishes the socket and only then unparks the
     * receiver, which otherwise would read a null socket.
     */
    private void sendVoicePanelData( Thread[] threads, String data, int expireSeconds, String ssid, String password,VoicePanelWifiConfigResult result)
    {
        try
        {


            final DatagramSocket socket = new DatagramSocket(new InetSocketAddress("0.0.0.0", 0));
            udpSocket = socket;
            socket.setReuseAddress(true);
            LockSupport.unpark(threads[1]);

            byte[] wifiData = data.getBytes("utf-8");
            // Setting: system properties pelleza.panel.host / pelleza.panel.port take the place of the panel's address.
            DatagramPacket dpsend = new DatagramPacket(wifiData, wifiData.length, Inet4Address.getByName(System.getProperty("pelleza.panel.host", "192.168.0.1")),
                    Integer.getInteger("pelleza.panel.port", 8082));
            // The deadline is computed in int milliseconds and then added to the long clock; for
            // example, 30 seconds allows about 30 sends at one per second.
            long deadline = System.currentTimeMillis() + expireSeconds * 1000;
            logger.i("Panel WiFi Config,start send data!");
            // The loop ends when the receiver's stop closes the socket after a reply, or at the
            // deadline.
            while (!socket.isClosed())
            {
                if (System.currentTimeMillis() >= deadline)
                {
                    // Stopping first closes the socket, so the receiver's receive throws while
                    // panelConfigRunning is false, and only this timeout callback is delivered.
                    stopVoicePanelWifiConfig();
                    restoreOriginalWifi(context, ssid, password);
                    if (result != null)
                    {
                        result.wifiConfigResult(false,"Wificonfig timeout");
                        logger.w("Wifi voice panel config time out after %d seconds", expireSeconds);
                    }
                    break;
                }
                socket.send(dpsend);

                Thread.sleep(1000);
            }
        }
        catch (Exception e)
        {
            if (panelConfigRunning)
            {
                logger.e("startVoicePanelWifiConfig send", e);
                stopVoicePanelWifiConfig();
                restoreOriginalWifi(context, ssid, password);
                if (result != null)
                {
                    result.wifiConfigResult(false, e.getMessage());
                }
            }
        }
    }

    public  interface SmithDeviceWifiConfigResult
    {
        void wifiConfigResult(boolean success,String msg);
    }

    /**
     * Same validation and single-attempt rule as the panel path, but the JSON has no wrapper:
     * {"ssid":...,"password":...}. Returns true once the worker thread has started.
     */
    public boolean startSmithDeviceWifiConfig(String ssid, String password, int expireSeconds, SmithDeviceWifiConfigResult result)
    {
        String routeJson = null;

        if (!TextUtils.isEmpty(ssid))
        {

            routeJson = String.format("{\"ssid\":%s,\"password\":%s}",
                    JSONObject.toJSONString(ssid), JSONObject.toJSONString(password == null ? "" : password));
        }

        if (TextUtils.isEmpty(routeJson))
        {
            logger.e("Invalid smith wifi config parameters!");
            return false;
        }

        if (smithConfigRunning)
        {
            logger.w("Smith WiFi Config is going Now!");
            return false;
        }

        smithConfigRunning = true;
        final String data = routeJson;
        final Thread[] threads = {null};
        threads[0] = new Thread(() -> sendSmithDeviceData(expireSeconds, data, ssid, password, result));

        threads[0].start();
        return true;
    }
    /**
     * Connects with a 10-second timeout and then writes the full JSON every second with no
     * separator between copies. The loop leaves only through the timeout return or an exception,
     * such as a write failing after the peer closes or after stopSmithDeviceWifiConfig closes the
     * socket.
     */
    private void sendSmithDeviceData(int expireSeconds, String data,String ssid, String password,SmithDeviceWifiConfigResult result)
    {
        try
        {

            // The deadline is set before connecting, so time spent in connect counts toward
            // expireSeconds.
            smithDeadlineMillis = System.currentTimeMillis() + expireSeconds * 1000;
            smithSocket = new Socket();
            // Setting: system properties pelleza.smith.host / pelleza.smith.port take the place of the device's address.
            SocketAddress remoteAddress = new InetSocketAddress(System.getProperty("pelleza.smith.host", "10.10.10.1"),
                    Integer.getInteger("pelleza.smith.port", 2050));
            smithSocket.connect(remoteAddress, 10000);
            OutputStream outputStream = smithSocket.getOutputStream();
            byte[] wifiData = data.getBytes("utf-8");
            int sendCount=1;
            while (outputStream != null)
            {
                logger.i("Smith WiFi Config,start send data!");
                // A stop zeroes the deadline but is no timeout: the write below then fails on the
                // closed socket and, as smithConfigRunning is false, nothing is reported.
                if (smithConfigRunning && System.currentTimeMillis() >= smithDeadlineMillis)
                {
                    stopSmithDeviceWifiConfig();
                    restoreOriginalWifi(context, ssid, password);
                    if (result != null)
                    {
                        result.wifiConfigResult(false, "Wificonfig timeout");
                        logger.w("Smith Wifi config time out after %d seconds", expireSeconds);
                    }
                    return;
                }
                outputStream.write(wifiData);
                if(!smithDataSent)
                {
                 smithDataSent=true;
                }
                logger.d("Wifi Config Pack %d Send",sendCount++);

                Thread.sleep(1000);
            }
        }
        catch (ConnectException ex)
        {
            this.lastError=ex;
            logger.e("startSmithDeviceWifiConfig send", ex);
        }
        catch (Exception e)
        {
            this.lastError=e;
            logger.e("startSmithDeviceWifiConfig send", e);

        }
        finally
        {
            // Runs on every exit. After a timeout, stop has already cleared smithConfigRunning, so
            // this only repeats restoreOriginalWifi and reports nothing more.
            restoreOriginalWifi(context, ssid, password);
            if (smithConfigRunning)
            {
                // Reaching here while still running means the loop ended on an error. If, for
                // example, the device drops the connection after three writes, smithDataSent is
                // true and the callback reports success.
                if(!smithDataSent)
                {
                    // stopping clears lastError, so keep it for the callback
                    Throwable error = lastError;
                    stopSmithDeviceWifiConfig();
                    if (result != null)
                    {

                        result.wifiConfigResult(false, error!=null?error.toString():"");

                    }
                }
                else
                {
                    stopSmithDeviceWifiConfig();
                    if (result != null)
                    {

                        result.wifiConfigResult(true, "");

                    }
                }

            }

        }
    }
    /**
     * Resets all Smith state; closing the socket makes a pending connect or write fail, and the
     * cleared running flag keeps the worker from reporting.
     */
    public void stopSmithDeviceWifiConfig()
    {
        smithConfigRunning = false;
        smithDataSent=false;
        smithDeadlineMillis=0L;

        lastError=null;
        if (smithSocket != null)
        {
            try
            {
                smithSocket.close();
            }
            catch (Exception e)
            {
                logger.w("stopSmithDeviceWifiConfig",e);
            }
            finally
            {
                smithSocket = null;
            }


        }
    }





}
