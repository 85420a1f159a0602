/*
 * Base binding type for the condition-menu layout. It holds the layout's four FrameLayouts as
 * final fields and offers static inflate and bind factories for R.layout.layout_condition_menu.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind to produce the concrete binding.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public abstract class LayoutConditionMenuBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout deviceState;

  @NonNull
  public final FrameLayout normalScene;

  @NonNull
  public final FrameLayout timer;

  @NonNull
  public final FrameLayout weather;

  /**
   * Called by the concrete binding with views it has already located. The fields are set once here
   * and never reassigned.
   */
  protected LayoutConditionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout deviceState, FrameLayout normalScene, FrameLayout timer, FrameLayout weather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceState = deviceState;
    this.normalScene = normalScene;
    this.timer = timer;
    this.weather = weather;
  }

  @NonNull
  public static LayoutConditionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. root may be null, in which
    // case no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutConditionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it,
    // typed to this class.
    return ViewDataBinding.<LayoutConditionMenuBinding>inflateInternal(inflater, R.layout.layout_condition_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConditionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutConditionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<LayoutConditionMenuBinding>inflateInternal(inflater, R.layout.layout_condition_menu, null, false, component);
  }

  @NonNull
  public static LayoutConditionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutConditionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_condition_menu; the result of the general bind call is
    // cast to this type.
    return (LayoutConditionMenuBinding)bind(component, view, R.layout.layout_condition_menu);
  }
}
