/*
 * Binding for the activity_newwind layout. It exposes a vertical seek bar, two LinearLayouts, a
 * mode image and a status text view as final fields, and it holds the NewWindXmlModel they read
 * from. Each inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * that layout id, and the overloads without a component use DataBindingUtil's default component. A
 * subclass supplies setXmlModel, and getXmlModel returns whatever that setter stored in mXmlModel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.havc.newwind.xmlmodel.NewWindXmlModel;
import com.elneria.smarthome.view.SeekBarVertical;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityNewwindBinding extends ViewDataBinding {
  @NonNull
  public final SeekBarVertical curtainSeekbar;

  @NonNull
  public final LinearLayout littleControlPanel;

  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final UIImageView mode;

  @NonNull
  public final UITextView tvStatus;

  /**
   * Null until setXmlModel runs. getXmlModel hands it back unchanged.
   */
  @Bindable
  protected NewWindXmlModel mXmlModel;

  /**
   * The view fields are assigned once here. _localFieldCount tells the base class how many
   * observable slots the subclass tracks.
   */
  protected ActivityNewwindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBarVertical curtainSeekbar, LinearLayout littleControlPanel, LinearLayout lly,
      UIImageView mode, UITextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curtainSeekbar = curtainSeekbar;
    this.littleControlPanel = littleControlPanel;
    this.lly = lly;
    this.mode = mode;
    this.tvStatus = tvStatus;
  }

  /**
   * A null model is allowed.
   */
  public abstract void setXmlModel(@Nullable NewWindXmlModel xmlModel);

  @Nullable
  public NewWindXmlModel getXmlModel() {
    return mXmlModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params; the view is not added to it.
   */
  @NonNull
  public static ActivityNewwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewwindBinding>inflateInternal(inflater, R.layout.activity_newwind, root, attachToRoot, component);
  }

  /**
   * No parent is used, so no parent layout params apply to the inflated root.
   */
  @NonNull
  public static ActivityNewwindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewwindBinding>inflateInternal(inflater, R.layout.activity_newwind, null, false, component);
  }

  /**
   * Binds an existing view using the default component instead of inflating a new one.
   */
  public static ActivityNewwindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewwindBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the activity_newwind layout id and casts the result to this type.
    return (ActivityNewwindBinding)bind(component, view, R.layout.activity_newwind);
  }
}
