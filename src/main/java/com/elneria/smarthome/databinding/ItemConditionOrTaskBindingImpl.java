/*
 * Binds one row of a condition-or-task list to two models. The item model's observable
 * description, title, icon, sort flag and task-title flag drive a swipeable row, and the title
 * model goes to an included header binding. Setters and observable callbacks only set bits in a
 * shared dirty mask under the object lock and request a rebind. executeBindings then snapshots and
 * clears the mask, reads only the model parts whose bits are set, re-registers listeners on them
 * and writes the affected views. It finishes by flushing the included binding, which also gets its
 * model, lifecycle owner and invalidation from here.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

/**
 * The superclass holds delete, drag, ico, swipeLayout and the iv_right frame, and the private
 * fields below hold the rest; all of them are unpacked from one 11-slot array built at
 * construction.
 */
public class ItemConditionOrTaskBindingImpl extends ItemConditionOrTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 is the total number of binding slots and has to match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1, the FrameLayout, contains the include; the include's binding is stored in slot
        // 9.
        sIncludes.setIncludes(1, 
            new String[] {"view_task_title_scene_setting"},
            new int[] {9},
            new int[] {R.layout.view_task_title_scene_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_right is found by its id rather than by a binding tag and lands in slot 10.
        sViewsWithIds.put(R.id.iv_right, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * The header binding: its root visibility, model, lifecycle owner, invalidation and pending
     * state are all driven from this class.
     */
    @NonNull
    private final com.elneria.smarthome.databinding.ViewTaskTitleSceneSettingBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView6;

    /**
     * mapBindings walks the inflated tree and fills the 11-slot array, which the private
     * constructor unpacks by index.
     */
    public ItemConditionOrTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemConditionOrTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6 in onFieldChange. The slot order
        // is delete 8, drag 7, ico 3, the iv_right frame 10 and the root swipe layout 0.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (com.elneria.smarthome.view.UIImageView) bindings[7]
            , (com.elneria.smarthome.view.UIImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (com.elneria.smarthome.view.SwipeItemLayout) bindings[0]
            );
        // The tags only served to locate views during mapBindings, so each bound view's tag is
        // reset to null.
        this.delete.setTag(null);
        this.drag.setTag(null);
        this.ico.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elneria.smarthome.databinding.ViewTaskTitleSceneSettingBinding) bindings[9];
        // Registering the include as a contained binding routes its rebind requests through this
        // parent.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UIImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // The first pass binds with both models null. Trace: des length stays 0, so mboundView5 is
        // GONE; isTaskTitle is false, so the header is GONE and mboundView2 is VISIBLE; isSort is
        // false, so drag is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings includes 0x80, so all views are rewritten.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty mask, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header update also counts, even when this binding's own mask is clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 routes to the item model and 1 to the title model. A value of the wrong
        // type throws ClassCastException at the cast, and any other id returns false so the caller
        // knows the variable is not in this layout.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.ItemSceneSettingXmlModel) variable);
        }
        else if (1 == variableId) {
            setTitleXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.scene.xmlmodel.ItemSceneSettingXmlModel Xmlmodel) {
        // Moves the listener for local field 2 onto the new model (null drops it), so property
        // changes on the model itself reach onChangeXmlmodel.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is part of every item mask (0x85, 0x86, 0x8c, 0x84, 0xa4, 0xc5, 0xc4), so
            // replacing the model refreshes all item views but not the header, whose mask 0x90
            // lacks it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTitleXmlmodel(@Nullable com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel titleXmlmodel) {
        // Local field 4 tracks the title model. Its bit 0x10 matches only mask 0x90 and is
        // excluded from 0xef, so just the header's model is re-set.
        updateRegistration(4, titleXmlmodel);
        this.mTitleXmlmodel = titleXmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when a registered observable fires. localFieldId is the slot given to
     * updateRegistration and picks which dirty bit to set. Returning true requests a rebind, and
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelIsTaskTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.ItemSceneSettingXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeTitleXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel) object, fieldId);
            case 5 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelIsSort((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelDes, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField and ObservableBoolean send
        // from set, marks des dirty; any other id returns false without rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsTaskTitle(androidx.databinding.ObservableBoolean XmlmodelIsTaskTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.ItemSceneSettingXmlModel Xmlmodel, int fieldId) {
        // For the model object, a change to one named bindable property is ignored; only a
        // whole-object change (fieldId 0) dirties every item view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.Object> XmlmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel TitleXmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsSort(androidx.databinding.ObservableBoolean XmlmodelIsSort, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelDesGet = null;
        androidx.databinding.ObservableBoolean xmlmodelIsTaskTitle = null;
        android.view.View.OnClickListener xmlmodelRemoveClick = null;
        com.elneria.smarthome.module.scene.xmlmodel.ItemSceneSettingXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelIcon = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDes = null;
        int xmlmodelDesLength = 0;
        java.lang.Object xmlmodelIconGet = null;
        androidx.databinding.ObservableBoolean xmlmodelIsSort = null;
        boolean xmlmodelIsTaskTitleGet = false;
        com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel titleXmlmodel = mTitleXmlmodel;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        boolean xmlmodelIsSortGet = false;
        int xmlmodelDesNotEmptyViewVISIBLEViewGONE = 0;
        int xmlmodelTitleIsTaskTitleViewVISIBLEViewGONE = 0;
        int xmlmodelIsSortViewVISIBLEViewGONE = 0;
        int xmlmodelIsSortViewGONEDesVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        int xmlmodelTitleIsTaskTitleViewGONEViewVISIBLE = 0;
        boolean xmlmodelDesNotEmpty = false;
        java.lang.String xmlmodelTitleGet = null;

        // 0xef is every low bit except 0x10, so a change to the title model alone skips all
        // item-model reads.
        if ((dirtyFlags & 0xefL) != 0) {


            if ((dirtyFlags & 0x85L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.des
                        xmlmodelDes = xmlmodel.getDes();
                    }
                    // Points local field 0 at the current des field. A new model's field is then
                    // observed and the old field's listener dropped; null unregisters.
                    updateRegistration(0, xmlmodelDes);


                    if (xmlmodelDes != null) {
                        // read xmlmodel.des.get()
                        xmlmodelDesGet = xmlmodelDes.get();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(xmlmodelDesGet!=null) {
                        // read xmlmodel.des.get().length()
                        xmlmodelDesLength = xmlmodelDesGet.length();
                    }
                }
                // A null model, null field or null string all leave the length at 0, so des counts
                // as empty. For example, "Lights on" gives length 9 and VISIBLE, while "" gives
                // GONE.
                xmlmodelDesNotEmpty = xmlmodelDesLength > 0;
                // Bits above 0x80 record the branch taken (0x800 non-empty, 0x400 empty). They
                // live only in the local snapshot and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x4085L) != 0) {
                    if(xmlmodelDesNotEmpty) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                    // read xmlmodel.des.get() not empty ? View.VISIBLE : View.GONE
                    xmlmodelDesNotEmptyViewVISIBLEViewGONE = ((xmlmodelDesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // true shows the header and hides the item body mboundView2; false does the reverse,
            // so exactly one of them is visible.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isTaskTitle
                        xmlmodelIsTaskTitle = xmlmodel.isTaskTitle();
                    }
                    updateRegistration(1, xmlmodelIsTaskTitle);


                    if (xmlmodelIsTaskTitle != null) {
                        // read xmlmodel.isTaskTitle.get()
                        xmlmodelIsTaskTitleGet = xmlmodelIsTaskTitle.get();
                    }
                if((dirtyFlags & 0x86L) != 0) {
                    if(xmlmodelIsTaskTitleGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                    // read xmlmodel.isTaskTitle.get() ? View.VISIBLE : View.GONE
                    xmlmodelTitleIsTaskTitleViewVISIBLEViewGONE = ((xmlmodelIsTaskTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read xmlmodel.isTaskTitle.get() ? View.GONE : View.VISIBLE
                    xmlmodelTitleIsTaskTitleViewGONEViewVISIBLE = ((xmlmodelIsTaskTitleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(3, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // The click listeners are not observables, so no registration is made; they refresh
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.removeClick
                        xmlmodelRemoveClick = xmlmodel.getRemoveClick();
                    }
                if (xmlmodel != null) {
                    // read xmlmodel.itemClick
                    xmlmodelItemClick = xmlmodel.getItemClick();
                }
            }
            // The title only feeds the text of mboundView4.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.title
                        xmlmodelTitle = xmlmodel.getTitle();
                    }
                    updateRegistration(5, xmlmodelTitle);


                    if (xmlmodelTitle != null) {
                        // read xmlmodel.title.get()
                        xmlmodelTitleGet = xmlmodelTitle.get();
                    }
            }
            // The mask includes the des bit 0x1 even though isSort does not depend on des. When
            // only des changes, the combined mboundView6 visibility below still needs a current
            // isSort value.
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isSort
                        xmlmodelIsSort = xmlmodel.isSort();
                    }
                    updateRegistration(6, xmlmodelIsSort);


                    if (xmlmodelIsSort != null) {
                        // read xmlmodel.isSort.get()
                        xmlmodelIsSortGet = xmlmodelIsSort.get();
                    }
                // 0x4000 marks isSort as false, which triggers the des re-read block below.
                if((dirtyFlags & 0xc5L) != 0) {
                    if(xmlmodelIsSortGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(xmlmodelIsSortGet) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                    // read xmlmodel.isSort.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsSortViewVISIBLEViewGONE = ((xmlmodelIsSortGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // not sorting: the des visibility is needed for mboundView6, so read des again
        if ((dirtyFlags & 0x4000L) != 0) {
                // If only isSort changed (snapshot 0x40), the 0x85 block was skipped and the des
                // visibility would still be 0, which is View.VISIBLE even for an empty des.
                // Example: isSort flips to false with des "abc", giving length 3 and VISIBLE; with
                // des "" the result is GONE.
                if (xmlmodel != null) {
                    xmlmodelDes = xmlmodel.getDes();
                }
                updateRegistration(0, xmlmodelDes);

                if (xmlmodelDes != null) {
                    xmlmodelDesGet = xmlmodelDes.get();
                }
                if (xmlmodelDesGet != null) {
                    xmlmodelDesLength = xmlmodelDesGet.length();
                }
                xmlmodelDesNotEmpty = xmlmodelDesLength > 0;
                if((dirtyFlags & 0x4085L) != 0) {
                    if(xmlmodelDesNotEmpty) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                xmlmodelDesNotEmptyViewVISIBLEViewGONE = ((xmlmodelDesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isSort true hides mboundView6 whatever des holds; isSort false copies the des
        // visibility, so mboundView6 and mboundView5 then match.
        if ((dirtyFlags & 0xc5L) != 0) {
                // read xmlmodel.isSort.get() ? View.GONE : (des not empty ? View.VISIBLE : View.GONE)
                xmlmodelIsSortViewGONEDesVisibility = ((xmlmodelIsSortGet) ? (android.view.View.GONE) : (xmlmodelDesNotEmptyViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // Only the icon value is passed; the drawable and the boolean and float options are
            // all null.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.ico, xmlmodelIconGet, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        // drag follows isSort alone; mask 0xc4 leaves out the des bit.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.drag.setVisibility(xmlmodelIsSortViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // A null model passes null listeners, which removes any listener set for an earlier
            // model.
            this.delete.setOnClickListener(xmlmodelRemoveClick);
            this.mboundView2.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Visibility goes on the include's root view; its contents are bound by the included
            // binding itself.
            this.mboundView11.getRoot().setVisibility(xmlmodelTitleIsTaskTitleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(xmlmodelTitleIsTaskTitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Runs only when the title model changes or everything is invalidated.
            this.mboundView11.setXmlmodel(titleXmlmodel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Text and visibility share mask 0x85, so a null or empty des both clears the text and
            // hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xmlmodelDesGet);
            this.mboundView5.setVisibility(xmlmodelDesNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            this.mboundView6.setVisibility(xmlmodelIsSortViewGONEDesVisibility);
        }
        // Runs the included binding's pending pass after its model was set above, so header
        // changes are applied in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: xmlmodel.des
        0x2L: xmlmodel.isTaskTitle
        0x4L: xmlmodel
        0x8L: xmlmodel.icon
        0x10L: titleXmlmodel
        0x20L: xmlmodel.title
        0x40L: xmlmodel.isSort
        0x80L: invalidate all
        higher bits: branches taken while binding; 0x4000L means xmlmodel.isSort.get() is false
    */
}
