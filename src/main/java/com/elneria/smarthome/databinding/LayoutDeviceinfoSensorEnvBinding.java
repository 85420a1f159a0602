/*
 * Declares the binding type for layout_deviceinfo_sensor_env: it holds the bound DeviceSetXmlModel
 * and offers static inflate and bind entry points. Each inflate overload ends in inflateInternal
 * with that layout resource, and the overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class LayoutDeviceinfoSensorEnvBinding extends ViewDataBinding {
  @Bindable
  protected DeviceSetXmlModel mXmlmodel;

  protected LayoutDeviceinfoSensorEnvBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable DeviceSetXmlModel xmlmodel);

  @Nullable
  public DeviceSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutDeviceinfoSensorEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceinfoSensorEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceinfoSensorEnvBinding>inflateInternal(inflater, R.layout.layout_deviceinfo_sensor_env, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceinfoSensorEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceinfoSensorEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated view gets no layout params from a parent
    // and is not added to one.
    return ViewDataBinding.<LayoutDeviceinfoSensorEnvBinding>inflateInternal(inflater, R.layout.layout_deviceinfo_sensor_env, null, false, component);
  }

  public static LayoutDeviceinfoSensorEnvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceinfoSensorEnvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a layout_deviceinfo_sensor_env inflation for the lookup by layout
    // id and this cast to succeed.
    return (LayoutDeviceinfoSensorEnvBinding)bind(component, view, R.layout.layout_deviceinfo_sensor_env);
  }
}
