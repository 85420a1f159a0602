/*
 * Declares the binding for the activity_sensor layout. It exposes the sensor image and three text
 * views, and holds a bindable SensorXmlModel. setXmlModel is left abstract for a subclass, while
 * getXmlModel returns mXmlModel. The inflate and bind overloads pass DataBindingUtil's default
 * component and the activity_sensor layout id to ViewDataBinding's internal inflate and bind.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivitySensorBinding extends ViewDataBinding {
  @NonNull
  public final UITextView info;

  @NonNull
  public final ImageView sensor;

  @NonNull
  public final UITextView state;

  @NonNull
  public final UITextView tvTips;

  /**
   * Protected so that the subclass implementing setXmlModel can assign it; getXmlModel reads it
   * back.
   */
  @Bindable
  protected SensorXmlModel mXmlModel;

  /**
   * The four views arrive from the subclass's mapped bindings and are fixed for the binding's
   * life.
   */
  protected ActivitySensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView info, ImageView sensor, UITextView state, UITextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.sensor = sensor;
    this.state = state;
    this.tvTips = tvTips;
  }

  public abstract void setXmlModel(@Nullable SensorXmlModel xmlModel);

  @Nullable
  public SensorXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivitySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySensorBinding>inflateInternal(inflater, R.layout.activity_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ActivitySensorBinding>inflateInternal(inflater, R.layout.activity_sensor, null, false, component);
  }

  public static ActivitySensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_sensor layout for the cast to hold.
    return (ActivitySensorBinding)bind(component, view, R.layout.activity_sensor);
  }
}
