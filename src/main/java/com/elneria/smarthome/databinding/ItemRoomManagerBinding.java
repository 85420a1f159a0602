/*
 * Declares the binding for the item_room_manager layout, exposing two ImageViews, checkbox and
 * delete, and one ItemSelectXmlModel as the bindable variable. The inflate overloads inflate that
 * layout through inflateInternal, and the bind overloads wrap an existing view, using
 * DataBindingUtil's default component when none is given. The concrete subclass that implements
 * setXmlmodel decides how the model reaches the views.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel;

public abstract class ItemRoomManagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView checkbox;
    @NonNull
    public final android.widget.ImageView delete;
    /**
     * Written through the subclass's setXmlmodel and read back unchanged by getXmlmodel, so it is
     * null before a model is set.
     */
    @Bindable
    protected ItemSelectXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the two views are
     * the ones it located in the inflated layout.
     */
    protected ItemRoomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView checkbox
        , android.widget.ImageView delete
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.delete = delete;
    }
    public abstract void setXmlmodel(@Nullable ItemSelectXmlModel Xmlmodel);
    @Nullable
    public ItemSelectXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ItemRoomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRoomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; otherwise root, which may be null,
        // only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemRoomManagerBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.item_room_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRoomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRoomManagerBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.item_room_manager, null, false, component);
    }
    public static ItemRoomManagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRoomManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_room_manager.
        return (ItemRoomManagerBinding)bind(component, view, com.elneria.smarthome.R.layout.item_room_manager);
    }
}
