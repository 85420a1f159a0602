/*
 * Binds the item_lock_user_title layout to an ItemUserXmlModel. The static inflate and bind
 * overloads all pass R.layout.item_lock_user_title and a binding component to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil.getDefaultComponent() when no
 * component is given. The subclass supplies setXmlmodel and the view updates, while this base
 * holds the model field and the one public view.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel;

public abstract class ItemLockUserTitleBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass passes in, and never reassigned.
   */
  @NonNull
  public final RelativeLayout linear;

  /**
   * Starts as null; the subclass's setXmlmodel writes it, and getXmlmodel returns it as stored.
   */
  @Bindable
  protected ItemUserXmlModel mXmlmodel;

  /**
   * _localFieldCount tells the base how many observable slots the subclass tracks; the subclass
   * passes 2, one for the model and one for its time field.
   */
  protected ItemLockUserTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout linear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
  }

  public abstract void setXmlmodel(@Nullable ItemUserXmlModel xmlmodel);

  @Nullable
  public ItemUserXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemLockUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockUserTitleBinding>inflateInternal(inflater, R.layout.item_lock_user_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockUserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned view is detached.
   */
  @NonNull
  @Deprecated
  public static ItemLockUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLockUserTitleBinding>inflateInternal(inflater, R.layout.item_lock_user_title, null, false, component);
  }

  public static ItemLockUserTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_lock_user_title, because bind looks the
   * binding up by that layout id.
   */
  @Deprecated
  public static ItemLockUserTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLockUserTitleBinding)bind(component, view, R.layout.item_lock_user_title);
  }
}
