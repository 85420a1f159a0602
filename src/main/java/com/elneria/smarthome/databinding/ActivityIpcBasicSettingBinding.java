/*
 * Base binding for the activity_ipc_basic_setting layout. It holds only a bindable
 * IPCSettingXmlModel named mXmlmodel and no view fields. setXmlmodel is left to a subclass, and
 * getXmlmodel returns the stored value. The static inflate and bind factories all end in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityIpcBasicSettingBinding extends ViewDataBinding {
  @Bindable
  protected IPCSettingXmlModel mXmlmodel;

  /**
   * The constructor takes no view arguments, so this binding exposes no views as fields.
   */
  protected ActivityIpcBasicSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable IPCSettingXmlModel xmlmodel);

  /**
   * Returns whatever is in mXmlmodel, which is null until a model is set.
   */
  @Nullable
  public IPCSettingXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityIpcBasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcBasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot decide whether the inflated view joins a parent.
    return ViewDataBinding.<ActivityIpcBasicSettingBinding>inflateInternal(inflater, R.layout.activity_ipc_basic_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpcBasicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcBasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ActivityIpcBasicSettingBinding>inflateInternal(inflater, R.layout.activity_ipc_basic_setting, null, false, component);
  }

  public static ActivityIpcBasicSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIpcBasicSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, matched to this layout id, and casts the result to this
    // type.
    return (ActivityIpcBasicSettingBinding)bind(component, view, R.layout.activity_ipc_basic_setting);
  }
}
