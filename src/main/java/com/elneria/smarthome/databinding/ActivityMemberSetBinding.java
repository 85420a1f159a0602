/*
 * Holds the views of activity_member_set for callers and the UserSetXmlModel for the implementing
 * class, whose constructor supplies every view. The static factories inflate or bind that layout
 * and return it as this type. Each overload without a component forwards to its deprecated twin
 * with DataBindingUtil's default component, and that twin calls ViewDataBinding.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel;
import com.elneria.smarthome.view.UITextView;

/**
 * Exposes the views of activity_member_set that carry ids: avatar, setting rows, the remove
 * button and the included title bar. Wiring and dirty tracking live in the implementing class.
 */
public abstract class ActivityMemberSetBinding extends ViewDataBinding {
  /**
   * The fields are public and final: callers reach the views directly, and each field keeps the
   * view it was given at construction.
   */
  @NonNull
  public final Button btnRemoveMember;

  /**
   * This is the included titlebar's own binding, not a View. Its views are reached through it.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final ImageView titleAvatar;

  @NonNull
  public final UITextView tvPassMore;

  @NonNull
  public final UITextView tvPhoneMore;

  @NonNull
  public final UITextView tvSetMore;

  @NonNull
  public final FrameLayout viewPassSet;

  @NonNull
  public final RelativeLayout viewPhoneSet;

  @NonNull
  public final LinearLayout viewUserSet;

  /**
   * The implementing class stores the model here, and getXmlmodel returns it unchanged.
   */
  @Bindable
  protected UserSetXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityMemberSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRemoveMember, LayoutTitlebarBinding title, ImageView titleAvatar,
      UITextView tvPassMore, UITextView tvPhoneMore, UITextView tvSetMore, FrameLayout viewPassSet,
      RelativeLayout viewPhoneSet, LinearLayout viewUserSet) {
    // The base constructor runs before these assignments, so nothing it does can see the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveMember = btnRemoveMember;
    this.title = title;
    this.titleAvatar = titleAvatar;
    this.tvPassMore = tvPassMore;
    this.tvPhoneMore = tvPhoneMore;
    this.tvSetMore = tvSetMore;
    this.viewPassSet = viewPassSet;
    this.viewPhoneSet = viewPhoneSet;
    this.viewUserSet = viewUserSet;
  }

  /**
   * Set the model through this method: it registers the listener and asks for a rebind.
   */
  public abstract void setXmlmodel(@Nullable UserSetXmlModel xmlmodel);

  @Nullable
  public UserSetXmlModel getXmlmodel() {
    // Returns null until setXmlmodel runs, or after null was passed to it.
    return mXmlmodel;
  }

  @NonNull
  public static ActivityMemberSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMemberSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMemberSetBinding>inflateInternal(inflater, R.layout.activity_member_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component, but inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMemberSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityMemberSetBinding>inflateInternal(inflater, R.layout.activity_member_set, null, false, component);
  }

  /**
   * Uses the default component; the view must come from activity_member_set.
   */
  public static ActivityMemberSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMemberSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_member_set.
    return (ActivityMemberSetBinding)bind(component, view, R.layout.activity_member_set);
  }
}
