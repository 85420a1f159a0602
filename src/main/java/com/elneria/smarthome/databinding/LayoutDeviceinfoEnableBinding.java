/*
 * Gives typed access to the layout_deviceinfo_enable layout and its single variable, xmlmodel. A
 * caller gets an instance by inflating through one of the inflate overloads or by attaching to a
 * root that is already inflated through bind. Both paths go through ViewDataBinding, which returns
 * the concrete binding for this layout. That subclass keeps the model in mXmlmodel, and
 * getXmlmodel returns it.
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

/**
 * Binding for layout_deviceinfo_enable in the device settings screen: the activation row; a click calls enableClick.
 * It holds a DeviceSetXmlModel variable named xmlmodel.
 */
public abstract class LayoutDeviceinfoEnableBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setXmlmodel, so it stays null until a model is given.
   */
  @Bindable
  protected DeviceSetXmlModel mXmlmodel;

  protected LayoutDeviceinfoEnableBinding(Object _bindingComponent, View _root, int
      _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this. It moves the change listener to the new model and schedules a
   * rebind, and with null the row loses its click listener on that pass.
   */
  public abstract void setXmlmodel(@Nullable DeviceSetXmlModel xmlmodel);

  /**
   * Returns the last value passed to setXmlmodel.
   */
  @Nullable
  public DeviceSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the row joins root or only
   * borrows its layout parameters.
   */
  @NonNull
  public static LayoutDeviceinfoEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceinfoEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceinfoEnableBinding>inflateInternal(inflater, R.layout.layout_deviceinfo_enable, root, attachToRoot, component);
  }

  /**
   * With no parent, the row comes back detached, and the caller adds it to a container.
   */
  @NonNull
  public static LayoutDeviceinfoEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceinfoEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceinfoEnableBinding>inflateInternal(inflater, R.layout.layout_deviceinfo_enable, null, false, component);
  }

  /**
   * view must be the root of an inflated layout_deviceinfo_enable, or the cast in the overload
   * below fails.
   */
  public static LayoutDeviceinfoEnableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceinfoEnableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_deviceinfo_enable.
    return (LayoutDeviceinfoEnableBinding)bind(component, view, R.layout.layout_deviceinfo_enable);
  }
}
