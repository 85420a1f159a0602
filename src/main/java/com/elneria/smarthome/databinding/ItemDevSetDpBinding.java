/*
 * Declares the binding type for the item_dev_set_dp layout; it exposes no view fields, only the
 * bound ItemDeviceSetDpXmlModel. A subclass supplies setXmlmodel. The inflate and bind overloads
 * all resolve through the base class with the item_dev_set_dp layout id and cast the result, using
 * the default binding component when none is given.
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
import com.elneria.smarthome.module.device.control.xmlmodel.ItemDeviceSetDpXmlModel;

public abstract class ItemDevSetDpBinding extends ViewDataBinding {
  @Bindable
  protected ItemDeviceSetDpXmlModel mXmlmodel;

  protected ItemDevSetDpBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable ItemDeviceSetDpXmlModel Xmlmodel);

  /**
   * Returns the model last stored in mXmlmodel, or null if none has been set.
   */
  @Nullable
  public ItemDeviceSetDpXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemDevSetDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevSetDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemDevSetDpBinding)ViewDataBinding.<ItemDevSetDpBinding>inflateInternal(inflater, R.layout.item_dev_set_dp, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent given, the inflated view is not attached to anything and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ItemDevSetDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevSetDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemDevSetDpBinding)ViewDataBinding.<ItemDevSetDpBinding>inflateInternal(inflater, R.layout.item_dev_set_dp, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static ItemDevSetDpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevSetDpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemDevSetDpBinding)bind(bindingComponent, view, R.layout.item_dev_set_dp);
  }
}
