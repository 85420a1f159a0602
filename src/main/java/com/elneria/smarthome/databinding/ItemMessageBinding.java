/*
 * Base binding for item_message that pairs an ItemMessageXmlModel with seven public views: a
 * CheckBox, a FrameLayout, an ImageView, two LinearLayouts and two UITextViews. Every view is a
 * final field assigned once in the constructor, and the model stays in mXmlmodel until the
 * subclass's setXmlmodel replaces it. Inflation and binding go through the static overloads, which
 * pass R.layout.item_message and use DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.message.xmlmodel.ItemMessageXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final UITextView tvDes;

  @NonNull
  public final UITextView tvLocation;

  /**
   * Protected so that the subclass's setXmlmodel can write it; getXmlmodel returns this same
   * reference.
   */
  @Bindable
  protected ItemMessageXmlModel mXmlmodel;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass its views in
   * exactly this order, because two pairs share a type (LinearLayout and UITextView), so a swapped
   * pair would still compile but point the wrong field at each view.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, FrameLayout content, ImageView ivImage, LinearLayout left,
      LinearLayout linear, UITextView tvDes, UITextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.content = content;
    this.ivImage = ivImage;
    this.left = left;
    this.linear = linear;
    this.tvDes = tvDes;
    this.tvLocation = tvLocation;
  }

  /**
   * The subclass implements this to store the model and schedule the view updates.
   */
  public abstract void setXmlmodel(@Nullable ItemMessageXmlModel xmlmodel);

  @Nullable
  public ItemMessageXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  /**
   * Without a parent the layout is inflated detached, so its root gets no parent layout params.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_message using the default component; the cast in the
   * two-argument form assumes that layout.
   */
  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
