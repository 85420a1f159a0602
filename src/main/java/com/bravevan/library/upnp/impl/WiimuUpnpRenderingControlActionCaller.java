/*
 * Passes every rendering-control request (mute, volume, presets, channel, equalizer, device info,
 * slave mask and alarm queue) unchanged to an IWiimuRenderingControl delegate. The delegate starts
 * as a WiimuRenderingControlImpl and can be swapped with setRenderingControlHelper. No method here
 * inspects or alters its arguments, and results come back only through the IWiimuActionCallback
 * handed to the delegate. getInstance builds a fresh object on each call, so a delegate set on one
 * caller is not seen by callers obtained later.
 */
package com.bravevan.library.upnp.impl;

import com.bravevan.library.model.WiimuBoxChannel;
import com.bravevan.library.upnp.IWiimuActionCallback;
import com.bravevan.library.upnp.IWiimuRenderingControl;

import org.teleal.cling.model.meta.Device;

/**
 * RenderingControl 服务  用于控制播放器的状态，如音量、哑音等 Rendering Control Action
 */
public class WiimuUpnpRenderingControlActionCaller implements IWiimuRenderingControl
{
    /**
     * Target of every forwarded call; replacing it affects only later calls on this instance.
     */
    private IWiimuRenderingControl playHelper = new WiimuRenderingControlImpl();

    private WiimuUpnpRenderingControlActionCaller() {
    }

    private static class InstanceBinder {
        /**
         * Creates a new caller each time it runs rather than holding one in a static field.
         */
        public static WiimuUpnpRenderingControlActionCaller getCaller() {
            return new WiimuUpnpRenderingControlActionCaller();
        }
    }

    /**
     * Two calls return two distinct objects, each with its own default delegate, so keep a
     * reference if one configured delegate must be shared.
     */
    public static WiimuUpnpRenderingControlActionCaller getInstance() {
        return InstanceBinder.getCaller();
    }

    /**
     * 获取通道 Mute 状态
     */
    public void getMute(Device device, IWiimuActionCallback callback) {
        playHelper.getMute(device, callback);
    }

    /**
     * 设置通道 Mute 状态
     */
    public void setMute(boolean mute, Device device, IWiimuActionCallback callback) {
        playHelper.setMute(mute, device, callback);
    }

    /**
     * 获取通道音量
     */
    public void getVolume(Device device, IWiimuActionCallback callback) {
        playHelper.getVolume(device, callback);
    }

    /**
     * 设置通道音量
     */
    public void setVolume(int volume, Device device, IWiimuActionCallback callback) {
        playHelper.setVolume(volume, device, callback);
    }

    /**
     * 列出全部预设频道列表
     */
    public void listPresets(Device device, IWiimuActionCallback callback) throws WiimuActionFailureException {
        // WiimuActionFailureException is declared here, as on the other preset, slave-mask and
        // equalizer methods, so callers must handle it even though this body only forwards.
        playHelper.listPresets(device, callback);
    }

    /**
     * 选择频道
     */
    public void selectPreset(Device device, IWiimuActionCallback callback) throws WiimuActionFailureException {
        playHelper.selectPreset(device, callback);
    }

    /**
     * 获取设备信息
     */
    public void getControlDeviceInfo(Device device, IWiimuActionCallback callback) {
        playHelper.getControlDeviceInfo(device, callback);
    }

    /**
     * 获取支持的设备通道
     */
    public void getChannel(Device device, IWiimuActionCallback callback) {
        playHelper.getChannel(device, callback);
    }

    /**
     * 设置支持的设备通道
     */
    public void setChannel(WiimuBoxChannel channel, Device device, IWiimuActionCallback callback) {
        playHelper.setChannel(channel, device, callback);
    }

    /**
     * 获取主从模式下从设备的masks信息
     */
    public void multiPlaySlaveMask(Device device, IWiimuActionCallback callback)
            throws WiimuActionFailureException
    {
        playHelper.multiPlaySlaveMask(device, callback);
    }

    /**
     * 获取均衡器的值 EQ
     */
    public void getEqualizer(Device device, IWiimuActionCallback callback)
            throws WiimuActionFailureException
    {
        playHelper.getEqualizer(device, callback);
    }

    /**
     * 设置均衡器的值 EQ
     */
    public void setEqualizer(String Equalizer, Device device, IWiimuActionCallback callback)
            throws WiimuActionFailureException
    {
        playHelper.setEqualizer(Equalizer, device, callback);
    }

    /**
     * 删除闹钟队列
     */
    public void deleteAlarmQueue(String id, Device device, IWiimuActionCallback callback) {
        playHelper.deleteAlarmQueue(id, device, callback);
    }

    /**
     * 设置闹钟队列
     */
    public void setAlarmQueue(String xml, Device device, IWiimuActionCallback callback) {
        playHelper.setAlarmQueue(xml, device, callback);
    }

    /**
     * 获取闹钟队列
     */
    public void getAlarmQueue(String id, Device device, IWiimuActionCallback callback) {
        playHelper.getAlarmQueue(id, device, callback);
    }

    public IWiimuRenderingControl getRenderingControlHelper() {
        return playHelper;
    }

    /**
     * The forwarding methods above read playHelper on every call, so a helper set between calls
     * takes effect at once for this instance.
     */
    public void setRenderingControlHelper(IWiimuRenderingControl renderingControlHelper)
    {
        this.playHelper = renderingControlHelper;
    }

}
