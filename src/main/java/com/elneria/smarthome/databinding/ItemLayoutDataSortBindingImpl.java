/*
 * Keeps a swipeable list row in step with an ItemDataXmlModel. The model's room and name texts go
 * to two text views, its icon source goes to the ico image, its visibility flag shows or hides
 * that image and sets the name's start padding, and its delete listener goes to the delete image.
 * setXmlmodel and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the model parts
 * whose bits are set, re-registers listeners on the current observables and writes only the
 * affected views. Bit 0x20, set by invalidateAll, makes every mask match so the whole row is
 * refreshed.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ItemLayoutDataSortBindingImpl extends ItemLayoutDataSortBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; mapBindings stores dragIco at array
     * index 5, which the constructor hands to the base class as its second view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dragIco, 5);
    }

    /**
     * The root SwipeItemLayout from slot 0, kept only so its tag can be cleared.
     */
    private final com.elneria.smarthome.view.SwipeItemLayout mboundView0;

    public ItemLayoutDataSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into a 6-slot array: slots 0 to 4 are the bound
        // views of the layout, and slot 5 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemLayoutDataSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, that updateRegistration and onFieldChange
        // use: room, model, name, dataIco and dataIcoVisibility.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[4]
                , (com.elneria.smarthome.view.UIImageView) bindings[5]
                , (com.elneria.smarthome.view.UIImageView) bindings[1]
                , (com.elneria.smarthome.view.UITextView) bindings[2]
                , (com.elneria.smarthome.view.UITextView) bindings[3]
        );
        // Clears the binding tags that mapBindings used to find each bound view.
        this.delete.setTag(null);
        this.ico.setTag(null);
        this.mboundView0 = (com.elneria.smarthome.view.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.room.setTag(null);
        // Links the root view to this binding so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Runs last because it schedules executeBindings, which writes to the view fields assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the invalidate-all bit. Every mask tested in executeBindings
            // includes 0x20, so the next pass refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags.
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
        // 3: id of the "xmlmodel" variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel) variable);
        } else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel Xmlmodel) {
        // Moves the listener in slot 1 to the new model, so later notifications from that model
        // arrive through onFieldChange case 1. The new model is then marked dirty with bit 0x2,
        // observers of this binding's own property 3 are told, and a rebind is scheduled.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each slot maps to one dirty
        // bit: slot 0 is 0x1 through slot 4, which is 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeXmlmodelRoom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel) object, fieldId);
            case 2:
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeXmlmodelDataIco((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4:
                return onChangeXmlmodelDataIcoVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot this layout never registered reports no change, so no rebind follows.
        return false;
    }

    private boolean onChangeXmlmodelRoom(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        // Only fieldId 0, the whole-object change id that ObservableField and ObservableBoolean
        // report on set, dirties the row. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodel(com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel Xmlmodel, int fieldId) {
        // For the model itself, only a whole-object change (id 0) counts. A single bindable
        // property notified with its own id is ignored, because the layout reads the model's
        // observable fields directly.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelDataIco(androidx.databinding.ObservableField<java.lang.Object> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelDataIcoVisibility(androidx.databinding.ObservableBoolean Xmlmodel, int fieldId) {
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
        // Snapshots and clears the bits in one locked step. A change that arrives during the pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelRoomGet = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        java.lang.Object xmlmodelDataIcoGet = null;
        java.lang.String xmlmodelNameGet = null;
        float xmlmodelDataIcoVisibilityInt0H0S = 0;
        boolean xmlmodelDataIcoVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelRoom = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelDataIco = null;
        androidx.databinding.ObservableBoolean xmlmodelDataIcoVisibility = null;
        int xmlmodelDataIcoVisibilityInt8Int0 = 0;

        // 0x3f covers the five input bits and invalidate-all. If none is set, no model parts are
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 means the room field changed (0x1), the model was replaced (0x2) or all was
            // invalidated (0x20). For example, setting only the name field gives 0x4, and 0x4 &
            // 0x23 is 0, so room is neither re-read nor rewritten.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.room
                        xmlmodelRoom = xmlmodel.getRoom();
                    }
                    // Runs even when the model is null, so slot 0 always follows the room field of
                    // the current model.
                    updateRegistration(0, xmlmodelRoom);

                if (xmlmodelRoom != null) {
                    // read xmlmodel.room.get()
                    xmlmodelRoomGet = xmlmodelRoom.get();
                }
            }
            // deleteClick is a plain listener rather than an observable, so only a model swap or
            // invalidate-all (0x22) re-reads it.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.deleteClick
                        xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                    }
            }
            // 0x26 is the name field bit 0x4 plus the model and invalidate bits.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    updateRegistration(2, xmlmodelName);

                if (xmlmodelName != null) {
                    // read xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName.get();
                }
            }
            // 0x2a is the dataIco bit 0x8 plus the model and invalidate bits.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.dataIco
                        xmlmodelDataIco = xmlmodel.getDataIco();
                    }
                    updateRegistration(3, xmlmodelDataIco);

                if (xmlmodelDataIco != null) {
                    // read xmlmodel.dataIco.get()
                    xmlmodelDataIcoGet = xmlmodelDataIco.get();
                }
            }
            // 0x32 is the dataIcoVisibility bit 0x10 plus the model and invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.dataIcoVisibility
                        xmlmodelDataIcoVisibility = xmlmodel.getDataIcoVisibility();
                    }
                    updateRegistration(4, xmlmodelDataIcoVisibility);


                // When the flag is true, ico is VISIBLE and the name's start padding is dimen.as8
                // in pixels. When it is false, or the model or field is null (which leaves the
                // default false), ico is GONE and the padding is dimen.margin0.
                if ((dirtyFlags & 0x32L) != 0) {
                    if(xmlmodelDataIcoVisibility != null) {
                        // read xmlmodel.dataIcoVisibility.get()
                        xmlmodelDataIcoVisibilityGet = xmlmodelDataIcoVisibility.get();
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(xmlmodelDataIcoVisibilityGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read xmlmodel.dataIcoVisibility.get() ? @dimen/as8 : @dimen/margin0
                    xmlmodelDataIcoVisibilityInt0H0S = ((name.getResources().getDimension(xmlmodelDataIcoVisibilityGet ? com.elneria.smarthome.R.dimen.as8 : com.elneria.smarthome.R.dimen.margin0)));
                    // read xmlmodel.dataIcoVisibility.get() ? View.VISIBLE : View.GONE
                    xmlmodelDataIcoVisibilityInt8Int0 = ((xmlmodelDataIcoVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE));
                }
            }
        }
        // All model reads finish before any view is written, and each view is written only when
        // its own mask matches.
        if ((dirtyFlags & 0x22L) != 0) {

            this.delete.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility and padding are written together because both come from the one flag.
            this.ico.setVisibility(xmlmodelDataIcoVisibilityInt8Int0);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.name, xmlmodelDataIcoVisibilityInt0H0S);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Passes only the icon source to the app's imageUri adapter. Every other adapter
            // argument is null.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.ico, xmlmodelDataIcoGet, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Float)null);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The name text is written from the value read under mask 0x26. If the model or field
            // is null, that value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The room text is written from the value read under mask 0x23.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.room, xmlmodelRoomGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.room
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.name
        flag 3 (0x8L): xmlmodel.dataIco
        flag 4 (0x10L): xmlmodel.dataIcoVisibility
        flag 5 (0x20L): invalidate all
        flags 6-9 (0x40L-0x200L): branches of the xmlmodel.dataIcoVisibility conditionals
    flag mapping end*/
}
