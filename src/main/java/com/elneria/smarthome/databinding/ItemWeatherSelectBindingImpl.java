/*
 * Keeps one item_weather_select row in step with its ItemSelectXmlModel. The label follows
 * itemName, the checkbox follows itemChecked, the row's click listener comes from itemClick, and a
 * divider view is shown or hidden by divideVisible. Four observable slots (model, itemName,
 * itemChecked, divideVisible) each own a dirty bit, and setXmlmodel and the change callbacks set
 * those bits and request a rebind. executeBindings copies and clears the bits under the lock. For
 * each view it then tests a mask that joins that view's own bit with the model and invalidate-all
 * bits, so one changed field updates only its own view.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel;

public class ItemWeatherSelectBindingImpl extends ItemWeatherSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings gathers only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.view.View mboundView4;

    public ItemWeatherSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views collected: the root at 0, the inner row at 1, the label at 2,
        // the checkbox at 3 and the divider at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWeatherSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 counts observable slots rather than views, which is why it differs from the 5
        // above.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[3]
            );
        // Clears the markers that mapBindings used to locate each view.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Lets a later bind on the root view find this instance.
        setRootTag(root);
        // Queues a first pass, so with no model the row shows an unchecked box, a hidden divider,
        // a null label and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit alone matches every mask in executeBindings: 0x13, 0x11, 0x15 and
                // 0x19.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no nested bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable handled; other ids return false.
        if (3 == variableId) {
            setXmlmodel((ItemSelectXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable ItemSelectXmlModel Xmlmodel) {
        // Here the model takes slot 0 and bit 0x1, which is part of every mask in executeBindings,
        // so a new model refreshes all four views.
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
        // Returning true from a case makes the base class schedule a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((ItemSelectXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelDivideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(ItemSelectXmlModel Xmlmodel, int fieldId) {
        // Only the model's whole-object notification, id 0, marks it dirty; a single named
        // property change does not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemName, int fieldId) {
        // ObservableField reports a set with id 0, and that marks only the label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemChecked(androidx.databinding.ObservableBoolean XmlmodelItemChecked, int fieldId) {
        // Marks only the checkbox for update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDivideVisible(androidx.databinding.ObservableBoolean XmlmodelDivideVisible, int fieldId) {
        // Marks only the divider for update.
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
            // Clearing inside the lock lets changes made during this pass set bits for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelItemNameGet = null;
        boolean xmlmodelItemCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
        androidx.databinding.ObservableBoolean xmlmodelItemChecked = null;
        androidx.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        ItemSelectXmlModel xmlmodel = mXmlmodel;
        int xmlmodelDivideVisibleGetViewVISIBLE = 0;
        boolean xmlmodelDivideVisibleGet = false;

        // 0x1f is the union of the five tracked bits; nothing runs when the result is zero.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 combines the model, itemName and invalidate-all bits; a checked change alone
            // (0x4) gives 0x4 & 0x13 = 0 and skips the label.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.itemName
                        xmlmodelItemName = xmlmodel.getItemName();
                    }
                    // Moves slot 1 onto the current itemName field, so a replaced model's field
                    // stops triggering rebinds.
                    updateRegistration(1, xmlmodelItemName);


                    if (xmlmodelItemName != null) {
                        // read xmlmodel.itemName.get()
                        xmlmodelItemNameGet = xmlmodelItemName.get();
                    }
            }
            // itemClick has no slot of its own, so only the model bit or invalidate-all (mask
            // 0x11) re-reads it; a new listener appears only after setXmlmodel or a whole-model
            // notification.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // 0x15 combines the model, itemChecked and invalidate-all bits.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemChecked
                        xmlmodelItemChecked = xmlmodel.getItemChecked();
                    }
                    // Moves slot 2 onto the current itemChecked field, so only that field's
                    // changes set 0x4.
                    updateRegistration(2, xmlmodelItemChecked);


                    if (xmlmodelItemChecked != null) {
                        // read xmlmodel.itemChecked.get()
                        xmlmodelItemCheckedGet = xmlmodelItemChecked.get();
                    }
            }
            // 0x19 combines the model, divideVisible and invalidate-all bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    // Moves slot 3 onto the current divideVisible field.
                    updateRegistration(3, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelDivideVisibleGetViewVISIBLE = ((xmlmodelDivideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null model or null field leaves the value false, which unchecks the box.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, xmlmodelItemCheckedGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null listener, as with no model, removes any listener set earlier.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Shows itemName, or passes null when there is no model or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelItemNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // true gives VISIBLE; false, or a null model or field, gives GONE, so the divider
            // takes no space rather than leaving a blank gap.
            this.mboundView4.setVisibility(xmlmodelDivideVisibleGetViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.itemName
        flag 2 (0x4L): xmlmodel.itemChecked
        flag 3 (0x8L): xmlmodel.divideVisible
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): xmlmodel.divideVisible.get() is false
        flag 6 (0x40L): xmlmodel.divideVisible.get() is true
    flag mapping end*/
}
