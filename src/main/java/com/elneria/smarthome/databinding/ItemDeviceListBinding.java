/*
 * Declares the typed binding for the item_device_list layout. It exposes the drag and redDot image
 * views directly and holds the bound ItemDeviceXmlModel. Static inflate and bind factories create
 * the binding for that layout or attach it to an existing root. The overloads without a component
 * fill in DataBindingUtil's default one.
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
import com.elneria.smarthome.view.UIImageView;

public abstract class ItemDeviceListBinding extends ViewDataBinding {
    /**
     * Public and final, so callers reach these two views directly, and they stay the same views
     * for the life of the binding.
     */
    @NonNull
    public final UIImageView drag;
    @NonNull
    public final UIImageView redDot;
    @Nullable
    @Bindable
    protected ItemDeviceXmlModel mXmlmodel;
    /**
     * drag and redDot are handed in by the subclass constructor after it maps the layout's views.
     */
    protected ItemDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UIImageView drag, UIImageView redDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drag = drag;
        this.redDot = redDot;
    }
    /**
     * Abstract, so the concrete subclass decides how a new model reaches the views.
     */
    public abstract void setXmlmodel(@Nullable ItemDeviceXmlModel Xmlmodel);

    @Nullable
    public ItemDeviceXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the new row is added to root.
        return ViewDataBinding.<ItemDeviceListBinding>inflateInternal(inflater, R.layout.item_device_list, root, attachToRoot, component
        );
    }
    @NonNull
    public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no container supplies layout
        // parameters.
        return ViewDataBinding.<ItemDeviceListBinding>inflateInternal(inflater, R.layout.item_device_list, null, false, component
        );
    }
    @NonNull
    public static ItemDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_device_list layout, and the result is cast to this
        // type.
        return (ItemDeviceListBinding)bind(component, view, R.layout.item_device_list);
    }
}
