/*
 * Gives callers a typed handle on the item_update_version layout, with one ItemDeviceXmlModel as
 * its bindable variable. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout id. Each returns an instance of a concrete subclass,
 * and that subclass does the view updates. Only setXmlmodel is left abstract, and getXmlmodel
 * returns whatever the subclass last stored.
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

public abstract class ItemUpdateVersionBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setXmlmodel; it stays null until a model is set.
     */
    @Bindable
    protected ItemDeviceXmlModel mXmlmodel;

    protected ItemUpdateVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setXmlmodel(@Nullable ItemDeviceXmlModel xmlmodel);

    public ItemDeviceXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as the app-wide default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view comes back
        // unattached.
        return ViewDataBinding.<ItemUpdateVersionBinding>inflateInternal(inflater, R.layout.item_update_version, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null root and false means the inflated view gets no layout parameters from a
        // parent.
        return ViewDataBinding.<ItemUpdateVersionBinding>inflateInternal(inflater, R.layout.item_update_version, null, false, component);
    }

    @NonNull
    public static ItemUpdateVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUpdateVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast assumes the binding found for
        // this layout id is of this type.
        return (ItemUpdateVersionBinding)bind(component, view, R.layout.item_update_version);
    }
}
