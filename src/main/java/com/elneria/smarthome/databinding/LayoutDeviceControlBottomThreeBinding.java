/*
 * Abstract binding for the layout_device_control_bottom_three layout. It exposes the tvTotalSwitch
 * view and a ControlBaseXmlModel variable whose setter a subclass supplies. The static inflate and
 * bind factories build instances from that layout resource. The variants that take an explicit
 * component are deprecated; the others pass the default component from DataBindingUtil.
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

public abstract class LayoutDeviceControlBottomThreeBinding extends ViewDataBinding {
  @NonNull
  public final UITextView tvTotalSwitch;

  /**
   * Written by the subclass's setXmlModel; the getter below returns null until a model is set.
   */
  @Bindable
  protected ControlBaseXmlModel mXmlModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view comes from
   * the subclass's mapped views.
   */
  protected LayoutDeviceControlBottomThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UITextView tvTotalSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotalSwitch = tvTotalSwitch;
  }

  public abstract void setXmlModel(@Nullable ControlBaseXmlModel xmlModel);

  @Nullable
  public ControlBaseXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static LayoutDeviceControlBottomThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceControlBottomThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutDeviceControlBottomThreeBinding>inflateInternal(inflater, R.layout.layout_device_control_bottom_three, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceControlBottomThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceControlBottomThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached and the root view has no parent
    // when returned.
    return ViewDataBinding.<LayoutDeviceControlBottomThreeBinding>inflateInternal(inflater, R.layout.layout_device_control_bottom_three, null, false, component);
  }

  public static LayoutDeviceControlBottomThreeBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout's content, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceControlBottomThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the existing view is bound as this layout; the result is cast to
    // this type.
    return (LayoutDeviceControlBottomThreeBinding)bind(component, view, R.layout.layout_device_control_bottom_three);
  }
}
