/*
 * Holds the views of the activity_device_update layout that code reaches directly, together with
 * the DeviceUpdateXmlModel bound to the layout. Those views are a RecyclerView, a title
 * UITextView, a plain View and two RelativeLayouts. setXmlmodel is abstract, so a concrete
 * subclass decides how the model reaches the views, while getXmlmodel just returns the stored
 * field. Each static inflate or bind overload ends in ViewDataBinding's inflateInternal or bind
 * for this layout, and the overloads without a component argument supply the default component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceUpdateXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityDeviceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UITextView tvUpdatemsgTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout viewMsg;

  @NonNull
  public final RelativeLayout viewVersion;

  /**
   * Null until setXmlmodel stores a model; getXmlmodel returns whatever is stored.
   */
  @Bindable
  protected DeviceUpdateXmlModel mXmlmodel;

  /**
   * The five view references are assigned once here and are final, so they keep pointing at the
   * views of this inflated layout.
   */
  protected ActivityDeviceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, UITextView tvUpdatemsgTitle, View viewLine, RelativeLayout viewMsg,
      RelativeLayout viewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvUpdatemsgTitle = tvUpdatemsgTitle;
    this.viewLine = viewLine;
    this.viewMsg = viewMsg;
    this.viewVersion = viewVersion;
  }

  public abstract void setXmlmodel(@Nullable DeviceUpdateXmlModel xmlmodel);

  @Nullable
  public DeviceUpdateXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceUpdateBinding>inflateInternal(inflater, R.layout.activity_device_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: placing the returned root view is up to the caller.
    return ViewDataBinding.<ActivityDeviceUpdateBinding>inflateInternal(inflater, R.layout.activity_device_update, null, false, component);
  }

  public static ActivityDeviceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_device_update layout and casts the binding that
    // bind returns to this type.
    return (ActivityDeviceUpdateBinding)bind(component, view, R.layout.activity_device_update);
  }
}
