/*
 * Base type for the camera album row binding. It exposes the UIImageView named image and holds an
 * ItemAlbumXmlModel. The subclass must implement setXmlmodel to store the model and schedule a
 * rebind. The static inflate and bind methods create the binding from item_ipc_album, either with
 * the default binding component or with a given one.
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
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel;
import com.elneria.smarthome.view.UIImageView;

public abstract class ItemIpcAlbumBinding extends ViewDataBinding {
    @NonNull
    public final UIImageView image;
    /**
     * The model field is readable through getXmlmodel. Its value depends only on the subclass's
     * setXmlmodel, because nothing here writes it.
     */
    @Bindable
    protected ItemAlbumXmlModel mXmlmodel;


    protected ItemIpcAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
            , UIImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setXmlmodel(@Nullable ItemAlbumXmlModel Xmlmodel);

    @Nullable
    public ItemAlbumXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemIpcAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIpcAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated album row is added to root.
        return (ItemIpcAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ipc_album, root, attachToRoot, component);
    }
    @NonNull
    public static ItemIpcAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIpcAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated without a parent and is not attached, so the caller has to place it.
        return (ItemIpcAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ipc_album, null, false, component);
    }
    @NonNull
    public static ItemIpcAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIpcAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_ipc_album layout, because binding is
        // resolved against that layout id.
        return (ItemIpcAlbumBinding)bind(component, view, R.layout.item_ipc_album);
    }
}
