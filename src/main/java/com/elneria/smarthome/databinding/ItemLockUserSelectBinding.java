/*
 * Declares the binding type for the item_lock_user_select layout. It exposes the dragIco and ico
 * image views and the name text view, keeps the bindable ItemDataXmlModel, and its static helpers
 * inflate or attach an instance through ViewDataBinding. The subclass implements setXmlmodel and
 * all writes to the views.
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
import com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

public abstract class ItemLockUserSelectBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView dragIco;

  @NonNull
  public final UIImageView ico;

  @NonNull
  public final UITextView name;

  /**
   * Null until setXmlmodel runs; getXmlmodel returns it as is.
   */
  @Bindable
  protected ItemDataXmlModel mXmlmodel;

  /**
   * _localFieldCount tells the base how many observable ids the subclass will register.
   */
  protected ItemLockUserSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView dragIco, UIImageView ico, UITextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragIco = dragIco;
    this.ico = ico;
    this.name = name;
  }

  public abstract void setXmlmodel(@Nullable ItemDataXmlModel xmlmodel);

  @Nullable
  public ItemDataXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemLockUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemLockUserSelectBinding>inflateInternal(inflater, R.layout.item_lock_user_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved until a container adds the
    // view.
    return ViewDataBinding.<ItemLockUserSelectBinding>inflateInternal(inflater, R.layout.item_lock_user_select, null, false, component);
  }

  @NonNull
  public static ItemLockUserSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_lock_user_select rather than inflating a new one.
    return (ItemLockUserSelectBinding)bind(component, view, R.layout.item_lock_user_select);
  }
}
