/*
 * Declares the typed binding for the item_temp_psw layout. It keeps the bound ItemUserXmlModel in
 * mXmlmodel and exposes the statusText UITextView so callers can reach it without a lookup.
 * setXmlmodel is left to the concrete binding, and getXmlmodel returns whatever that setter last
 * stored. The static inflate and bind methods resolve to R.layout.item_temp_psw, passing
 * DataBindingUtil's default component unless one is supplied.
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
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ItemTempPswBinding extends ViewDataBinding {
  
  @Bindable
  protected ItemUserXmlModel mXmlmodel;

  @NonNull
  public final UITextView statusText;

  /**
   * statusText comes from the subclass's view mapping and stays fixed for the binding's lifetime.
   */
  protected ItemTempPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  public abstract void setXmlmodel(@Nullable ItemUserXmlModel xmlmodel);

  @Nullable
  public ItemUserXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemTempPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemTempPswBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_temp_psw, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTempPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return (ItemTempPswBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_temp_psw, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTempPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempPswBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from item_temp_psw and casts the result to this type.
    return (ItemTempPswBinding)bind(bindingComponent, view, R.layout.item_temp_psw);
  }
}
