/*
 * Declares the binding type for the activity_timer_repeat layout, exposing its RecyclerView and a
 * UITextView as final fields, with static factories that create or attach it. The overloads
 * without a component pass DataBindingUtil's default component. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind path ends in the superclass
 * bind.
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
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityTimerRepeatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UITextView tips;

  /**
   * Only stores the view references, which a subclass finds in the inflated tree and passes in.
   */
  protected ActivityTimerRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, UITextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tips = tips;
  }

  @NonNull
  public static ActivityTimerRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimerRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return ViewDataBinding.<ActivityTimerRepeatBinding>inflateInternal(inflater, R.layout.activity_timer_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimerRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimerRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and without a root for layout parameters.
    return ViewDataBinding.<ActivityTimerRepeatBinding>inflateInternal(inflater, R.layout.activity_timer_repeat, null, false, component);
  }

  public static ActivityTimerRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimerRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_timer_repeat.
    return (ActivityTimerRepeatBinding)bind(component, view, R.layout.activity_timer_repeat);
  }
}
