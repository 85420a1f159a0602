/*
 * Keeps the message-list screen in step with a MessageXmlModel by turning its observable flags
 * into view visibility, checkbox state and click listeners. Each observable the model exposes is
 * registered under a local slot from 0 to 5, and a change in any of them sets a matching bit in
 * mDirtyFlags through onFieldChange. setXmlmodel and invalidateAll also set bits and request a
 * rebind, after which executeBindings takes the bits, reads only the model parts those bits cover
 * and updates only the affected views. Bit 6, set by invalidateAll in the constructor, makes the
 * first pass read and apply everything.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.elneria.smarthome.R;

public class FragmentMessageListBindingImpl extends FragmentMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and put into slot 11 of the 12-entry bindings
        // array; the remaining views are located by their binding tags.
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    public FragmentMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a 12-slot array indexed by
        // binding position, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots are reserved because onFieldChange handles observables 0 through
        // 5. Array slots 4, 11 and 6 become the checkbox, recycler view and refresh layout.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // view no longer carries a binding tag.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.elneria.smarthome.view.UITextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UITextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a full first binding, so every view gets its state before the fragment shows it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits, since bit 6 alone
                // already makes every block in executeBindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of xmlmodel
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as not set, so a caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel Xmlmodel) {
        // Moves the slot 1 listener onto the new model, so changes on the old model no longer
        // reach this binding.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that variable 3 changed, then schedules the view
        // update.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 edit mode, 1 the model, 2
        // show-read, 3 empty, 4 select-all, 5 detail. Returning true asks the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsShowRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelIsSelectAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelIsDetail((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIsEditMode(androidx.databinding.ObservableBoolean XmlmodelIsEditMode, int fieldId) {
        // Only field id 0, used for a change of the whole observable, marks the bit; any other id
        // returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlmodelIsShowRead(androidx.databinding.ObservableBoolean XmlmodelIsShowRead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlmodelIsEmpty(androidx.databinding.ObservableBoolean XmlmodelIsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlmodelIsSelectAll(androidx.databinding.ObservableBoolean XmlmodelIsSelectAll, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlmodelIsDetail(androidx.databinding.ObservableBoolean XmlmodelIsDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below starts at a default (null, false or 0) and keeps it when the model or
        // one of its observables is null.
        com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelIsEmptyBoolean = false;
        androidx.databinding.ObservableBoolean xmlmodelIsEditMode = null;
        android.view.View.OnClickListener xmlmodelOnDeleteClick = null;
        int xmlmodelIsEditModeViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsShowReadViewGONE = 0;
        android.view.View.OnClickListener xmlmodelOnEditClick = null;
        int xmlmodelIsEmptyViewRefreshLayoutViewEmptyListViewVISIBLEViewGONE = 0;
        boolean xmlmodelIsEditModeGetBoolean = false;
        int xmlmodelIsDetailViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelOnSelectAllClick = null;
        boolean xmlmodelIsShowReadGetBoolean = false;
        boolean xmlmodelIsSelectAllGetBoolean = false;
        androidx.databinding.ObservableBoolean xmlmodelIsShowRead = null;
        android.view.View.OnClickListener xmlmodelOnHaveReadClick = null;
        androidx.databinding.ObservableBoolean xmlmodelIsSelectAll = null;
        int xmlmodelIsEditModeViewGONEViewVISIBLE = 0;
        int xmlmodelIsEmptyViewGONEViewVISIBLE = 0;
        int xmlmodelIsEmptyViewGONEXmlmodelIsEditModeViewGONEViewVISIBLE = 0;
        boolean xmlmodelIsDetailBoolean = false;
        androidx.databinding.ObservableBoolean xmlmodelIsEmpty = null;
        androidx.databinding.ObservableBoolean xmlmodelIsDetail = null;

        // Bits 0 to 6 together; when none are set the model is not read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners depend only on the model reference, so they are reread only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x42L) != 0) {

                    // With a null model the listeners stay null, and the views later get a null
                    // listener, which clears any earlier one.
                    if (xmlmodel != null) {
                        // read xmlmodel.onDeleteClick
                        xmlmodelOnDeleteClick = xmlmodel.getOnDeleteClick();
                        // read xmlmodel.onEditClick
                        xmlmodelOnEditClick = xmlmodel.getOnEditClick();
                        // read xmlmodel.onSelectAllClick
                        xmlmodelOnSelectAllClick = xmlmodel.getOnSelectAllClick();
                        // read xmlmodel.onHaveReadClick
                        xmlmodelOnHaveReadClick = xmlmodel.getOnHaveReadClick();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.isEditMode
                        xmlmodelIsEditMode = xmlmodel.isEditMode();
                    }
                    // Registering null under slot 0 drops the listener left on a previous
                    // edit-mode observable.
                    updateRegistration(0, xmlmodelIsEditMode);


                    if (xmlmodelIsEditMode != null) {
                        // read xmlmodel.isEditMode.get()
                        xmlmodelIsEditModeGetBoolean = xmlmodelIsEditMode.get();
                    }
                // Bits 0x800 and above exist only in this local copy; they record which branch a
                // condition took and are discarded when the method returns.
                if((dirtyFlags & 0x43L) != 0) {
                    if(xmlmodelIsEditModeGetBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x80000L) != 0) {
                    if(xmlmodelIsEditModeGetBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read xmlmodel.isEditMode.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsEditModeViewVISIBLEViewGONE = ((xmlmodelIsEditModeGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For example, isShowRead true gives View.VISIBLE for mboundView9; a null observable
            // counts as false and hides it.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isShowRead
                        xmlmodelIsShowRead = xmlmodel.isShowRead();
                    }
                    updateRegistration(2, xmlmodelIsShowRead);


                    if (xmlmodelIsShowRead != null) {
                        // read xmlmodel.isShowRead.get()
                        xmlmodelIsShowReadGetBoolean = xmlmodelIsShowRead.get();
                    }
                if((dirtyFlags & 0x46L) != 0) {
                    if(xmlmodelIsShowReadGetBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read xmlmodel.isShowRead.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsShowReadViewGONE = xmlmodelIsShowReadGetBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Edit-mode bit 0x1 is part of this mask because the edit button's visibility below
            // combines isEmpty with isEditMode.
            if ((dirtyFlags & 0x4bL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isEmpty
                        xmlmodelIsEmpty = xmlmodel.isEmpty();
                    }
                    updateRegistration(3, xmlmodelIsEmpty);


                    if (xmlmodelIsEmpty != null) {
                        // read xmlmodel.isEmpty.get()
                        xmlmodelIsEmptyBoolean = xmlmodelIsEmpty.get();
                    }
                // Bit 0x80 or 0x100 records the empty or non-empty branch for the empty-list view
                // and the refresh layout.
                if((dirtyFlags & 0x4aL) != 0) {
                    if(xmlmodelIsEmptyBoolean) {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Bit 0x80000 marks the non-empty case, the only case in which the edit-mode block
                // below reads isEditMode for the edit button.
                if((dirtyFlags & 0x4bL) != 0) {
                    if(xmlmodelIsEmptyBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x4aL) != 0) {
                    // read xmlmodel.isEmpty.get() ? View.GONE : View.VISIBLE
                    xmlmodelIsEmptyViewGONEViewVISIBLE = ((xmlmodelIsEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read xmlmodel.isEmpty.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsEmptyViewRefreshLayoutViewEmptyListViewVISIBLEViewGONE = ((xmlmodelIsEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Select-all has no visibility of its own; its value only drives the checkbox's
            // checked state.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isSelectAll
                        xmlmodelIsSelectAll = xmlmodel.isSelectAll();
                    }
                    updateRegistration(4, xmlmodelIsSelectAll);


                    if (xmlmodelIsSelectAll != null) {
                        // read xmlmodel.isSelectAll.get()
                        xmlmodelIsSelectAllGetBoolean = xmlmodelIsSelectAll.get();
                    }
            }
            // isDetail decides whether mboundView1 is shown.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isDetail
                        xmlmodelIsDetail = xmlmodel.isDetail();
                    }
                    updateRegistration(5, xmlmodelIsDetail);


                    if (xmlmodelIsDetail != null) {
                        // read xmlmodel.isDetail.get()
                        xmlmodelIsDetailBoolean = xmlmodelIsDetail.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(xmlmodelIsDetailBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read xmlmodel.isDetail.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsDetailViewVISIBLEViewGONE = ((xmlmodelIsDetailBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the list is not empty, so the edit button depends on the edit mode
        if ((dirtyFlags & 0x80000L) != 0) {

                // The edit-mode observable is read and registered again here because this block
                // can run without the earlier edit-mode block having run.
                if (xmlmodel != null) {
                    // read xmlmodel.isEditMode
                    xmlmodelIsEditMode = xmlmodel.isEditMode();
                }
                updateRegistration(0, xmlmodelIsEditMode);


                if (xmlmodelIsEditMode != null) {
                    // read xmlmodel.isEditMode.get()
                    xmlmodelIsEditModeGetBoolean = xmlmodelIsEditMode.get();
                }
            if((dirtyFlags & 0x43L) != 0) {
                if(xmlmodelIsEditModeGetBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x80000L) != 0) {
                if(xmlmodelIsEditModeGetBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read xmlmodel.isEditMode.get() ? View.GONE : View.VISIBLE
                xmlmodelIsEditModeViewGONEViewVISIBLE = ((xmlmodelIsEditModeGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The edit button is GONE whenever the list is empty, whatever the edit mode. Otherwise it
        // is GONE in edit mode and VISIBLE outside it: empty false and edit mode false gives
        // VISIBLE, empty false and edit mode true gives GONE.
        if ((dirtyFlags & 0x4bL) != 0) {
            // read xmlmodel.isEmpty.get() ? View.GONE : (xmlmodel.isEditMode.get() ? View.GONE : View.VISIBLE)
            xmlmodelIsEmptyViewGONEXmlmodelIsEditModeViewGONEViewVISIBLE = ((xmlmodelIsEmptyBoolean) ? (android.view.View.GONE) : (xmlmodelIsEditModeViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The binding adapter sets the checkbox state, so the select-all box follows
            // isSelectAll.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, xmlmodelIsSelectAllGetBoolean);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView1.setVisibility(xmlmodelIsDetailViewVISIBLEViewGONE);
        }
        // Click listeners: mboundView10 triggers have-read, mboundView2 edit, mboundView3
        // select-all, mboundView8 delete.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView10.setOnClickListener(xmlmodelOnHaveReadClick);
            this.mboundView2.setOnClickListener(xmlmodelOnEditClick);
            this.mboundView3.setOnClickListener(xmlmodelOnSelectAllClick);
            this.mboundView8.setOnClickListener(xmlmodelOnDeleteClick);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            this.mboundView2.setVisibility(xmlmodelIsEmptyViewGONEXmlmodelIsEditModeViewGONEViewVISIBLE);
        }
        // mboundView3 and mboundView7 appear only in edit mode, each getting VISIBLE when
        // isEditMode is true and GONE otherwise.
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView3.setVisibility(xmlmodelIsEditModeViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(xmlmodelIsEditModeViewVISIBLEViewGONE);
        }
        // The two views swap: an empty list shows mboundView5 and hides the refresh layout, a
        // non-empty list does the opposite.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.mboundView5.setVisibility(xmlmodelIsEmptyViewRefreshLayoutViewEmptyListViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(xmlmodelIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsShowReadViewGONE);
        }
    }
    // dirty flags: bits 0-5 are xmlmodel.isEditMode, xmlmodel, isShowRead, isEmpty, isSelectAll and isDetail; bit 6 rebinds everything
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
