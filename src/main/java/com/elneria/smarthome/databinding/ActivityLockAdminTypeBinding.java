/*
 * Abstract binding for the activity_lock_admin_type layout. It exposes the layout's two buttons as
 * public fields and has no bindable variables. A subclass passes the buttons in from mapped views.
 * Static inflate and bind methods create the binding from a LayoutInflater or an already inflated
 * view, and use the default binding component when none is given.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityLockAdminTypeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final UITextView btnFamilyMember;

  @NonNull
  public final UITextView btnUnfamilyMember;

  /**
   * _localFieldCount goes to the base class as the number of observer slots; the buttons come from
   * the subclass's mapped views.
   */
  protected ActivityLockAdminTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView btnFamilyMember, UITextView btnUnfamilyMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFamilyMember = btnFamilyMember;
    this.btnUnfamilyMember = btnUnfamilyMember;
  }

  @NonNull
  public static ActivityLockAdminTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockAdminTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityLockAdminTypeBinding>inflateInternal(inflater, R.layout.activity_lock_admin_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockAdminTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockAdminTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view group.
    return ViewDataBinding.<ActivityLockAdminTypeBinding>inflateInternal(inflater, R.layout.activity_lock_admin_type, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from this layout and casts the base result to
   * this type.
   */
  public static ActivityLockAdminTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockAdminTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockAdminTypeBinding)bind(component, view, R.layout.activity_lock_admin_type);
  }
}
