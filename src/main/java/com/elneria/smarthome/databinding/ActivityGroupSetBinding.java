/*
 * Declares the typed binding for activity_group_set, which holds one DeviceSetXmlModel variable,
 * plus static helpers that inflate the layout or bind an existing view. A subclass implements
 * setXmlmodel, and the getter returns whatever mXmlmodel currently holds.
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

public abstract class ActivityGroupSetBinding extends ViewDataBinding {
  @Bindable
  protected DeviceSetXmlModel mXmlmodel;

  protected ActivityGroupSetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable DeviceSetXmlModel xmlmodel);

  /**
   * Returns null until setXmlmodel has stored a model.
   */
  @Nullable
  public DeviceSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSetBinding>inflateInternal(inflater, R.layout.activity_group_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and its layout params from the XML
    // are not applied.
    return ViewDataBinding.<ActivityGroupSetBinding>inflateInternal(inflater, R.layout.activity_group_set, null, false, component);
  }

  public static ActivityGroupSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_group_set.
    return (ActivityGroupSetBinding)bind(component, view, R.layout.activity_group_set);
  }
}
