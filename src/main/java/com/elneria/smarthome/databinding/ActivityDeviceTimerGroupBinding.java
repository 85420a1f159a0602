/*
 * Declares the binding type for the activity_device_timer_group layout and exposes its
 * RecyclerView as a final field. The inflate overloads without a component pass DataBindingUtil's
 * default component on to the overloads that inflate R.layout.activity_device_timer_group through
 * ViewDataBinding.inflateInternal. bind casts the binding found for an existing view of that
 * layout.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;

public abstract class ActivityDeviceTimerGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observables a subclass will register.
   */
  protected ActivityDeviceTimerGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDeviceTimerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTimerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTimerGroupBinding>inflateInternal(inflater, R.layout.activity_device_timer_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTimerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTimerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, so the caller has to add the binding's root
    // to a hierarchy.
    return ViewDataBinding.<ActivityDeviceTimerGroupBinding>inflateInternal(inflater, R.layout.activity_device_timer_group, null, false, component);
  }

  public static ActivityDeviceTimerGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTimerGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast expects view to come from this layout.
    return (ActivityDeviceTimerGroupBinding)bind(component, view, R.layout.activity_device_timer_group);
  }
}
