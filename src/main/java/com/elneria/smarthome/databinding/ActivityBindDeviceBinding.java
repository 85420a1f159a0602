/*
 * Declares the binding type for the activity_bind_device layout, exposing its bind text view,
 * bottom frame, SuperRecyclerView and the included title bar binding as public final fields. The
 * static inflate and bind overloads without a component pass on DataBindingUtil's default
 * component, and the rest hand the layout resource to ViewDataBinding. Concrete view wiring is
 * left to a subclass built through the protected constructor.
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
import com.elneria.smarthome.view.UITextView;
import com.libra.superrecyclerview.SuperRecyclerView;

public abstract class ActivityBindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final UITextView bind;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final SuperRecyclerView superRecycleView;

  @NonNull
  public final LayoutTitlebarBinding title;

  /**
   * The local field count goes straight to ViewDataBinding, and each view reference is stored for
   * callers to reach directly.
   */
  protected ActivityBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView bind, FrameLayout bottom, SuperRecyclerView superRecycleView,
      LayoutTitlebarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bind = bind;
    this.bottom = bottom;
    this.superRecycleView = superRecycleView;
    this.title = title;
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to R.layout.activity_bind_device. attachToRoot decides whether the new
    // view is added to root or only uses it for layout parameters.
    return ViewDataBinding.<ActivityBindDeviceBinding>inflateInternal(inflater, R.layout.activity_bind_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached, and layout parameters that would come
    // from a parent are not applied.
    return ViewDataBinding.<ActivityBindDeviceBinding>inflateInternal(inflater, R.layout.activity_bind_device, null, false, component);
  }

  @NonNull
  public static ActivityBindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityBindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_bind_device layout, because the result is
    // cast to this type.
    return (ActivityBindDeviceBinding)bind(component, view, R.layout.activity_bind_device);
  }
}
