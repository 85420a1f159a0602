/*
 * Binds the activity_device_pair_help layout, whose one bindable variable is a
 * DeviceAddWifiXmlModel kept in mXmlmodel. The getter reads that field directly. The abstract
 * setter is left to the subclass, which also refreshes the views. Every static inflate and bind
 * overload resolves to the activity_device_pair_help layout and uses DataBindingUtil's default
 * component when none is given.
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
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel;

public abstract class ActivityDevicePairHelpBinding extends ViewDataBinding {
    /**
     * Assign this through setXmlmodel. That setter also registers the model for change events and
     * marks the views dirty, and a direct write does neither.
     */
    @Bindable
    protected DeviceAddWifiXmlModel mXmlmodel;

    /**
     * No view fields are passed up; the subclass keeps its own private references to its text
     * views.
     */
    protected ActivityDevicePairHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public DeviceAddWifiXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Takes a nullable model. With null, the subclass writes null text to both text views.
     */
    public abstract void setXmlmodel(@Nullable DeviceAddWifiXmlModel xmlmodel);

    @NonNull
    public static ActivityDevicePairHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDevicePairHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is fixed, so every overload builds the same activity_device_pair_help
        // tree.
        return ViewDataBinding.<ActivityDevicePairHelpBinding>inflateInternal(inflater, R.layout.activity_device_pair_help, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDevicePairHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDevicePairHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDevicePairHelpBinding>inflateInternal(inflater, R.layout.activity_device_pair_help, null, false, component);
    }

    public static ActivityDevicePairHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDevicePairHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view whose tree was inflated from activity_device_pair_help.
        return (ActivityDevicePairHelpBinding)bind(component, view, R.layout.activity_device_pair_help);
    }
}
