/*
 * Declares the view handles and the model slot for the activity_lock_user_link layout: a bottom
 * LinearLayout, a RecyclerView and a bindable ItemUserXmlModel. Its static inflate and bind
 * methods hand this layout's id to ViewDataBinding, and a subclass supplies setXmlmodel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel;

public abstract class ActivityLockUserLinkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ItemUserXmlModel mXmlmodel;

  /**
   * The two views are fixed at construction; _localFieldCount goes to ViewDataBinding to size its
   * observable slots.
   */
  protected ActivityLockUserLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityLockUserLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot decides whether the new view
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockUserLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockUserLinkBinding>inflateInternal(inflater, R.layout.activity_lock_user_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockUserLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockUserLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root itself.
    return ViewDataBinding.<ActivityLockUserLinkBinding>inflateInternal(inflater, R.layout.activity_lock_user_link, null, false, component);
  }

  public static ActivityLockUserLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockUserLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one.
    return (ActivityLockUserLinkBinding)bind(component, view, R.layout.activity_lock_user_link);
  }

  @Nullable
  public ItemUserXmlModel getXmlmodel() {
    // Returns the last model stored in mXmlmodel, null while none has been set.
    return mXmlmodel;
  }

  public abstract void setXmlmodel(@Nullable ItemUserXmlModel xmlmodel);
}
