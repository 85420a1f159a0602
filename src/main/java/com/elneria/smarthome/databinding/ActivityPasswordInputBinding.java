/*
 * Declares the public face of the password-input screen binding: the etPassword view reference,
 * the bound model in mXmlmodel, and static factories that inflate the layout or attach to an
 * existing view. Every factory funnels into either inflateInternal or bind with
 * R.layout.activity_password_input, and the variants without a component use DataBindingUtil's
 * default component.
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
import com.elneria.smarthome.module.login.xmlmodel.PasswordInputXmlModel;
import com.elneria.smarthome.view.UIEditText;

/**
 * Subclasses must supply setXmlmodel and do the actual view updates.
 */
public abstract class ActivityPasswordInputBinding extends ViewDataBinding {
  @NonNull
  public final UIEditText etPassword;

  @Bindable
  protected PasswordInputXmlModel mXmlmodel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass's
   * registrations.
   */
  protected ActivityPasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIEditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
  }

  public abstract void setXmlmodel(@Nullable PasswordInputXmlModel xmlmodel);

  @Nullable
  public PasswordInputXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a caller-supplied component is never mixed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordInputBinding>inflateInternal(inflater, R.layout.activity_password_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<ActivityPasswordInputBinding>inflateInternal(inflater, R.layout.activity_password_input, null, false, component);
  }

  public static ActivityPasswordInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here matching the layout the view was inflated from.
    return (ActivityPasswordInputBinding)bind(component, view, R.layout.activity_password_input);
  }
}
