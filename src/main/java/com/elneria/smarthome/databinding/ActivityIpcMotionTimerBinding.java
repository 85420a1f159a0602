/*
 * Declares the binding type for the motion timer screen. It exposes four LoopView wheel pickers as
 * public fields and holds a bindable IPCMotionTimerXmlModel. Static factories either inflate
 * activity_ipc_motion_timer or bind a view already built from it. A concrete subclass fills the
 * fields through the constructor and decides how setXmlmodel refreshes the views.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCMotionTimerXmlModel;

public abstract class ActivityIpcMotionTimerBinding extends ViewDataBinding {

    /**
     * Read through getXmlmodel; the subclass's setXmlmodel is what assigns it.
     */
    @Bindable
    protected IPCMotionTimerXmlModel mXmlmodel;

    /**
     * The four pickers arrive already located by the subclass; _localFieldCount fixes how many
     * observable slots the base class tracks.
     */
    protected ActivityIpcMotionTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.libra.wheelview.LoopView lpHourEnd, com.libra.wheelview.LoopView lpHourStart
        , com.libra.wheelview.LoopView lpMinuteEnd, com.libra.wheelview.LoopView lpMinuteStart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lpHourEnd = lpHourEnd;
        this.lpHourStart = lpHourStart;
        this.lpMinuteEnd = lpMinuteEnd;
        this.lpMinuteStart = lpMinuteStart;
    }

    public IPCMotionTimerXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    public abstract void setXmlmodel(@Nullable IPCMotionTimerXmlModel XmlModel);

    @NonNull
    public final com.libra.wheelview.LoopView lpHourEnd;
    @NonNull
    public final com.libra.wheelview.LoopView lpHourStart;
    @NonNull
    public final com.libra.wheelview.LoopView lpMinuteEnd;
    @NonNull
    public final com.libra.wheelview.LoopView lpMinuteStart;

    /**
     * Uses the default binding component; with attachToRoot true the inflated view is added to
     * root.
     */
    public static ActivityIpcMotionTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIpcMotionTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_ipc_motion_timer, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself.
     */
    public static ActivityIpcMotionTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIpcMotionTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_ipc_motion_timer, null, false, component);
    }

    /**
     * The cast in the inner bind relies on the view having been inflated from
     * activity_ipc_motion_timer.
     */
    public static ActivityIpcMotionTimerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIpcMotionTimerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIpcMotionTimerBinding)bind(component, view, com.elneria.smarthome.R.layout.activity_ipc_motion_timer);
    }

}
