/*
 * Binds one lock alarm row to an ItemUserXmlModel: dataIco is passed to imageUri for the image
 * view, the title and subtitle go into mboundView2 and mboundView3, isFirstLine picks their text
 * colour, and the model's click listener goes on the root RelativeLayout. Setting the model, or a
 * change in one of its registered observables in slots 0 to 4, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits and redoes only the reads and view
 * updates whose masks they hit.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ItemLockAlarmBindingImpl extends ItemLockAlarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs a slot beyond the tagged ones, so the bindings array holds only the tagged
        // entries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    public ItemLockAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 array slots are 0 for the root, 1 for the image, and 2 and 3 for the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLockAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots are needed even though only 4 views are mapped: one for the model and
        // one each for dataIco, isFirstLine, itemSubtitle and itemTitle.
        super(bindingComponent, root, 5
            , (com.elneria.smarthome.view.UIImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll comes after every view field is assigned, because the pass it schedules
        // writes to them. It replaces the all-ones initial flags with flag 5 only.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 alone lies inside every mask tested in executeBindings (0x21, 0x23, 0x25,
                // 0x29, 0x31), so this one bit refreshes the icon, listener, colours and both
                // texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any waiting bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Other ids return false without changes, and an object of
        // the wrong type for id 3 fails at the cast.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel) {
        // Moving the slot 0 listener before the field is stored stops events from the old model
        // reaching this binding. Flag 0 is in every mask, so all values are re-read.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls, and returning true makes the base type
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelDataIco((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsFirstLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel, int fieldId) {
        // Each handler accepts only field id 0, sets its own flag bit and returns true; other
        // field ids are ignored.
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
    private boolean onChangeXmlmodelIsFirstLine(androidx.databinding.ObservableBoolean XmlmodelIsFirstLine, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelItemSubtitle = null;
        // With a null model every value keeps its default: null text and icon and no listener.
        // isFirstLine stays false, which gives both text views blackTrans30.
        int xmlmodelIsFirstLineMboundView2AndroidColorBlackMboundView2AndroidColorBlackTrans3 = 0;
        java.lang.Object xmlmodelDataIco = null;
        java.lang.String xmlmodelItemTitle = null;
        android.view.View.OnClickListener xmlmodelItemClickAndroidViewViewOnClickListenerNull = null;
        com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel xmlmodel = mXmlmodel;
        int xmlmodelIsFirstLineMboundView3AndroidColorBlackMboundView3AndroidColorBlackTrans3 = 0;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelDataIco1 = null;
        boolean xmlmodelIsFirstLine = false;
        androidx.databinding.ObservableBoolean xmlmodelIsFirstLine1 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemSubtitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemTitle1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The listener is read only when the model is replaced or everything is invalidated
            // (mask 0x21), since no observable backs it.
            if (((dirtyFlags & 0x21L) != 0) && (xmlmodel != null)) {
                    // read xmlmodel.itemClick
                    xmlmodelItemClickAndroidViewViewOnClickListenerNull = xmlmodel.getItemClick();
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    // read xmlmodel.dataIco
                    xmlmodelDataIco1 = xmlmodel != null ? xmlmodel.getDataIco() : null;
                    // Re-registering slot 1 on each read follows the ObservableField the model
                    // currently returns, or drops the listener when that is null.
                    updateRegistration(1, xmlmodelDataIco1);


                    if (xmlmodelDataIco1 != null) {
                        // read xmlmodel.dataIco.get()
                        xmlmodelDataIco = xmlmodelDataIco1.get();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    // read xmlmodel.isFirstLine
                    xmlmodelIsFirstLine1 = xmlmodel != null ? xmlmodel.isFirstLine() : null;
                    // Slot 2 follows the model's current isFirstLine observable in the same way.
                    updateRegistration(2, xmlmodelIsFirstLine1);


                    if (xmlmodelIsFirstLine1 != null) {
                        // read xmlmodel.isFirstLine.get()
                        xmlmodelIsFirstLine = xmlmodelIsFirstLine1.get();
                    }
                if ((dirtyFlags & 0x25L) != 0) {
                    if(xmlmodelIsFirstLine) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Each colour is resolved through its own view's resources. Example: isFirstLine
                // true gives both texts R.color.black, while false or a null model gives
                // R.color.blackTrans30.
                xmlmodelIsFirstLineMboundView2AndroidColorBlackMboundView2AndroidColorBlackTrans3 = xmlmodelIsFirstLine ? getColorFromResource(mboundView2, R.color.black) : getColorFromResource(mboundView2, R.color.blackTrans30);
                xmlmodelIsFirstLineMboundView3AndroidColorBlackMboundView3AndroidColorBlackTrans3 = xmlmodelIsFirstLine ? getColorFromResource(mboundView3, R.color.black) : getColorFromResource(mboundView3, R.color.blackTrans30);
            }
            // Example: a new subtitle sets 0x8. 0x8 & 0x29 is non-zero, so only the subtitle is
            // re-read and written to mboundView3, while the masks for the title (0x31), colours
            // (0x25), icon (0x23) and listener (0x21) all miss.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read xmlmodel.itemSubtitle
                    xmlmodelItemSubtitle1 = xmlmodel != null ? xmlmodel.getItemSubtitle() : null;
                    updateRegistration(3, xmlmodelItemSubtitle1);


                    if (xmlmodelItemSubtitle1 != null) {
                        // read xmlmodel.itemSubtitle.get()
                        xmlmodelItemSubtitle = xmlmodelItemSubtitle1.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // read xmlmodel.itemTitle
                    xmlmodelItemTitle1 = xmlmodel != null ? xmlmodel.getItemTitle() : null;
                    updateRegistration(4, xmlmodelItemTitle1);


                    if (xmlmodelItemTitle1 != null) {
                        // read xmlmodel.itemTitle.get()
                        xmlmodelItemTitle = xmlmodelItemTitle1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Only dataIco is passed; every other imageUri argument is null. This runs when the
            // model flag, the dataIco flag or the invalidate flag is set.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.image, xmlmodelDataIco, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Float)null);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setOnClickListener(xmlmodelItemClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The colour and the text of mboundView2 depend on different flags, so a title change
            // alone never resets its colour.
            this.mboundView2.setTextColor(xmlmodelIsFirstLineMboundView2AndroidColorBlackMboundView2AndroidColorBlackTrans3);
            this.mboundView3.setTextColor(xmlmodelIsFirstLineMboundView3AndroidColorBlackMboundView3AndroidColorBlackTrans3);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title goes into mboundView2 and the subtitle into mboundView3, because slot 1
            // holds the image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelItemTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelItemSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.dataIco
        flag 2 (0x4L): xmlmodel.isFirstLine
        flag 3 (0x8L): xmlmodel.itemSubtitle
        flag 4 (0x10L): xmlmodel.itemTitle
        flag 5 (0x20L): null
        flag 6 (0x40L): xmlmodel.isFirstLine ? @color/black : @color/blackTrans30
        flag 7 (0x80L): xmlmodel.isFirstLine ? @color/black : @color/blackTrans30
        flag 8 (0x100L): xmlmodel.isFirstLine ? @color/black : @color/blackTrans30
        flag 9 (0x200L): xmlmodel.isFirstLine ? @color/black : @color/blackTrans30
    flag mapping end*/
}
