/*
 * Binds the item_layout_data_del layout to an ItemDataXmlModel and exposes four of its views: a
 * delete image, a drag icon, an item icon and a name label. The static inflate and bind factories
 * create instances through ViewDataBinding, with the default binding component unless one is
 * passed. ItemLayoutDataDelBindingImpl implements setXmlmodel to store the model and refresh the
 * views.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

public abstract class ItemLayoutDataDelBinding extends ViewDataBinding {
    /**
     * These view fields are set once in the constructor and are final, so holders can keep
     * references to them for the binding's lifetime.
     */
    @NonNull
    public final ImageView delete;
    @NonNull
    public final UIImageView dragIco;
    @NonNull
    public final UIImageView ico;
    @NonNull
    public final UITextView name;

    /**
     * Holds the model last passed to setXmlmodel and is null before the first call; getXmlmodel
     * returns it unchanged.
     */
    @Bindable
    protected ItemDataXmlModel mXmlmodel;

    protected ItemLayoutDataDelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView delete, UIImageView dragIco, UIImageView ico, UITextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.dragIco = dragIco;
        this.ico = ico;
        this.name = name;
    }

    /**
     * Null is accepted, and in ItemLayoutDataDelBindingImpl it makes every bound value fall back
     * to its default on the next pass.
     */
    public abstract void setXmlmodel(@Nullable ItemDataXmlModel xmlmodel);

    @Nullable
    public ItemDataXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemLayoutDataDelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutDataDelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and returns the binding
        // for this layout.
        return ViewDataBinding.<ItemLayoutDataDelBinding>inflateInternal(inflater, R.layout.item_layout_data_del, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLayoutDataDelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutDataDelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against one, and the caller
        // must attach the returned view.
        return ViewDataBinding.<ItemLayoutDataDelBinding>inflateInternal(inflater, R.layout.item_layout_data_del, null, false, component);
    }
    public static ItemLayoutDataDelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLayoutDataDelBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_layout_data_del and returns its binding cast to
        // this type.
        return (ItemLayoutDataDelBinding)bind(component, view, R.layout.item_layout_data_del);
    }
}
