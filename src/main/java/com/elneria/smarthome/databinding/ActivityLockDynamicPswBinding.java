/*
 * Gives typed access to the activity_lock_dynamic_psw layout. The static inflate and bind methods
 * pass that layout resource to ViewDataBinding, which builds the concrete binding object. The
 * resulting object exposes the imgLock text view and holds a nullable DynamicPswXmlModel. The
 * subclass's setXmlModel pushes that model's values into the views.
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
import com.elneria.smarthome.module.device.control.lock.xmlmodel.DynamicPswXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityLockDynamicPswBinding extends ViewDataBinding {
  @NonNull
  public final UITextView imgLock;

  /**
   * Null until setXmlModel is called; getXmlModel returns whatever the concrete binding last
   * stored here, including null.
   */
  @Bindable
  protected DynamicPswXmlModel mXmlModel;

  /**
   * The local field count tells the base class how many observable slots the subclass may register
   * listeners on.
   */
  protected ActivityLockDynamicPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView imgLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLock = imgLock;
  }

  public abstract void setXmlModel(@Nullable DynamicPswXmlModel xmlModel);

  @Nullable
  public DynamicPswXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityLockDynamicPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockDynamicPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLockDynamicPswBinding>inflateInternal(inflater, R.layout.activity_lock_dynamic_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockDynamicPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockDynamicPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityLockDynamicPswBinding>inflateInternal(inflater, R.layout.activity_lock_dynamic_psw, null, false, component);
  }

  @NonNull
  public static ActivityLockDynamicPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockDynamicPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_lock_dynamic_psw layout, or the cast to
    // this binding type fails.
    return (ActivityLockDynamicPswBinding)bind(component, view, R.layout.activity_lock_dynamic_psw);
  }
}
