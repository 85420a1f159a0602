/*
 * Declares the binding type for the activity_tb2213 layout, which holds one ScenePanelXmlModel
 * variable. Each static inflate and bind factory hands off to the data binding runtime with that
 * layout id, and a subclass supplies setXmlModel.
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
import com.elneria.smarthome.module.device.control.panel.scenepanel.xmlmodel.ScenePanelXmlModel;

public abstract class ActivityTb2213Binding extends ViewDataBinding {

  /**
   * getXmlModel returns this field, and a subclass's setXmlModel must assign it.
   */
  @Bindable
  protected ScenePanelXmlModel mXmlModel;

  protected ActivityTb2213Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlModel(@Nullable ScenePanelXmlModel xmlModel);

  public ScenePanelXmlModel getXmlModel() {
    return mXmlModel;
  }

  public static ActivityTb2213Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTb2213Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTb2213Binding>inflateInternal(inflater, R.layout.activity_tb2213, root, attachToRoot, bindingComponent);
  }

  public static ActivityTb2213Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTb2213Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach set to false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityTb2213Binding>inflateInternal(inflater, R.layout.activity_tb2213, null, false, bindingComponent);
  }

  public static ActivityTb2213Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTb2213Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_tb2213, so the runtime returns a
    // binding of this type.
    return (ActivityTb2213Binding)bind(bindingComponent, view, R.layout.activity_tb2213);
  }
}
