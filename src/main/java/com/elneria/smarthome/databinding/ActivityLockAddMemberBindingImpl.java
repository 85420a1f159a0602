/*
 * Connects the add-member screen layout to an AddMemberXmlModel. The name edit field shows
 * xmlModel.memberName, and an inverse listener writes the text the user types back into that
 * field. setXmlModel and the observer callbacks routed through onFieldChange each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views the bits cover. An included title-bar binding is held as
 * a child, so invalidation, pending checks, the lifecycle owner and each binding pass are passed
 * on to it.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;

public class ActivityLockAddMemberBindingImpl extends ActivityLockAddMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the four slots that mapBindings fills: 0 is the root layout, 1 the
        // name field, 2 the included title bar placed under slot 0, and 3 the view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {2},
            new int[] {R.layout.layout_titlebar});
        // The recycler view has an id but no binding expression, so it is found by id into slot 3
        // and handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.elneria.smarthome.view.UIEditText mboundView1;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits mboundView1 and stores its text in xmlModel.memberName. If the
        // model or its field is null, the text is dropped. A successful set fires the field's
        // change callback, which sets bit 0x2 and rebinds the same text into the view.
        @Override
        public void onChange() {
            // Inverse of xmlModel.memberName.get()
            //         is xmlModel.memberName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // xmlModel != null
            boolean xmlModelJavaLangObjectNull = false;
            // xmlModel.memberName != null
            boolean xmlModelMemberNameJavaLangObjectNull = false;
            // xmlModel
            com.elneria.smarthome.module.device.control.lock.xmlmodel.AddMemberXmlModel xmlModel = mXmlModel;
            // xmlModel.memberName
            androidx.databinding.ObservableField<java.lang.String> xmlModelMemberName = null;



            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            if (xmlModelJavaLangObjectNull) {

                xmlModelMemberName = xmlModel.getMemberName();

                xmlModelMemberNameJavaLangObjectNull = (xmlModelMemberName) != (null);
                if (xmlModelMemberNameJavaLangObjectNull) {

                    xmlModelMemberName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 4-element array as laid out by sIncludes and
     * sViewsWithIds.
     */
    public ActivityLockAddMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLockAddMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots: slot 0 watches the model and slot 1 its memberName
        // field.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their layout tags; the tags are cleared once the views
        // are held in fields.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UIEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass reads the
        // model and installs the text watcher.
        invalidateAll();
    }

    /**
     * Bit 0x4 is set only here, so only a full invalidation re-attaches the text watcher. Mask 0x7
     * also covers 0x4, so the text is re-read as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the included title bar still has changes that have not
     * been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the only id accepted, and it goes to setXmlModel. Any other id returns
     * false and changes nothing. A value of the wrong type throws ClassCastException from the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.lock.xmlmodel.AddMemberXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) first moves the slot-0 observer from the old model to the new one
     * (or to none for null). The model is then stored, bit 0x1 is set and property 2 is notified
     * before a rebind is requested. The slot-1 observer on memberName is re-pointed later, in
     * executeBindings.
     */
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.AddMemberXmlModel XmlModel) {
        updateRegistration(0, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Callbacks arrive by observer slot: 0 is the model and 1 the memberName field. Returning true
     * means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.lock.xmlmodel.AddMemberXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlModelMemberName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change signal, marks the model dirty; notices about any
     * single property are ignored.
     */
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.lock.xmlmodel.AddMemberXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set reports with fieldId 0, so each new name value sets bit 0x2.
     */
    private boolean onChangeXmlModelMemberName(androidx.databinding.ObservableField<java.lang.String> XmlModelMemberName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so changes that arrive during this pass set
     * fresh bits for the next one. Example: after typing, dirtyFlags is 0x2. Since 0x2 & 0x7 is
     * non-zero, memberName is re-read and setText runs. Since 0x2 & 0x4 is zero, the watcher is
     * not reinstalled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlModelMemberNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelMemberName = null;
        com.elneria.smarthome.module.device.control.lock.xmlmodel.AddMemberXmlModel xmlModel = mXmlModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (xmlModel != null) {
                    // read xmlModel.memberName
                    xmlModelMemberName = xmlModel.getMemberName();
                }
                // Registering slot 1 on every pass keeps the observer on whichever memberName
                // field the current model holds; a null model leaves null here, which detaches it.
                updateRegistration(1, xmlModelMemberName);


                if (xmlModelMemberName != null) {
                    // read xmlModel.memberName.get()
                    xmlModelMemberNameGet = xmlModelMemberName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlModelMemberNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaches the inverse listener as the text-changed callback, so each edit calls
            // onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // The included title bar runs its own pending bindings after this layout's.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel
        flag 1 (0x2L): xmlModel.memberName
        flag 2 (0x4L): null
    flag mapping end*/
}
