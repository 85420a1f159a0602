/*
 * Abstract binding for `layout_deviceinfo_alert` that holds one `DeviceSetXmlModel` variable. Its
 * static `inflate` and `bind` helpers build or attach the concrete binding through
 * `ViewDataBinding` using that layout id.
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
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel;

public abstract class LayoutDeviceinfoAlertBinding extends ViewDataBinding {
  /**
   * Stays null until the concrete class's `setXmlmodel` stores a model, so the getter can return
   * null.
   */
  @Bindable
  protected DeviceSetXmlModel mXmlmodel;

  /**
   * `_localFieldCount` is the number of observable slots the concrete binding tracks.
   */
  protected LayoutDeviceinfoAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable DeviceSetXmlModel xmlmodel);

  @Nullable
  public DeviceSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutDeviceinfoAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass `DataBindingUtil`'s default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceinfoAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is false, the layout takes its layout params from `root` but is not
    // added to it.
    return ViewDataBinding.<LayoutDeviceinfoAlertBinding>inflateInternal(inflater, R.layout.layout_deviceinfo_alert, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceinfoAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceinfoAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent layout params, and the caller must attach
    // it.
    return ViewDataBinding.<LayoutDeviceinfoAlertBinding>inflateInternal(inflater, R.layout.layout_deviceinfo_alert, null, false, component);
  }

  @NonNull
  public static LayoutDeviceinfoAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceinfoAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the result to be this binding type.
    return (LayoutDeviceinfoAlertBinding)bind(component, view, R.layout.layout_deviceinfo_alert);
  }
}
