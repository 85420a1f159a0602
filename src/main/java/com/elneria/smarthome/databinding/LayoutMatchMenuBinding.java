/*
 * Declares the bindable shape of the match menu layout: two FrameLayouts, matchAnd and matchOr,
 * with no data variables. Its static inflate and bind helpers all target
 * R.layout.layout_match_menu. The short forms add the default binding component and forward to the
 * deprecated overloads.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public abstract class LayoutMatchMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout matchAnd;

  @NonNull
  public final FrameLayout matchOr;

  /**
   * The two FrameLayouts are passed in already resolved; this class only keeps the references.
   */
  protected LayoutMatchMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout matchAnd, FrameLayout matchOr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchAnd = matchAnd;
    this.matchOr = matchOr;
  }

  @NonNull
  public static LayoutMatchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutMatchMenuBinding>inflateInternal(inflater, R.layout.layout_match_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMatchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the caller places the returned root view.
    return ViewDataBinding.<LayoutMatchMenuBinding>inflateInternal(inflater, R.layout.layout_match_menu, null, false, component);
  }

  public static LayoutMatchMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMatchMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, relying on view coming from layout_match_menu.
    return (LayoutMatchMenuBinding)bind(component, view, R.layout.layout_match_menu);
  }
}
