/*
 * Gives typed access to the activity_device_select layout: an included title bar binding and a
 * ViewPager. Both are handed to the constructor by the subclass and kept in final fields. Every
 * static inflate and bind overload resolves to the activity_device_select layout id and uses
 * DataBindingUtil's default component when none is given.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elneria.smarthome.R;

public abstract class ActivityDeviceSelectBinding extends ViewDataBinding {
    /**
     * This is the binding of the included layout_titlebar_device, not a plain view, so that
     * layout's own views are reached through this object.
     */
    @NonNull
    public final LayoutTitlebarDeviceBinding titleBar;
    /**
     * Set once from the view mapped to the viewpager id.
     */
    @NonNull
    public final ViewPager viewpager;

    /**
     * The subclass supplies both references from its mapBindings slots 1 and 2.
     */
    protected ActivityDeviceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitlebarDeviceBinding titleBar
        , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is fixed, so every overload builds the same tree.
        return ViewDataBinding.<ActivityDeviceSelectBinding>inflateInternal(inflater, R.layout.activity_device_select, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params are applied to the root view.
        return ViewDataBinding.<ActivityDeviceSelectBinding>inflateInternal(inflater, R.layout.activity_device_select, null, false, component);
    }

    public static ActivityDeviceSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view whose tree was inflated from activity_device_select.
        return (ActivityDeviceSelectBinding)bind(component, view, R.layout.activity_device_select);
    }
}
