/*
 * Declares the typed binding for the activity_timer layout: three LoopView wheel fields and a
 * bindable TimerXmlModel variable. Its static inflate and bind methods produce the concrete
 * binding for that layout, with or without an explicit component, and subclasses provide
 * setXmlmodel.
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
import com.elneria.smarthome.module.timer.xmlmodel.TimerXmlModel;
import com.libra.wheelview.LoopView;

public abstract class ActivityTimerBinding extends ViewDataBinding {
    @NonNull
    public final LoopView lpAmpm;
    @NonNull
    public final LoopView lpHour;
    @NonNull
    public final LoopView lpMinute;
    /**
     * Written by the subclass's setXmlmodel; getXmlmodel returns it unchanged and is null until a
     * model is set.
     */
    @Bindable
    protected TimerXmlModel mXmlmodel;

    protected ActivityTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoopView lpAmpm
        , LoopView lpHour
        , LoopView lpMinute
        ) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.lpAmpm = lpAmpm;
        this.lpHour = lpHour;
        this.lpMinute = lpMinute;
    }
    public abstract void setXmlmodel(@Nullable TimerXmlModel xmlmodel);

    @Nullable
    public TimerXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_timer and returns its binding; with attachToRoot
        // false, root only provides layout parameters.
        return ViewDataBinding.<ActivityTimerBinding>inflateInternal(inflater, R.layout.activity_timer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<ActivityTimerBinding>inflateInternal(inflater, R.layout.activity_timer, null, false, component);
    }
    public static ActivityTimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_timer.
        return (ActivityTimerBinding)bind(component, view, R.layout.activity_timer);
    }
}
