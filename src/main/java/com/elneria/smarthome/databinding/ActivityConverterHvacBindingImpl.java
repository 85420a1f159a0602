/*
 * Drives the HVAC converter screen from a HubXmlModel. It switches between a LinearLayout shown
 * when the model's isEmpty flag is true and the scroll view shown when it is false, and fills a
 * UITextView from onlineDevicesDes. Three observable slots are tracked: isEmpty (0), the model (1)
 * and onlineDevicesDes (2). Each slot maps to a dirty bit that onFieldChange or setXmlModel sets.
 * executeBindings clears the bits, re-registers listeners on the current model's observables and
 * writes only the views whose inputs changed. The included title bar binding is invalidated,
 * lifecycle-linked and executed alongside.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ActivityConverterHvacBindingImpl extends ActivityConverterHvacBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the LinearLayout toggled by isEmpty, 2 the scroll view, 3
        // the text view, 4 the title bar include and 5 the recycler view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {4},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding layoutTitlebar;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    public ActivityConverterHvacBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConverterHvacBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.layoutTitlebar = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[4];
        setContainedBinding(this.layoutTitlebar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        // scrollView is held by the superclass, but its tag is cleared here like the other bound
        // views.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both the 0xb and the 0xe masks, so a full invalidation recomputes
                // both the visibility pair and the text.
                mDirtyFlags = 0x8L;
        }
        layoutTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel XmlModel) {
        // A new model sets bit 0x2, which lies in both 0xb and 0xe, so executeBindings
        // re-registers slots 0 and 2 on the new model's observables.
        updateRegistration(1, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's object is cast to the type that was registered there: an ObservableBoolean
        // in 0, the model in 1 and an ObservableField of String in 2.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlModelOnlineDevicesDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelIsEmpty(androidx.databinding.ObservableBoolean XmlModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelOnlineDevicesDes(androidx.databinding.ObservableField<java.lang.String> XmlModelOnlineDevicesDes, int fieldId) {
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
        int xmlModelIsEmptyViewGONEViewVISIBLE = 0;
        boolean xmlModelIsEmptyGet = false;
        int xmlModelIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String xmlModelOnlineDevicesDesGet = null;
        androidx.databinding.ObservableBoolean xmlModelIsEmpty = null;
        com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel xmlModel = mXmlModel;
        androidx.databinding.ObservableField<java.lang.String> xmlModelOnlineDevicesDes = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xf is any of the four input bits; 0x10 and higher are never set outside this method.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1 | 0x2 | 0x8: isEmpty changed, the model was replaced, or a full
            // invalidation happened.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.isEmpty
                        xmlModelIsEmpty = xmlModel.isEmpty();
                    }
                    // Registering the current flag in slot 0, even when it is null, drops the
                    // listener on the previous model's flag, so stale observables stop triggering
                    // rebinds.
                    updateRegistration(0, xmlModelIsEmpty);


                    // A null model or null flag leaves xmlModelIsEmptyGet false, so the scroll
                    // view is shown and the LinearLayout is hidden.
                    if (xmlModelIsEmpty != null) {
                        // read xmlModel.isEmpty.get()
                        xmlModelIsEmptyGet = xmlModelIsEmpty.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(xmlModelIsEmptyGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read xmlModelIsEmpty.get() ? View.GONE : View.VISIBLE
                    xmlModelIsEmptyViewGONEViewVISIBLE = ((xmlModelIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read xmlModelIsEmpty.get() ? View.VISIBLE : View.GONE
                    xmlModelIsEmptyViewVISIBLEViewGONE = ((xmlModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8: the model was replaced, the text field changed, or a full
            // invalidation happened.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (xmlModel != null) {
                        // read xmlModel.onlineDevicesDes
                        xmlModelOnlineDevicesDes = xmlModel.getOnlineDevicesDes();
                    }
                    // Same re-registration as slot 0, done for the onlineDevicesDes field in slot
                    // 2.
                    updateRegistration(2, xmlModelOnlineDevicesDes);


                    // A null model or null field leaves the text null, and setText receives it as
                    // null.
                    if (xmlModelOnlineDevicesDes != null) {
                        // read xmlModel.onlineDevicesDes.get()
                        xmlModelOnlineDevicesDesGet = xmlModelOnlineDevicesDes.get();
                    }
            }
        }
        // For example, when isEmpty turns true the flags are 0x1. 0x1 & 0xb is nonzero, so the
        // LinearLayout becomes VISIBLE and scrollView GONE; 0x1 & 0xe is 0, so the text is left
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setVisibility(xmlModelIsEmptyViewVISIBLEViewGONE);
            this.scrollView.setVisibility(xmlModelIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlModelOnlineDevicesDesGet);
        }
        // The title bar's own pending changes are applied last, in the same frame as this
        // binding's.
        executeBindingsOn(layoutTitlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.isEmpty
        flag 1 (0x2L): xmlModel
        flag 2 (0x4L): xmlModel.onlineDevicesDes
        flag 3 (0x8L): null
        flag 4 (0x10L): xmlModel.isEmpty.get() false
        flag 5 (0x20L): xmlModel.isEmpty.get() true
        flag 6 (0x40L): xmlModel.isEmpty.get() false
        flag 7 (0x80L): xmlModel.isEmpty.get() true
    flag mapping end*/
}
