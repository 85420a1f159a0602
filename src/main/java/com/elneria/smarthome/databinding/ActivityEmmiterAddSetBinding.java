/*
 * Base binding for the activity_emmiter_add_set layout; it holds one ItemDeviceOrHubXmlModel
 * variable and exposes no view fields. setXmlmodel is left to a subclass, and getXmlmodel returns
 * the stored mXmlmodel, which may be null. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which use this
 * layout id.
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

import com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel;

public abstract class ActivityEmmiterAddSetBinding extends ViewDataBinding {
  @Bindable
  protected ItemDeviceOrHubXmlModel mXmlmodel;

  protected ActivityEmmiterAddSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable ItemDeviceOrHubXmlModel Xmlmodel);

  @Nullable
  public ItemDeviceOrHubXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityEmmiterAddSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmmiterAddSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout under parent, attaching it only when attachToParent is true.
    return ViewDataBinding.<ActivityEmmiterAddSetBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_emmiter_add_set, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEmmiterAddSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmmiterAddSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityEmmiterAddSetBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_emmiter_add_set, null, false, component);
  }

  public static ActivityEmmiterAddSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmmiterAddSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of activity_emmiter_add_set and casts the result to this type.
    return (ActivityEmmiterAddSetBinding)bind(component, view, com.elneria.smarthome.R.layout.activity_emmiter_add_set);
  }
}
