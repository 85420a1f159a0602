/*
 * Declares the bound views of the data-sort screen: a SuperRecyclerView and an included title bar
 * binding. The static inflate and bind factories pass through the default DataBindingComponent to
 * ViewDataBinding, which builds the matching concrete binding for activity_data_sort.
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
import com.libra.superrecyclerview.SuperRecyclerView;

public abstract class ActivityDataSortBinding extends ViewDataBinding {
  @NonNull
  public final SuperRecyclerView superRecycleView;

  @NonNull
  public final LayoutTitlebarBinding title;

  /**
   * The subclass supplies the views it has already mapped; this constructor only stores them in
   * the final fields.
   */
  protected ActivityDataSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRecyclerView superRecycleView, LayoutTitlebarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superRecycleView = superRecycleView;
    this.title = title;
  }

  @NonNull
  public static ActivityDataSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater, giving the parent for layout params and
    // deciding whether the new view is added to it.
    return ViewDataBinding.<ActivityDataSortBinding>inflateInternal(inflater, R.layout.activity_data_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant has no parent and does not attach, so the caller is responsible for placing the
    // root view.
    return ViewDataBinding.<ActivityDataSortBinding>inflateInternal(inflater, R.layout.activity_data_sort, null, false, component);
  }

  public static ActivityDataSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_data_sort.
    return (ActivityDataSortBinding)bind(component, view, R.layout.activity_data_sort);
  }
}
