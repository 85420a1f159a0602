/*
 * Keeps the name field of the emitter setup screen and the model's itemName in step, in both
 * directions. Forward, a change of the model or of itemName marks mDirtyFlags, and executeBindings
 * copies itemName into the UIEditText. Backward, a text watcher installed on the first full pass
 * calls mboundView1androidTextAttrChanged, which writes the typed text into itemName of whatever
 * model is current. The included title bar is a child binding that is invalidated, checked, given
 * the lifecycle owner and executed along with this one.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the name field of the added emitter both ways to the model's itemName.
 */
public class ActivityEmmiterAddSetBindingImpl extends ActivityEmmiterAddSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Three slots: root at 0, the name field at 1, and the title bar included under the root
        // at 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {2},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // No view is looked up by id alone; every other view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UIEditText mboundView1;
    /**
     * The title bar is held only here, since the superclass receives no view references.
     */
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView02;
    /**
     * Called by the text watcher after each edit. The model is read at that moment, so text typed
     * after setXmlmodel goes to the new model.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.itemName.get(): the typed text goes back into the model
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel xmlmodel = mXmlmodel;
            // If the model or its itemName is null, the typed text is dropped and only the view
            // keeps it.
            if (xmlmodel != null) {
                androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = xmlmodel.getItemName();
                if (xmlmodelItemName != null) {
                    xmlmodelItemName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityEmmiterAddSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEmmiterAddSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: the model and its itemName field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (com.elneria.smarthome.view.UIEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 stands for no variable. Masks 0x7 and 0x4 both contain it, so a full
                // invalidation sets the text and installs the text watcher again.
                mDirtyFlags = 0x4L;
        }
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
        // Variable id 3 goes to setXmlmodel, the same id setXmlmodel reports through
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel Xmlmodel) {
        // Moves the slot-0 listener onto the new model, or drops it when Xmlmodel is null, before
        // storing the model.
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
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the model dirty; a change of a
        // single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemName, int fieldId) {
        // Also fires for text the inverse listener writes, which leads to one more pass that sets
        // the same text back into the field.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
        java.lang.String xmlmodelItemNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.itemName
                    xmlmodelItemName = xmlmodel.getItemName();
                }
                // Runs even when xmlmodelItemName is null, so the listener on an earlier itemName
                // is removed when the model goes away.
                updateRegistration(1, xmlmodelItemName);
                if (xmlmodelItemName != null) {
                    // read xmlmodel.itemName.get()
                    xmlmodelItemNameGet = xmlmodelItemName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: typing "TV" makes the inverse listener set itemName to "TV", which marks
            // 0x2 and leads here with the same text; the adapter's setText leaves the view alone
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelItemNameGet);
        }
        // Only 0x4 reaches this block, so the watcher is installed on the first pass and after
        // invalidateAll, not on every model or name change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Runs the title bar's pending bindings in the same pass as this one.
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.itemName
        flag 2 (0x4L): null
    flag mapping end*/
}
