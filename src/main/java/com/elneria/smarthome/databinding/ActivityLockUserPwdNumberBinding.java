/*
 * Declares the binding class for the lock user unlock number list screen. It exposes recyclerView
 * and holds the bound ItemUserXmlModel. All static factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_lock_user_pwd_number. The object
 * returned is the concrete subclass that pushes the model's values into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel;

/**
 * Exposes the list of unlock numbers of activity_lock_user_pwd_number. The heading above it shows
 * the model's itemTitle.
 */
public abstract class ActivityLockUserPwdNumberBinding extends ViewDataBinding {
  /**
   * Non-null and fixed after construction; nothing in this class fills it with items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ItemUserXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityLockUserPwdNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount sizes the listener slots used by updateRegistration in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Set the model through this method: it registers the listener and asks for a rebind.
   */
  public abstract void setXmlmodel(@Nullable ItemUserXmlModel xmlmodel);

  @Nullable
  public ItemUserXmlModel getXmlmodel() {
    // Null until setXmlmodel has stored a model.
    return mXmlmodel;
  }

  @NonNull
  public static ActivityLockUserPwdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityLockUserPwdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityLockUserPwdNumberBinding>inflateInternal(inflater, R.layout.activity_lock_user_pwd_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockUserPwdNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so callers such as setContentView must add it
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityLockUserPwdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityLockUserPwdNumberBinding>inflateInternal(inflater, R.layout.activity_lock_user_pwd_number, null, false, component);
  }

  public static ActivityLockUserPwdNumberBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_lock_user_pwd_number, because the overload
    // below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLockUserPwdNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_lock_user_pwd_number.
    return (ActivityLockUserPwdNumberBinding)bind(component, view, R.layout.activity_lock_user_pwd_number);
  }
}
