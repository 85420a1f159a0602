/*
 * Declares the binding for the activity_sensor_pm25 layout. It holds public final references to
 * the sensor readout containers, two ConstraintLayout Groups and the tips text, plus the
 * SensorXmlModel variable that a concrete subclass applies through setXmlModel. The inflate
 * overloads create that layout through ViewDataBinding.inflateInternal, and bind attaches to a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivitySensorPm25Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brightness;

  @NonNull
  public final LinearLayout co2;

  @NonNull
  public final LinearLayout formaldehyde;

  @NonNull
  public final Group groupPm250;

  @NonNull
  public final Group groupPm251;

  @NonNull
  public final LinearLayout humidity;

  @NonNull
  public final LinearLayout humidity1;

  @NonNull
  public final LinearLayout pm10;

  @NonNull
  public final LinearLayout pm1dot0;

  @NonNull
  public final ConstraintLayout sensor;

  @NonNull
  public final LinearLayout state;

  @NonNull
  public final LinearLayout temp;

  @NonNull
  public final LinearLayout temp1;

  @NonNull
  public final UITextView tvTips;

  /**
   * The model that getXmlModel returns. Only subclasses can set it, since setXmlModel is abstract
   * here.
   */
  @Bindable
  protected SensorXmlModel mXmlModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the concrete binding
   * registers; the views arrive already resolved and are stored as they are.
   */
  protected ActivitySensorPm25Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brightness, LinearLayout co2, LinearLayout formaldehyde, Group groupPm250,
      Group groupPm251, LinearLayout humidity, LinearLayout humidity1, LinearLayout pm10,
      LinearLayout pm1dot0, ConstraintLayout sensor, LinearLayout state, LinearLayout temp,
      LinearLayout temp1, UITextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightness = brightness;
    this.co2 = co2;
    this.formaldehyde = formaldehyde;
    this.groupPm250 = groupPm250;
    this.groupPm251 = groupPm251;
    this.humidity = humidity;
    this.humidity1 = humidity1;
    this.pm10 = pm10;
    this.pm1dot0 = pm1dot0;
    this.sensor = sensor;
    this.state = state;
    this.temp = temp;
    this.temp1 = temp1;
    this.tvTips = tvTips;
  }

  public abstract void setXmlModel(@Nullable SensorXmlModel xmlModel);

  @Nullable
  public SensorXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivitySensorPm25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensorPm25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySensorPm25Binding>inflateInternal(inflater, R.layout.activity_sensor_pm25, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySensorPm25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensorPm25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller has to add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySensorPm25Binding>inflateInternal(inflater, R.layout.activity_sensor_pm25, null, false, component);
  }

  public static ActivitySensorPm25Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySensorPm25Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_sensor_pm25 instead of inflating a new one.
    return (ActivitySensorPm25Binding)bind(component, view, R.layout.activity_sensor_pm25);
  }
}
