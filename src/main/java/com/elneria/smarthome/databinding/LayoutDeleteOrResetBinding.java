/*
 * Holds the two FrameLayouts of the delete-or-reset layout as public final fields. The class
 * offers static inflate and bind entry points for R.layout.layout_delete_or_reset. Overloads
 * without a component forward to deprecated ones with DataBindingUtil's default component, and
 * those call the base class to build the concrete binding.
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

public abstract class LayoutDeleteOrResetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout selectDelete;

  @NonNull
  public final FrameLayout selectReset;

  /**
   * selectDelete and selectReset share a type, so the subclass must pass them in this order or the
   * two fields swap views without any compile error.
   */
  protected LayoutDeleteOrResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout selectDelete, FrameLayout selectReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectDelete = selectDelete;
    this.selectReset = selectReset;
  }

  @NonNull
  public static LayoutDeleteOrResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteOrResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_delete_or_reset, attaching to root only if attachToRoot is true; the cast to
    // this type is unchecked.
    return ViewDataBinding.<LayoutDeleteOrResetBinding>inflateInternal(inflater, R.layout.layout_delete_or_reset, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeleteOrResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteOrResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false inflate without a parent, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutDeleteOrResetBinding>inflateInternal(inflater, R.layout.layout_delete_or_reset, null, false, component);
  }

  public static LayoutDeleteOrResetBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeleteOrResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding the base bind creates; the cast assumes the view came from
    // layout_delete_or_reset.
    return (LayoutDeleteOrResetBinding)bind(component, view, R.layout.layout_delete_or_reset);
  }
}
