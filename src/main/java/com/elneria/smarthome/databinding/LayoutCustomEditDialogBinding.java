/*
 * Holds the edit dialog's title, content container, input field and two actions as public final
 * fields. The class also provides static inflate and bind entry points for
 * R.layout.layout_custom_edit_dialog. Overloads without a component forward to deprecated ones
 * carrying DataBindingUtil's default component, which then call the base class. A subclass passes
 * the views in through the protected constructor.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UIEditText;
import com.elneria.smarthome.view.UITextView;

public abstract class LayoutCustomEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  /**
   * Typed as the project's UIEditText rather than a plain EditText, so callers get that class's
   * API.
   */
  @NonNull
  public final UIEditText editText;

  /**
   * negative is an ImageView while positive is a Button, so only positive has button text to set.
   */
  @NonNull
  public final ImageView negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final UITextView title;

  /**
   * The view parameters are assigned in the given order, and the subclass must pass them in that
   * order; title and editText come in at different positions even though slots differ.
   */
  protected LayoutCustomEditDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentView, UIEditText editText, ImageView negative,
      Button positive, UITextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.editText = editText;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @NonNull
  public static LayoutCustomEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so the behaviour matches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_custom_edit_dialog into root, attaching it only if attachToRoot is true, and
    // returns the binding with an unchecked cast to this type.
    return ViewDataBinding.<LayoutCustomEditDialogBinding>inflateInternal(inflater, R.layout.layout_custom_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view gets no parent and no layout params from one; the caller
    // must add it to a container.
    return ViewDataBinding.<LayoutCustomEditDialogBinding>inflateInternal(inflater, R.layout.layout_custom_edit_dialog, null, false, component);
  }

  public static LayoutCustomEditDialogBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere; the default component is filled in before forwarding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind builds; the cast relies on the view being
    // from layout_custom_edit_dialog.
    return (LayoutCustomEditDialogBinding)bind(component, view, R.layout.layout_custom_edit_dialog);
  }
}
