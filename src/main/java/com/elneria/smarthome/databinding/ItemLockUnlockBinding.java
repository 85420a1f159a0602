/*
 * Gives typed access to the item_lock_unlock layout. It exposes the arrow view and holds the bound
 * ItemUserXmlModel. Static factories either inflate the layout or wrap a view already inflated
 * from it. A caller gets an instance this way and passes a model to setXmlmodel; the subclass then
 * schedules a refresh of the title and click handling.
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

public abstract class ItemLockUnlockBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView arrow;

  /**
   * Null until a model is set. The subclass setter stores it and getXmlmodel returns it unchanged.
   */
  @Bindable
  protected ItemUserXmlModel mXmlmodel;

  protected ItemLockUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView arrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
  }

  public abstract void setXmlmodel(@Nullable ItemUserXmlModel xmlmodel);

  @Nullable
  public ItemUserXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemLockUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then goes to the overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, always with the
    // item_lock_unlock layout id.
    return ViewDataBinding.<ItemLockUnlockBinding>inflateInternal(inflater, R.layout.item_lock_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching. The caller must place the returned root view into a container.
    return ViewDataBinding.<ItemLockUnlockBinding>inflateInternal(inflater, R.layout.item_lock_unlock, null, false, component);
  }

  public static ItemLockUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_lock_unlock layout for this cast to hold.
    return (ItemLockUnlockBinding)bind(component, view, R.layout.item_lock_unlock);
  }
}
