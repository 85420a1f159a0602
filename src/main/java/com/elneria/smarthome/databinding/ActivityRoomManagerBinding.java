/*
 * Holds the room list and the add-room text view of activity_room_manager, plus a HomeSetXmlModel
 * as its model. The static factories inflate or bind that layout and return it as this type.
 * Overloads without a component forward to their deprecated twins with DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.setting.xmlmodel.HomeSetXmlModel;
import com.elneria.smarthome.view.UITextView;

/**
 * Exposes the views of activity_room_manager that carry ids: the room list and the add-room
 * entry. No view reads the model.
 */
public abstract class ActivityRoomManagerBinding extends ViewDataBinding {
  /**
   * btAddroom is typed as a UITextView, not a Button.
   */
  @NonNull
  public final UITextView btAddroom;

  /**
   * Exposed bare: no adapter or layout manager is set through this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the implementing class's setXmlmodel; no view in that class reads it.
   */
  @Bindable
  protected HomeSetXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityRoomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView btAddroom, RecyclerView recyclerView) {
    // This runs before the views are stored, so the base constructor cannot see them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddroom = btAddroom;
    this.recyclerView = recyclerView;
  }

  /**
   * Set the model through this method: it registers the listener and asks for a rebind.
   */
  public abstract void setXmlmodel(@Nullable HomeSetXmlModel xmlmodel);

  @Nullable
  public HomeSetXmlModel getXmlmodel() {
    // Returns null until setXmlmodel runs, or after null was passed to it.
    return mXmlmodel;
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityRoomManagerBinding>inflateInternal(inflater, R.layout.activity_room_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityRoomManagerBinding>inflateInternal(inflater, R.layout.activity_room_manager, null, false, component);
  }

  /**
   * Uses the default component; the view must come from activity_room_manager.
   */
  public static ActivityRoomManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRoomManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_room_manager.
    return (ActivityRoomManagerBinding)bind(component, view, R.layout.activity_room_manager);
  }
}
