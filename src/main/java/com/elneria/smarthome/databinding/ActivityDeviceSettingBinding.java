/*
 * Gives typed access to the activity_device_setting layout: a NestedScrollView field plus a
 * bindable DeviceAddXmlModel variable. The scroll view is handed in once through the constructor.
 * The model is read through the getter and set through an abstract setter that a subclass
 * implements. Every static inflate and bind overload uses the activity_device_setting layout id
 * and falls back to DataBindingUtil's default component when none is given.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel;

public abstract class ActivityDeviceSettingBinding extends ViewDataBinding {
    /**
     * The getter returns this field directly, so it stays null until a subclass assigns it.
     */
    @Bindable
    protected DeviceAddXmlModel mXmlmodel;
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final NestedScrollView scrollView;

    protected ActivityDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }

    public DeviceAddXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Declared nullable, so callers may clear the model by passing null.
     */
    public abstract void setXmlmodel(@Nullable DeviceAddXmlModel xmlmodel);

    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is fixed, so every overload builds the same activity_device_setting tree.
        return ViewDataBinding.<ActivityDeviceSettingBinding>inflateInternal(inflater, R.layout.activity_device_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params are applied to the root view.
        return ViewDataBinding.<ActivityDeviceSettingBinding>inflateInternal(inflater, R.layout.activity_device_setting, null, false, component);
    }

    public static ActivityDeviceSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view whose tree was inflated from activity_device_setting.
        return (ActivityDeviceSettingBinding)bind(component, view, R.layout.activity_device_setting);
    }
}
