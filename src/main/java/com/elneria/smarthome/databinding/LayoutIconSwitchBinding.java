/*
 * Gives typed access to the four views of the icon-switch layout (two FrameLayout containers and
 * two UITextViews) and creates instances in one of two ways: by inflating
 * R.layout.layout_icon_switch or by binding a view that already holds that layout. Every inflate
 * and bind overload ends in a ViewDataBinding helper with that same layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), so both routes yield
 * the concrete subclass that fills these fields.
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

public abstract class LayoutIconSwitchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout selectAlbum;

  @NonNull
  public final FrameLayout selectTake;

  @NonNull
  public final UITextView tvText1;

  @NonNull
  public final UITextView tvText2;

  /**
   * Each view argument is stored as passed, and the final fields are never reassigned, so a
   * binding keeps pointing at the views of the one hierarchy it was built for. _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected LayoutIconSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout selectAlbum, FrameLayout selectTake, UITextView tvText1, UITextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAlbum = selectAlbum;
    this.selectTake = selectTake;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @NonNull
  public static LayoutIconSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIconSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutIconSwitchBinding>inflateInternal(inflater, R.layout.layout_icon_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIconSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIconSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<LayoutIconSwitchBinding>inflateInternal(inflater, R.layout.layout_icon_switch, null, false, component);
  }

  public static LayoutIconSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutIconSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_icon_switch; a view from another layout would
    // not yield this type.
    return (LayoutIconSwitchBinding)bind(component, view, R.layout.layout_icon_switch);
  }
}
