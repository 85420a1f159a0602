/*
 * Keeps a selectable room row in sync with an ItemSelectXmlModel in both directions. Model values
 * flow into the name text, the CheckBox state, the divider's visibility and the row click
 * listener, and a user toggle of the CheckBox flows back into the model's itemChecked. Changes
 * from setXmlmodel, the four observable slots or invalidateAll only set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings then consumes the bits and updates just
 * the views whose masks match. A toggle writes itemChecked, whose observable fires slot 2 and
 * rebinds the CheckBox to the value it already shows.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel;

public class ItemRoomSelectBindingImpl extends ItemRoomSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final com.elneria.smarthome.view.UITextView nameText;
    @NonNull
    private final android.view.View divideView;
    /**
     * Pushes the CheckBox's new checked state into xmlmodel.itemChecked, and is installed as the
     * inverse listener in executeBindings. If the model or its itemChecked is null, the toggle is
     * dropped and only the view keeps the new state.
     */
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.itemChecked
            //         is xmlmodel.itemChecked.set(checkbox.isChecked())
            boolean callbackArg_0 = checkbox.isChecked();
            // xmlmodel.itemChecked
            androidx.databinding.ObservableBoolean xmlmodelItemChecked = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.itemChecked != null
            boolean xmlmodelItemCheckedJavaLangObjectNull = false;
            // xmlmodel
            ItemSelectXmlModel xmlmodel = mXmlmodel;



            // mXmlmodel is read once into a local, so both null checks and the write use the same
            // model.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelItemChecked = xmlmodel.getItemChecked();

                xmlmodelItemCheckedJavaLangObjectNull = (xmlmodelItemChecked) != (null);
                if (xmlmodelItemCheckedJavaLangObjectNull) {




                    // set notifies slot 2, marking bit 0x4, so the next pass writes the same value
                    // back to the CheckBox.
                    xmlmodelItemChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ItemRoomSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views come back in layout order: 0 the FrameLayout root, 1 the row LinearLayout, 2
        // the name text, 3 the CheckBox given to the superclass, and 4 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRoomSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[3]
            );
        this.checkbox.setTag(null);
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.nameText = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.nameText.setTag(null);
        this.divideView = (android.view.View) bindings[4];
        this.divideView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, which every view mask includes, so the first executeBindings
        // fills each view and also installs the CheckBox listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that reinstalls the CheckBox listeners; model and field
                // changes never do.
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
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel) variable);
        }
        else {
            // Ids other than 3 give false, so callers can tell the layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel Xmlmodel) {
        // Moves the slot-0 listener to the new model, so events from the previous model stop
        // dirtying this row.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 sits in masks 0x13, 0x11, 0x15 and 0x19, so a new model refreshes the text,
            // the click listener, the checked state and the divider together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the model, itemName, itemChecked and divideVisible; true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelDivideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (id 0) counts; a single-property notification from the model
     * returns false and changes nothing.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel Xmlmodel, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires after each itemChecked.set, including the one made by the inverse listener, and sets
     * bit 0x4 for the checked-state mask 0x15.
     */
    private boolean onChangeXmlmodelItemChecked(androidx.databinding.ObservableBoolean XmlmodelItemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each divideVisible.set sets bit 0x8, which only the divider mask 0x19 contains.
     */
    private boolean onChangeXmlmodelDivideVisible(androidx.databinding.ObservableBoolean XmlmodelDivideVisible, int fieldId) {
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
        // Bits are taken and cleared together under the lock, so a change arriving during the pass
        // sets new bits and queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelItemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        boolean xmlmodelItemCheckedGet = false;
        // A null model leaves every local at its default: null text, no click listener, an
        // unchecked box and a GONE divider.
        com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableBoolean xmlmodelItemChecked = null;
        androidx.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        int xmlmodelDivideVisibleBooleanGetViewVISIBLEViewGONE = 0;
        boolean xmlmodelDivideVisibleGet = false;

        // Example: a toggle of divideVisible yields 0x8; only 0x19 matches, so the name, the
        // checked state and the click listener are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.itemName
                    xmlmodelItemName = xmlmodel.getItemName();
                }
                // Re-registering on each pass keeps slot 1 on the itemName field the current model
                // returns.
                updateRegistration(1, xmlmodelItemName);


                if (xmlmodelItemName != null) {
                    // read xmlmodel.itemName.get()
                    xmlmodelItemNameGet = xmlmodelItemName.get();
                }
            }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
                }
            if ((dirtyFlags & 0x15L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.itemChecked
                    xmlmodelItemChecked = xmlmodel.getItemChecked();
                }
                // Keeps slot 2 on the current model's itemChecked, the same field the inverse
                // listener writes.
                updateRegistration(2, xmlmodelItemChecked);


                if (xmlmodelItemChecked != null) {
                    // read xmlmodel.itemChecked.get()
                    xmlmodelItemCheckedGet = xmlmodelItemChecked.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.divideVisible
                    xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                }
                // Slot 3 follows the current divideVisible. True picks VISIBLE and false picks
                // GONE, so a false value also removes the divider's space from the layout.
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
                xmlmodelDivideVisibleBooleanGetViewVISIBLEViewGONE = ((xmlmodelDivideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, xmlmodelItemCheckedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The first argument is null, so no extra checked-change callback is attached; only
            // the inverse listener is passed in. Under mask 0x10 this runs after construction or
            // invalidateAll.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null model sets no listener here, clearing any listener attached for a previous
            // model.
            this.itemLayout.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, xmlmodelItemNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.divideView.setVisibility(xmlmodelDivideVisibleBooleanGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.itemName
        flag 2 (0x4L): xmlmodel.itemChecked
        flag 3 (0x8L): xmlmodel.divideVisible
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
