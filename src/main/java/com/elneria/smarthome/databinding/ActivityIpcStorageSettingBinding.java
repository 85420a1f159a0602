/*
 * Declares the typed binding for the activity_ipc_storage_setting layout. It has no view fields,
 * only a bindable IPCSettingXmlModel read through getXmlmodel. A generated subclass implements
 * setXmlmodel. The static inflate and bind overloads create instances through the data binding
 * library from this layout's resource id, using the default component when none is given.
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
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel;

public abstract class ActivityIpcStorageSettingBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setXmlmodel; getXmlmodel returns whatever was last stored, or null
   * before any call.
   */
  @Bindable protected IPCSettingXmlModel mXmlmodel;

  protected ActivityIpcStorageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setXmlmodel(@Nullable IPCSettingXmlModel xmlmodel);
  public IPCSettingXmlModel getXmlmodel() {
    return mXmlmodel;
  }
  @NonNull
  public static ActivityIpcStorageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIpcStorageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast-free generic call returns the binding the library created for this layout resource.
    return ViewDataBinding.<ActivityIpcStorageSettingBinding>inflateInternal(inflater, R.layout.activity_ipc_storage_setting, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityIpcStorageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIpcStorageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityIpcStorageSettingBinding>inflateInternal(inflater, R.layout.activity_ipc_storage_setting, null, false, component);
  }
  public static ActivityIpcStorageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityIpcStorageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return (ActivityIpcStorageSettingBinding)bind(component, view, R.layout.activity_ipc_storage_setting);
  }
}
