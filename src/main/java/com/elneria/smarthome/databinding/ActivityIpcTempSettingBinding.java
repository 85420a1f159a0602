/*
 * Declares the binding class for the IPC temperature setting screen. It exposes the viewPassSet
 * row and holds the bound IPCSettingXmlModel. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_ipc_temp_setting. They return the
 * concrete subclass, which writes the model's values into the views.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel;

/**
 * Binding for R.layout.activity_ipc_temp_setting. Only viewPassSet has an id; the rows for unit and
 * alarm limits are bound in the implementing class.
 */
public abstract class ActivityIpcTempSettingBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from its mapped views. It is final and non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final LinearLayout viewPassSet;

  @Bindable
  protected IPCSettingXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityIpcTempSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout viewPassSet) {
    // Passing _localFieldCount up sizes the listener slots that the subclass's updateRegistration
    // calls index into.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPassSet = viewPassSet;
  }

  /**
   * Set the model through this method: it registers the listener and asks for a rebind.
   */
  public abstract void setXmlmodel(@Nullable IPCSettingXmlModel xmlmodel);

  @Nullable
  public IPCSettingXmlModel getXmlmodel() {
    // Null until a model has been set through setXmlmodel.
    return mXmlmodel;
  }

  @NonNull
  public static ActivityIpcTempSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityIpcTempSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityIpcTempSettingBinding>inflateInternal(inflater, R.layout.activity_ipc_temp_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpcTempSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, for callers that attach it themselves, as setContentView does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityIpcTempSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityIpcTempSettingBinding>inflateInternal(inflater, R.layout.activity_ipc_temp_setting, null, false, component);
  }

  public static ActivityIpcTempSettingBinding bind(@NonNull View view) {
    // The view must come from activity_ipc_temp_setting, because the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityIpcTempSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_ipc_temp_setting.
    return (ActivityIpcTempSettingBinding)bind(component, view, R.layout.activity_ipc_temp_setting);
  }
}
