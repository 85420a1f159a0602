/*
 * Declares the typed binding for the activity_scene_setting layout. It exposes a next button, the
 * frame around it, a SuperRecyclerView list and the binding of the included title bar, plus a
 * bindable SceneSettingXmlModel. The concrete subclass supplies these views to the constructor and
 * implements setXmlmodel. The static inflate and bind factories resolve the layout id and hand off
 * to ViewDataBinding, using the default DataBindingComponent unless one is given.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel;
import com.elneria.smarthome.view.UITextView;
import com.libra.superrecyclerview.SuperRecyclerView;

public abstract class ActivitySceneSettingBinding extends ViewDataBinding {
    @NonNull
    public final UITextView btNext;
    @NonNull
    public final FrameLayout layoutBtn;
    @NonNull
    public final SuperRecyclerView superRecycleView;
    @NonNull
    public final LayoutTitlebarBinding title;
    @Bindable
    protected SceneSettingXmlModel mXmlmodel;
    /**
     * The subclass passes in views that it has already resolved from the layout, and the local
     * field count tells the base class how many observables it may watch.
     */
    protected ActivitySceneSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UITextView btNext, FrameLayout layoutBtn, SuperRecyclerView superRecycleView, LayoutTitlebarBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.layoutBtn = layoutBtn;
        this.superRecycleView = superRecycleView;
        this.title = title;
    }
    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind of the
     * views.
     */
    public abstract void setXmlmodel(@Nullable SceneSettingXmlModel Xmlmodel);
    @Nullable
    public SceneSettingXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    public static ActivitySceneSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySceneSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_scene_setting, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySceneSettingBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_scene_setting, root, attachToRoot, component);
    }
    public static ActivitySceneSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySceneSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // view.
        return ViewDataBinding.<ActivitySceneSettingBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_scene_setting, null, false, component);
    }
    public static ActivitySceneSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySceneSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast is valid only when the view was inflated from
        // activity_scene_setting.
        return (ActivitySceneSettingBinding)bind(component, view, com.elneria.smarthome.R.layout.activity_scene_setting);
    }
}
