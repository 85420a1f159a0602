/*
 * Declares the bindable shape of the lock password-setting layout: two LinearLayouts and two
 * ImageViews, plus a bindable ControlBaseXmlModel. Every static inflate and bind helper resolves
 * to R.layout.layout_lock_psw_set. The short forms pass the default binding component to the
 * deprecated overloads that take one.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel;

public abstract class LayoutLockPswSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDynamicPsw;

  @NonNull
  public final ImageView ivTempPsw;

  @NonNull
  public final LinearLayout llyDynamicPsw;

  @NonNull
  public final LinearLayout llyTempPsw;

  /**
   * Written by the concrete setXmlModel and returned by getXmlModel; it is null until a model is
   * set.
   */
  @Bindable
  protected ControlBaseXmlModel mXmlModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; the four
   * views arrive already resolved from the layout.
   */
  protected LayoutLockPswSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDynamicPsw, ImageView ivTempPsw, LinearLayout llyDynamicPsw,
      LinearLayout llyTempPsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDynamicPsw = ivDynamicPsw;
    this.ivTempPsw = ivTempPsw;
    this.llyDynamicPsw = llyDynamicPsw;
    this.llyTempPsw = llyTempPsw;
  }

  public abstract void setXmlModel(@Nullable ControlBaseXmlModel xmlModel);

  @Nullable
  public ControlBaseXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static LayoutLockPswSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLockPswSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutLockPswSetBinding>inflateInternal(inflater, R.layout.layout_lock_psw_set, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLockPswSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLockPswSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutLockPswSetBinding>inflateInternal(inflater, R.layout.layout_lock_psw_set, null, false, component);
  }

  public static LayoutLockPswSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLockPswSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which relies on view having been inflated from
    // layout_lock_psw_set.
    return (LayoutLockPswSetBinding)bind(component, view, R.layout.layout_lock_psw_set);
  }
}
