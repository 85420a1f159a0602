/*
 * Declares the binding type for layout_device_param_ipc. It holds the DeviceSetXmlModel the layout
 * reads and offers static factories that either inflate the layout or attach to a view already
 * inflated from it. The abstract setXmlmodel is left to the concrete binding, which decides how
 * changes are observed. getXmlmodel returns whatever that setter last stored.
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

public abstract class LayoutDeviceParamIpcBinding extends ViewDataBinding {
  /**
   * Null until the concrete setXmlmodel stores a model.
   */
  @Bindable
  protected DeviceSetXmlModel mXmlmodel;

  protected LayoutDeviceParamIpcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable DeviceSetXmlModel Xmlmodel);

  @Nullable
  public DeviceSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutDeviceParamIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDeviceParamIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_device_param_ipc; with attachToRoot true the view
    // is added to root, with false root only supplies layout params.
    return ViewDataBinding.<LayoutDeviceParamIpcBinding>inflateInternal(inflater, R.layout.layout_device_param_ipc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceParamIpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDeviceParamIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and parent-dependent layout
    // params are not applied.
    return ViewDataBinding.<LayoutDeviceParamIpcBinding>inflateInternal(inflater, R.layout.layout_device_param_ipc, null, false, component);
  }

  @NonNull
  public static LayoutDeviceParamIpcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDeviceParamIpcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (LayoutDeviceParamIpcBinding)bind(component, view, R.layout.layout_device_param_ipc);
  }
}
