/*
 * Declares the binding type for the sensor info layout, which holds one DeviceSetXmlModel
 * variable. Its static factories either inflate R.layout.layout_deviceinfo_sensor or wrap an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the ones with a component, and those defer to ViewDataBinding. The model setter is abstract, so
 * storing and observing the model is the subclass's job; getXmlmodel returns whatever it stored.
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
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel;

public abstract class LayoutDeviceinfoSensorBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass setter stores a model here.
   */
  @Bindable
  protected DeviceSetXmlModel mXmlmodel;

  protected LayoutDeviceinfoSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the subclass decides how the model is registered and when a rebind is
   * requested.
   */
  public abstract void setXmlmodel(@Nullable DeviceSetXmlModel xmlmodel);

  @Nullable
  public DeviceSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutDeviceinfoSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceinfoSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view is added to root depends on attachToRoot.
    return ViewDataBinding.<LayoutDeviceinfoSensorBinding>inflateInternal(inflater, R.layout.layout_deviceinfo_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceinfoSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceinfoSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view returned has no parent.
    return ViewDataBinding.<LayoutDeviceinfoSensorBinding>inflateInternal(inflater, R.layout.layout_deviceinfo_sensor, null, false, component);
  }

  public static LayoutDeviceinfoSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceinfoSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already came from the sensor layout instead of inflating a new one.
    return (LayoutDeviceinfoSensorBinding)bind(component, view, R.layout.layout_deviceinfo_sensor);
  }
}
