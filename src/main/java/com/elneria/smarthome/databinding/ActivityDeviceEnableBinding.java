/*
 * Gives typed access to the activity_device_enable layout and its RecyclerView. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id,
 * and the concrete subclass passes in the mapped RecyclerView through the constructor. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;

public abstract class ActivityDeviceEnableBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view mapped to the recyclerView id, and never
     * reassigned.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityDeviceEnableBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityDeviceEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated tree is added to root, so root must then be a real
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is fixed here, so every overload in this class produces the same layout.
        return ViewDataBinding.<ActivityDeviceEnableBinding>inflateInternal(inflater, R.layout.activity_device_enable, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceEnableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout params from a container are applied to the root
        // view.
        return ViewDataBinding.<ActivityDeviceEnableBinding>inflateInternal(inflater, R.layout.activity_device_enable, null, false, component);
    }

    public static ActivityDeviceEnableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceEnableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view whose tree was inflated from activity_device_enable.
        return (ActivityDeviceEnableBinding)bind(component, view, R.layout.activity_device_enable);
    }
}
