/*
 * Holds the device control bottom bar's three text views, plus one bindable ControlBaseXmlModel,
 * for R.layout.layout_device_control_bottom. The static inflate and bind overloads forward to
 * deprecated ones with DataBindingUtil's default component, which call the base class. A subclass
 * supplies the views through the constructor and implements setXmlModel. getXmlModel reads back
 * the model that setXmlModel stored.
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
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class LayoutDeviceControlBottomBinding extends ViewDataBinding {
  @NonNull
  public final UITextView tvOnOff;

  @NonNull
  public final UITextView tvSettings;

  @NonNull
  public final UITextView tvTimer;

  /**
   * Stays null until setXmlModel stores a model, so getXmlModel returns null on a fresh binding.
   */
  @Bindable
  protected ControlBaseXmlModel mXmlModel;

  /**
   * The three UITextView parameters share a type, so the subclass must pass them in this order or
   * the fields swap views silently.
   */
  protected LayoutDeviceControlBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UITextView tvOnOff, UITextView tvSettings, UITextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOnOff = tvOnOff;
    this.tvSettings = tvSettings;
    this.tvTimer = tvTimer;
  }

  /**
   * Left abstract so the subclass can store the model in mXmlModel and mark the bindings that use
   * it for update.
   */
  public abstract void setXmlModel(@Nullable ControlBaseXmlModel xmlModel);

  @Nullable
  public ControlBaseXmlModel getXmlModel() {
    // Returns whatever was last stored, without triggering a rebind.
    return mXmlModel;
  }

  @NonNull
  public static LayoutDeviceControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_device_control_bottom, attaching to root only when attachToRoot is true, and
    // casts the result without a check.
    return ViewDataBinding.<LayoutDeviceControlBottomBinding>inflateInternal(inflater, R.layout.layout_device_control_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceControlBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false inflate without a parent; the caller adds the view to a container.
    return ViewDataBinding.<LayoutDeviceControlBottomBinding>inflateInternal(inflater, R.layout.layout_device_control_bottom, null, false, component);
  }

  public static LayoutDeviceControlBottomBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceControlBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the base bind creates; the cast assumes the view came from
    // layout_device_control_bottom.
    return (LayoutDeviceControlBottomBinding)bind(component, view, R.layout.layout_device_control_bottom);
  }
}
