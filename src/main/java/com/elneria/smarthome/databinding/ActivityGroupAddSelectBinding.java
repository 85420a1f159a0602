/*
 * Declares the typed binding for activity_group_add_select, exposing its RecyclerView and tip text
 * view, and static helpers that inflate the layout or bind an existing view. A concrete subclass
 * supplies the binding logic.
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
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityGroupAddSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UITextView tipTitle;

  /**
   * Both views are found by the subclass in the inflated tree and passed in here.
   */
  protected ActivityGroupAddSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, UITextView tipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tipTitle = tipTitle;
  }

  @NonNull
  public static ActivityGroupAddSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupAddSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupAddSelectBinding>inflateInternal(inflater, R.layout.activity_group_add_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupAddSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupAddSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and its layout params from the XML
    // are not applied.
    return ViewDataBinding.<ActivityGroupAddSelectBinding>inflateInternal(inflater, R.layout.activity_group_add_select, null, false, component);
  }

  public static ActivityGroupAddSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupAddSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_group_add_select.
    return (ActivityGroupAddSelectBinding)bind(component, view, R.layout.activity_group_add_select);
  }
}
