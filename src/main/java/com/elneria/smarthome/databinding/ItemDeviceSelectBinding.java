/*
 * Declares the typed binding for the item_device_select layout. It holds the bound
 * ItemDeviceXmlModel, the same model type the device list row uses, and provides static inflate
 * and bind factories for that layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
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
import com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel;

public abstract class ItemDeviceSelectBinding extends ViewDataBinding {
    /**
     * Null until a model is set through the subclass's setXmlmodel. getXmlmodel returns it as
     * stored.
     */
    @Nullable
    @Bindable
    protected ItemDeviceXmlModel mXmlmodel;
    protected ItemDeviceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setXmlmodel(@Nullable ItemDeviceXmlModel Xmlmodel);

    @Nullable
    public ItemDeviceXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the inflated row is added to root.
        return ViewDataBinding.<ItemDeviceSelectBinding>inflateInternal(inflater, R.layout.item_device_select, root, attachToRoot, component
        );
    }
    @NonNull
    public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemDeviceSelectBinding>inflateInternal(inflater, R.layout.item_device_select, null, false, component
        );
    }
    @NonNull
    public static ItemDeviceSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_device_select layout, and the result is cast to this
        // type.
        return (ItemDeviceSelectBinding)bind(component, view, R.layout.item_device_select);
    }
}
