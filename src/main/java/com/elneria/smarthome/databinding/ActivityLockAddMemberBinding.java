/*
 * Base binding type for the activity_lock_add_member layout. It exposes the RecyclerView and a
 * bindable AddMemberXmlModel whose setter a subclass supplies. The static inflate and bind methods
 * create a binding from a new inflation or from an existing view.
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
import com.elneria.smarthome.module.device.control.lock.xmlmodel.AddMemberXmlModel;

public abstract class ActivityLockAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by the subclass's setXmlModel and returned by getXmlModel.
   */
  @Bindable
  protected AddMemberXmlModel mXmlModel;

  /**
   * The RecyclerView is passed in already located by the subclass; the base only keeps the
   * reference.
   */
  protected ActivityLockAddMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setXmlModel(@Nullable AddMemberXmlModel xmlModel);

  @Nullable
  public AddMemberXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityLockAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_lock_add_member under root, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityLockAddMemberBinding>inflateInternal(inflater, R.layout.activity_lock_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<ActivityLockAddMemberBinding>inflateInternal(inflater, R.layout.activity_lock_add_member, null, false, component);
  }

  public static ActivityLockAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_lock_add_member.
    return (ActivityLockAddMemberBinding)bind(component, view, R.layout.activity_lock_add_member);
  }
}
