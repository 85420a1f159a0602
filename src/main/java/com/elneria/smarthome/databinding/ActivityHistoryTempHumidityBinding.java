/*
 * Declares typed handles for a temperature and humidity history layout: one BarChart, LinearLayout
 * and RadioGroup for each measure. It also holds a bindable slot for a HistoryXmlModel that a
 * subclass fills through setXmlmodel. Each short inflate or bind factory passes DataBindingUtil's
 * default component to its longer overload, which inflates or binds
 * R.layout.activity_history_temp_humidity and casts the result to this type.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.module.device.control.sensor.xmlmodel.HistoryXmlModel;

public abstract class ActivityHistoryTempHumidityBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart humidityChart;
    @NonNull
    public final android.widget.LinearLayout layoutHumidity;
    @NonNull
    public final android.widget.LinearLayout layoutTemp;
    @NonNull
    public final android.widget.RadioGroup rgHumidity;
    @NonNull
    public final android.widget.RadioGroup rgTemp;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart tempChart;
    /**
     * The model currently bound, set only by the subclass's setXmlmodel and returned by
     * getXmlmodel.
     */
    @Bindable
    protected HistoryXmlModel mXmlmodel;

    protected ActivityHistoryTempHumidityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.github.mikephil.charting.charts.BarChart humidityChart,
        android.widget.LinearLayout layoutHumidity,
        android.widget.LinearLayout layoutTemp,
        android.widget.RadioGroup rgHumidity,
        android.widget.RadioGroup rgTemp,
        com.github.mikephil.charting.charts.BarChart tempChart) {
        // The local field count is passed through unchanged, so the subclass decides how many
        // observable slots exist.
        super(_bindingComponent, _root, _localFieldCount);
        this.humidityChart = humidityChart;
        this.layoutHumidity = layoutHumidity;
        this.layoutTemp = layoutTemp;
        this.rgHumidity = rgHumidity;
        this.rgTemp = rgTemp;
        this.tempChart = tempChart;
    }

    /**
     * Implementations are expected to store the model in mXmlmodel, because getXmlmodel reads only
     * that field.
     */
    public abstract void setXmlmodel(@Nullable HistoryXmlModel xmlmodel);

    @Nullable
    public HistoryXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityHistoryTempHumidityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and the overload it calls adds the view to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryTempHumidityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryTempHumidityBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_history_temp_humidity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHistoryTempHumidityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryTempHumidityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<ActivityHistoryTempHumidityBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_history_temp_humidity, null, false, component);
    }

    @NonNull
    public static ActivityHistoryTempHumidityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryTempHumidityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_history_temp_humidity, and a binding for
        // another layout throws ClassCastException.
        return (ActivityHistoryTempHumidityBinding)bind(component, view, com.elneria.smarthome.R.layout.activity_history_temp_humidity);
    }
}
