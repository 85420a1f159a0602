/*
 * Binds the IPC album screen to an IPCAlbumXmlModel. The constructor maps the inflated views into
 * a six-slot array, keeps the ones it drives, and schedules a full first pass. Setting the model,
 * or a change in its observed isEmpty or isSelectMode values, sets bits in mDirtyFlags through
 * setXmlModel and onFieldChange. executeBindings then takes and clears those bits under the object
 * lock and updates only the views whose bits are set. The included title bar binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ActivityIpcAlbumBindingImpl extends ActivityIpcAlbumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0, 1 and 3 are the root and two text views, 2 is the bottom LinearLayout, 4
        // holds the included title bar binding and 5 the RecyclerView found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) holds one include of layout_titlebar, and its binding is placed in
        // slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {4},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is found by id and put in
        // slot 5.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    public ActivityIpcAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills the six-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIpcAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, matching the localFieldIds 0 to 3 handled in onFieldChange
        // (isEmpty, isSelectMode, the model, the title bar).
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The tags only served to locate views during mapBindings, so they are cleared once each
        // view is held in a field.
        this.layoutBottom.setTag(null);
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x17, 0x15, 0x16, 0x14),
                // so every branch runs. Plain assignment drops other pending bits because this one
                // covers them.
                mDirtyFlags = 0x10L;
        }
        // The title bar is invalidated as well, so its views refresh in the same pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit or the included title bar still has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding uses for xmlModel, the same number sent to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // is not in this layout.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel XmlModel) {
        // Local field 2 moves the change listener to the new model, so its later notifications
        // reach onChangeXmlModel.
        updateRegistration(2, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // 0x4 is in all four masks, so a new model recomputes both visibilities and the delete
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it here, so several setters can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. A true result means a dirty bit
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlModelIsSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel) object, fieldId);
            case 3 :
                return onChangeLayoutTitle((com.elneria.smarthome.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelIsEmpty(androidx.databinding.ObservableBoolean XmlModelIsEmpty, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks isEmpty dirty. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsSelectMode(androidx.databinding.ObservableBoolean XmlModelIsSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel XmlModel, int fieldId) {
        // Only fieldId 0 marks the model dirty. isEmpty and isSelectMode report through their own
        // registrations at slots 0 and 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elneria.smarthome.databinding.LayoutTitlebarBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is in none of the masks in executeBindings. It only leaves a pending
                    // bit, and the title bar itself refreshes through executeBindingsOn.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int xmlModelIsSelectModeJavaLangObjectNullBooleanTrueViewVISIBLEViewGONE = 0;
        int xmlModelIsEmptyJavaLangObjectNullBooleanTrueViewVISIBLEViewGONE = 0;
        boolean xmlModelIsSelectModeGet = false;
        androidx.databinding.ObservableBoolean xmlModelIsEmpty = null;
        boolean xmlModelIsEmptyGet = false;
        android.view.View.OnClickListener xmlModelDeleteClick = null;
        androidx.databinding.ObservableBoolean xmlModelIsSelectMode = null;
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel xmlModel = mXmlModel;

        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x17 = isEmpty 0x1 | isSelectMode 0x2 | model 0x4 | invalidate 0x10. A title bar change
        // alone (0x8) skips every model read.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 = isEmpty | model | invalidate. If only isSelectMode changed (0x2), this block
            // is skipped and mboundView1 keeps its visibility.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.isEmpty()
                        xmlModelIsEmpty = xmlModel.isEmpty();
                    }
                    // Registers again on each pass, so if the model returns a different
                    // ObservableBoolean, the listener follows it.
                    updateRegistration(0, xmlModelIsEmpty);


                    // With no model or no observable, xmlModelIsEmptyGet stays false, so
                    // mboundView1 becomes GONE.
                    if (xmlModelIsEmpty != null) {
                        // read xmlModel.isEmpty().get()
                        xmlModelIsEmptyGet = xmlModelIsEmpty.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(xmlModelIsEmptyGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read xmlModel.isEmpty().get() ? View.VISIBLE : View.GONE
                xmlModelIsEmptyJavaLangObjectNullBooleanTrueViewVISIBLEViewGONE = ((xmlModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 = isSelectMode | model | invalidate. True shows layoutBottom, and false or a
            // missing value hides it.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.isSelectMode()
                        xmlModelIsSelectMode = xmlModel.isSelectMode();
                    }
                    updateRegistration(1, xmlModelIsSelectMode);


                    if (xmlModelIsSelectMode != null) {
                        // read xmlModel.isSelectMode().get()
                        xmlModelIsSelectModeGet = xmlModelIsSelectMode.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(xmlModelIsSelectModeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read xmlModel.isSelectMode().get() ? View.VISIBLE : View.GONE
                xmlModelIsSelectModeJavaLangObjectNullBooleanTrueViewVISIBLEViewGONE = ((xmlModelIsSelectModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x14 = model | invalidate. deleteClick is read through a plain getter and has no
            // registration, so it is read again only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x14L) != 0) {



                    if (xmlModel != null) {
                        // read xmlModel.deleteClick
                        xmlModelDeleteClick = xmlModel.getDeleteClick();
                    }
            }
        }
        // View writes use the same masks as the reads above, so a view is touched only when one of
        // its inputs is dirty.
        if ((dirtyFlags & 0x16L) != 0) {

            this.layoutBottom.setVisibility(xmlModelIsSelectModeJavaLangObjectNullBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // mboundView1 is visible exactly when the model reports empty, for example an album
            // with no items.
            this.mboundView1.setVisibility(xmlModelIsEmptyJavaLangObjectNullBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With no model the listener is null, so taps on mboundView3 do nothing from this
            // binding.
            this.mboundView3.setOnClickListener(xmlModelDeleteClick);
        }
        // Runs the title bar's pending bindings in the same pass as this one.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.isEmpty()
        flag 1 (0x2L): xmlModel.isSelectMode()
        flag 2 (0x4L): xmlModel
        flag 3 (0x8L): layoutTitle
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): xmlModel.isSelectMode().get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlModel.isSelectMode().get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): xmlModel.isEmpty().get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): xmlModel.isEmpty().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
