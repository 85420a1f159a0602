/*
 * Declares the binding type for the device-add layout. Six views from that layout are held as
 * final fields filled once by the constructor, and the model sits in mXmlmodel, whose setter a
 * subclass provides. Each inflate overload ends in inflateInternal with the layout resource, and
 * each bind overload ends in the base bind with that resource; the shorter forms supply the
 * default binding component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityDeviceAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final UITextView tvDes;

  @NonNull
  public final UITextView tvTips;

  @NonNull
  public final UITextView tvTitle;

  /**
   * Bindable model read by getXmlmodel; it stays null until a subclass's setXmlmodel stores one.
   */
  @Bindable
  protected DeviceAddXmlModel mXmlmodel;

  /**
   * _localFieldCount is handed to the base class as the number of observable slots the subclass
   * will register.
   */
  protected ActivityDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, CheckBox checkbox, LinearLayout linear, UITextView tvDes, UITextView tvTips,
      UITextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.checkbox = checkbox;
    this.linear = linear;
    this.tvDes = tvDes;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setXmlmodel(@Nullable DeviceAddXmlModel Xmlmodel);

  @Nullable
  public DeviceAddXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceAddBinding>inflateInternal(inflater, R.layout.activity_device_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityDeviceAddBinding>inflateInternal(inflater, R.layout.activity_device_add, null, false, component);
  }

  public static ActivityDeviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of activity_device_add.
    return (ActivityDeviceAddBinding)bind(component, view, R.layout.activity_device_add);
  }
}
