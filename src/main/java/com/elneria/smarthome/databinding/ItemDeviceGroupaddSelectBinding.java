/*
 * Declares the typed binding for the item_device_groupadd_select layout. It holds the bound
 * GroupDeviceItemXmlModel and offers static factories that either inflate that layout or attach to
 * an existing root view. Each factory returns the concrete binding that the data-binding library
 * picks for the layout. The forms without a component pass DataBindingUtil's default component on
 * to the deprecated overloads.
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
import com.elneria.smarthome.module.device.group.xmlmodel.GroupDeviceItemXmlModel;

public abstract class ItemDeviceGroupaddSelectBinding extends ViewDataBinding {
    /**
     * Written by the concrete subclass's setXmlmodel, which also registers for the model's
     * changes. It is read back through getXmlmodel.
     */
    @Nullable
    @Bindable
    protected GroupDeviceItemXmlModel mXmlmodel;
    protected ItemDeviceGroupaddSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setXmlmodel(@Nullable GroupDeviceItemXmlModel Xmlmodel);

    @Nullable
    public GroupDeviceItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemDeviceGroupaddSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the new row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceGroupaddSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDeviceGroupaddSelectBinding>inflateInternal(inflater, R.layout.item_device_groupadd_select, root, attachToRoot, component
        );
    }
    @NonNull
    public static ItemDeviceGroupaddSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceGroupaddSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no container supplies layout
        // parameters to the root view.
        return ViewDataBinding.<ItemDeviceGroupaddSelectBinding>inflateInternal(inflater, R.layout.item_device_groupadd_select, null, false, component
        );
    }
    @NonNull
    public static ItemDeviceGroupaddSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceGroupaddSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_device_groupadd_select layout, and the result is cast
        // to this type.
        return (ItemDeviceGroupaddSelectBinding)bind(component, view, R.layout.item_device_groupadd_select);
    }
}
