/*
 * Gives typed access to the item_lock_open_log layout. It exposes the arrow, image and status
 * views as public fields and holds the bound ItemUserXmlModel. Static factories either inflate the
 * layout or attach to a view that already exists. Callers get an instance from inflate or bind,
 * then pass a model to setXmlmodel; the subclass's version of that method refreshes the views.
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

public abstract class ItemLockOpenLogBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView arrow;

  @NonNull
  public final UIImageView image;

  @NonNull
  public final UITextView statusText;

  /**
   * Stays null until setXmlmodel is called. The subclass setter writes it, and getXmlmodel only
   * reads it back.
   */
  @Bindable
  protected ItemUserXmlModel mXmlmodel;

  protected ItemLockOpenLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemLockOpenLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so that callers need not supply one. The call then
    // goes to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockOpenLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the fixed item_lock_open_log layout id.
    // root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ItemLockOpenLogBinding>inflateInternal(inflater, R.layout.item_lock_open_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockOpenLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockOpenLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemLockOpenLogBinding>inflateInternal(inflater, R.layout.item_lock_open_log, null, false, component);
  }

  public static ItemLockOpenLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockOpenLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated item_lock_open_log layout.
    return (ItemLockOpenLogBinding)bind(component, view, R.layout.item_lock_open_log);
  }
}
