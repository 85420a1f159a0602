/*
 * Holds the magic-code dialog's title, message, code text and two actions as public final fields.
 * The class provides static inflate and bind entry points for
 * R.layout.layout_custom_magiccode_dialog. Every overload without a component forwards to a
 * deprecated one with DataBindingUtil's default component, which then calls the base class. A
 * subclass supplies the views through the protected constructor, and the fields keep those views
 * from then on.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

public abstract class LayoutCustomMagiccodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final UITextView magicCode;

  @NonNull
  public final UITextView msg;

  /**
   * An ImageView, unlike positive, which is a Button.
   */
  @NonNull
  public final ImageView negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final UITextView title;

  /**
   * Three parameters are UITextView, so a subclass that passes them in the wrong order still
   * compiles but assigns magicCode, msg and title the wrong views.
   */
  protected LayoutCustomMagiccodeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UITextView magicCode, UITextView msg, ImageView negative, Button positive,
      UITextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicCode = magicCode;
    this.msg = msg;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @NonNull
  public static LayoutCustomMagiccodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMagiccodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_custom_magiccode_dialog, attaching to root only when attachToRoot is true,
    // and casts the returned binding without a check.
    return ViewDataBinding.<LayoutCustomMagiccodeDialogBinding>inflateInternal(inflater, R.layout.layout_custom_magiccode_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomMagiccodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload below, but the component is the default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMagiccodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent (null, false), so the view has no layout params from a container
    // until the caller adds it.
    return ViewDataBinding.<LayoutCustomMagiccodeDialogBinding>inflateInternal(inflater, R.layout.layout_custom_magiccode_dialog, null, false, component);
  }

  public static LayoutCustomMagiccodeDialogBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomMagiccodeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding the base bind creates, and the cast then assumes the
    // view came from this layout.
    return (LayoutCustomMagiccodeDialogBinding)bind(component, view, R.layout.layout_custom_magiccode_dialog);
  }
}
