/*
 * Abstract binding for the item_lock_user layout, exposing its arrow, image and statusText views
 * and the bound ItemUserXmlModel. The static inflate and bind helpers without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads, which do the work
 * through ViewDataBinding. Subclasses such as ItemLockUserBindingImpl supply setXmlmodel and the
 * actual view updates.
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
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

public abstract class ItemLockUserBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView arrow;

  @NonNull
  public final UIImageView image;

  @NonNull
  public final UITextView statusText;

  /**
   * Read by getXmlmodel; written only by the subclass's setXmlmodel.
   */
  @Bindable
  protected ItemUserXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ItemLockUserBindingImpl passes 7.
   */
  protected ItemLockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView arrow, UIImageView image, UITextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.image = image;
    this.statusText = statusText;
  }

  public abstract void setXmlmodel(@Nullable ItemUserXmlModel xmlmodel);

  @Nullable
  public ItemUserXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemLockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_lock_user into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemLockUserBinding>inflateInternal(inflater, R.layout.item_lock_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemLockUserBinding>inflateInternal(inflater, R.layout.item_lock_user, null, false, component);
  }

  @NonNull
  public static ItemLockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds the item_lock_user layout rather than inflating a new one.
    return (ItemLockUserBinding)bind(component, view, R.layout.item_lock_user);
  }
}
