/*
 * Declares the typed binding for the picture crop screen and exposes its CropIwaView as cropView.
 * The layout has no variables, so this binding only hands out the view. Each inflate and bind
 * overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_picture_crop, which builds the concrete subclass.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.utils.cropiwa.CropIwaView;

public abstract class ActivityPictureCropBinding extends ViewDataBinding {

  @NonNull
  public final CropIwaView cropView;

  protected ActivityPictureCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropIwaView cropView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
  }

  @NonNull
  public static ActivityPictureCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureCropBinding>inflateInternal(inflater, R.layout.activity_picture_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller adds the root view where it is
    // needed.
    return ViewDataBinding.<ActivityPictureCropBinding>inflateInternal(inflater, R.layout.activity_picture_crop, null, false, component);
  }

  @NonNull
  public static ActivityPictureCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from activity_picture_crop; the layout id selects the
    // concrete subclass.
    return (ActivityPictureCropBinding)bind(component, view, R.layout.activity_picture_crop);
  }
}
