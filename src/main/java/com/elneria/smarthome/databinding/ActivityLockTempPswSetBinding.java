/*
 * Declares the binding type for the activity_lock_temp_psw_set layout, which holds the same
 * TempPswSetXmlModel variable as the info screen's binding. Every inflate and bind overload passes
 * this layout id to the data binding library and casts the result, and the overloads without a
 * component use DataBindingUtil's default. Subclasses must implement setXmlModel, while
 * getXmlModel returns the stored field, which may be null.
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
import com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel;

public abstract class ActivityLockTempPswSetBinding extends ViewDataBinding {

  /**
   * Marked bindable so replacing it can be announced to observers; it stays null until setXmlModel
   * is called.
   */
  @Bindable
  protected TempPswSetXmlModel mXmlModel;

  protected ActivityLockTempPswSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlModel(@Nullable TempPswSetXmlModel xmlModel);

  @Nullable
  public TempPswSetXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityLockTempPswSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockTempPswSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockTempPswSetBinding>inflateInternal(inflater, R.layout.activity_lock_temp_psw_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockTempPswSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockTempPswSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached, and the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityLockTempPswSetBinding>inflateInternal(inflater, R.layout.activity_lock_temp_psw_set, null, false, component);
  }

  public static ActivityLockTempPswSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockTempPswSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout, for which the library creates
    // a binding of this type.
    return (ActivityLockTempPswSetBinding)bind(component, view, R.layout.activity_lock_temp_psw_set);
  }
}
