/*
 * Base binding type for the activity_light layout. It holds the views that have ids and the
 * bindable LightXmlModel. The subclass locates the views and supplies setXmlModel, and the static
 * inflate and bind methods create or attach a binding through ViewDataBinding.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel;
import com.elneria.smarthome.view.SeekBarVertical;
import com.elneria.smarthome.view.UIImageView;

public abstract class ActivityLightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlBtLay;

  @NonNull
  public final SeekBarVertical curtainSeekbar;

  @NonNull
  public final LinearLayout littleControlPanel;

  @NonNull
  public final ConstraintLayout seekBarLayout;

  @NonNull
  public final UIImageView stopIv;

  /**
   * Written by the subclass's setXmlModel and read back by getXmlModel.
   */
  @Bindable
  protected LightXmlModel mXmlModel;

  /**
   * The views arrive already located by the subclass from its bindings array, so the fields below
   * are only assigned, never looked up.
   */
  protected ActivityLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlBtLay, SeekBarVertical curtainSeekbar, LinearLayout littleControlPanel,
      ConstraintLayout seekBarLayout, UIImageView stopIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlBtLay = controlBtLay;
    this.curtainSeekbar = curtainSeekbar;
    this.littleControlPanel = littleControlPanel;
    this.seekBarLayout = seekBarLayout;
    this.stopIv = stopIv;
  }

  public abstract void setXmlModel(@Nullable LightXmlModel xmlModel);

  @Nullable
  public LightXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, the one set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_light under root and returns its binding. The view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLightBinding>inflateInternal(inflater, R.layout.activity_light, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params are not built against
    // any container.
    return ViewDataBinding.<ActivityLightBinding>inflateInternal(inflater, R.layout.activity_light, null, false, component);
  }

  public static ActivityLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_light instead of inflating a new one.
    return (ActivityLightBinding)bind(component, view, R.layout.activity_light);
  }
}
