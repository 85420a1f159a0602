/*
 * Declares the binding type for the activity_hub_searcher layout. It holds a DeviceAddWifiXmlModel
 * variable and offers static factories that either inflate the layout or bind an already inflated
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking counterparts, which call into ViewDataBinding with this layout's id.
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
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel;

public abstract class ActivityHubSearcherBinding extends ViewDataBinding {
  /**
   * Read by getXmlmodel and written by the subclass's setXmlmodel.
   */
  @Bindable
  protected DeviceAddWifiXmlModel mXmlmodel;

  protected ActivityHubSearcherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable DeviceAddWifiXmlModel xmlmodel);

  @Nullable
  public DeviceAddWifiXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; root may be null.
   */
  @NonNull
  public static ActivityHubSearcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubSearcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHubSearcherBinding>inflateInternal(inflater, R.layout.activity_hub_searcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHubSearcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubSearcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ActivityHubSearcherBinding>inflateInternal(inflater, R.layout.activity_hub_searcher, null, false, component);
  }

  public static ActivityHubSearcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHubSearcherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already the root of this layout and casts the result to this type.
    return (ActivityHubSearcherBinding)bind(component, view, R.layout.activity_hub_searcher);
  }
}
