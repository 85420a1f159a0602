/*
 * Abstract holder for the invite settings layout. It stores the layout's views as public final
 * fields along with the bindable model. Static inflate and bind entry points create the concrete
 * binding for R.layout.activity_invite_set. Subclasses implement setXmlmodel, which writes
 * mXmlmodel; getXmlmodel only reads it.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivityInviteSetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReInvite;

  @NonNull
  public final Button btnRemoveMember;

  /**
   * The included title bar is exposed as its own binding rather than as a view, so callers reach
   * its views through it.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final ImageView titleAvatar;

  @NonNull
  public final UITextView tvPhoneMore;

  @NonNull
  public final UITextView tvSetMore;

  @NonNull
  public final RelativeLayout viewPhoneSet;

  @NonNull
  public final LinearLayout viewUserSet;

  /**
   * Written by the subclass setter and null until a model is set.
   */
  @Bindable
  protected UserSetXmlModel mXmlmodel;

  /**
   * The views arrive already mapped and cast; _localFieldCount fixes how many observable slots the
   * base class allocates.
   */
  protected ActivityInviteSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReInvite, Button btnRemoveMember, LayoutTitlebarBinding title,
      ImageView titleAvatar, UITextView tvPhoneMore, UITextView tvSetMore,
      RelativeLayout viewPhoneSet, LinearLayout viewUserSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReInvite = btnReInvite;
    this.btnRemoveMember = btnRemoveMember;
    this.title = title;
    this.titleAvatar = titleAvatar;
    this.tvPhoneMore = tvPhoneMore;
    this.tvSetMore = tvSetMore;
    this.viewPhoneSet = viewPhoneSet;
    this.viewUserSet = viewUserSet;
  }

  public abstract void setXmlmodel(@Nullable UserSetXmlModel xmlmodel);

  @Nullable
  public UserSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityInviteSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes along whatever component was set as the default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityInviteSetBinding>inflateInternal(inflater, R.layout.activity_invite_set, null, false, component);
  }

  @NonNull
  public static ActivityInviteSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is also added to the given parent; either way the binding
    // wraps the layout root.
    return ViewDataBinding.<ActivityInviteSetBinding>inflateInternal(inflater, R.layout.activity_invite_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_invite_set layout.
    return (ActivityInviteSetBinding)bind(component, view, R.layout.activity_invite_set);
  }
}
