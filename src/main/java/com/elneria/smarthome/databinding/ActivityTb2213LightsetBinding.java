/*
 * Abstract binding for the light-settings layout. It holds the bindable DeviceSetXmlModel and
 * offers static ways to inflate that layout or bind an already inflated view, all routed through
 * the library with layout activity_tb2213_lightset. Subclasses implement setXmlmodel to store the
 * model and schedule view updates.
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

public abstract class ActivityTb2213LightsetBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected DeviceSetXmlModel mXmlmodel;
  /**
   * _localFieldCount is how many observables the subclass watches;
   * ActivityTb2213LightsetBindingImpl passes 5.
   */
  protected ActivityTb2213LightsetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setXmlmodel(@Nullable DeviceSetXmlModel Xmlmodel);
  @Nullable
  public DeviceSetXmlModel getXmlmodel() {
    // Returns the model last passed to setXmlmodel, or null before any call.
    return mXmlmodel;
  }
  @NonNull
  public static ActivityTb2213LightsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTb2213LightsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTb2213LightsetBinding>inflateInternal(inflater, R.layout.activity_tb2213_lightset, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTb2213LightsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTb2213LightsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTb2213LightsetBinding>inflateInternal(inflater, R.layout.activity_tb2213_lightset, null, false, component);
  }
  @NonNull
  public static ActivityTb2213LightsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTb2213LightsetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout. The library's bind call returns a generic binding,
    // which is cast to this type.
    return (ActivityTb2213LightsetBinding)bind(component, view, R.layout.activity_tb2213_lightset);
  }
}
