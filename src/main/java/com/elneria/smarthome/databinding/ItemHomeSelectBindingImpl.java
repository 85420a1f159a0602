/*
 * Inflates and binds the home-selection row, then keeps it in step with an ItemHomeSelectXmlModel.
 * Setting the model, or a change in one of its observable fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits. It reads only the model
 * values whose bits are set, and writes only the views that depend on them. Each bit must keep the
 * same meaning in the observer slot, in its onChange handler and in the masks that executeBindings
 * tests.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneria.smarthome.R;

public class ItemHomeSelectBindingImpl extends ItemHomeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view is found by its id rather than by a binding tag, so mapBindings puts it
        // in slot 5 of the six-slot view array.
        sViewsWithIds.put(R.id.image, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.view.View mboundView4;

    public ItemHomeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the view array, slots 0 to 5: the root, the two text views, the
        // checkbox, the divider view and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observer slots, 0 to 4, that updateRegistration and onFieldChange
        // use. Slot 5 holds the image and slot 3 the checkbox; both go to the base class, and the
        // checkbox is reached later as select.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[5]
                , (android.widget.CheckBox) bindings[3]
        );
        // Each tag is cleared once mapBindings has used it to find the view, so the tag is free
        // again. The view itself is kept in a final field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        // The views get their first values here. Without this call, nothing would be written until
        // the model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not OR-ed. Bit 0x20 is part of every mask that
            // executeBindings tests, so every view is written again on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it goes to setXmlmodel. Any other id returns false,
        // so the caller knows the variable was not taken.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.home.xmlmodel.ItemHomeSelectXmlModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.home.xmlmodel.ItemHomeSelectXmlModel Xmlmodel) {
        // Slot 0 now observes this model, so a change to the model as a whole reaches
        // onChangeXmlmodel with flag 0x1.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized (this) {
            // Bit 0x1 appears in every mask. A new model therefore causes all five values to be
            // read again, and their observers to be registered on the new model's fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true asks for a
        // rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeXmlmodel((com.elneria.smarthome.module.home.xmlmodel.ItemHomeSelectXmlModel) object, fieldId);
            case 1:
                return onChangeXmlmodelItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeXmlmodelDivideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeXmlmodelItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeXmlmodelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeXmlmodel(com.elneria.smarthome.module.home.xmlmodel.ItemHomeSelectXmlModel Xmlmodel, int fieldId) {
        // A change is marked dirty only when fieldId is 0, the id for the whole object. A change
        // reported under any other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemChecked(androidx.databinding.ObservableBoolean XmlmodelItemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDivideVisible(androidx.databinding.ObservableBoolean XmlmodelDivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemSubtitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The item title uses bit 0x10. That bit is tested only through mask 0x31, which decides
     * whether the title text is written.
     */
    private boolean onChangeXmlmodelItemTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelItemSubtitleGet = null;
        int xmlmodelDivideVisibleBooleanVisibleGone = 0;
        boolean xmlmodelItemCheckedGet = false;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        androidx.databinding.ObservableBoolean xmlmodelItemChecked = null;
        androidx.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        com.elneria.smarthome.module.home.xmlmodel.ItemHomeSelectXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemTitle = null;

        // 0x3f covers bits 0 to 5. If none of them is set, no model value is read, and the locals
        // stay null, false or 0.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The click listener has no observer slot. Only a new model (0x1) or invalidateAll
            // (0x20) makes the row use a new listener.
            if ((dirtyFlags & 0x21L) != 0) {
                // read xmlmodel.itemClick
                xmlmodelItemClick = ((xmlmodel) != null) ? xmlmodel.getItemClick() : null;
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    // read xmlmodel.itemChecked
                    xmlmodelItemChecked = ((xmlmodel) != null) ? xmlmodel.getItemChecked() : null;
                    // Slot 1 is registered again on each read, so the observer follows whatever
                    // ObservableBoolean the current model returns now. When that is null, the
                    // checkbox gets false.
                    updateRegistration(1, xmlmodelItemChecked);


                if (xmlmodelItemChecked != null) {
                    // read xmlmodel.itemChecked.get()
                    xmlmodelItemCheckedGet = xmlmodelItemChecked.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    // read xmlmodel.divideVisible
                    xmlmodelDivideVisible = ((xmlmodel) != null) ? xmlmodel.getDivideVisible() : null;
                    updateRegistration(2, xmlmodelDivideVisible);


                // For example, a null model or a null divideVisible leaves this false, so the
                // divider view is set to GONE. A true value sets it to VISIBLE.
                boolean xmlmodelDivideVisibleBoolean = false;
                if (xmlmodelDivideVisible != null) {
                    // read xmlmodel.divideVisible.get()
                    xmlmodelDivideVisibleBoolean = xmlmodelDivideVisible.get();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(xmlmodelDivideVisibleBoolean) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                }


                    // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelDivideVisibleBooleanVisibleGone = ((xmlmodelDivideVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // read xmlmodel.itemSubtitle
                    xmlmodelItemSubtitle = ((xmlmodel) != null) ? xmlmodel.getItemSubtitle() : null;
                    updateRegistration(3, xmlmodelItemSubtitle);


                if (xmlmodelItemSubtitle != null) {
                    // read xmlmodel.itemSubtitle.get()
                    xmlmodelItemSubtitleGet = xmlmodelItemSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // read xmlmodel.itemTitle
                    xmlmodelItemTitle = ((xmlmodel) != null) ? xmlmodel.getItemTitle() : null;
                    updateRegistration(4, xmlmodelItemTitle);


                if (xmlmodelItemTitle != null) {
                    // read xmlmodel.itemTitle.get()
                    xmlmodelItemTitleGet = xmlmodelItemTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // A null model yields a null listener, so the root row stops handling clicks.
            this.mboundView0.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This runs for a title change (0x10), a new model or invalidateAll. A null title
            // field writes null text.
            TextViewBindingAdapter.setText(this.mboundView1, xmlmodelItemTitleGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, xmlmodelItemSubtitleGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView4.setVisibility(xmlmodelDivideVisibleBooleanVisibleGone);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // For example, if only itemChecked changes, the flags are 0x2. Among the write masks
            // only 0x23 contains it, so this is the only view that is touched.
            CompoundButtonBindingAdapter.setChecked(this.select, xmlmodelItemCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.itemChecked
        flag 2 (0x4L): xmlmodel.divideVisible
        flag 3 (0x8L): xmlmodel.itemSubtitle
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): !xmlmodel.divideVisible.get()
        flag 7 (0x80L): xmlmodel.divideVisible.get()
    flag mapping end*/
}
