/*
 * Abstract binding for the item_device_type_group layout, typed on the same ItemDeviceTypeXmlModel
 * as ItemDeviceTypeBinding, so one model class serves both layouts. mXmlmodel holds the model for
 * a subclass. The static inflate and bind methods all resolve through
 * R.layout.item_device_type_group, and the variants without a component supply the default one.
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
import com.elneria.smarthome.module.device.xmlmodel.ItemDeviceTypeXmlModel;

public abstract class ItemDeviceTypeGroupBinding extends ViewDataBinding {
  /**
   * Bindable so that changes to this variable can be reported by id. A concrete subclass's
   * setXmlmodel assigns it.
   */
  @Bindable
  protected ItemDeviceTypeXmlModel mXmlmodel;

  protected ItemDeviceTypeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable ItemDeviceTypeXmlModel xmlmodel);

  @Nullable
  public ItemDeviceTypeXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemDeviceTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload,
    // which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceTypeGroupBinding>inflateInternal(inflater, R.layout.item_device_type_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceTypeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot set to false, so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<ItemDeviceTypeGroupBinding>inflateInternal(inflater, R.layout.item_device_type_group, null, false, component);
  }

  @NonNull
  public static ItemDeviceTypeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTypeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated item_device_type_group layout.
    return (ItemDeviceTypeGroupBinding)bind(component, view, R.layout.item_device_type_group);
  }
}
