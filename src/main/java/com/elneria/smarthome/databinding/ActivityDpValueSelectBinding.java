/*
 * Base binding for the activity_dp_value_select layout; it exposes the layout's RecyclerView as a
 * public field. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate or bind against this layout id and
 * return the binding as this type.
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

public abstract class ActivityDpValueSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount sets how many observables the subclass may register; the recycler view is
   * passed in already found.
   */
  protected ActivityDpValueSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDpValueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent; parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDpValueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns its binding.
    return ViewDataBinding.<ActivityDpValueSelectBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_dp_value_select, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDpValueSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDpValueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityDpValueSelectBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_dp_value_select, null, false, component);
  }

  public static ActivityDpValueSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDpValueSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of activity_dp_value_select and casts the result to this type.
    return (ActivityDpValueSelectBinding)bind(component, view, com.elneria.smarthome.R.layout.activity_dp_value_select);
  }
}
