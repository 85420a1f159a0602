/*
 * Finds the nine views of the calendar dialog layout and binds no data. The root is found by tag
 * and the other eight by resource id. Because no observable is registered, executeBindings only
 * clears the dirty flags.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class LayoutCalendarDialogBindingImpl extends LayoutCalendarDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a slot in the array mapBindings fills. The root sits at 0 and these views at
    // 1–8, and the private constructor casts them by those indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.iv_previous, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.iv_next, 5);
    sViewsWithIds.put(R.id.tv_today, 6);
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.calendarView, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutCalendarDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutCalendarDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local field slots because nothing in this layout is observed.
    super(bindingComponent, root, 0
      , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[8]
      , (android.widget.FrameLayout) bindings[7]
      , (android.widget.Button) bindings[5]
      , (com.elneria.smarthome.view.UIImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (com.elneria.smarthome.view.UITextView) bindings[2]
      , (com.elneria.smarthome.view.UITextView) bindings[4]
      , (com.elneria.smarthome.view.UITextView) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's binding tag is cleared once mapping is done.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so bind() on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single pending bit keeps hasPendingBindings true until the first executeBindings
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here. Every id is reported as set and the value is discarded.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registrations this is never asked to mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are reset, because there are no view values to refresh.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
