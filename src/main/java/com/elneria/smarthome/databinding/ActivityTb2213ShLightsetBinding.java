/*
 * Holds the binding for the activity_tb2213_sh_lightset layout: it keeps the bound
 * DeviceSetXmlModel and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand this layout's resource id to ViewDataBinding.
 * A subclass must implement setXmlmodel to store the model and schedule a rebind.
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

public abstract class ActivityTb2213ShLightsetBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setXmlmodel and read back by getXmlmodel; stays null until a
   * model is set.
   */
  @Bindable
  protected DeviceSetXmlModel mXmlmodel;

  protected ActivityTb2213ShLightsetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable DeviceSetXmlModel xmlmodel);

  @Nullable
  public DeviceSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityTb2213ShLightsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTb2213ShLightsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is not added to root, and root is used only to resolve
    // layout parameters.
    return ViewDataBinding.<ActivityTb2213ShLightsetBinding>inflateInternal(inflater, R.layout.activity_tb2213_sh_lightset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTb2213ShLightsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTb2213ShLightsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's XML layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ActivityTb2213ShLightsetBinding>inflateInternal(inflater, R.layout.activity_tb2213_sh_lightset, null, false, component);
  }

  @NonNull
  public static ActivityTb2213ShLightsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTb2213ShLightsetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_tb2213_sh_lightset, since the
    // layout id is passed so the matching binding class is picked.
    return (ActivityTb2213ShLightsetBinding)bind(component, view, R.layout.activity_tb2213_sh_lightset);
  }
}
