/*
 * Declares the typed view handle for the activity_scene_panel layout: a public imgSwitch view plus
 * a bindable ScenePanelXmlModel that the concrete binding class sets. Static inflate and bind
 * factories resolve the layout id and hand off to ViewDataBinding, which creates the matching
 * implementation, using the default DataBindingComponent unless one is passed in.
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

import com.elneria.smarthome.module.device.control.panel.scenepanel.xmlmodel.ScenePanelXmlModel;
import com.elneria.smarthome.view.UIImageView;

public abstract class ActivityScenePanelBinding extends ViewDataBinding {
    @NonNull
    public final UIImageView imgSwitch;
    @Bindable
    protected ScenePanelXmlModel mXmlModel;
    /**
     * The local field count tells the base class how many observables the concrete subclass can
     * watch.
     */
    protected ActivityScenePanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UIImageView imgSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSwitch = imgSwitch;
    }
    /**
     * Implemented by the concrete binding, which stores the model, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setXmlModel(@Nullable ScenePanelXmlModel XmlModel);
    @Nullable
    public ScenePanelXmlModel getXmlModel() {
        return mXmlModel;
    }
    public static ActivityScenePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so custom binding adapters come from the one set
        // globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScenePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_scene_panel and returns the binding created for it; when attachToRoot
        // is false, root serves only for layout parameters.
        return ViewDataBinding.<ActivityScenePanelBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_scene_panel, root, attachToRoot, component);
    }
    public static ActivityScenePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScenePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the view is not attached, so the caller must add the returned
        // root view to a container.
        return ViewDataBinding.<ActivityScenePanelBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_scene_panel, null, false, component);
    }
    public static ActivityScenePanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScenePanelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from activity_scene_panel; the cast assumes that
        // the view came from that layout.
        return (ActivityScenePanelBinding)bind(component, view, com.elneria.smarthome.R.layout.activity_scene_panel);
    }
}
