/*
 * Gives typed access to the activity_lock_temp_psw layout, which holds a tab strip above a
 * refreshable list. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which returns the concrete binding. The resulting object exposes the three
 * views and stores a nullable AdminListXmlModel.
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

import com.google.android.material.tabs.TabLayout;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.lock.xmlmodel.AdminListXmlModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLockTempPswBinding extends ViewDataBinding {
  /**
   * Has no data expression, so its adapter and layout manager come from the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Has no data expression; its refresh and load-more behaviour are set up by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Has no data expression; its tabs are added by the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Null until setXmlmodel runs; getXmlmodel returns the last value stored.
   */
  @Bindable
  protected AdminListXmlModel mXmlmodel;

  protected ActivityLockTempPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setXmlmodel(@Nullable AdminListXmlModel xmlmodel);

  @Nullable
  public AdminListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityLockTempPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockTempPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLockTempPswBinding>inflateInternal(inflater, R.layout.activity_lock_temp_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockTempPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockTempPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivityLockTempPswBinding>inflateInternal(inflater, R.layout.activity_lock_temp_psw, null, false, component);
  }

  @NonNull
  public static ActivityLockTempPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockTempPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_lock_temp_psw layout, or the cast to this binding
    // type fails.
    return (ActivityLockTempPswBinding)bind(component, view, R.layout.activity_lock_temp_psw);
  }
}
