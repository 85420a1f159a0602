/*
 * Declares the typed holder for the activity_account_logout layout: its btNext button, the
 * bindable AccountLogoutXmlModel, and static factories that inflate
 * R.layout.activity_account_logout or wrap an existing view. The factories delegate to
 * ViewDataBinding.inflateInternal or bind, so the returned object is the subclass the data binding
 * mapper registers for this layout, and that subclass implements setXmlmodel.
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
import com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel;

public abstract class ActivityAccountLogoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @Bindable
  protected AccountLogoutXmlModel mXmlmodel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; btNext is stored unchanged
   * as the only public view.
   */
  protected ActivityAccountLogoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
  }

  public abstract void setXmlmodel(@Nullable AccountLogoutXmlModel xmlmodel);

  @Nullable
  public AccountLogoutXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated view is also added
   * to root.
   */
  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountLogoutBinding>inflateInternal(inflater, R.layout.activity_account_logout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the root view itself.
   */
  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountLogoutBinding>inflateInternal(inflater, R.layout.activity_account_logout, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_account_logout instead of inflating a new one; the
   * cast in the overload below narrows the base bind result.
   */
  public static ActivityAccountLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountLogoutBinding)bind(component, view, R.layout.activity_account_logout);
  }
}
