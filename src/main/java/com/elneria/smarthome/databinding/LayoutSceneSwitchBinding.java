/*
 * Holds typed references to the two FrameLayouts of the layout_scene_switch layout, selectClose
 * and selectOpen. Its static inflate and bind methods create a concrete binding or attach one to
 * an existing view. The overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

@SuppressWarnings("unchecked")
public abstract class LayoutSceneSwitchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout selectClose;
    @NonNull
    public final android.widget.FrameLayout selectOpen;

    /**
     * Subclasses pass the views they looked up, and this constructor keeps them as final
     * references. The local field count goes to ViewDataBinding unchanged.
     */
    protected LayoutSceneSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout selectClose,
        android.widget.FrameLayout selectOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectClose = selectClose;
        this.selectOpen = selectOpen;
    }




    @NonNull
    public static LayoutSceneSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSceneSwitchBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root detached, for the caller
        // to add.
        return (LayoutSceneSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_scene_switch, null, false, bindingComponent);
    }

        @NonNull
    public static LayoutSceneSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSceneSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflater adds the new views to root.
        return (LayoutSceneSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_scene_switch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSceneSwitchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSceneSwitchBinding bind(@NonNull View view, Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding for this layout on the given view, and the
        // result is cast to this type.
        return (LayoutSceneSwitchBinding)bind(bindingComponent, view, R.layout.layout_scene_switch);
    }

}
