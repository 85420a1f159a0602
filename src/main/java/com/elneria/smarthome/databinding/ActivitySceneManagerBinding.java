/*
 * Gives typed access to the activity_scene_manager layout and exposes its RecyclerView. Callers
 * either inflate the layout or bind a view that already exists, using the static factories. The
 * short factories only add the default binding component and pass the call to the deprecated
 * overloads, which do the work through ViewDataBinding. A concrete subclass maps the views and
 * hands the list to the constructor.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;

/**
 * Binding for R.layout.activity_scene_manager: the sortable scene list under the included title
 * bar. The layout has no variable.
 */
public abstract class ActivitySceneManagerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it refers to the same list view for the whole
   * life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivitySceneManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * This is the preferred way to inflate into a parent; it adds the default component so the
   * caller need not pass one.
   */
  @NonNull
  public static ActivitySceneManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySceneManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivitySceneManagerBinding>inflateInternal(inflater, R.layout.activity_scene_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything; the caller must
   * attach it, for example with setContentView.
   */
  @NonNull
  public static ActivitySceneManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySceneManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivitySceneManagerBinding>inflateInternal(inflater, R.layout.activity_scene_manager, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere instead of inflating a new one, using the default
   * component.
   */
  public static ActivitySceneManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySceneManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_scene_manager.
    return (ActivitySceneManagerBinding)bind(component, view, R.layout.activity_scene_manager);
  }
}
