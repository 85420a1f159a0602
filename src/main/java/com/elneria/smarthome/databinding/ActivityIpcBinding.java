/*
 * Gives typed access to the activity_ipc layout. It exposes its views as public final fields,
 * including a nested title bar binding, and holds a bindable IPCXmlModel. Each static inflate and
 * bind overload ends up calling inflateInternal or bind with R.layout.activity_ipc, using
 * DataBindingUtil's default component when none is passed. A concrete subclass supplies the view
 * references through the protected constructor and implements setXmlModel.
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

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel;
import com.elneria.smarthome.view.CircularMenu;
import com.elneria.smarthome.view.RippleButton;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;

public abstract class ActivityIpcBinding extends ViewDataBinding {

  @NonNull public final Button btnControlPanel;

  @NonNull public final Button btnIntercom;

  @NonNull public final Button btnIntercomFull;

  @NonNull public final Button btnMusic;

  @NonNull public final Button btnScreenShot;

  @NonNull public final Button btnScreenShotFull;

  @NonNull public final Button btnVideoRecord;

  @NonNull public final Button btnVideoRecordFull;

  @NonNull public final Button btnVolume;

  @NonNull public final Button btnVolumeFull;

  @NonNull public final TuyaCameraView cameraVideoView;

  @NonNull public final CircularMenu circularMenu;

  @NonNull public final CircularMenu circularMenuFull;

  @NonNull public final UIImageView ivScreenControl;

  @NonNull public final LinearLayoutCompat layoutBottomControl;

  @NonNull public final ConstraintLayout layoutCamera;

  @NonNull public final ConstraintLayout layoutControl;

  @NonNull public final LayoutTitlebarBinding layoutTitle;

  @NonNull public final ConstraintLayout layoutTopControl;

  @NonNull public final RippleButton rippleView;

  @NonNull public final UITextView tvClarity;

  @NonNull public final UITextView tvClarityFull;

  @NonNull public final UITextView tvSettings;

  /**
   * Stays null until a subclass sets it. getXmlModel returns exactly this field.
   */
  @Bindable
  protected IPCXmlModel mXmlModel;

  /**
   * Each view argument is stored unchanged in the matching public field. _localFieldCount is
   * passed on as the number of observable slots the subclass uses.
   */
  protected ActivityIpcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnControlPanel, Button btnIntercom, Button btnIntercomFull, Button btnMusic,
      Button btnScreenShot, Button btnScreenShotFull, Button btnVideoRecord,
      Button btnVideoRecordFull, Button btnVolume, Button btnVolumeFull,
      TuyaCameraView cameraVideoView, CircularMenu circularMenu, CircularMenu circularMenuFull,
      UIImageView ivScreenControl, LinearLayoutCompat layoutBottomControl,
      ConstraintLayout layoutCamera, ConstraintLayout layoutControl,
      LayoutTitlebarBinding layoutTitle, ConstraintLayout layoutTopControl,
      RippleButton rippleView, UITextView tvClarity, UITextView tvClarityFull,
      UITextView tvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnControlPanel = btnControlPanel;
    this.btnIntercom = btnIntercom;
    this.btnIntercomFull = btnIntercomFull;
    this.btnMusic = btnMusic;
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
    this.tvClarity = tvClarity;
    this.tvClarityFull = tvClarityFull;
    this.tvSettings = tvSettings;
  }

  /**
   * An implementation has to store the model in mXmlModel, or getXmlModel will not return it.
   */
  public abstract void setXmlModel(@Nullable IPCXmlModel xmlModel);

  public IPCXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; this overload then delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>The Object type should always be DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the usual LayoutInflater meaning: root supplies layout params,
    // and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ActivityIpcBinding>inflateInternal(inflater, R.layout.activity_ipc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>The Object type should always be DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params that a parent would have
    // supplied are not applied to the root.
    return ViewDataBinding.<ActivityIpcBinding>inflateInternal(inflater, R.layout.activity_ipc, null, false, component);
  }

  public static ActivityIpcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>The Object type should always be DataBindingComponent.
   */
  @Deprecated
  public static ActivityIpcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ipc layout. The result is cast to this
    // type.
    return (ActivityIpcBinding)bind(component, view, R.layout.activity_ipc);
  }
}
