/*
 * Binds the activity_device_timer_list layout to a TimerListXmlModel. It exposes the add view and
 * the SuperRecyclerView as final fields and keeps the current model in a bindable field.
 * setXmlmodel is abstract, so the concrete subclass decides how a new model reaches the views.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this same layout, and the overloads without a component argument fill in the default component.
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
import com.elneria.smarthome.module.device.timer.xmlmodel.TimerListXmlModel;
import com.elneria.smarthome.view.UITextView;
import com.libra.superrecyclerview.SuperRecyclerView;

public abstract class ActivityDeviceTimerListBinding extends ViewDataBinding {
  @NonNull
  public final UITextView add;

  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Null until setXmlmodel stores a model; getXmlmodel hands it back unchanged.
   */
  @Bindable
  protected TimerListXmlModel mXmlmodel;

  protected ActivityDeviceTimerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView add, SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.recyclerView = recyclerView;
  }

  public abstract void setXmlmodel(@Nullable TimerListXmlModel xmlmodel);

  @Nullable
  public TimerListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityDeviceTimerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTimerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below with the same layout id,
    // so the result is always cast to this binding type.
    return ViewDataBinding.<ActivityDeviceTimerListBinding>inflateInternal(inflater, R.layout.activity_device_timer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTimerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTimerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and a false attach flag, so the returned root view is not added to any
    // parent and the caller must place it.
    return ViewDataBinding.<ActivityDeviceTimerListBinding>inflateInternal(inflater, R.layout.activity_device_timer_list, null, false, component);
  }

  public static ActivityDeviceTimerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTimerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_device_timer_list layout and casts whatever bind
    // returns to this type.
    return (ActivityDeviceTimerListBinding)bind(component, view, R.layout.activity_device_timer_list);
  }
}
