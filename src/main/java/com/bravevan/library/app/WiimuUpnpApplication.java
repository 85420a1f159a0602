/*
 * Boots the UPnP layer when the Android process starts: onCreate publishes the static instance,
 * then builds a WiimuUpnpTemplate wired to the subclass's browse listener, registers a
 * connectivity receiver and starts a repeating search timer. Abstract hooks let subclasses switch
 * logging and searching on or off and react to Wi-Fi reconnects. On a reconnect the receiver drops
 * known devices and restarts the search for the new network.
 */
package com.bravevan.library.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bravevan.library.upnp.WiimuUpnpBrowseListener;
import com.bravevan.library.upnp.WiimuUpnpTemplate;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.Registry;

public abstract class WiimuUpnpApplication extends Application {

	public static WiimuUpnpApplication instance;
	WiimuUpnpTemplate wiimuUpnpTemplate;
	private WiimuUpnpBrowseListener wiimuUpnpBrowseListener;
	public static AndroidUpnpService upnpservice;

	public int getRegisterItemMaintainMaxAgeSeconds() {
		return 60;
	}
	
	public static final String ACTION_EASY_LINK_OK = "easy link successful";

	ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
	Timer timer = null;
	
	@Override
	public void onCreate() {
		super.onCreate();

		// Set before init runs, so instance is already non-null when the subclass hooks and the
		// timer task execute.
		instance = this;
		
		init();
	}
	
	private void init() {
		WiimuLogger.setEnabled(enableWiimuLogger());
		wiimuUpnpBrowseListener = newWiimuUpnpBrowseListener();
		// A null listener aborts onCreate with IllegalArgumentException, so the app fails at
		// startup instead of running without device callbacks.
		if (null == wiimuUpnpBrowseListener) {
			throw new IllegalArgumentException("the method newWiimuUpnpBrowseListener() returns null");
		}

		wiimuUpnpTemplate = new WiimuUpnpTemplate(this);
        wiimuUpnpTemplate.setRegistryListener(wiimuUpnpBrowseListener);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//网络状态
        registerReceiver(wifiChangedCast, intentFilter);

		executeUpnpSearchByTimer();
	}
	
	/**
	 * 是否允许打印日志.
	 * @return true: 允许打印, 否则不允许打印
	 */
	public abstract boolean enableWiimuLogger();
	
	/**
	 * 是否允许search. 
	 * @return true: 允许, 否则, 不允许
	 */
	public abstract boolean enableSearchDevice();
	
	private void setEnableWiimuLoger(boolean enable) {
		WiimuLogger.setEnabled(enable);
	}
	
	
	public WiimuUpnpBrowseListener getWiimuUpnpBrowseListener() {
		return wiimuUpnpBrowseListener;
	}

	/**
	 * 创建一个WiimuUpnpBrowseListener.
	 * 
	 * 注意: 不能返回null
	 * 
	 * @return 注册到WiimuUpnpTemplate的监听器
	 */
	public abstract WiimuUpnpBrowseListener newWiimuUpnpBrowseListener();

	public WiimuUpnpTemplate getWiimuUpnpTemplate() {
		return wiimuUpnpTemplate;
	}

	public void removeAndrefreshDevices() {
		WiimuUpnpTemplate upnpTemplate = getWiimuUpnpTemplate();
		if (upnpTemplate == null) return;
		
		// The template hands back a Registry, and each of its devices is removed from the registry
		// of the template's current upnp service.
		Registry registry = upnpTemplate.getRegistryListener();
		if (null == registry) {
			return;
		}
		
		for (Device dev : registry.getDevices()) {
			AndroidUpnpService service = upnpTemplate.getUpnpService();
			if (service == null || dev == null) {
				continue ;
			}
			
			// Local and remote devices need different removeDevice overloads, hence the casts; a
			// null entry or an absent service just skips that device.
			if (dev instanceof LocalDevice) {
				service.getRegistry().removeDevice((LocalDevice)dev);
			} else if (dev instanceof RemoteDevice) {
				service.getRegistry().removeDevice((RemoteDevice)dev);
			}
		}
	}
			
	/**
	 * 
	 * @desp 使用轮询搜索
	 */
	private void executeUpnpSearchByTimer() {
		if (null == timer) {
			timer = new Timer();
		}
		// The first search runs 1500 ms after startup, then every 3000 ms at a fixed rate, on the
		// timer's own background thread.
		timer.scheduleAtFixedRate(new TimerTask() {
			
			@Override
			public void run() {
				// Checked on every tick, so the subclass can pause or resume searching at runtime
				// without cancelling the timer.
				if (!enableSearchDevice()) {
					return ;
				}
				WiimuUpnpTemplate template = getWiimuUpnpTemplate();
				if (null != template) {
					template.executeUpnpSearch();
				}
			}
		}, 1500, 3 * 1000);
	}

	private BroadcastReceiver wifiChangedCast = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				// Only Wi-Fi state is read, so other connectivity changes arrive here but do
				// nothing unless Wi-Fi is CONNECTED.
				NetworkInfo ni = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				
				if (null == ni) {
					return ;
				}
				NetworkInfo.State state = ni.getState();
				if(state == NetworkInfo.State.CONNECTED) {
					// Holding the write lock across the hook and the refresh makes other users of
					// lock wait until the device list has been rebuilt.
					lock.writeLock().lock();
					WiimuLogger.logError("wfstate", "wifi changed and State="+state);
					onWifiReconnected();
					
			        //when Wifi re-connection, refresh search.
			        refreshWifiSearch();
					
					lock.writeLock().unlock();
				}
			}
		}

		// Stale devices are removed first, then the search is stopped and reinitialised, so
		// results from the new network fill an emptied registry.
		private void refreshWifiSearch() {
		    WiimuUpnpTemplate template = getWiimuUpnpTemplate();
            if (null == template) {
                return ;
            }
            
            //remove old devices
            removeAndrefreshDevices();
            
            //stop upnp search
            template.stopUpnpSearch();

            //init upnp search
            template.initUpnpSearch();
		}

	};
	
	 /**
     * When wifi reconnected, will invoke it.<br>
     * Will execute in BroadcastReceiver, make sure that do not execute too much time in this method.
     */
	public abstract void onWifiReconnected();
}
