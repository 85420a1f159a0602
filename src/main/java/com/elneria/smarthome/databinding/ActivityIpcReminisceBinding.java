/*
 * Declares the typed binding for the activity_ipc_reminisce layout: public references to its
 * playback, screenshot, recording and volume buttons, some in a full-screen variant, plus a camera
 * view, two timeline views, a progress bar and an included title bar. It also holds a bindable
 * IPCRemXmlModel. A generated subclass built by the data binding library supplies setXmlModel and
 * the binding logic. The static inflate and bind methods are the ways to get an instance, and each
 * one goes through the library with this layout's resource id.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCRemXmlModel;
import com.elneria.smarthome.view.UIImageView;
import com.tuya.smart.android.camera.timeline.TuyaTimelineView;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;

public abstract class ActivityIpcReminisceBinding extends ViewDataBinding {

  @Bindable protected IPCRemXmlModel mXmlModel;
  public final Button btnPlay;
  public final Button btnScreenShot;
  public final Button btnScreenShotFull;
  public final Button btnVideoRecord;
  public final Button btnVideoRecordFull;
  public final Button btnVolume;
  public final Button btnVolumeFull;
  public final TuyaCameraView cameraVideoView;
  public final UIImageView ivScreenControl;
  public final ConstraintLayout layoutCamera;
  public final FrameLayout layoutDate;
  public final LayoutTitlebarBinding layoutTitle;
  public final ProgressBar pbLoading;
  public final TuyaTimelineView timelineView;
  public final TuyaTimelineView timelineViewFull;

  /**
   * The subclass passes views already found in the inflated tree; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ActivityIpcReminisceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlay, Button btnScreenShot, Button btnScreenShotFull, Button btnVideoRecord,
      Button btnVideoRecordFull, Button btnVolume, Button btnVolumeFull,
      TuyaCameraView cameraVideoView, UIImageView ivScreenControl, ConstraintLayout layoutCamera,
      FrameLayout layoutDate, LayoutTitlebarBinding layoutTitle, ProgressBar pbLoading,
      TuyaTimelineView timelineView, TuyaTimelineView timelineViewFull) {
    super(_bindingComponent, _root, _localFieldCount);
      this.btnPlay = btnPlay;
      this.btnScreenShot = btnScreenShot;
      this.btnScreenShotFull = btnScreenShotFull;
      this.btnVideoRecord = btnVideoRecord;
      this.btnVideoRecordFull = btnVideoRecordFull;
      this.btnVolume = btnVolume;
      this.btnVolumeFull = btnVolumeFull;
      this.cameraVideoView = cameraVideoView;
      this.ivScreenControl = ivScreenControl;
      this.layoutCamera = layoutCamera;
      this.layoutDate = layoutDate;
      // layoutTitle is a binding, not a view, because the title bar comes in as an included
      // layout.
      this.layoutTitle = layoutTitle;
      this.pbLoading = pbLoading;
      this.timelineView = timelineView;
      this.timelineViewFull = timelineViewFull;
  }
  /**
   * Implemented by the generated subclass, which stores the model and schedules a rebind.
   */
  public abstract void setXmlModel(@Nullable IPCRemXmlModel xmlModel);
  public IPCRemXmlModel getXmlModel() {
    return mXmlModel;
  }
  @NonNull
  public static ActivityIpcReminisceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIpcReminisceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the library created for it; attachToRoot is
    // handed to the inflater as given.
    return ViewDataBinding.<ActivityIpcReminisceBinding>inflateInternal(inflater, R.layout.activity_ipc_reminisce, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityIpcReminisceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIpcReminisceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view tree.
    return ViewDataBinding.<ActivityIpcReminisceBinding>inflateInternal(inflater, R.layout.activity_ipc_reminisce, null, false, component);
  }
  public static ActivityIpcReminisceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityIpcReminisceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated from this layout rather than inflating a new
    // one.
    return (ActivityIpcReminisceBinding)bind(component, view, R.layout.activity_ipc_reminisce);
  }
}
