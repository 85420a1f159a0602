/*
 * Abstract binding for the layout_device_mode_set layout. It exposes two row containers with their
 * check images and a ControlBaseXmlModel variable whose setter a subclass supplies. The static
 * inflate and bind factories build instances from the layout resource, and the variants that take
 * an explicit component are deprecated. The subclass's executeBindings sets nothing on these
 * views, so any change to them has to be made through these public fields.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel;

public abstract class LayoutDeviceModeSetBinding extends ViewDataBinding {
  /**
   * Check image inside the light-adjust row; this binding never changes its state.
   */
  @NonNull
  public final ImageView ivCheckLight;

  @NonNull
  public final ImageView ivCheckScene;

  /**
   * Row containers found by resource id in the subclass's id table.
   */
  @NonNull
  public final LinearLayout llyAdjustLight;

  @NonNull
  public final LinearLayout llyScene;

  /**
   * Written by the subclass's setXmlModel; null until set.
   */
  @Bindable
  protected ControlBaseXmlModel mXmlModel;

  /**
   * The four views are passed in from the subclass's mapped views; _localFieldCount is its
   * observable slot count.
   */
  protected LayoutDeviceModeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckLight, ImageView ivCheckScene, LinearLayout llyAdjustLight,
      LinearLayout llyScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckLight = ivCheckLight;
    this.ivCheckScene = ivCheckScene;
    this.llyAdjustLight = llyAdjustLight;
    this.llyScene = llyScene;
  }

  public abstract void setXmlModel(@Nullable ControlBaseXmlModel xmlModel);

  @Nullable
  public ControlBaseXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static LayoutDeviceModeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceModeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return (LayoutDeviceModeSetBinding)ViewDataBinding.<LayoutDeviceModeSetBinding>inflateInternal(inflater, R.layout.layout_device_mode_set, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceModeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceModeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // hierarchy.
    return (LayoutDeviceModeSetBinding)ViewDataBinding.<LayoutDeviceModeSetBinding>inflateInternal(inflater, R.layout.layout_device_mode_set, null, false, component);
  }

  public static LayoutDeviceModeSetBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceModeSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as layout_device_mode_set and casts the result to this type.
    return (LayoutDeviceModeSetBinding)bind(component, view, R.layout.layout_device_mode_set);
  }
}
