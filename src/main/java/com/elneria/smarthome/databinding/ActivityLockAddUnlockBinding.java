/*
 * Abstract binding for the activity_lock_add_unlock layout that holds one bindable UnLockXmlModel
 * variable. The concrete subclass implements setXmlModel and the view updates. Static inflate and
 * bind methods create the binding from a LayoutInflater or from an already inflated view, and use
 * the default binding component when none is given.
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
import com.elneria.smarthome.module.device.control.lock.xmlmodel.UnLockXmlModel;

public abstract class ActivityLockAddUnlockBinding extends ViewDataBinding {
  /**
   * getXmlModel reads this field and the subclass's setXmlModel writes it; it stays null until a
   * model is set.
   */
  @Bindable
  protected UnLockXmlModel mXmlModel;

  protected ActivityLockAddUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlModel(@Nullable UnLockXmlModel xmlModel);

  @Nullable
  public UnLockXmlModel getXmlModel() {
    return mXmlModel;
  }

  /**
   * The root supplies layout parameters, and the inflated view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityLockAddUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockAddUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockAddUnlockBinding>inflateInternal(inflater, R.layout.activity_lock_add_unlock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any view group.
   */
  @NonNull
  public static ActivityLockAddUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockAddUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockAddUnlockBinding>inflateInternal(inflater, R.layout.activity_lock_add_unlock, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from this layout and casts the base result to
   * this type.
   */
  public static ActivityLockAddUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockAddUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockAddUnlockBinding)bind(component, view, R.layout.activity_lock_add_unlock);
  }
}
