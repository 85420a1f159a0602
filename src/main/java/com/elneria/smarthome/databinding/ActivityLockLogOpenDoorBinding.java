/*
 * Gives typed access to the activity_lock_log_open_door layout. The static inflate and bind
 * methods hand that layout resource to ViewDataBinding to build the concrete binding object. The
 * resulting object exposes the list and its refresh container. It also holds a nullable
 * MessageXmlModel that setXmlmodel in the subclass applies to the views.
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
import com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLockLogOpenDoorBinding extends ViewDataBinding {
  /**
   * Has no data expression in the layout, so callers set its adapter and layout manager
   * themselves.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its visibility is driven by the model in the concrete binding; the rest of its behaviour is
   * left to the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setXmlmodel runs; getXmlmodel returns whatever was last stored here.
   */
  @Bindable
  protected MessageXmlModel mXmlmodel;

  protected ActivityLockLogOpenDoorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setXmlmodel(@Nullable MessageXmlModel xmlmodel);

  @Nullable
  public MessageXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityLockLogOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockLogOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLockLogOpenDoorBinding>inflateInternal(inflater, R.layout.activity_lock_log_open_door, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockLogOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockLogOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return ViewDataBinding.<ActivityLockLogOpenDoorBinding>inflateInternal(inflater, R.layout.activity_lock_log_open_door, null, false, component);
  }

  @NonNull
  public static ActivityLockLogOpenDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockLogOpenDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_lock_log_open_door layout, or the cast to this
    // binding type fails.
    return (ActivityLockLogOpenDoorBinding)bind(component, view, R.layout.activity_lock_log_open_door);
  }
}
