/*
 * Declares the typed handle for the activity_ipc_preset_setting layout. It exposes no view fields
 * and holds one bindable preset-setting model named xmlmodel. The static inflate and bind methods
 * pass this layout's resource id to the data binding library. The concrete subclass implements
 * setXmlmodel and the updates to the rows and labels.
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
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel;

public abstract class ActivityIpcPresetSettingBinding extends ViewDataBinding {
  /**
   * getXmlmodel returns this field as it is, so it stays null until a model is assigned.
   */
  @Bindable
  protected IPCPresetSettingXmlModel mXmlmodel;

  /**
   * Only the observable slot count goes to the base class, because this layout exposes no views as
   * fields.
   */
  protected ActivityIpcPresetSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable IPCPresetSettingXmlModel xmlmodel);

  @Nullable
  public IPCPresetSettingXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityIpcPresetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcPresetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIpcPresetSettingBinding>inflateInternal(inflater, R.layout.activity_ipc_preset_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpcPresetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcPresetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container.
    return ViewDataBinding.<ActivityIpcPresetSettingBinding>inflateInternal(inflater, R.layout.activity_ipc_preset_setting, null, false, component);
  }

  public static ActivityIpcPresetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIpcPresetSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_ipc_preset_setting hierarchy, because the base
    // bind looks up the binding by that layout id before this cast.
    return (ActivityIpcPresetSettingBinding)bind(component, view, R.layout.activity_ipc_preset_setting);
  }
}
