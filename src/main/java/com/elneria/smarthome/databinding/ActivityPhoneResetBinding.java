/*
 * Declares the typed binding for the phone reset screen layout: it exposes the account edit box
 * and holds the PhoneResetXmlModel that the layout's expressions read. Every static inflate and
 * bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_phone_reset, which builds the concrete subclass. Callers then pass a model to
 * setXmlmodel, which the subclass implements to store it and schedule a rebind.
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
import com.elneria.smarthome.module.setting.xmlmodel.PhoneResetXmlModel;
import com.elneria.smarthome.view.UIEditText;

public abstract class ActivityPhoneResetBinding extends ViewDataBinding {

  @NonNull
  public final UIEditText etAccount;

  /**
   * The subclass reads this on each binding pass. It stays null until setXmlmodel is called, and
   * getXmlmodel returns it as stored.
   */
  @Bindable
  protected PhoneResetXmlModel mXmlmodel;

  protected ActivityPhoneResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIEditText etAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
  }

  public abstract void setXmlmodel(@Nullable PhoneResetXmlModel xmlmodel);

  @Nullable
  public PhoneResetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityPhoneResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneResetBinding>inflateInternal(inflater, R.layout.activity_phone_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneResetBinding>inflateInternal(inflater, R.layout.activity_phone_reset, null, false, component);
  }

  @NonNull
  public static ActivityPhoneResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneResetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated, using the activity_phone_reset layout id to pick the
    // concrete subclass.
    return (ActivityPhoneResetBinding)bind(component, view, R.layout.activity_phone_reset);
  }
}
