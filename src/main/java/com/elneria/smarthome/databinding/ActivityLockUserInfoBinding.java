/*
 * Declares the view handles and the model slot for the activity_lock_user_info layout, plus static
 * factories that either inflate that layout or attach to a view that is already inflated.
 * ActivityLockUserInfoBindingImpl fills the four view fields through the constructor and
 * implements setXmlmodel. The model is held in mXmlmodel and read back through getXmlmodel.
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
import com.elneria.smarthome.view.UIImageView;

public abstract class ActivityLockUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final UIImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleInfo;

  @Bindable
  protected ItemUserXmlModel mXmlmodel;

  /**
   * _localFieldCount sizes the observable slots in ViewDataBinding; the four views are stored once
   * and are final afterwards.
   */
  protected ActivityLockUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, UIImageView image, RecyclerView recyclerView, LinearLayout titleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.image = image;
    this.recyclerView = recyclerView;
    this.titleInfo = titleInfo;
  }

  @NonNull
  public static ActivityLockUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockUserInfoBinding>inflateInternal(inflater, R.layout.activity_lock_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityLockUserInfoBinding>inflateInternal(inflater, R.layout.activity_lock_user_info, null, false, component);
  }

  public static ActivityLockUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree by this layout's id instead of inflating a new one.
    return (ActivityLockUserInfoBinding)bind(component, view, R.layout.activity_lock_user_info);
  }

  @Nullable
  public ItemUserXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * In ActivityLockUserInfoBindingImpl this stores the model, watches its observables and
   * schedules a rebind.
   */
  public abstract void setXmlmodel(@Nullable ItemUserXmlModel xmlmodel);
}
