/*
 * Declares typed handles for the history layout's header text, list and refresh container, plus a
 * bindable slot for an ItemHistoryXmlModel that a subclass fills through setXmlmodel. Each short
 * inflate or bind factory passes DataBindingUtil's default component to its longer overload. That
 * overload then calls inflateInternal, or the base bind, with R.layout.activity_history and casts
 * the result to this type.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.module.device.control.sensor.xmlmodel.ItemHistoryXmlModel;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.elneria.smarthome.view.UITextView headerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * The model currently bound, written by the subclass's setXmlmodel and returned as it is by
     * getXmlmodel.
     */
    @Bindable
    protected ItemHistoryXmlModel mXmlmodel;

    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.elneria.smarthome.view.UITextView headerView,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setXmlmodel(@Nullable ItemHistoryXmlModel xmlmodel);

    @Nullable
    public ItemHistoryXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on every call, not cached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_history, null, false, component);
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_history, and a binding for another
        // layout throws ClassCastException.
        return (ActivityHistoryBinding)bind(component, view, com.elneria.smarthome.R.layout.activity_history);
    }
}
