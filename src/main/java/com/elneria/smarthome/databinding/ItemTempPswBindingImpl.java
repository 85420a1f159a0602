/*
 * Keeps a list row's title, subtitle, status text, status visibility and row click listener in
 * step with an ItemUserXmlModel and the observable fields it returns. Setting the model, or a
 * change in any watched observable, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, rereads only the
 * values whose bits are set, and writes them to the views. The listener slot numbers passed to
 * updateRegistration are the same ids that onFieldChange switches on, so the two must stay
 * matched. The constructor ends with invalidateAll so that the first pass fills every view.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTempPswBindingImpl extends ItemTempPswBinding  {

    /**
     * With both sIncludes and sViewsWithIds null, mapBindings finds views only by their binding
     * tags, not through included layouts or view ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.elneria.smarthome.view.UITextView titleView;
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final com.elneria.smarthome.view.UITextView subtitleView;

    /**
     * mapBindings with a count of 4 returns an array with indices 0 to 3, which the private
     * constructor casts to the row layout, title, subtitle and status views.
     */
    public ItemTempPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTempPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of listener slots (0 to 4), one for each case in onFieldChange;
        // bindings[3] goes to the base class, which stores it as statusText.
        super(bindingComponent, root, 5
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            );
        this.titleView = (com.elneria.smarthome.view.UITextView) bindings[1];
        // Clearing each tag removes the marker string that mapBindings matched on to find the
        // view.
        this.titleView.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.subtitleView = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.subtitleView.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so that later binding lookups on that root find
        // this instance.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x20 and requests the first pass; 0x20 is part
        // of every mask in executeBindings, so every view is written once.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them, because 0x20 alone already forces every
     * branch; it uses the same lock that executeBindings holds while it swaps the flags out.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one whose pass was requested but has not run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is handled; any other id returns false and changes nothing. A value of
     * the wrong type throws ClassCastException at the cast, while null is passed through and
     * clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves listener slot 1 from the old model to the new one before storing it, or only drops the
     * old listener for null. It then sets bit 0x2, which lies in every mask in executeBindings, so
     * all views refresh. notifyPropertyChanged(3) tells observers of this binding that variable 3
     * changed.
     */
    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The slot numbers match the updateRegistration calls in setXmlmodel and executeBindings; a
     * true result makes the library request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelItemState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelStateVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the whole-object change that ObservableField and
     * ObservableBoolean send on set; any other id returns false and leaves the flags untouched.
     */
    private boolean onChangeXmlmodelItemState(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself, only a whole-object notification counts and a single named property
     * change is ignored; bit 0x2 then refreshes every view.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelStateVisible(androidx.databinding.ObservableBoolean XmlmodelStateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemSubtitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock, so a change that arrives mid-pass sets
     * fresh bits and triggers another pass instead of being lost. Example: itemTitle.set sets
     * 0x10; 0x10 & 0x32 is nonzero, but 0x10 & 0x23, 0x22, 0x26 and 0x2a are all zero, so only
     * titleView is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemState = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemTitle = null;
        boolean xmlmodelStateVisibleGet = false;
        java.lang.String xmlmodelItemStateGet = null;
        androidx.databinding.ObservableBoolean xmlmodelStateVisible = null;
        int xmlmodelStateVisibleViewVISIBLEViewGONE = 0;
        java.lang.String xmlmodelItemSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemSubtitle = null;

        // 0x3f covers bits 0 to 5, so reads are skipped only when no bit at all is set.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x23 is the itemState bit plus the model and invalidate bits, so a model swap or
                // invalidate refetches both the field object and its value.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.itemState
                            xmlmodelItemState = xmlmodel.getItemState();
                        }
                        // Re-registering slot 0 moves the listener to whichever ObservableField
                        // the model now returns; with a null model or field it only removes the
                        // old listener, and the text stays null.
                        updateRegistration(0, xmlmodelItemState);

                        if (xmlmodelItemState != null) {
                            // read xmlmodel.itemState.get()
                            xmlmodelItemStateGet = xmlmodelItemState.get();
                        }
                }
                // The click listener is not observable, so only a model swap or invalidate (0x22)
                // reloads it.
                if ((dirtyFlags & 0x22L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                if ((dirtyFlags & 0x26L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.stateVisible
                            xmlmodelStateVisible = xmlmodel.getStateVisible();
                        }
                        updateRegistration(2, xmlmodelStateVisible);

                        if (xmlmodelStateVisible != null) {
                            // read xmlmodel.stateVisible.get()
                            xmlmodelStateVisibleGet = xmlmodelStateVisible.get();
                        }
                    if((dirtyFlags & 0x26L) != 0) {
                        if(xmlmodelStateVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read xmlmodel.stateVisible.get() ? View.VISIBLE : View.GONE
                        xmlmodelStateVisibleViewVISIBLEViewGONE = ((xmlmodelStateVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.itemSubtitle
                            xmlmodelItemSubtitle = xmlmodel.getItemSubtitle();
                        }
                        updateRegistration(3, xmlmodelItemSubtitle);

                        if (xmlmodelItemSubtitle != null) {
                            // read xmlmodel.itemSubtitle.get()
                            xmlmodelItemSubtitleGet = xmlmodelItemSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.itemTitle
                            xmlmodelItemTitle = xmlmodel.getItemTitle();
                        }
                        updateRegistration(4, xmlmodelItemTitle);

                        if (xmlmodelItemTitle != null) {
                            // read xmlmodel.itemTitle.get()
                            xmlmodelItemTitleGet = xmlmodelItemTitle.get();
                        }
                }
        }
        // View writes run after all reads and outside the lock, and each uses the same mask as its
        // read. Example: after setXmlmodel(null), bit 0x2 matches all five masks, so the listener
        // and texts become null and statusText goes GONE.
        if ((dirtyFlags & 0x22L) != 0) {

            this.itemLayout.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, xmlmodelItemTitleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, xmlmodelItemSubtitleGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, xmlmodelItemStateGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.statusText.setVisibility(xmlmodelStateVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.itemState
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.stateVisible
        flag 3 (0x8L): xmlmodel.itemSubtitle
        flag 4 (0x10L): xmlmodel.itemTitle
        flag 5 (0x20L): null
        flag 6 (0x40L): xmlmodel.stateVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): xmlmodel.stateVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
