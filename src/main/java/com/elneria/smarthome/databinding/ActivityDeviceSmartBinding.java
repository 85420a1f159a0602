/*
 * Declares the binding for the activity_device_smart layout, which exposes only the content
 * FrameLayout. Every inflate and bind overload ends in inflateInternal or bind with that layout
 * id.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public abstract class ActivityDeviceSmartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrameLayout;

  protected ActivityDeviceSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrameLayout = contentFrameLayout;
  }

  @NonNull
  public static ActivityDeviceSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload below lets the caller pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSmartBinding>inflateInternal(inflater, R.layout.activity_device_smart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityDeviceSmartBinding>inflateInternal(inflater, R.layout.activity_device_smart, null, false, component);
  }

  public static ActivityDeviceSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSmartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ActivityDeviceSmartBinding)bind(component, view, R.layout.activity_device_smart);
  }
}
