/*
 * Binds one selectable list row to an ItemHomeSelectXmlModel: its title and subtitle go into
 * mboundView1 and mboundView2, its checked flag into the select check box, its divider flag into
 * the visibility of mboundView4, and its click listener onto the root RelativeLayout. Each model
 * change sets a bit in mDirtyFlags and requests a rebind. The change comes either through
 * setXmlmodel or through onFieldChange, when an observable registered in slots 0 to 4 fires.
 * executeBindings later takes and clears those bits, then re-reads and re-applies only the values
 * whose masks they hit.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ItemLocationSelectBindingImpl extends ItemLocationSelectBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.image has an id but no expression of its own, so it gets slot 5, after the tagged
        // slots 0 to 4, and the constructor can hand it to the base type.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ItemLocationSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-entry array: slots 0 to 4 come from the layout's
        // binding tags and slot 5 from sViewsWithIds. The private constructor then casts each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLocationSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots used with updateRegistration: 0 for the model and 1
        // to 4 for its nested fields. bindings[5] and bindings[3] become the base type's image and
        // select fields.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it, which leaves the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.select.setTag(null);
        // setRootTag stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // This runs after every view field is assigned, because the pass it schedules writes to
        // them. It also replaces the all-ones starting value of mDirtyFlags with flag 5 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 5 alone lies inside every mask
                // executeBindings tests (0x21, 0x23, 0x25, 0x29, 0x31), so this one bit refreshes
                // every view on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit waits for executeBindings, which clears them all in one
        // step.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id accepted. Any other id leaves the binding unchanged and
        // returns false, and an object of the wrong type for id 3 fails at the cast.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.home.xmlmodel.ItemHomeSelectXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.home.xmlmodel.ItemHomeSelectXmlModel Xmlmodel) {
        // Registering first moves the slot 0 listener from the old model to the new one, or drops
        // it for null, before the field changes. Flag 0 then makes every mask hit, since each one
        // includes 0x1.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own properties are told the model changed, and then
        // executeBindings is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 in setXmlmodel and 1 to 4 in
        // executeBindings. Returning true makes the base type request a rebind; returning false
        // ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.home.xmlmodel.ItemHomeSelectXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelDivideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.home.xmlmodel.ItemHomeSelectXmlModel Xmlmodel, int fieldId) {
        // Only a change reported with field id 0 sets flag 0 and counts as handled. Any other
        // field id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemChecked(androidx.databinding.ObservableBoolean XmlmodelItemChecked, int fieldId) {
        // The nested handlers follow the same rule and each sets only its own bit. For example, an
        // itemChecked change (0x2) hits only mask 0x23 and refreshes just the check box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDivideVisible(androidx.databinding.ObservableBoolean XmlmodelDivideVisible, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving from another
        // thread during this pass sets mDirtyFlags again and gets its own later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay whenever xmlmodel or a nested observable is null: no text,
        // unchecked, divider GONE and no click listener.
        boolean xmlmodelItemChecked = false;
        int xmlmodelDivideVisibleViewVISIBLEViewGONE = 0;
        java.lang.String xmlmodelItemSubtitle = null;
        com.elneria.smarthome.module.home.xmlmodel.ItemHomeSelectXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelItemTitle = null;
        boolean xmlmodelDivideVisible = false;
        android.view.View.OnClickListener xmlmodelItemClickAndroidViewViewOnClickListenerNull = null;
        androidx.databinding.ObservableBoolean xmlmodelItemChecked1 = null;
        androidx.databinding.ObservableBoolean xmlmodelDivideVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemSubtitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemTitle1 = null;

        // 0x3f covers flags 0 to 5, so the whole read phase is skipped when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x21 is flag 0 or flag 5. The listener comes from a plain getter with no
            // observable behind it, so it is re-read only when the model is replaced or everything
            // is invalidated.
            if (((dirtyFlags & 0x21L) != 0) && (xmlmodel != null)) {
                    // read xmlmodel.itemClick
                    xmlmodelItemClickAndroidViewViewOnClickListenerNull = xmlmodel.getItemClick();
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    // read xmlmodel.itemChecked
                    xmlmodelItemChecked1 = xmlmodel != null ? xmlmodel.getItemChecked() : null;
                    // Re-registering on each read moves the slot 1 listener to whatever
                    // ObservableBoolean the model now returns, or removes it when that is null, so
                    // later itemChecked changes keep arriving.
                    updateRegistration(1, xmlmodelItemChecked1);


                    if (xmlmodelItemChecked1 != null) {
                        // read xmlmodel.itemChecked.get()
                        xmlmodelItemChecked = xmlmodelItemChecked1.get();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    // read xmlmodel.divideVisible
                    xmlmodelDivideVisible1 = xmlmodel != null ? xmlmodel.getDivideVisible() : null;
                    // Slot 2 follows the model's current divideVisible observable in the same way;
                    // a null model or null observable leaves the value false.
                    updateRegistration(2, xmlmodelDivideVisible1);


                    if (xmlmodelDivideVisible1 != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisible = xmlmodelDivideVisible1.get();
                    }
                if ((dirtyFlags & 0x25L) != 0) {
                    if(xmlmodelDivideVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // divider is shown only while divideVisible is set
                xmlmodelDivideVisibleViewVISIBLEViewGONE = ((xmlmodelDivideVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Example: a new subtitle sets 0x8 in onChangeXmlmodelItemSubtitle. 0x8 & 0x29 is
            // non-zero, so only this read and the mboundView2 update run, while 0x8 & 0x31 and 0x8
            // & 0x21 are zero and the title and listener keep their values.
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
        if ((dirtyFlags & 0x21L) != 0) {

            // A null listener here removes any listener left by a previous model.
            this.mboundView0.setOnClickListener(xmlmodelItemClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title comes from the 0x31 read and the subtitle from the 0x29 read, so each text
            // view refreshes only on its own flag, the model flag or the invalidate flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelItemTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelItemSubtitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView4.setVisibility(xmlmodelDivideVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.select, xmlmodelItemChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.itemChecked
        flag 2 (0x4L): xmlmodel.divideVisible
        flag 3 (0x8L): xmlmodel.itemSubtitle
        flag 4 (0x10L): xmlmodel.itemTitle
        flag 5 (0x20L): null
    flag mapping end*/
}
