/*
 * Declares the typed holder for the activity_account_input layout: the account edit field, the
 * bindable AccountInputXmlModel, and static factories that inflate R.layout.activity_account_input
 * or wrap an existing view. The factories return the concrete subclass that the data binding
 * mapper registers for that layout, and that subclass implements setXmlmodel.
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
import com.elneria.smarthome.module.login.xmlmodel.AccountInputXmlModel;
import com.elneria.smarthome.view.UIEditText;

public abstract class ActivityAccountInputBinding extends ViewDataBinding {
  @NonNull
  public final UIEditText etAccount;

  /**
   * Holds the current model and is null until setXmlmodel runs; getXmlmodel returns it unchanged.
   */
  @Bindable
  protected AccountInputXmlModel mXmlmodel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; etAccount is stored
   * unchanged as the only public view.
   */
  protected ActivityAccountInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIEditText etAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
  }

  public abstract void setXmlmodel(@Nullable AccountInputXmlModel xmlmodel);

  @Nullable
  public AccountInputXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated view is also added
   * to root.
   */
  @NonNull
  public static ActivityAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInputBinding>inflateInternal(inflater, R.layout.activity_account_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the root view itself.
   */
  @NonNull
  public static ActivityAccountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInputBinding>inflateInternal(inflater, R.layout.activity_account_input, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAccountInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountInputBinding)bind(component, view, R.layout.activity_account_input);
  }
}
