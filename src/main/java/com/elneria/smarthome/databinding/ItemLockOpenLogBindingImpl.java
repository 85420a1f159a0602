/*
 * Keeps the rows of item_lock_open_log in step with an ItemUserXmlModel. It listens to the model
 * and to six observable fields inside it: icon, state visibility, title, state text, subtitle
 * visibility and subtitle. Each change sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes the bits under a lock, reads only the model values whose masks match,
 * and writes only the matching views. setXmlmodel, onFieldChange and invalidateAll all feed the
 * same flag word. Bit 0x1 (model replaced) and bit 0x80 (invalidate all) are in every mask, so
 * either one refreshes the whole row.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLockOpenLogBindingImpl extends ItemLockOpenLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The row's root view. It receives the model's item click listener, so a tap anywhere on the
     * row triggers it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    public ItemLockOpenLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 root, 1 image, 2 title text, 3 subtitle text, 4 status text,
        // 5 arrow, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLockOpenLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots. Slot 0 is the model and slots 1 to 6 are its
        // fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (com.elneria.smarthome.view.UIImageView) bindings[5]
            , (com.elneria.smarthome.view.UIImageView) bindings[1]
            , (com.elneria.smarthome.view.UITextView) bindings[4]
            );
        // The tags have served to locate the views, so they are cleared once each view is held in
        // a field.
        this.arrow.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before any model is set. With a null model, the texts
        // become null and the arrow, status text and subtitle become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x80 already selects every block in
                // executeBindings. Any bits it replaces would have no further effect.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since the layout includes no child bindings.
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
        // 3 is the one variable id this binding accepts. Any other id returns false so the caller
        // can see the value was not taken.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel) {
        // Moves the listener in slot 0 to the new model before storing it, so that later
        // notifications from the model reach onFieldChange.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x1 appears in every mask, so replacing the model rereads all seven values and
            // rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it at once. Several setter calls before the
        // next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A field id outside 0 to 6 is
        // ignored and reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelDataIco((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeXmlmodelStateVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelItemState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelSubTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit: model 0x1, dataIco 0x2, stateVisible 0x4, itemTitle 0x8,
     * itemState 0x10, subTitleVisible 0x20, itemSubtitle 0x40. Only a whole-object notification
     * (fieldId 0) counts. Any other property id returns false and marks nothing.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDataIco(androidx.databinding.ObservableField<java.lang.Object> XmlmodelDataIco, int fieldId) {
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
    private boolean onChangeXmlmodelItemTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemState(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSubTitleVisible(androidx.databinding.ObservableBoolean XmlmodelSubTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemSubtitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelItemTitleGet = null;
        java.lang.String xmlmodelItemStateGet = null;
        boolean xmlmodelStateVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelDataIco = null;
        java.lang.String xmlmodelItemSubtitleGet = null;
        android.view.View.OnClickListener xmlmodelItemClickGet = null;
        androidx.databinding.ObservableBoolean xmlmodelSubTitleVisible = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemState = null;
        java.lang.Object xmlmodelDataIcoGet = null;
        int xmlmodelStateVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemTitle = null;
        androidx.databinding.ObservableBoolean xmlmodelStateVisible = null;
        boolean xmlmodelSubTitleVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemSubtitle = null;
        int xmlmodelSubTitleVisibleViewVISIBLEViewGONE = 0;

        // 0xff covers bits 0x1 to 0x80, so at least one of the blocks below applies.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block pairs one field bit with 0x81. For example, an itemTitle change leaves
            // dirtyFlags at 0x8: only the 0x89 block reads a value, and only the title text is set
            // again.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.dataIco
                        xmlmodelDataIco = xmlmodel.getDataIco();
                    }
                    // Runs even when the model or its field is null. Passing null removes the
                    // listener left on a previous dataIco object.
                    updateRegistration(1, xmlmodelDataIco);


                    if (xmlmodelDataIco != null) {
                        // read xmlmodel.dataIco.get()
                        xmlmodelDataIcoGet = xmlmodelDataIco.get();
                    }
            }
            // With a null model or field, xmlmodelStateVisibleGet stays false. This makes the
            // arrow and the status text GONE.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.stateVisible
                        xmlmodelStateVisible = xmlmodel.getStateVisible();
                    }
                    updateRegistration(2, xmlmodelStateVisible);


                    if (xmlmodelStateVisible != null) {
                        // read xmlmodel.stateVisible.get()
                        xmlmodelStateVisibleGet = xmlmodelStateVisible.get();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(xmlmodelStateVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read !xmlmodel.stateVisible.get() ? View.GONE : View.VISIBLE
                    xmlmodelStateVisibleViewGONEViewVISIBLE = ((!xmlmodelStateVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemTitle
                        xmlmodelItemTitle = xmlmodel.getItemTitle();
                    }
                    updateRegistration(3, xmlmodelItemTitle);


                    if (xmlmodelItemTitle != null) {
                        // read xmlmodel.itemTitle.get()
                        xmlmodelItemTitleGet = xmlmodelItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemState
                        xmlmodelItemState = xmlmodel.getItemState();
                    }
                    updateRegistration(4, xmlmodelItemState);


                    if (xmlmodelItemState != null) {
                        // read xmlmodel.itemState.get()
                        xmlmodelItemStateGet = xmlmodelItemState.get();
                    }
            }
            // itemClick is read as a plain value with no listener. It is only picked up again when
            // the model is replaced, the model notifies as a whole, or everything is invalidated.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClickGet = xmlmodel.getItemClick();
                    }
            }
            // The subtitle visibility has its own bit. The subtitle is shown only when
            // subTitleVisible is true and is GONE otherwise, including when the field is null.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.subTitleVisible
                        xmlmodelSubTitleVisible = xmlmodel.getSubTitleVisible();
                    }
                    updateRegistration(5, xmlmodelSubTitleVisible);


                    if (xmlmodelSubTitleVisible != null) {
                        // read xmlmodel.subTitleVisible.get()
                        xmlmodelSubTitleVisibleGet = xmlmodelSubTitleVisible.get();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(xmlmodelSubTitleVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read xmlmodel.subTitleVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelSubTitleVisibleViewVISIBLEViewGONE = ((xmlmodelSubTitleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemSubtitle
                        xmlmodelItemSubtitle = xmlmodel.getItemSubtitle();
                    }
                    updateRegistration(6, xmlmodelItemSubtitle);


                    if (xmlmodelItemSubtitle != null) {
                        // read xmlmodel.itemSubtitle.get()
                        xmlmodelItemSubtitleGet = xmlmodelItemSubtitle.get();
                    }
            }
        }
        // The arrow and the status text share one visibility, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x85L) != 0) {

            this.arrow.setVisibility(xmlmodelStateVisibleViewGONEViewVISIBLE);
            this.statusText.setVisibility(xmlmodelStateVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Passes the raw icon value, which may be null, to the app's imageUri adapter with
            // fixed extra arguments. It reruns whenever dataIco or the model changes.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.image, xmlmodelDataIcoGet, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) true, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // A null listener leaves the row with no click handler.
            this.mboundView0.setOnClickListener(xmlmodelItemClickGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The title goes into the view at index 2. The subtitle at index 3 gets its text and
            // its visibility from separate bits, so each can change without touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelItemTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelItemSubtitleGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView3.setVisibility(xmlmodelSubTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, xmlmodelItemStateGet);
        }
    }
    /**
     * The initializer runs before the constructor body, where invalidateAll replaces this value
     * with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
