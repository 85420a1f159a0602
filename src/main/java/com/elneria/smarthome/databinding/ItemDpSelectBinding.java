/*
 * Holds the CheckBox and the ItemSelectXmlModel for the item_dp_select layout and provides static
 * inflate and bind factories for it. Each overload funnels into ViewDataBinding.inflateInternal or
 * bind with R.layout.item_dp_select, taking DataBindingUtil.getDefaultComponent() when no
 * component is passed. setXmlmodel is left to the concrete subclass that is returned.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel;

public abstract class ItemDpSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * The subclass's setXmlmodel stores the model here; getXmlmodel returns it, null until one is
   * set.
   */
  @Bindable
  protected ItemSelectXmlModel mXmlmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many listener slots the subclass registers;
   * checkbox is the view found in the inflated tree.
   */
  protected ItemDpSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setXmlmodel(@Nullable ItemSelectXmlModel xmlmodel);

  @Nullable
  public ItemSelectXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemDpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dp_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDpSelectBinding>inflateInternal(inflater, R.layout.item_dp_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemDpSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dp_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDpSelectBinding>inflateInternal(inflater, R.layout.item_dp_select, null, false, component);
  }

  /**
   * The view must come from item_dp_select; the cast relies on bind returning that layout's
   * binding.
   */
  public static ItemDpSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDpSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDpSelectBinding)bind(component, view, R.layout.item_dp_select);
  }
}
