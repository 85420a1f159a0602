/*
 * Declares the typed binding for the device function list layout, which holds no variable and
 * exposes only recyclerView. The inflate variants create the views from
 * R.layout.activity_device_dp_select, while bind wraps views already inflated. Every path ends in
 * a ViewDataBinding helper that builds the concrete implementation. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.activity_device_dp_select: the list of a device's functions under the
 * included title bar. The layout has no variable.
 */
public abstract class ActivityDeviceDpSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityDeviceDpSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The superclass keeps the component and root and sizes its listener slots by
    // _localFieldCount, which is 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Pass a parent when the layout needs that parent's layout params; attachToRoot decides whether
   * the view is also added to it.
   */
  @NonNull
  public static ActivityDeviceDpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceDpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityDeviceDpSelectBinding>inflateInternal(inflater, R.layout.activity_device_dp_select, root, attachToRoot, component);
  }

  /**
   * For views inflated without a parent, such as an activity content view set afterwards.
   */
  @NonNull
  public static ActivityDeviceDpSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceDpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityDeviceDpSelectBinding>inflateInternal(inflater, R.layout.activity_device_dp_select, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere, for instance by setContentView, to get the
   * binding attached to it.
   */
  public static ActivityDeviceDpSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDeviceDpSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_device_dp_select.
    return (ActivityDeviceDpSelectBinding)bind(component, view, R.layout.activity_device_dp_select);
  }
}
