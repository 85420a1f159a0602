/*
 * Base binding type for the country-header layout. It holds two UITextViews, areaName and
 * location, as final fields, and offers static inflate and bind factories for
 * R.layout.layout_country_header. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind to produce the concrete binding.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

public abstract class LayoutCountryHeaderBinding extends ViewDataBinding {

  @NonNull
  public final UITextView areaName;

  @NonNull
  public final UITextView location;

  /**
   * Receives views the concrete binding has already located. Both fields are final and set only
   * here.
   */
  protected LayoutCountryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView areaName, UITextView location) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaName = areaName;
    this.location = location;
  }

  @NonNull
  public static LayoutCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the header is added to root. A null root yields a detached view
    // without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding, typed to this class.
    return ViewDataBinding.<LayoutCountryHeaderBinding>inflateInternal(inflater, R.layout.layout_country_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<LayoutCountryHeaderBinding>inflateInternal(inflater, R.layout.layout_country_header, null, false, component);
  }

  @NonNull
  public static LayoutCountryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCountryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_country_header; the general bind result is cast to this type.
    return (LayoutCountryHeaderBinding)bind(component, view, R.layout.layout_country_header);
  }
}
