/*
 * Declares the binding for the item_message_group layout, exposing its root LinearLayout as linear
 * and one ItemMessageXmlModel as the bindable variable. The inflate overloads inflate that layout
 * through inflateInternal, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component, and a concrete
 * subclass supplies setXmlmodel and the view updates.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.module.message.xmlmodel.ItemMessageXmlModel;

public abstract class ItemMessageGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linear;
    /**
     * Written only through the subclass's setXmlmodel; getXmlmodel returns it as stored, null
     * before any model is set.
     */
    @Bindable
    protected ItemMessageXmlModel mXmlmodel;

    protected ItemMessageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linear
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linear = linear;
    }
    public abstract void setXmlmodel(@Nullable ItemMessageXmlModel Xmlmodel);
    @Nullable
    public ItemMessageXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ItemMessageGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<ItemMessageGroupBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.item_message_group, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMessageGroupBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.item_message_group, null, false, component);
    }
    public static ItemMessageGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_message_group.
        return (ItemMessageGroupBinding)bind(component, view, com.elneria.smarthome.R.layout.item_message_group);
    }
}
