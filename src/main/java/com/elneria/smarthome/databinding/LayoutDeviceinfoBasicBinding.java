/*
 * Declares the typed binding for layout_deviceinfo_basic: the xmlmodel variable with its getter,
 * an abstract setter the generated subclass implements, and static factories. The factories
 * inflate the layout or attach to an inflated view through ViewDataBinding.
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
 * Binding for layout_deviceinfo_basic in the device settings screen: the device information row; a click calls deviceInfoClick.
 * It holds a DeviceSetXmlModel variable named xmlmodel.
 */
public abstract class LayoutDeviceinfoBasicBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setXmlmodel; null until then.
   */
  @Bindable
  protected DeviceSetXmlModel mXmlmodel;

  /**
   * Declares no views of its own; _localFieldCount is the number of observed slots the subclass
   * needs, 1 for the model.
   */
  protected LayoutDeviceinfoBasicBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, observes it and schedules a rebind, so the row's click
   * listener follows it.
   */
  public abstract void setXmlmodel(@Nullable DeviceSetXmlModel xmlmodel);

  @Nullable
  public DeviceSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * With attachToRoot true, the tree joins root; otherwise root only lends layout parameters.
   */
  @NonNull
  public static LayoutDeviceinfoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceinfoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceinfoBasicBinding>inflateInternal(inflater, R.layout.layout_deviceinfo_basic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceinfoBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceinfoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceinfoBasicBinding>inflateInternal(inflater, R.layout.layout_deviceinfo_basic, null, false, component);
  }

  /**
   * Wraps an already inflated row instead of inflating again.
   */
  public static LayoutDeviceinfoBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceinfoBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_deviceinfo_basic.
    return (LayoutDeviceinfoBasicBinding)bind(component, view, R.layout.layout_deviceinfo_basic);
  }
}
