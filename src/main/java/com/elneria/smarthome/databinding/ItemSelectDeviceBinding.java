/*
 * Declares the typed binding for the item_select_device layout. It holds the bound
 * ItemDeviceOrHubXmlModel in mXmlmodel and offers static factories that either inflate that layout
 * or bind an already inflated view. The setter is left abstract for the concrete binding, which
 * records the model and schedules the view update; getXmlmodel returns what was last stored. The
 * factories end in ViewDataBinding.inflateInternal or bind with R.layout.item_select_device. The
 * forms without a component argument pass DataBindingUtil's default component.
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
import com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel;

public abstract class ItemSelectDeviceBinding extends ViewDataBinding {
  
  @Bindable
  protected ItemDeviceOrHubXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ItemSelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable ItemDeviceOrHubXmlModel xmlmodel);

  @Nullable
  public ItemDeviceOrHubXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemSelectDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return (ItemSelectDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_device, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSelectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from item_select_device and casts the result to this type.
    return (ItemSelectDeviceBinding)bind(bindingComponent, view, R.layout.item_select_device);
  }
}
