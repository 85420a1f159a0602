/*
 * Abstract holder for the camera control layout R.layout.activity_ipc_1. It exposes the camera
 * view, control buttons, circular menus, text views, container layouts and included title bar as
 * public final fields. It also keeps the bindable IPCXmlModel and provides static inflate and bind
 * entry points. Most controls come in pairs, a plain field and one with a Full suffix, and the two
 * are separate view instances, so updating one leaves its twin unchanged. Subclasses implement
 * setXmlModel; getXmlModel only returns the stored field.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel;
import com.elneria.smarthome.view.CircularMenu;
import com.elneria.smarthome.view.RippleButton;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;

public abstract class ActivityIpc1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnControlPanel;

  @NonNull
  public final Button btnIntercom;

  @NonNull
  public final Button btnIntercomFull;

  @NonNull
  public final Button btnScreenShot;

  @NonNull
  public final Button btnScreenShotFull;

  @NonNull
  public final Button btnVideoRecord;

  @NonNull
  public final Button btnVideoRecordFull;

  @NonNull
  public final Button btnVolume;

  @NonNull
  public final Button btnVolumeFull;

  /**
   * Video surface of the imported camera widget; this class only holds it and does not drive it.
   */
  @NonNull
  public final TuyaCameraView cameraVideoView;

  @NonNull
  public final CircularMenu circularMenu;

  @NonNull
  public final CircularMenu circularMenuFull;

  @NonNull
  public final UIImageView ivScreenControl;

  @NonNull
  public final LinearLayoutCompat layoutBottomControl;

  @NonNull
  public final ConstraintLayout layoutCamera;

  @NonNull
  public final ConstraintLayout layoutControl;

  /**
   * The included title bar, exposed as its own binding rather than as a view.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTopControl;

  @NonNull
  public final RippleButton rippleView;

  /**
   * This Space comes from the androidx legacy package, not android.widget.Space.
   */
  @NonNull
  public final Space spaceIntercom;

  @NonNull
  public final UITextView tvClarity;

  @NonNull
  public final UITextView tvClarityFull;

  @NonNull
  public final UITextView tvSettings;

  /**
   * Named mXmlModel with a capital M, unlike mXmlmodel in the other screens; the subclass setter
   * must write this field.
   */
  @Bindable
  protected IPCXmlModel mXmlModel;

  /**
   * Parameters are in alphabetical field order. A subclass must pass its mapped views in exactly
   * this order, because several share a type and a swap would still compile.
   */
  protected ActivityIpc1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnControlPanel, Button btnIntercom, Button btnIntercomFull, Button btnScreenShot,
      Button btnScreenShotFull, Button btnVideoRecord, Button btnVideoRecordFull, Button btnVolume,
      Button btnVolumeFull, TuyaCameraView cameraVideoView, CircularMenu circularMenu,
      CircularMenu circularMenuFull, UIImageView ivScreenControl,
      LinearLayoutCompat layoutBottomControl, ConstraintLayout layoutCamera,
      ConstraintLayout layoutControl, LayoutTitlebarBinding layoutTitle,
      ConstraintLayout layoutTopControl, RippleButton rippleView, Space spaceIntercom,
      UITextView tvClarity, UITextView tvClarityFull, UITextView tvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnControlPanel = btnControlPanel;
    this.btnIntercom = btnIntercom;
    this.btnIntercomFull = btnIntercomFull;
    this.btnScreenShot = btnScreenShot;
    this.btnScreenShotFull = btnScreenShotFull;
    this.btnVideoRecord = btnVideoRecord;
    this.btnVideoRecordFull = btnVideoRecordFull;
    this.btnVolume = btnVolume;
    this.btnVolumeFull = btnVolumeFull;
    this.cameraVideoView = cameraVideoView;
    this.circularMenu = circularMenu;
    this.circularMenuFull = circularMenuFull;
    this.ivScreenControl = ivScreenControl;
    this.layoutBottomControl = layoutBottomControl;
    this.layoutCamera = layoutCamera;
    this.layoutControl = layoutControl;
    this.layoutTitle = layoutTitle;
    this.layoutTopControl = layoutTopControl;
    this.rippleView = rippleView;
    this.spaceIntercom = spaceIntercom;
    this.tvClarity = tvClarity;
    this.tvClarityFull = tvClarityFull;
    this.tvSettings = tvSettings;
  }

  /**
   * Declared abstract so the concrete binding decides how the model is registered and rebound.
   */
  public abstract void setXmlModel(@Nullable IPCXmlModel xmlModel);

  @Nullable
  public IPCXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityIpc1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpc1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and the caller must add it.
    return ViewDataBinding.<ActivityIpc1Binding>inflateInternal(inflater, R.layout.activity_ipc_1, null, false, component);
  }

  @NonNull
  public static ActivityIpc1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpc1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking forms end here; the deprecated one differs only in taking an explicit
    // component.
    return ViewDataBinding.<ActivityIpc1Binding>inflateInternal(inflater, R.layout.activity_ipc_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpc1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpc1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_ipc_1 layout.
    return (ActivityIpc1Binding)bind(component, view, R.layout.activity_ipc_1);
  }
}
