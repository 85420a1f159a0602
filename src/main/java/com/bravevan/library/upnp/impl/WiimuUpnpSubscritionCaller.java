package com.bravevan.library.upnp.impl;

import com.bravevan.library.upnp.IWiimuSubscriptionEvent;
import com.bravevan.library.upnp.IWiimuSubscriptionEventCallback;

import org.teleal.cling.model.meta.Device;

/**
 * Forwards subscription requests for the rendering-control, AV-transport and play-queue services
 * to a replaceable IWiimuSubscriptionEvent, which defaults to WiimuSubscriptionEventImpl. Unlike
 * the rendering-control caller, getInstance returns one shared object, built lazily when the
 * holder class is first loaded. A helper set through it is therefore seen by every later caller.
 */
public class WiimuUpnpSubscritionCaller implements IWiimuSubscriptionEvent
{
    /**
     * Package-visible and replaceable; when it is set to null, each subscribe method does nothing
     * and this class never invokes the callback.
     */
    IWiimuSubscriptionEvent subscriptionEventHelper = new WiimuSubscriptionEventImpl();

    private WiimuUpnpSubscritionCaller() {
    }

    private static class WiimuUpnpSubscritionBinder {
        /**
         * The JVM initialises this holder only on first access, which gives lazy, thread-safe
         * creation without locking.
         */
        static WiimuUpnpSubscritionCaller caller = new WiimuUpnpSubscritionCaller();
    }

    public static WiimuUpnpSubscritionCaller getInstance() {
        return WiimuUpnpSubscritionBinder.caller;
    }

    public IWiimuSubscriptionEvent getSubscriptionEventHelper() {
        return subscriptionEventHelper;
    }

    public void setSubscriptionEventHelper(IWiimuSubscriptionEvent subscriptionEventHelper) {
        this.subscriptionEventHelper = subscriptionEventHelper;
    }
    /**
     * 订阅事件   Rendering Control
     */

    @Override
    public void subscriptEventRenderingControl(Device device, IWiimuSubscriptionEventCallback callback) {
        if (subscriptionEventHelper != null) {
            subscriptionEventHelper.subscriptEventRenderingControl(device, callback);
        }
    }

    /**
     * 订阅事件  AV 服务 Transport
     */
    @Override
    public void subscriptEventAVTransport(Device device, IWiimuSubscriptionEventCallback callback)
    {
        if (subscriptionEventHelper != null) {
            subscriptionEventHelper.subscriptEventAVTransport(device, callback);
        }
    }

    /**
     * 订阅事件   PlayQueue 服务
     */
    @Override
    public void subscriptEventPlayQueue(Device device, IWiimuSubscriptionEventCallback callback) {
        if (subscriptionEventHelper != null) {
            subscriptionEventHelper.subscriptEventPlayQueue(device, callback);
        }
    }
}
