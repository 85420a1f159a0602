/*
 * Keeps the message-list views in step with a MessageXmlModel. setXmlmodel, or a change to the
 * model's isEmpty, isEditMode or isSelectAll ObservableBoolean, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then reads those bits and refreshes only the views that
 * depend on them: the select-all checkbox, the click listeners of two views, and their visibility.
 * Every read and write of mDirtyFlags happens under synchronized(this), so the bits set by
 * callbacks never interleave with the snapshot executeBindings takes.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityMessageListBindingImpl extends ActivityMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 10 of the bindings array that mapBindings fills. Slots 0 to
        // 3 hold the views that carry binding expressions, which are found by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebarLayout, 4);
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(com.pelleza.zigbee.R.id.titleBack, 6);
        sViewsWithIds.put(R.id.titleName, 7);
        sViewsWithIds.put(com.pelleza.zigbee.R.id.titleDone, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover bound views 0 to 3 and the id-mapped views 4 to 10. sIncludes is null
        // because this layout includes no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching cases 0 to 3 in onFieldChange.
        // The indices cast here must agree with sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.elneria.smarthome.view.UITextView) bindings[6]
            , (com.elneria.smarthome.view.UITextView) bindings[8]
            , (com.elneria.smarthome.view.UITextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.elneria.smarthome.view.NoScrollViewPager) bindings[10]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 has no data source, and every mask tested in executeBindings (0x1f,
                // 0x17, 0x16, 0x14, 0x1c) contains it. Assigning it alone therefore forces every
                // view to be recomputed.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Id 3 is the only variable taken here; any other id returns false so the caller knows it
        // was not handled.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel Xmlmodel) {
        // Slot 2 observes the model itself and replaces the listener on any earlier model. Bit 0x4
        // lies in every group mask, so a new model refreshes all views and re-registers its three
        // ObservableBoolean fields.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration: 0 isEmpty, 1 isEditMode, 2 the
        // model, 3 isSelectAll.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodelIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsSelectAll((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIsEmpty(androidx.databinding.ObservableBoolean XmlmodelIsEmpty, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableBoolean reports on set. Only then is
        // the bit marked and true returned, which lets the base class schedule a rebind. The three
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsEditMode(androidx.databinding.ObservableBoolean XmlmodelIsEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsSelectAll(androidx.databinding.ObservableBoolean XmlmodelIsSelectAll, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelIsEditModeGet = false;
        boolean xmlmodelIsSelectAllGet = false;
        int xmlmodelIsEditModeViewVISIBLEViewGONE = 0;
        com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel xmlmodel = mXmlmodel;
        int xmlmodelIsEditModeViewGONEViewVISIBLE = 0;
        int xmlmodelIsEmptyViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelOnEditClick = null;
        android.view.View.OnClickListener xmlmodelOnSelectAllClick = null;
        boolean xmlmodelIsEmptyGet = false;
        androidx.databinding.ObservableBoolean xmlmodelIsEmpty = null;
        androidx.databinding.ObservableBoolean xmlmodelIsSelectAll = null;
        androidx.databinding.ObservableBoolean xmlmodelIsEditMode = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x17 (isEmpty, edit mode, model, invalidate) gates mboundView1's visibility.
                // Example: isEmpty changing alone gives 0x1, which passes this test but fails
                // 0x16, so edit mode is then read only through the 0x20 branch further down.
                if ((dirtyFlags & 0x17L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.isEmpty()
                            xmlmodelIsEmpty = xmlmodel.isEmpty();
                        }
                        // When the model is null, null is registered, which drops any earlier
                        // listener in slot 0, and get() keeps its default of false.
                        updateRegistration(0, xmlmodelIsEmpty);


                        if (xmlmodelIsEmpty != null) {
                            // read xmlmodel.isEmpty().get()
                            xmlmodelIsEmptyGet = xmlmodelIsEmpty.get();
                        }
                    // Bit 0x20 is set in the local copy when the list is not empty. The later
                    // branch testing 0x20 depends on this bit already being set.
                    if((dirtyFlags & 0x17L) != 0) {
                        if(xmlmodelIsEmptyGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                // 0x16 (edit mode, model, invalidate) gates the visibility of mboundView2, which
                // shows only in edit mode.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.isEditMode()
                            xmlmodelIsEditMode = xmlmodel.isEditMode();
                        }
                        updateRegistration(1, xmlmodelIsEditMode);


                        if (xmlmodelIsEditMode != null) {
                            // read xmlmodel.isEditMode().get()
                            xmlmodelIsEditModeGet = xmlmodelIsEditMode.get();
                        }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(xmlmodelIsEditModeGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x20L) != 0) {
                        if(xmlmodelIsEditModeGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    xmlmodelIsEditModeViewVISIBLEViewGONE = ((xmlmodelIsEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The two listeners are plain getters, not observables, so they are read again
                // only for a new model (0x4) or a full invalidate (0x10).
                if ((dirtyFlags & 0x14L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.onEditClick
                            xmlmodelOnEditClick = xmlmodel.getOnEditClick();
                            // read xmlmodel.onSelectAllClick
                            xmlmodelOnSelectAllClick = xmlmodel.getOnSelectAllClick();
                        }
                }
                // 0x1c (model, isSelectAll, invalidate) gates the checkbox. isSelectAll changing
                // alone (0x8) updates nothing else.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.isSelectAll()
                            xmlmodelIsSelectAll = xmlmodel.isSelectAll();
                        }
                        updateRegistration(3, xmlmodelIsSelectAll);


                        if (xmlmodelIsSelectAll != null) {
                            // read xmlmodel.isSelectAll().get()
                            xmlmodelIsSelectAllGet = xmlmodelIsSelectAll.get();
                        }
                }

                        }
            // Runs only when the list is not empty, because mboundView1's visibility then depends
            // on edit mode. Re-registering slot 1 here keeps the same observable in place.
            if ((dirtyFlags & 0x20L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.isEditMode()
                            xmlmodelIsEditMode = xmlmodel.isEditMode();
                        }
                        updateRegistration(1, xmlmodelIsEditMode);


                        if (xmlmodelIsEditMode != null) {
                            // read xmlmodel.isEditMode().get()
                            xmlmodelIsEditModeGet = xmlmodelIsEditMode.get();
                        }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(xmlmodelIsEditModeGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x20L) != 0) {
                        if(xmlmodelIsEditModeGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // GONE in edit mode, VISIBLE otherwise; this is the reverse of
                        // mboundView2's rule.
                        xmlmodelIsEditModeViewGONEViewVISIBLE = ((xmlmodelIsEditModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // Worked cases: an empty list gives GONE; not empty and in edit mode gives GONE; only not
        // empty and not in edit mode shows mboundView1.
        if ((dirtyFlags & 0x17L) != 0) {



                // read xmlmodel.isEmpty().get() ? View.GONE : xmlmodel.isEditMode().get() ? View.GONE : View.VISIBLE
                xmlmodelIsEmptyViewVISIBLEViewGONE = ((xmlmodelIsEmptyGet) ? (android.view.View.GONE) : (xmlmodelIsEditModeViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The CompoundButton adapter calls setChecked only when the state differs, so an
            // unchanged value fires no check change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, xmlmodelIsSelectAllGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null model leaves both listeners null, which clears any handler set earlier.
            this.mboundView1.setOnClickListener(xmlmodelOnEditClick);
            this.mboundView2.setOnClickListener(xmlmodelOnSelectAllClick);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.mboundView1.setVisibility(xmlmodelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView2.setVisibility(xmlmodelIsEditModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.isEmpty()
        flag 1 (0x2L): xmlmodel.isEditMode()
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.isSelectAll()
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.isEmpty().get() is false
        flag 6 (0x40L): xmlmodel.isEmpty().get() is true
        flag 7 (0x80L): xmlmodel.isEditMode().get() is false
        flag 8 (0x100L): xmlmodel.isEditMode().get() is true
        flag 9 (0x200L): xmlmodel.isEditMode().get() is false while xmlmodel.isEmpty().get() is false
        flag 10 (0x400L): xmlmodel.isEditMode().get() is true while xmlmodel.isEmpty().get() is false
    flag mapping end*/
}
