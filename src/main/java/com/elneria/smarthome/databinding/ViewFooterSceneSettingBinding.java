/*
 * Declares the binding for view_footer_scene_setting, which exposes no view fields, only a
 * SceneSettingXmlModel slot with a getter and an abstract setter. The static inflate and bind
 * methods create or attach a binding for R.layout.view_footer_scene_setting. Each non-deprecated
 * overload forwards to a deprecated one with the default DataBindingComponent.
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
import com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel;

public abstract class ViewFooterSceneSettingBinding extends ViewDataBinding {

    /**
     * Read back by getXmlmodel and set only through the subclass's setXmlmodel.
     */
    @Bindable
    protected SceneSettingXmlModel mXmlmodel;

    /**
     * Takes no view arguments, so the binding holds only the root and the model.
     */
    protected ViewFooterSceneSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setXmlmodel(@Nullable SceneSettingXmlModel Xmlmodel);

    @Nullable
    public SceneSettingXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewFooterSceneSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFooterSceneSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFooterSceneSettingBinding>inflateInternal(inflater, R.layout.view_footer_scene_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ViewFooterSceneSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFooterSceneSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the root view.
        return ViewDataBinding.<ViewFooterSceneSettingBinding>inflateInternal(inflater, R.layout.view_footer_scene_setting, null, false, component);
    }
    public static ViewFooterSceneSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFooterSceneSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ViewFooterSceneSettingBinding)bind(component, view, R.layout.view_footer_scene_setting);
    }
}
