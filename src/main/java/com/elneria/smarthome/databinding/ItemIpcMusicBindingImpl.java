/*
 * Keeps a FrameLayout root and its UITextView in step with an ItemMusicXmlModel through a set of
 * dirty bits. setXmlmodel and the change callbacks registered with updateRegistration only set
 * bits and request a rebind. executeBindings later takes and clears those bits under a lock and
 * rereads only the model parts whose bits are set. The model fills listener slot 1, its
 * itemDrawableStart field slot 0 and its itemName field slot 2, matching bits 0x2, 0x1 and 0x4,
 * while 0x8 forces a full refresh.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemMusicXmlModel;

public class ItemIpcMusicBindingImpl extends ItemIpcMusicBinding {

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
    private final android.widget.FrameLayout mboundView0;

    public ItemIpcMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields two bound views: index 0 is the root FrameLayout and index 1 is the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIpcMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots are reserved, one for the model and one for each of its two
        // observable fields.
        super(bindingComponent, root, 3
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 alone passes the 0xa, 0xb and
                // 0xe masks in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Id 3 is the same id setXmlmodel passes to notifyPropertyChanged; any other id is ignored
        // and reported with false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemMusicXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable ItemMusicXmlModel Xmlmodel) {
        // Registering slot 1 moves the change listener from the previous model to this one, so
        // later notifications from it reach onChangeXmlmodel.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelItemDrawableStart((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemMusicXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelItemDrawableStart(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableXmlmodelItemDrawableStart, int fieldId) {
        // Only fieldId 0, the id a whole-value change carries, marks the drawable dirty; other ids
        // return false, and the binding then schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemMusicXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> ObservableXmlmodelItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // views update sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelItemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemMusicXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelItemDrawableStart = null;
        android.graphics.drawable.Drawable xmlmodelItemDrawableStartGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xa is model (0x2) or invalidate-all (0x8), so a change in a single field never
                // rereads the click listener.
                if ((dirtyFlags & 0xaL) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                // 0xb adds the drawable bit 0x1 to those two. For example, with only 0x1 set, 0x1
                // & 0xb is 1, so the drawable is reread, while 0x1 & 0xa and 0x1 & 0xe are both 0
                // and the listener and text are left alone.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.itemDrawableStart
                            xmlmodelItemDrawableStart = xmlmodel.getItemDrawableStart();
                        }
                        // Re-registering slot 0 follows the model to its current field object;
                        // when the model or the field is null nothing is observed and the drawable
                        // stays null.
                        updateRegistration(0, xmlmodelItemDrawableStart);
                        if (xmlmodelItemDrawableStart != null) {
                            // read xmlmodel.itemDrawableStart.get()
                            xmlmodelItemDrawableStartGet = xmlmodelItemDrawableStart.get();
                        }
                }
                // 0xe covers the model, the name field (0x4) and invalidate-all.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.itemName
                            xmlmodelItemName = xmlmodel.getItemName();
                        }
                        updateRegistration(2, xmlmodelItemName);
                        if (xmlmodelItemName != null) {
                            // read xmlmodel.itemName.get()
                            xmlmodelItemNameGet = xmlmodelItemName.get();
                        }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null model the listener is null, which removes click handling from the root.
            this.mboundView0.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textView, xmlmodelItemDrawableStartGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, xmlmodelItemNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.itemDrawableStart
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.itemName
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
