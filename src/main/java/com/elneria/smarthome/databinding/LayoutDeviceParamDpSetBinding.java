/*
 * Abstract binding for the layout_device_param_dp_set layout. It exposes the layout's RecyclerView
 * and a DeviceSetXmlModel variable named xmlmodel, so its accessors are setXmlmodel and
 * getXmlmodel, with a lowercase m. A subclass supplies the setter. The static inflate and bind
 * factories build instances from the layout resource, and the variants that take an explicit
 * component are deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel;

public abstract class LayoutDeviceParamDpSetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dpRecyclerView;

  /**
   * Written by the subclass's setXmlmodel; null until set.
   */
  @Bindable
  protected DeviceSetXmlModel mXmlmodel;

  /**
   * The RecyclerView comes from the subclass's mapped views; _localFieldCount is its observable
   * slot count.
   */
  protected LayoutDeviceParamDpSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dpRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dpRecyclerView = dpRecyclerView;
  }

  public abstract void setXmlmodel(@Nullable DeviceSetXmlModel xmlmodel);

  @Nullable
  public DeviceSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutDeviceParamDpSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceParamDpSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutDeviceParamDpSetBinding>inflateInternal(inflater, R.layout.layout_device_param_dp_set, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceParamDpSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceParamDpSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller adds the returned root view.
    return ViewDataBinding.<LayoutDeviceParamDpSetBinding>inflateInternal(inflater, R.layout.layout_device_param_dp_set, null, false, component);
  }

  public static LayoutDeviceParamDpSetBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceParamDpSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as layout_device_param_dp_set and casts the result to this type.
    return (LayoutDeviceParamDpSetBinding)bind(component, view, R.layout.layout_device_param_dp_set);
  }
}
