/*
 * Declares the views and factory methods for the activity_ap_select binding: a next button, a
 * password UIEditText and a bindable DeviceAddWifiXmlModel. The inflate and bind methods build the
 * concrete binding from that layout, and subclasses implement setXmlmodel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel;
import com.elneria.smarthome.view.UIEditText;

public abstract class ActivityApSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final UIEditText etPassword;

  /**
   * Null until setXmlmodel runs; getXmlmodel returns it unchanged.
   */
  @Bindable
  protected DeviceAddWifiXmlModel mXmlmodel;

  /**
   * Passes the observable slot count up and keeps the two views as final public fields.
   */
  protected ActivityApSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, UIEditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etPassword = etPassword;
  }

  public abstract void setXmlmodel(@Nullable DeviceAddWifiXmlModel xmlmodel);

  @Nullable
  public DeviceAddWifiXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityApSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityApSelectBinding>inflateInternal(inflater, R.layout.activity_ap_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityApSelectBinding>inflateInternal(inflater, R.layout.activity_ap_select, null, false, component);
  }

  public static ActivityApSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_ap_select.
    return (ActivityApSelectBinding)bind(component, view, R.layout.activity_ap_select);
  }
}
