/*
 * Typed handle for the layout_sub_dev_add hierarchy: four image views (close and three numbered
 * images) and two text views, with no bindable variables. Every inflate and bind overload ends in
 * a ViewDataBinding call with R.layout.layout_sub_dev_add. Overloads without a component argument
 * substitute DataBindingUtil's default component. The view fields are final and set once by the
 * constructor, which LayoutSubDevAddBindingImpl calls with the views it has located.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

public abstract class LayoutSubDevAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final UITextView lightFlash;

  @NonNull
  public final UITextView more;

  /**
   * Parameters run in field-name order, so a caller passes lightFlash before more whatever slots
   * those views occupy.
   */
  protected LayoutSubDevAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView image1, ImageView image2, ImageView image3, UITextView lightFlash,
      UITextView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.lightFlash = lightFlash;
    this.more = more;
  }

  @NonNull
  public static LayoutSubDevAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubDevAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubDevAddBinding>inflateInternal(inflater, R.layout.layout_sub_dev_add, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubDevAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubDevAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutSubDevAddBinding>inflateInternal(inflater, R.layout.layout_sub_dev_add, null, false, component);
  }

  public static LayoutSubDevAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubDevAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from layout_sub_dev_add instead of inflating new ones. The cast
    // relies on that layout id.
    return (LayoutSubDevAddBinding)bind(component, view, R.layout.layout_sub_dev_add);
  }
}
