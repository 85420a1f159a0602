/*
 * Base type for the hub-selection row binding. It exposes the checkbox and holds the current
 * ItemDeviceOrHubXmlModel. Its static inflate and bind methods create the binding from the
 * item_hub_select layout; the non-deprecated overloads pass the default binding component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel;

public abstract class ItemHubSelectBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    /**
     * The model field is written by the subclass's setXmlmodel. It is read back through
     * getXmlmodel and by executeBindings.
     */
    @Bindable
    protected ItemDeviceOrHubXmlModel mXmlmodel;


    protected ItemHubSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }
    public abstract void setXmlmodel(@Nullable ItemDeviceOrHubXmlModel Xmlmodel);

    @Nullable
    public ItemDeviceOrHubXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemHubSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil. Whether the new root is added to the
        // parent follows attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHubSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHubSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hub_select, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHubSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHubSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent and is not attached, so the caller must add the
        // returned root view itself.
        return (ItemHubSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hub_select, null, false, component);
    }
    @NonNull
    public static ItemHubSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHubSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a root already inflated from item_hub_select, because it is bound
        // against that layout id.
        return (ItemHubSelectBinding)bind(component, view, R.layout.item_hub_select);
    }
}
