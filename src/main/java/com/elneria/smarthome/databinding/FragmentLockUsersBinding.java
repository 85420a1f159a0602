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
import com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel;

/**
 * Base binding for fragment_lock_users. It exposes recyclerView and holds a MessageXmlModel
 * variable; the concrete instance comes from the inflate and bind methods.
 */
public abstract class FragmentLockUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned as last assigned through setXmlmodel; it is null until one is set.
   */
  @Bindable
  protected MessageXmlModel mXmlmodel;

  protected FragmentLockUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setXmlmodel(@Nullable MessageXmlModel xmlmodel);

  @Nullable
  public MessageXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentLockUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. User defined DataBindingComponent type should be passed into this
   * method.
   *
   * <p>example: DataBindingUtil.inflate(inflater, R.layout.fragment_lock_users, viewGroup, false,
   * dataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentLockUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentLockUsersBinding)ViewDataBinding.<FragmentLockUsersBinding>inflateInternal(inflater, R.layout.fragment_lock_users, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLockUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes have no container to
    // apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. User defined DataBindingComponent type should be passed into this
   * method.
   *
   * <p>example: DataBindingUtil.inflate(inflater, R.layout.fragment_lock_users, null, false,
   * dataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentLockUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentLockUsersBinding)ViewDataBinding.<FragmentLockUsersBinding>inflateInternal(inflater, R.layout.fragment_lock_users, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated fragment_lock_users layout.
   */
  public static FragmentLockUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. User defined DataBindingComponent type should be passed into this
   * method.
   *
   * <p>example: DataBindingUtil.bind(view, dataBindingComponent)
   */
  @Deprecated
  public static FragmentLockUsersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentLockUsersBinding)bind(bindingComponent, view, R.layout.fragment_lock_users);
  }
}
