/*
 * Declares the binding type for the activity_lock_temp_psw_info layout, which holds one
 * TempPswSetXmlModel variable that the layout's views read from. Every static inflate and bind
 * method passes that layout id to the data binding library's internal inflate or bind and casts
 * the result to this type. The overloads without a component fill in DataBindingUtil's default
 * component. Subclasses implement setXmlModel so that storing a model also schedules a rebind,
 * while getXmlModel only returns the stored field.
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

public abstract class ActivityLockTempPswInfoBinding extends ViewDataBinding {
  /**
   * Marked bindable so replacing it can be announced to observers of this binding; it stays null
   * until setXmlModel is called.
   */
  @Bindable
  protected TempPswSetXmlModel mXmlModel;

  protected ActivityLockTempPswInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlModel(@Nullable TempPswSetXmlModel xmlModel);

  @Nullable
  public TempPswSetXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityLockTempPswInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockTempPswInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockTempPswInfoBinding>inflateInternal(inflater, R.layout.activity_lock_temp_psw_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockTempPswInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockTempPswInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<ActivityLockTempPswInfoBinding>inflateInternal(inflater, R.layout.activity_lock_temp_psw_info, null, false, component);
  }

  public static ActivityLockTempPswInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockTempPswInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout, so the library
    // creates a binding of this type for it.
    return (ActivityLockTempPswInfoBinding)bind(component, view, R.layout.activity_lock_temp_psw_info);
  }
}
