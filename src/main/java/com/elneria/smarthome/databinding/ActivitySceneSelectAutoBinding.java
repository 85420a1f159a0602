/*
 * Declares the typed binding for the activity_scene_select_auto layout, whose only public state is
 * a bindable SceneSelectXmlModel. The concrete subclass implements setXmlmodel, and the static
 * inflate and bind factories resolve the layout id and use the default DataBindingComponent unless
 * one is passed in.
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

import com.elneria.smarthome.module.scene.xmlmodel.SceneSelectXmlModel;

public abstract class ActivitySceneSelectAutoBinding extends ViewDataBinding {
    @Bindable
    protected SceneSelectXmlModel mXmlmodel;

    /**
     * No views are exposed as fields, so the layout's views are reached only through the bound
     * model.
     */
    protected ActivitySceneSelectAutoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The concrete class registers the model as an observable, stores it in mXmlmodel and requests
     * a rebind.
     */
    public abstract void setXmlmodel(@Nullable SceneSelectXmlModel Xmlmodel);
    @Nullable
    public SceneSelectXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    public static ActivitySceneSelectAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySceneSelectAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_scene_select_auto, optionally attaching it to root, and returns the
        // generated binding for it.
        return ViewDataBinding.<ActivitySceneSelectAutoBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_scene_select_auto, root, attachToRoot, component);
    }
    public static ActivitySceneSelectAutoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySceneSelectAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is not attached and the caller must add its
        // root view.
        return ViewDataBinding.<ActivitySceneSelectAutoBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_scene_select_auto, null, false, component);
    }
    public static ActivitySceneSelectAutoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySceneSelectAutoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast holds only for a view that came from
        // activity_scene_select_auto.
        return (ActivitySceneSelectAutoBinding)bind(component, view, com.elneria.smarthome.R.layout.activity_scene_select_auto);
    }
}
