/*
 * Declares the binding type for the item_country layout: it holds the divider view, the name text
 * view and the country model, and leaves setXmlmodel to a subclass. Every inflate and bind
 * overload resolves through the base class with the item_country layout id and casts the result.
 * When no binding component is passed, the default component is used.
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
import com.elneria.smarthome.module.login.xmlmodel.CountryXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final View divide;

  @NonNull
  public final UITextView tvName;

  /**
   * Written by setXmlmodel and returned by getXmlmodel; it is null until a model is set.
   */
  @Bindable
  protected CountryXmlModel mXmlmodel;

  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divide, UITextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.tvName = tvName;
  }

  public abstract void setXmlmodel(@Nullable CountryXmlModel Xmlmodel);

  @Nullable
  public CountryXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemCountryBinding)ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemCountryBinding)ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemCountryBinding)bind(bindingComponent, view, R.layout.item_country);
  }
}
