/*
 * Abstract binding for `layout_deviceinfo_backlight` that holds one `DeviceSetXmlModel` variable.
 * Its static `inflate` and `bind` helpers create or attach the concrete binding through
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

public abstract class LayoutDeviceinfoBacklightBinding extends ViewDataBinding {
  /**
   * Holds the bound model. It is set only by the concrete `setXmlmodel` and is null before that.
   */
  @Bindable
  protected DeviceSetXmlModel mXmlmodel;

  /**
   * `_localFieldCount` is the number of observable slots the concrete binding reserves for change
   * tracking.
   */
  protected LayoutDeviceinfoBacklightBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable DeviceSetXmlModel xmlmodel);

  @Nullable
  public DeviceSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutDeviceinfoBacklightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses `DataBindingUtil`'s default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceinfoBacklightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` false, `root` only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutDeviceinfoBacklightBinding>inflateInternal(inflater, R.layout.layout_deviceinfo_backlight, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceinfoBacklightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceinfoBacklightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<LayoutDeviceinfoBacklightBinding>inflateInternal(inflater, R.layout.layout_deviceinfo_backlight, null, false, component);
  }

  @NonNull
  public static LayoutDeviceinfoBacklightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceinfoBacklightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to this binding type to
    // hold.
    return (LayoutDeviceinfoBacklightBinding)bind(component, view, R.layout.layout_deviceinfo_backlight);
  }
}
