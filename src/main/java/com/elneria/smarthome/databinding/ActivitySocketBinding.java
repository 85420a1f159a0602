/*
 * Typed binding for the activity_socket layout: exposes four views and a bindable SocketXmlModel,
 * plus static factories that inflate the layout or bind an existing view. setXmlModel is abstract;
 * getXmlModel returns mXmlModel, which stays null unless a subclass assigns it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.appliance.socket.xmlmodel.SocketXmlModel;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivitySocketBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView btOnoff;

  @NonNull
  public final ImageView sensor;

  @NonNull
  public final UITextView tvOnoff;

  @NonNull
  public final LinearLayout viewMsg;

  @Bindable
  protected SocketXmlModel mXmlModel;

  protected ActivitySocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView btOnoff, ImageView sensor, UITextView tvOnoff, LinearLayout viewMsg) {
    // _localFieldCount is the number of observable slots the concrete subclass will register
    // through the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btOnoff = btOnoff;
    this.sensor = sensor;
    this.tvOnoff = tvOnoff;
    this.viewMsg = viewMsg;
  }

  public abstract void setXmlModel(@Nullable SocketXmlModel xmlModel);

  @Nullable
  public SocketXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivitySocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_socket and builds its binding. When attachToRoot
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySocketBinding>inflateInternal(inflater, R.layout.activity_socket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view is not attached to
    // any parent.
    return ViewDataBinding.<ActivitySocketBinding>inflateInternal(inflater, R.layout.activity_socket, null, false, component);
  }

  public static ActivitySocketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocketBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_socket. The cast holds
    // only for views of that layout.
    return (ActivitySocketBinding)bind(component, view, R.layout.activity_socket);
  }
}
