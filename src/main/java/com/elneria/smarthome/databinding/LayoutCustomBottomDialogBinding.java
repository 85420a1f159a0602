/*
 * Base binding type for the custom bottom-dialog layout. It exposes the back and done text views,
 * a title, a LinearLayout and a FrameLayout container as final fields, and offers static inflate
 * and bind factories for R.layout.layout_custom_bottom_dialog. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which delegate to
 * ViewDataBinding.inflateInternal or bind to produce the concrete binding.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

public abstract class LayoutCustomBottomDialogBinding extends ViewDataBinding {

  @NonNull
  public final UITextView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final UITextView done;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final UITextView title;

  /**
   * Receives the five views already located by the concrete binding. Each field is final and
   * assigned only here.
   */
  protected LayoutCustomBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UITextView back, FrameLayout container, UITextView done,
      LinearLayout linearLayout, UITextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.done = done;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  @NonNull
  public static LayoutCustomBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the dialog layout is added to root. root may be null, which
    // leaves the view detached and without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding created for it, typed to this
    // class.
    return ViewDataBinding.<LayoutCustomBottomDialogBinding>inflateInternal(inflater, R.layout.layout_custom_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view has no parent until the caller
    // adds it, for example to a dialog.
    return ViewDataBinding.<LayoutCustomBottomDialogBinding>inflateInternal(inflater, R.layout.layout_custom_bottom_dialog, null, false, component);
  }

  @NonNull
  public static LayoutCustomBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_custom_bottom_dialog; the general bind result
    // is cast to this type.
    return (LayoutCustomBottomDialogBinding)bind(component, view, R.layout.layout_custom_bottom_dialog);
  }
}
