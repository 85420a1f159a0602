/*
 * Declares the typed handle for the activity_ipc_preset_point layout. It exposes the camera view,
 * circular menu, camera container, loading bar and tip text as final fields, and holds one
 * bindable preset-setting model. Callers get an instance through inflate or bind, and each of
 * these passes this layout's resource id to the data binding library. The concrete subclass
 * supplies setXmlModel and the logic that pushes model values into the views.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel;
import com.elneria.smarthome.view.CircularMenu;
import com.elneria.smarthome.view.UITextView;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;

public abstract class ActivityIpcPresetPointBinding extends ViewDataBinding {
  @NonNull
  public final TuyaCameraView cameraVideoView;

  @NonNull
  public final CircularMenu circularMenu;

  @NonNull
  public final ConstraintLayout layoutCamera;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final UITextView tvTip;

  /**
   * getXmlModel returns this field as it is, so it stays null until a model is assigned.
   */
  @Bindable
  protected IPCPresetSettingXmlModel mXmlModel;

  /**
   * The subclass has already located these views in the inflated hierarchy and passes them in
   * here. The local field count tells the base class how many observable slots to track, and the
   * subclass passes 2.
   */
  protected ActivityIpcPresetPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TuyaCameraView cameraVideoView, CircularMenu circularMenu, ConstraintLayout layoutCamera,
      ProgressBar pbLoading, UITextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraVideoView = cameraVideoView;
    this.circularMenu = circularMenu;
    this.layoutCamera = layoutCamera;
    this.pbLoading = pbLoading;
    this.tvTip = tvTip;
  }

  public abstract void setXmlModel(@Nullable IPCPresetSettingXmlModel xmlModel);

  @Nullable
  public IPCPresetSettingXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityIpcPresetPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcPresetPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIpcPresetPointBinding>inflateInternal(inflater, R.layout.activity_ipc_preset_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpcPresetPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcPresetPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityIpcPresetPointBinding>inflateInternal(inflater, R.layout.activity_ipc_preset_point, null, false, component);
  }

  public static ActivityIpcPresetPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIpcPresetPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a hierarchy inflated from activity_ipc_preset_point, because
    // the base bind looks up the binding by that layout id before this cast.
    return (ActivityIpcPresetPointBinding)bind(component, view, R.layout.activity_ipc_preset_point);
  }
}
