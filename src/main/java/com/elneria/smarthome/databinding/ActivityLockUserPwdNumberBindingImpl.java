/*
 * Keeps a heading text view in step with the ItemUserXmlModel's itemTitle, and runs the included
 * title bar binding in the same pass. Setting the model and property notices only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * rewrites the heading. Slot 0 observes the model and slot 1 observes its itemTitle field, which
 * is registered again on every pass.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the heading of the unlock number list to the model's itemTitle.
 */
public class ActivityLockUserPwdNumberBindingImpl extends ActivityLockUserPwdNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four entries: the root at 0, the heading at 1, the title bar included on the root at 2,
        // and the list at 3, which has an id but no bound value.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {2},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elneria.smarthome.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView02;

    public ActivityLockUserPwdNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLockUserPwdNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the slot count: one for the model and one for its itemTitle field.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[2];
        // Ties the title bar's binding to this one's rebind pass.
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, but this call in the constructor replaces
                // that with 0x4 before any pass runs. Assigning rather than or-ing leaves only
                // 0x4, which falls inside the 0x7 mask in executeBindings, so a full refresh
                // rewrites the heading even when nothing has changed.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id paired with xmlmodel; any other id returns false so the caller can look
        // elsewhere.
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
        // Moves the slot-0 listener from the old model to the new one; a null model just drops it.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, the whole-object notice, marks the model dirty; notices for single
        // properties return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemTitle, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so a new title value lands here and raises
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // raises fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemTitle = null;
        java.lang.String xmlmodelItemTitleGet = null;

        // For example, a new model gives 0x1, a new title gives 0x2 and invalidateAll gives 0x4;
        // each of these ANDed with 0x7 is non-zero, so the title is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.itemTitle
                    xmlmodelItemTitle = xmlmodel.getItemTitle();
                }
                // Registering on every pass follows whichever itemTitle field the current model
                // holds. With a null model or a null field, the listener is dropped and the
                // heading is set to null.
                updateRegistration(1, xmlmodelItemTitle);
                if (xmlmodelItemTitle != null) {
                    // read xmlmodel.itemTitle.get()
                    xmlmodelItemTitleGet = xmlmodelItemTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelItemTitleGet);
        }
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.itemTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
