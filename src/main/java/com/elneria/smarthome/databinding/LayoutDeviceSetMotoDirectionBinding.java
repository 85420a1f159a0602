/*
 * Declares the binding type for layout_device_set_moto_direction. It carries a MotoCurtainXmlModel
 * and offers static factories that either inflate that layout or bind a view already inflated from
 * it. The concrete subclass supplies setXmlModel and so decides how the model reaches the views.
 * getXmlModel returns the stored reference.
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
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel;

public abstract class LayoutDeviceSetMotoDirectionBinding extends ViewDataBinding {
  @Bindable
  protected MotoCurtainXmlModel mXmlModel;

  protected LayoutDeviceSetMotoDirectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlModel(@Nullable MotoCurtainXmlModel XmlModel);

  @Nullable
  public MotoCurtainXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static LayoutDeviceSetMotoDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDeviceSetMotoDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root, if given, only
    // supplies layout params.
    return ViewDataBinding.<LayoutDeviceSetMotoDirectionBinding>inflateInternal(inflater, R.layout.layout_device_set_moto_direction, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceSetMotoDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDeviceSetMotoDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached from any hierarchy.
    return ViewDataBinding.<LayoutDeviceSetMotoDirectionBinding>inflateInternal(inflater, R.layout.layout_device_set_moto_direction, null, false, component);
  }

  @NonNull
  public static LayoutDeviceSetMotoDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDeviceSetMotoDirectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view having been inflated from this layout; the result is cast to this type.
    return (LayoutDeviceSetMotoDirectionBinding)bind(component, view, R.layout.layout_device_set_moto_direction);
  }
}
