/*
 * Binds the view_light_level_dialog layout and exposes its LoopView as lpView; it declares no
 * bindable variables, so its factories only inflate the layout or attach to an existing view.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.libra.wheelview.LoopView;

public abstract class ViewLightLevelDialogBinding extends ViewDataBinding {
  @NonNull
  public final LoopView lpView;

  /**
   * _localFieldCount is passed to the base class unchanged; lpView is the LoopView found in the
   * inflated layout.
   */
  protected ViewLightLevelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopView lpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lpView = lpView;
  }

  @NonNull
  public static ViewLightLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLightLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ViewLightLevelDialogBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.view_light_level_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLightLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLightLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view.
    return ViewDataBinding.<ViewLightLevelDialogBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.view_light_level_dialog, null, false, component);
  }

  public static ViewLightLevelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLightLevelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_light_level_dialog.
    return (ViewLightLevelDialogBinding)bind(component, view, com.elneria.smarthome.R.layout.view_light_level_dialog);
  }
}
