/*
 * Binds the fragment_my layout to a MainXmlModel and exposes eight of its views, among them the
 * title bar, the avatar and right icons, a divider, two rows and two text views. The static
 * inflate and bind methods all pass the fragment_my layout id to the binding library's
 * inflateInternal or bind. A concrete subclass supplies setXmlmodel, while getXmlmodel returns the
 * stored model.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.xmlmodel.MainXmlModel;
import com.elneria.smarthome.view.UITextView;

/**
 * The eight public view fields are assigned once in the constructor and never reassigned, so
 * callers can keep references to them.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView titleAvatar;

  @NonNull
  public final UITextView tvSetHome;

  @NonNull
  public final UITextView tvSetOther;

  @NonNull
  public final ConstraintLayout viewTitle;

  /**
   * Marked bindable so the binding library can report changes to this variable; it holds null
   * until setXmlmodel is called.
   */
  @Bindable
  protected MainXmlModel mXmlmodel;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, LinearLayout layoutHome, LinearLayout layoutLocation, View line,
      ImageView titleAvatar, UITextView tvSetHome, UITextView tvSetOther,
      ConstraintLayout viewTitle) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.layoutHome = layoutHome;
    this.layoutLocation = layoutLocation;
    this.line = line;
    this.titleAvatar = titleAvatar;
    this.tvSetHome = tvSetHome;
    this.tvSetOther = tvSetOther;
    this.viewTitle = viewTitle;
  }

  /**
   * Implementations store the model in mXmlmodel and schedule a rebind of the views that read it.
   */
  public abstract void setXmlmodel(@Nullable MainXmlModel xmlmodel);

  @Nullable
  public MainXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my; a view from another layout does not
    // yield this binding type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
