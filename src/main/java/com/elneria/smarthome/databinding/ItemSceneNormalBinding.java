/*
 * Declares the typed binding for the item_scene_normal layout, holding the bound ItemSceneXmlModel
 * with no view fields of its own. Its static inflate and bind helpers create or attach a binding
 * for that layout, and the overloads without a component fill in DataBindingUtil's default
 * component. setXmlmodel is left to a subclass.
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
import com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel;

public abstract class ItemSceneNormalBinding extends ViewDataBinding {

    /**
     * Last model set through a subclass's setXmlmodel, returned by getXmlmodel.
     */
    @Bindable
    protected ItemSceneXmlModel mXmlmodel;

    /**
     * No views are passed up, so the layout's views are reachable only through getRoot.
     */
    protected ItemSceneNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * root supplies layout parameters and the row is attached to it only when attachToRoot is
     * true.
     */
    public static ItemSceneNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSceneNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSceneNormalBinding>inflateInternal(inflater, R.layout.item_scene_normal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSceneNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSceneNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSceneNormalBinding>inflateInternal(inflater, R.layout.item_scene_normal, null, false, component);
    }

    public static ItemSceneNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSceneNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated item_scene_normal view.
        return (ItemSceneNormalBinding) bind(component, view, R.layout.item_scene_normal);
    }

    public abstract void setXmlmodel(@Nullable ItemSceneXmlModel xmlmodel);

    @Nullable
    public ItemSceneXmlModel getXmlmodel() {
        return mXmlmodel;
    }
}
