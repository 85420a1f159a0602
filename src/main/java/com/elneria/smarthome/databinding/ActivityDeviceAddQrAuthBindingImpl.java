/*
 * Binds a DeviceAddXmlModel to the QR authorisation layout: the model's des text goes into tvDes,
 * and its cancelClick and nextClick listeners go onto the two buttons. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the dirty values to the views. The included
 * title bar is a child binding held in title, so invalidation, pending checks, the lifecycle owner
 * and execution are each passed on to it. Slot 0 watches the model and slot 1 watches its des
 * field, which is registered again each time des is read.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a DeviceAddXmlModel to the QR authorisation screen: tvDes shows des, and the two buttons
 * take cancelClick and nextClick.
 */
public class ActivityDeviceAddQrAuthBindingImpl extends ActivityDeviceAddQrAuthBinding  {

    /**
     * Static tables shared by every instance. mapBindings reads them to place each view or
     * included binding at a fixed index of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots, indices 0 to 5; the title bar layout included under the root (index
        // 0) becomes a child binding at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {4},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_btn has an id but no expression, so it is found by id and placed at index 5 to be
        // handed to the superclass.
        sViewsWithIds.put(com.elneria.smarthome.R.id.layout_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The two buttons carry click bindings but no id, so only this class holds them.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public ActivityDeviceAddQrAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-entry array by index; the
        // private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAddQrAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for the model and slot 1 for its des field.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[4]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            );
        // Clears the lookup tags the layout put on these views, now that they have been found.
        this.tvDes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 stands for no variable but lies in both masks 0x7 and 0x5 used by
                // executeBindings, so a full invalidation runs every block again; assigning
                // instead of OR-ing is enough because that one flag already covers them all.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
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
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel Xmlmodel) {
        // Moves the slot-0 listener from the old model to this one, or drops it when Xmlmodel is
        // null, so later changes of the new model reach onFieldChange.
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
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model and 1 its des
        // field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the model dirty; a change of a
        // single property of the model returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelDes, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDes = null;
        java.lang.String xmlmodelDesGet = null;
        android.view.View.OnClickListener xmlmodelCancelClick = null;
        android.view.View.OnClickListener xmlmodelNextClick = null;

        // Example: des.set("x") sets only 0x2. Since 0x2 & 0x7 is nonzero, des is read again;
        // since 0x2 & 0x5 is zero, the button listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.des
                    xmlmodelDes = xmlmodel.getDes();
                }
                // Runs even when xmlmodelDes is null, so the listener on an earlier des field is
                // removed once the model or its field goes away.
                updateRegistration(1, xmlmodelDes);
                if (xmlmodelDes != null) {
                    // read xmlmodel.des.get()
                    xmlmodelDesGet = xmlmodelDes.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.cancelClick
                    xmlmodelCancelClick = xmlmodel.getCancelClick();
                    // read xmlmodel.nextClick
                    xmlmodelNextClick = xmlmodel.getNextClick();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, xmlmodelDesGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model both listeners are null, so the buttons lose their click handlers.
            this.mboundView2.setOnClickListener(xmlmodelCancelClick);
            this.mboundView3.setOnClickListener(xmlmodelNextClick);
        }
        // Runs the title bar's pending bindings in the same pass as this one.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.des
        flag 2 (0x4L): null
    flag mapping end*/
}
