package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the Wi-Fi lock screen. It exposes imgLock, tvSettings and tvTimer and holds one
 * WifiLockXmlModel variable. The subclass implements setXmlModel and the rebinding.
 */
public abstract class ActivityWifiLockBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.elneria.smarthome.view.UIImageView imgLock;
    @NonNull
    public final com.elneria.smarthome.view.UITextView tvSettings;
    @NonNull
    public final com.elneria.smarthome.view.UITextView tvTimer;
    // variables
    @Bindable
    protected com.elneria.smarthome.module.device.control.lock.xmlmodel.WifiLockXmlModel mXmlModel;

    /**
     * _localFieldCount comes from the subclass and sizes its observable registrations. The three
     * views are stored exactly as passed in.
     */
    protected ActivityWifiLockBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.elneria.smarthome.view.UIImageView imgLock
        , com.elneria.smarthome.view.UITextView tvSettings
        , com.elneria.smarthome.view.UITextView tvTimer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLock = imgLock;
        this.tvSettings = tvSettings;
        this.tvTimer = tvTimer;
    }
    //getters and setters
    public abstract void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.WifiLockXmlModel XmlModel);
    /**
     * Returns the last model set. It is null before setXmlModel is called, or after null was set.
     */
    public com.elneria.smarthome.module.device.control.lock.xmlmodel.WifiLockXmlModel getXmlModel() {
        return mXmlModel;
    }

    /** Inflates and binds the layout for a {@link ActivityWifiLockBinding}. */
    @NonNull
    public static ActivityWifiLockBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates and binds the layout for a {@link ActivityWifiLockBinding}.
     @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static ActivityWifiLockBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params, and a parent only when attachToRoot is true. With a null
        // root, attachToRoot has no effect.
        return (ActivityWifiLockBinding)ViewDataBinding.inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_wifi_lock, root, attachToRoot, bindingComponent);
    }

    /** Inflates and binds the layout for a {@link ActivityWifiLockBinding}. */
    @NonNull
    public static ActivityWifiLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates and binds the layout for a {@link ActivityWifiLockBinding}.
     @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static ActivityWifiLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the view.
        return (ActivityWifiLockBinding)ViewDataBinding.inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_wifi_lock, null, false, bindingComponent);
    }

    /** Binds the incoming view and returns a {@link ActivityWifiLockBinding} instance. */
    @NonNull
    public static ActivityWifiLockBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Binds the incoming view and returns a {@link ActivityWifiLockBinding} instance.
     @deprecated use {@link #bind(View)} */
    @Deprecated
    @NonNull
    public static ActivityWifiLockBinding bind(View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_wifi_lock. The layout id selects the
        // matching implementation.
        return (ActivityWifiLockBinding)bind(bindingComponent, view, com.elneria.smarthome.R.layout.activity_wifi_lock);
    }

}
