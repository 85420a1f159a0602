/*
 * Gives typed access to the room name layout. The inflate overloads build it from a
 * LayoutInflater, optionally inside a parent, and the bind overloads wrap a view that was already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which call inflateInternal or bind with R.layout.activity_room_name. The
 * model lives in mXmlmodel, and only the subclass's setXmlmodel keeps listeners and dirty flags in
 * step with it.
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
import com.elneria.smarthome.module.room.xmlmodel.RoomNameXmlModel;

/**
 * Binding for R.layout.activity_room_name, used for room, home, nick and scene names. The
 * implementing class binds the tip, the name field (both ways) and the recommended names.
 */
public abstract class ActivityRoomNameBinding extends ViewDataBinding {
  /**
   * Only the subclass's setXmlmodel writes this field, and it then calls notifyPropertyChanged(3)
   * so that listeners on this binding hear of the swap.
   */
  @Bindable
  protected RoomNameXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityRoomNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Set the model through this method: it registers the listener and asks for a rebind.
   */
  public abstract void setXmlmodel(@Nullable RoomNameXmlModel xmlmodel);

  @Nullable
  public RoomNameXmlModel getXmlmodel() {
    // Returns the model last given to setXmlmodel, or null before the first call.
    return mXmlmodel;
  }

  @NonNull
  public static ActivityRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityRoomNameBinding>inflateInternal(inflater, R.layout.activity_room_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityRoomNameBinding>inflateInternal(inflater, R.layout.activity_room_name, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating new views; it goes through the
   * deprecated overload with the default component.
   */
  public static ActivityRoomNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRoomNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_room_name.
    return (ActivityRoomNameBinding)bind(component, view, R.layout.activity_room_name);
  }
}
