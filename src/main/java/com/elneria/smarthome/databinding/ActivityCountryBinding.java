/*
 * Declares the country picker layout's IndexableLayout and search title view handles and a
 * bindable CountryXmlModel. Static inflate and bind factories resolve to R.layout.activity_country
 * through ViewDataBinding.inflateInternal or bind. Overloads without a component use
 * DataBindingUtil's default component. A concrete subclass supplies setXmlmodel.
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

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityCountryBinding extends ViewDataBinding {
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final View searchTitle;

  /**
   * Holds whatever setXmlmodel last stored; stays null until then.
   */
  @Bindable
  protected CountryXmlModel mXmlmodel;

  /**
   * The view references come from the subclass's slot array, so this class does no view lookup
   * itself.
   */
  protected ActivityCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexableLayout indexableLayout, View searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexableLayout = indexableLayout;
    this.searchTitle = searchTitle;
  }

  public abstract void setXmlmodel(@Nullable CountryXmlModel xmlmodel);

  @Nullable
  public CountryXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container.
    return ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, null, false, component);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_country.
    return (ActivityCountryBinding)bind(component, view, R.layout.activity_country);
  }
}
