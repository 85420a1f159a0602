/*
 * Binds an ItemUserXmlModel to a swipeable row: a title text, a subtitle text whose visibility
 * follows an observable boolean, a click listener on the inner LinearLayout and another on the
 * delete image. setXmlmodel and the onChange handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * model parts whose bits are set, and pushes them to the matching views. Local slots 0 to 3 hold
 * listener registrations for the model and its three observables, so a change in any of them
 * reaches onFieldChange and marks its own bit.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ItemLockUnlockDelBindingImpl extends ItemLockUnlockDelBinding {

    /**
     * No included layouts, so mapBindings resolves only views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives the arrow view a fixed slot, index 5 of the bindings array; the other views,
        // indexes 0 to 4, are located through the tags the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 5);
    }
    // views
    @NonNull
    private final com.elneria.smarthome.view.SwipeItemLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    public ItemLockUnlockDelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, covering indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLockUnlockDelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used by onFieldChange (0 to 3); bindings[5] becomes
        // the arrow and bindings[4] the delete image held by the superclass.
        super(bindingComponent, root, 4
            , (com.elneria.smarthome.view.UIImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Each bound view's lookup tag is cleared once the view is captured in a field.
        this.delete.setTag(null);
        this.mboundView0 = (com.elneria.smarthome.view.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit; every view mask in executeBindings (0x11,
                // 0x13, 0x15, 0x19) contains it, so the next pass rewrites all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id leaves state untouched and returns false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel) {
        // Moves listener slot 0 to the new model, so changes on it arrive as localFieldId 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so a new model, or null, makes the next pass
            // re-read every value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 model, 1 subTitleVisible, 2 itemSubtitle, 3
        // itemTitle. A true result means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelSubTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 marks the model dirty; a notification for any other property id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSubTitleVisible(androidx.databinding.ObservableBoolean XmlmodelSubTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemSubtitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String xmlmodelItemSubtitleGet = null;
        java.lang.String xmlmodelItemTitleGet = null;
        android.view.View.OnClickListener xmlmodelDelClickGetItemClick = null;
        int xmlmodelSubTitleVisibleIntVisibleGone = 0;
        android.view.View.OnClickListener xmlmodelItemClickGetDelClick = null;
        boolean xmlmodelSubTitleVisibleGet = false;
        androidx.databinding.ObservableBoolean xmlmodelSubTitleVisible = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemTitle = null;

        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so every branch below works on the same instance.
        com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel xmlmodel = mXmlmodel;

        // 0x1f covers bits 0 to 4; with none of them set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The click listeners depend only on the model itself (0x1) or a full refresh (0x10);
            // a null model leaves both null, which clears them on the views.
            if ((dirtyFlags & 0x11L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.getItemClick()
                    xmlmodelItemClickGetDelClick = xmlmodel.getItemClick();
                    // read xmlmodel.getDelClick()
                    xmlmodelDelClickGetItemClick = xmlmodel.getDelClick();
                }
            }
            // Example: subTitleVisible flips to true, so onChangeXmlmodelSubTitleVisible sets 0x2;
            // 0x2 & 0x13 is nonzero, so visibility is re-read as VISIBLE, while 0x2 & 0x11, 0x15
            // and 0x19 are zero, leaving listeners and texts alone.
            if ((dirtyFlags & 0x13L) != 0) {

                if (xmlmodel != null) {
                        // read xmlmodel.getSubTitleVisible()
                        xmlmodelSubTitleVisible = xmlmodel.getSubTitleVisible();
                }
                // Re-points slot 1 at the current observable, or clears it when null, so later
                // changes to it set bit 0x2.
                updateRegistration(1, xmlmodelSubTitleVisible);

                // A null model or null observable leaves the boolean false, so the subtitle
                // becomes GONE.
                if (xmlmodelSubTitleVisible != null) {
                        // read xmlmodel.getSubTitleVisible().get()
                        xmlmodelSubTitleVisibleGet = xmlmodelSubTitleVisible.get();
                }
                if(xmlmodelSubTitleVisibleGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read xmlmodelSubTitleVisible.get() ? View.VISIBLE : View.GONE
                xmlmodelSubTitleVisibleIntVisibleGone = ((xmlmodelSubTitleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (xmlmodel != null) {
                        // read xmlmodel.getItemSubtitle()
                        xmlmodelItemSubtitle = xmlmodel.getItemSubtitle();
                }
                // Slot 2 follows the current subtitle observable; a missing one leaves the text
                // null.
                updateRegistration(2, xmlmodelItemSubtitle);

                if (xmlmodelItemSubtitle != null) {
                        // read xmlmodel.getItemSubtitle().get()
                        xmlmodelItemSubtitleGet = xmlmodelItemSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (xmlmodel != null) {
                        // read xmlmodel.getItemTitle()
                        xmlmodelItemTitle = xmlmodel.getItemTitle();
                }
                // Slot 3 follows the current title observable, the same way.
                updateRegistration(3, xmlmodelItemTitle);

                if (xmlmodelItemTitle != null) {
                        // read xmlmodel.getItemTitle().get()
                        xmlmodelItemTitleGet = xmlmodelItemTitle.get();
                }
            }
        }
        // Apply phase: each view is written only when its own mask matched, using the values read
        // above.
        if ((dirtyFlags & 0x11L) != 0) {

            // getDelClick goes to the delete image and getItemClick to the inner LinearLayout.
            this.delete.setOnClickListener(xmlmodelDelClickGetItemClick);
            this.mboundView1.setOnClickListener(xmlmodelItemClickGetDelClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelItemTitleGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelItemSubtitleGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Applies VISIBLE or GONE to the subtitle view in the same pass that may have changed
            // its text.
            this.mboundView3.setVisibility(xmlmodelSubTitleVisibleIntVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.subTitleVisible
        flag 2 (0x4L): xmlmodel.itemSubtitle
        flag 3 (0x8L): xmlmodel.itemTitle
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.subTitleVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlmodel.subTitleVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
