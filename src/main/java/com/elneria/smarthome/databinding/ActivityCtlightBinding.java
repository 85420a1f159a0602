/*
 * Declares six typed view handles for the light control layout and a bindable LightXmlModel. The
 * handles include two vertical seek bar widgets, a ConstraintLayout, two LinearLayouts and a
 * UIImageView. Static inflate and bind factories resolve to R.layout.activity_ctlight through
 * ViewDataBinding.inflateInternal or bind. Overloads without a component use DataBindingUtil's
 * default component. A concrete subclass supplies setXmlModel and any view updates.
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
import com.elneria.smarthome.view.ColorSeekVerticalBar;
import com.elneria.smarthome.view.SeekBarVertical;
import com.elneria.smarthome.view.UIImageView;

public abstract class ActivityCtlightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlBtLay;

  @NonNull
  public final SeekBarVertical curtainSeekbar;

  @NonNull
  public final ColorSeekVerticalBar lightSeekBar;

  @NonNull
  public final LinearLayout littleControlPanel;

  @NonNull
  public final ConstraintLayout seekBarLayout;

  @NonNull
  public final UIImageView stopIv;

  /**
   * Stays null until the subclass's setXmlModel stores a model; getXmlModel returns it unchanged.
   */
  @Bindable
  protected LightXmlModel mXmlModel;

  /**
   * The subclass passes the views from its slot array in this parameter order, so reordering the
   * parameters would assign the wrong widgets.
   */
  protected ActivityCtlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlBtLay, SeekBarVertical curtainSeekbar, ColorSeekVerticalBar lightSeekBar,
      LinearLayout littleControlPanel, ConstraintLayout seekBarLayout, UIImageView stopIv) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlBtLay = controlBtLay;
    this.curtainSeekbar = curtainSeekbar;
    this.lightSeekBar = lightSeekBar;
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
  public static ActivityCtlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCtlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added.
    return ViewDataBinding.<ActivityCtlightBinding>inflateInternal(inflater, R.layout.activity_ctlight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCtlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCtlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityCtlightBinding>inflateInternal(inflater, R.layout.activity_ctlight, null, false, component);
  }

  @NonNull
  public static ActivityCtlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCtlightBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already-inflated view; the cast holds only if that view came from
    // activity_ctlight.
    return (ActivityCtlightBinding)bind(component, view, R.layout.activity_ctlight);
  }
}
