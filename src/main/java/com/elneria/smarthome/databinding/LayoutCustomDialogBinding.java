/*
 * Holds the custom dialog's views as public final fields and provides static inflate and bind
 * entry points for R.layout.layout_custom_dialog. Each overload without a component argument
 * forwards to a deprecated overload, passing DataBindingUtil's default component. That overload
 * calls the base class, which builds the concrete binding. A subclass hands in the views through
 * the protected constructor, so each field is set once and then stays fixed for the binding's
 * life.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

public abstract class LayoutCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView editTextNumber;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBtn;

  @NonNull
  public final UITextView message;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final UITextView title;

  /**
   * The views arrive already cast, and their order must match what the subclass passes. Several
   * parameters share a type (two Buttons, two UITextViews, two Views), so swapping them would
   * still compile and silently mix up the fields.
   */
  protected LayoutCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, LinearLayout editLayout, EditText editText, TextView editTextNumber,
      View line, View lineBtn, UITextView message, Button negative, Button positive,
      UITextView title) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.editLayout = editLayout;
    this.editText = editText;
    this.editTextNumber = editTextNumber;
    this.line = line;
    this.lineBtn = lineBtn;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the result depends on the same
    // inflateInternal path as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_custom_dialog into root, attaching it only when attachToRoot
    // is true, and returns the binding made for it. The cast is unchecked, so the layout must map
    // to this binding type.
    return ViewDataBinding.<LayoutCustomDialogBinding>inflateInternal(inflater, R.layout.layout_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view with no parent, so no layout params come from a
    // container; the caller adds the view somewhere itself.
    return ViewDataBinding.<LayoutCustomDialogBinding>inflateInternal(inflater, R.layout.layout_custom_dialog, null, false, component);
  }

  public static LayoutCustomDialogBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example after the layout was inflated by other
    // code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view. The cast assumes the
    // view really came from layout_custom_dialog.
    return (LayoutCustomDialogBinding)bind(component, view, R.layout.layout_custom_dialog);
  }
}
