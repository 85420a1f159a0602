/*
 * Keeps the views of a swipeable room-manager row in step with an ItemSelectXmlModel. It maps five
 * views from the inflated layout, watches the model plus its itemName and isSortMode observables,
 * and writes the name text, a checkbox drawable and four click listeners. Each change path
 * (setXmlmodel, an observable firing, invalidateAll) only sets bits in mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings later takes and clears those bits, and
 * touches only the views whose inputs are flagged. Observable slots 0, 1 and 2 tie the model,
 * itemName and isSortMode to their handlers through onFieldChange.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ItemRoomManagerBindingImpl extends ItemRoomManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.elneria.smarthome.view.SwipeItemLayout swipeLayout;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final com.elneria.smarthome.view.UITextView nameText;

    public ItemRoomManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns five views in layout order: index 0 is the root
        // SwipeItemLayout, and indexes 3 and 4 are the two ImageViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRoomManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags only served mapBindings to locate these views, so each is cleared once the view
        // is held in a field.
        this.checkbox.setTag(null);
        this.delete.setTag(null);
        this.swipeLayout = (com.elneria.smarthome.view.SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.nameText = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.nameText.setTag(null);
        // setRootTag links this binding to root, and invalidateAll then marks everything dirty so
        // the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and is part of each mask tested in
                // executeBindings (0x9, 0xb, 0xd), so it alone makes every view rebind; it also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a change that has not yet been written to the views counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 3 return false, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel Xmlmodel) {
        // Registering slot 0 moves the model listener from the previous model to the new one, so
        // later events on the old model no longer dirty this row.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model rebinds the name, the drawable and the
            // listeners; notifyPropertyChanged(3) then tells observers of this binding that
            // xmlmodel changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed, while unknown slots return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsSortMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (id 0) dirties the model bit; a notification for one bindable
     * property of the model returns false and leaves the views as they are.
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
    /**
     * ObservableField.set reports id 0, so each new itemName sets bit 0x2, which only the
     * name-text mask 0xb contains.
     */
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
     * Each isSortMode.set reports id 0 and sets bit 0x4, which only the drawable mask 0xd
     * contains.
     */
    private boolean onChangeXmlmodelIsSortMode(androidx.databinding.ObservableBoolean XmlmodelIsSortMode, int fieldId) {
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
        // Flags are read and cleared in one locked step, so a change that arrives while the views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelItemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
        boolean xmlmodelIsSortModeGet = false;
        android.view.View.OnClickListener xmlmodelEditClick = null;
        // With a null model every local below keeps its null or false default: the listeners are
        // cleared, the name text is set to null, and the checkbox shows ic_arrow_right.
        com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableBoolean xmlmodelIsSortMode = null;
        android.graphics.drawable.Drawable xmlmodelIsSortModeGetIcCheckboxCheckedSortSelectorIcArrowRight = null;
        android.view.View.OnLongClickListener xmlmodelSortClick = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;

        // 0xf covers bits 0 to 3. For example, a lone itemName change gives 0x2, which passes 0xb
        // but not 0x9 or 0xd, so only the text is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.sortClick
                    xmlmodelSortClick = xmlmodel.getSortClick();
                    // read xmlmodel.deleteClick
                    xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                    // read xmlmodel.itemClick
                    xmlmodelItemClick = xmlmodel.getItemClick();
                    // read xmlmodel.editClick
                    xmlmodelEditClick = xmlmodel.getEditClick();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.itemName
                    xmlmodelItemName = xmlmodel.getItemName();
                }
                // Re-registered on each pass, so slot 1 follows whatever itemName field the
                // current model returns, even a different instance or null.
                updateRegistration(1, xmlmodelItemName);


                if (xmlmodelItemName != null) {
                    // read xmlmodel.itemName.get()
                    xmlmodelItemNameGet = xmlmodelItemName.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isSortMode
                    xmlmodelIsSortMode = xmlmodel.isSortMode();
                }
                // Slot 2 likewise follows the current isSortMode field, and its value picks the
                // icon below.
                updateRegistration(2, xmlmodelIsSortMode);


                if (xmlmodelIsSortMode != null) {
                    // read xmlmodel.isSortMode.get()
                    xmlmodelIsSortModeGet = xmlmodelIsSortMode.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(xmlmodelIsSortModeGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(checkbox.getContext(), xmlmodel.isSortMode.get() ? R.drawable.ic_sort_selector : R.drawable.ic_arrow_right)
                xmlmodelIsSortModeGetIcCheckboxCheckedSortSelectorIcArrowRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkbox.getContext(), xmlmodelIsSortModeGet ? R.drawable.ic_sort_selector : R.drawable.ic_arrow_right);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkbox, xmlmodelIsSortModeGetIcCheckboxCheckedSortSelectorIcArrowRight);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The checkbox gets both the edit click and the sort long-click; a null model sets
            // each listener to null, removing handlers set for a previous model.
            this.checkbox.setOnClickListener(xmlmodelEditClick);
            this.checkbox.setOnLongClickListener(xmlmodelSortClick);
            this.delete.setOnClickListener(xmlmodelDeleteClick);
            this.itemLayout.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, xmlmodelItemNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.itemName
        flag 2 (0x4L): xmlmodel.isSortMode
        flag 3 (0x8L): null
        flag 4 (0x10L): xmlmodel.isSortMode ? @drawable/ic_sort_selector : @drawable/ic_arrow_right
        flag 5 (0x20L): xmlmodel.isSortMode ? @drawable/ic_sort_selector : @drawable/ic_arrow_right
    flag mapping end*/
}
