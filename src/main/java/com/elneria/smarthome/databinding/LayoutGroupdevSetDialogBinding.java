/*
 * Declares the typed view handles of the layout_groupdev_set_dialog layout and the static ways to
 * obtain them. inflate creates the layout through ViewDataBinding.inflateInternal, while bind
 * wraps a view that is already inflated. Both return the concrete binding class. The overloads
 * without a component pass DataBindingUtil's default component. No variable setters are declared,
 * so the six view fields are the whole public surface.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

public abstract class LayoutGroupdevSetDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final Button groupExit;

  @NonNull
  public final Button groupSet;

  @NonNull
  public final Button positive;

  @NonNull
  public final UITextView title;

  /**
   * The concrete binding has already located the views; this constructor only stores them.
   */
  protected LayoutGroupdevSetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, LinearLayout editLayout, Button groupExit, Button groupSet,
      Button positive, UITextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.editLayout = editLayout;
    this.groupExit = groupExit;
    this.groupSet = groupSet;
    this.positive = positive;
    this.title = title;
  }

  @NonNull
  public static LayoutGroupdevSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and leaves the parent and attach choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupdevSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what to inflate; when attachToRoot is true the new view is added to
    // root.
    return ViewDataBinding.<LayoutGroupdevSetDialogBinding>inflateInternal(inflater, R.layout.layout_groupdev_set_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupdevSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupdevSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attachToRoot, so the view is created detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<LayoutGroupdevSetDialogBinding>inflateInternal(inflater, R.layout.layout_groupdev_set_dialog, null, false, component);
  }

  public static LayoutGroupdevSetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupdevSetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which concrete binding to build around the view.
    return (LayoutGroupdevSetDialogBinding)bind(component, view, R.layout.layout_groupdev_set_dialog);
  }
}
