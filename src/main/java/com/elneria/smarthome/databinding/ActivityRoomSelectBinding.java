/*
 * Gives typed access to the activity_room_select layout, whose only exposed view is a
 * RecyclerView. Each static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_room_select, and the base class returns the concrete binding for that layout.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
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

public abstract class ActivityRoomSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected, so only a subclass that has already found the views can build it; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ActivityRoomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityRoomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it also supplies layout params to the inflated root view, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ActivityRoomSelectBinding>inflateInternal(inflater, R.layout.activity_room_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is neither attached nor given parent layout
    // params, so the caller must add it to a container itself.
    return ViewDataBinding.<ActivityRoomSelectBinding>inflateInternal(inflater, R.layout.activity_room_select, null, false, component);
  }

  public static ActivityRoomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomSelectBinding)bind(component, view, R.layout.activity_room_select);
  }
}
