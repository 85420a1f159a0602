/*
 * Abstract binding for the item_device_type layout, holding the ItemDeviceTypeXmlModel in
 * mXmlmodel for a concrete subclass to read. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_device_type, so each returns the
 * binding that data binding maps to that layout. The variants without a component argument pass
 * the default component.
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

public abstract class ItemDeviceTypeBinding extends ViewDataBinding {
  /**
   * Marked bindable so that notifyPropertyChanged can report changes to this variable. The
   * subclass's setXmlmodel assigns it.
   */
  @Bindable
  protected ItemDeviceTypeXmlModel mXmlmodel;

  protected ItemDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable ItemDeviceTypeXmlModel xmlmodel);

  @Nullable
  public ItemDeviceTypeXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
    // to the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceTypeBinding>inflateInternal(inflater, R.layout.item_device_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot set to false, so the caller has to add the
    // returned root view to a container.
    return ViewDataBinding.<ItemDeviceTypeBinding>inflateInternal(inflater, R.layout.item_device_type, null, false, component);
  }

  @NonNull
  public static ItemDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated item_device_type layout.
    return (ItemDeviceTypeBinding)bind(component, view, R.layout.item_device_type);
  }
}
