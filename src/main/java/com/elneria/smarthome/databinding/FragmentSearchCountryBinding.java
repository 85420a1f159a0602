/*
 * Gives typed access to the single list view of fragment_search_country. Its static factories
 * either inflate that layout or attach to a view already inflated from it, and all of them
 * delegate to ViewDataBinding.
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

/**
 * Typed access to fragment_search_country: the list of countries matching a search, with
 * layout_search_no_result as its empty view. It declares no variables.
 */
public abstract class FragmentSearchCountryBinding extends ViewDataBinding {
  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Only the list is stored. The subclass looks it up by id and passes the observed-slot count,
   * which is 0 there.
   */
  protected FragmentSearchCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true, the tree joins root; otherwise root only lends layout parameters.
   */
  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCountryBinding>inflateInternal(inflater, R.layout.fragment_search_country, root, attachToRoot, component);
  }

  /**
   * No parent: the returned root is detached and has no layout parameters from a parent.
   */
  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; the non-deprecated form passes the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCountryBinding>inflateInternal(inflater, R.layout.fragment_search_country, null, false, component);
  }

  /**
   * Reuses an existing view instead of inflating, with the default component.
   */
  public static FragmentSearchCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_search_country.
    return (FragmentSearchCountryBinding)bind(component, view, R.layout.fragment_search_country);
  }
}
