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

/**
 * Base for the detect settings screen. It declares no view fields and only carries the settings
 * model.
 */
public abstract class ActivityIpcDetectSettingBinding extends ViewDataBinding {
  /**
   * Same model type as the basic settings screen, so one IPCSettingXmlModel instance can drive
   * both.
   */
  @Bindable
  protected IPCSettingXmlModel mXmlmodel;

  protected ActivityIpcDetectSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model in mXmlmodel and schedules a rebind.
   */
  public abstract void setXmlmodel(@Nullable IPCSettingXmlModel xmlmodel);

  public IPCSettingXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityIpcDetectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>The Object type should always be DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityIpcDetectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ipc_detect_setting. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityIpcDetectSettingBinding>inflateInternal(inflater, R.layout.activity_ipc_detect_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpcDetectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>The Object type should always be DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityIpcDetectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach. The result is the unattached layout root's binding.
    return ViewDataBinding.<ActivityIpcDetectSettingBinding>inflateInternal(inflater, R.layout.activity_ipc_detect_setting, null, false, component);
  }

  public static ActivityIpcDetectSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>The Object type should always be DataBindingComponent.
   */
  @Deprecated
  public static ActivityIpcDetectSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_ipc_detect_setting layout.
    return (ActivityIpcDetectSettingBinding)bind(component, view, R.layout.activity_ipc_detect_setting);
  }
}
