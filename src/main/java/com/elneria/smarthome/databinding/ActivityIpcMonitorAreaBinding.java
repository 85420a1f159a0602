package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.croplayout.EditPhotoView;

/**
 * Binding for the monitor area screen. It has no bindable variable, only the photo editing view
 * and the included title bar.
 */
public abstract class ActivityIpcMonitorAreaBinding extends ViewDataBinding {
  @NonNull public final EditPhotoView editPhotoView;

  @NonNull public final LayoutTitlebarBinding layoutTitle;

  /**
   * Both views come from the inflated layout. layoutTitle is the included title bar's own binding.
   */
  protected ActivityIpcMonitorAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditPhotoView editPhotoView, LayoutTitlebarBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhotoView = editPhotoView;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityIpcMonitorAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>The Object type should always be DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityIpcMonitorAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ipc_monitor_area. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityIpcMonitorAreaBinding>inflateInternal(inflater, R.layout.activity_ipc_monitor_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpcMonitorAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>The Object type should always be DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityIpcMonitorAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityIpcMonitorAreaBinding>inflateInternal(inflater, R.layout.activity_ipc_monitor_area, null, false, component);
  }

  public static ActivityIpcMonitorAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>The Object type should always be DataBindingComponent.
   */
  @Deprecated
  public static ActivityIpcMonitorAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ipc_monitor_area layout.
    return (ActivityIpcMonitorAreaBinding)bind(component, view, R.layout.activity_ipc_monitor_area);
  }
}
