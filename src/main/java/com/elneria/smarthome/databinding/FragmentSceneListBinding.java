/*
 * Gives typed fields for the four views of fragment_scene_list. Its static factories either
 * inflate that layout or attach to a view already inflated from it. Every path goes through
 * ViewDataBinding, which picks the concrete binding for the layout id.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;
import com.libra.superrecyclerview.SuperRecyclerView;

/**
 * Typed access to fragment_scene_list, the page shared by the normal and the automation scene
 * lists: a header with a tip and a sort button above a SuperRecyclerView. It declares no variables.
 */
public abstract class FragmentSceneListBinding extends ViewDataBinding {
  /**
   * Hidden while the list is empty or filtered by device.
   */
  @NonNull
  public final LinearLayout headerView;

  /**
   * The list itself; the binding leaves the adapter and contents to the caller.
   */
  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final UITextView tips;

  /**
   * The subclass passes the views it found by id, in this parameter order, and the count of
   * observed slots it needs.
   */
  protected FragmentSceneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerView, SuperRecyclerView recyclerView, ImageView sort, UITextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.sort = sort;
    this.tips = tips;
  }

  /**
   * With attachToRoot true, the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; the non-deprecated overloads pass the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSceneListBinding>inflateInternal(inflater, R.layout.fragment_scene_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentSceneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSceneListBinding>inflateInternal(inflater, R.layout.fragment_scene_list, null, false, component);
  }

  /**
   * Wraps a view inflated earlier instead of inflating again; the default component is used.
   */
  public static FragmentSceneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSceneListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_scene_list.
    return (FragmentSceneListBinding)bind(component, view, R.layout.fragment_scene_list);
  }
}
