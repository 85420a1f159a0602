/*
 * Binds the activity_device_type layout to a DeviceTypeSelectXmlModel. It exposes the RecyclerView
 * and the NestedScrollView as final fields and keeps the current model in a bindable field.
 * setXmlmodel is abstract, so the concrete subclass decides how the model is pushed into the
 * views. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this same layout, and the default component is used when the caller gives none.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceTypeSelectXmlModel;

public abstract class ActivityDeviceTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Null until setXmlmodel stores a model; getXmlmodel returns it as is.
   */
  @Bindable
  protected DeviceTypeSelectXmlModel mXmlmodel;

  protected ActivityDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  public abstract void setXmlmodel(@Nullable DeviceTypeSelectXmlModel xmlmodel);

  @Nullable
  public DeviceTypeSelectXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default data binding component and delegates to the four-argument form, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTypeBinding>inflateInternal(inflater, R.layout.activity_device_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityDeviceTypeBinding>inflateInternal(inflater, R.layout.activity_device_type, null, false, component);
  }

  public static ActivityDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_device_type layout and casts the result of bind to
    // this type.
    return (ActivityDeviceTypeBinding)bind(component, view, R.layout.activity_device_type);
  }
}
