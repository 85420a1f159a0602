/*
 * Typed view holder for layout_calendar_dialog. It exposes a LinearLayout, cancel, date and today
 * text views, a UIImageView, a Button, a FrameLayout container and a MaterialCalendarView as
 * public final fields. No bound variable is declared, so callers work with these fields directly,
 * for example to set listeners or read the calendar. The inflate and bind factories without a
 * component argument forward to their twins with DataBindingUtil.getDefaultComponent(), and those
 * twins call ViewDataBinding with this layout id.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class LayoutCalendarDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button ivNext;

  @NonNull
  public final UIImageView ivPrevious;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final UITextView tvCancel;

  @NonNull
  public final UITextView tvDate;

  @NonNull
  public final UITextView tvToday;

  /**
   * _localFieldCount goes to the base class unchanged, and each view argument is stored as given.
   */
  protected LayoutCalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, FrameLayout container, Button ivNext, UIImageView ivPrevious,
      LinearLayout linearLayout, UITextView tvCancel, UITextView tvDate, UITextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.container = container;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.linearLayout = linearLayout;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvToday = tvToday;
  }

  @NonNull
  public static LayoutCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCalendarDialogBinding>inflateInternal(inflater, R.layout.layout_calendar_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LayoutCalendarDialogBinding>inflateInternal(inflater, R.layout.layout_calendar_dialog, null, false, component);
  }

  public static LayoutCalendarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalendarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_calendar_dialog for this cast to match.
    return (LayoutCalendarDialogBinding)bind(component, view, R.layout.layout_calendar_dialog);
  }
}
