/*
 * Declares the views and model slot of the layout_transparent layout: a RelativeLayout root named
 * base, a GroupView named list, and a SOSXmlModel held for binding. The static inflate and bind
 * methods create or attach a binding for R.layout.layout_transparent. The non-deprecated ones pass
 * the default DataBindingComponent to the deprecated overloads, which do the work. Subclasses
 * supply setXmlmodel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SOSXmlModel;
import com.elneria.smarthome.view.GroupView;

public abstract class LayoutTransparentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout base;
    @NonNull
    public final GroupView list;

    /**
     * Read back by getXmlmodel and set only through the subclass's setXmlmodel.
     */
    @Bindable
    protected SOSXmlModel mXmlmodel;

    protected LayoutTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout base
        , GroupView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.base = base;
        this.list = list;
    }
    public abstract void setXmlmodel(@Nullable SOSXmlModel Xmlmodel);

    @Nullable
    public SOSXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static LayoutTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTransparentBinding>inflateInternal(inflater, R.layout.layout_transparent, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the result is not added to any view group.
        return ViewDataBinding.<LayoutTransparentBinding>inflateInternal(inflater, R.layout.layout_transparent, null, false, component);
    }
    public static LayoutTransparentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTransparentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (LayoutTransparentBinding)bind(component, view, R.layout.layout_transparent);
    }
}
