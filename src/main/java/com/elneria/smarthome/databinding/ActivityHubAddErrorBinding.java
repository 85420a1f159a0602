/*
 * Declares the typed binding for the hub-add error layout, which holds a DeviceAddWifiXmlModel and
 * leaves setXmlmodel to a concrete subclass. Every static inflate and bind helper resolves to
 * ViewDataBinding.inflateInternal or bind on R.layout.activity_hub_add_error. The overloads that
 * take no component pass DataBindingUtil's default component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel;

public abstract class ActivityHubAddErrorBinding extends ViewDataBinding {
  // variables

  @Bindable
  protected DeviceAddWifiXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivityHubAddErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public DeviceAddWifiXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Left abstract; getXmlmodel returns whatever a subclass stores in mXmlmodel.
   */
  public abstract void setXmlmodel(@Nullable DeviceAddWifiXmlModel xmlmodel);

  @Deprecated
  public static ActivityHubAddErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, Object bindingComponent) {
    return (ActivityHubAddErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hub_add_error, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityHubAddErrorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view tree.
    return (ActivityHubAddErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hub_add_error, null, false, bindingComponent);
  }

  public static ActivityHubAddErrorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHubAddErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHubAddErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHubAddErrorBinding bind(View view, Object bindingComponent) {
    // The cast assumes the view was inflated from activity_hub_add_error, since bind picks the
    // binding class from that layout id.
    return (ActivityHubAddErrorBinding)bind(bindingComponent, view, R.layout.activity_hub_add_error);
  }
}
