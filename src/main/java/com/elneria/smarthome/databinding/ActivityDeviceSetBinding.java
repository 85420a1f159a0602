/*
 * Gives typed access to the activity_device_set layout. It exposes two SwitchButton toggles, a
 * UITextView, an included LayoutDeviceParamDpSetBinding and a bindable DeviceSetXmlModel variable.
 * The view references are fixed once through the constructor. The model is read through the getter
 * and set through an abstract setter that a subclass implements. Every static inflate and bind
 * overload uses the activity_device_set layout id and falls back to DataBindingUtil's default
 * component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel;
import com.elneria.smarthome.view.UITextView;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityDeviceSetBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton btnSwitch;
    @NonNull
    public final SwitchButton btnSwitchOffline;
    /**
     * The getter returns this field as it stands, which is null until a subclass assigns it.
     */
    @Bindable
    protected DeviceSetXmlModel mXmlmodel;
    /**
     * This is a child binding, not a view; the included layout's own fields are reached through
     * it.
     */
    @NonNull
    public final LayoutDeviceParamDpSetBinding layoutParamDpSet;
    @NonNull
    public final UITextView tvUpdate;

    /**
     * The view arguments follow the field order, and each is stored once in a final field.
     */
    protected ActivityDeviceSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchButton btnSwitch
        , SwitchButton btnSwitchOffline
        , LayoutDeviceParamDpSetBinding layoutParamDpSet
        , UITextView tvUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitch = btnSwitch;
        this.btnSwitchOffline = btnSwitchOffline;
        this.layoutParamDpSet = layoutParamDpSet;
        this.tvUpdate = tvUpdate;
    }

    public DeviceSetXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Declared nullable, so callers may clear the model by passing null.
     */
    public abstract void setXmlmodel(@Nullable DeviceSetXmlModel xmlmodel);

    @NonNull
    public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is fixed, so every overload builds the same activity_device_set tree.
        return ViewDataBinding.<ActivityDeviceSetBinding>inflateInternal(inflater, R.layout.activity_device_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params are applied to the root view.
        return ViewDataBinding.<ActivityDeviceSetBinding>inflateInternal(inflater, R.layout.activity_device_set, null, false, component);
    }

    public static ActivityDeviceSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view whose tree was inflated from activity_device_set.
        return (ActivityDeviceSetBinding)bind(component, view, R.layout.activity_device_set);
    }
}
