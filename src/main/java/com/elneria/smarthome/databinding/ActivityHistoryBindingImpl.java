/*
 * Connects an ItemHistoryXmlModel to the history screen. The header text follows headDes, and
 * isHeadShow switches which of two containers is visible. setXmlmodel and change events from the
 * model, headDes or isHeadShow set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the mask, re-reads and re-registers only the affected observables, applies the text
 * and visibility, and then runs the included title bar's bindings. The list and refresh container
 * are only handed to the base class and are never bound here.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 to 2 hold containers, 3 the header text, 4 the included title bar,
        // and 5 and 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {4},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // refreshLayout and recyclerView are found by resource id into slots 5 and 6, then passed
        // to the base constructor as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elneria.smarthome.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.elneria.smarthome.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots: 0 for the model, 1 for headDes and 2 for
        // isHeadShow.
        super(bindingComponent, root, 3
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mDirtyFlags = -1L;
        // Only headerView among the public fields had a binding tag, so it is the only one cleared
        // here.
        this.headerView.setTag(null);
        this.mboundView0 = (LayoutTitlebarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 forces full invalidation, because both group masks contain it: 0xb = 0x8
                // | 0x2 | 0x1 and 0xd = 0x8 | 0x4 | 0x1.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask is non-zero or the title bar still has bindings to
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and its value is cast to ItemHistoryXmlModel. Any other
        // id returns false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.sensor.xmlmodel.ItemHistoryXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.sensor.xmlmodel.ItemHistoryXmlModel Xmlmodel) {
        // Moves the slot 0 listener to the new model before storing it, and bit 0x1 then makes
        // both groups rerun.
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.sensor.xmlmodel.ItemHistoryXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelHeadDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsHeadShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.sensor.xmlmodel.ItemHistoryXmlModel object, int fieldId) {
        // fieldId 0 is the all-properties id, and single-property notifications from the model are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHeadDes(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsHeadShow(androidx.databinding.ObservableBoolean Xmlmodel, int fieldId) {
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
        // Copying and clearing the mask under the lock keeps changes that arrive during this pass
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelIsHeadShowGet = false;
        androidx.databinding.ObservableBoolean xmlmodelIsHeadShow = null;
        java.lang.String xmlmodelHeadDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelHeadDes = null;
        int xmlmodelIsHeadShowGetViewVISIBLEViewGONE = 0;
        com.elneria.smarthome.module.device.control.sensor.xmlmodel.ItemHistoryXmlModel xmlmodel = mXmlmodel;
        int xmlmodelIsHeadShowGetViewGONEViewVISIBLE = 0;

        // 0xf covers bits 0 to 3, and if none is set nothing is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::headDes
                        xmlmodelHeadDes = xmlmodel.getHeadDes();
                    }
                    // Re-registering slot 1 follows the current headDes field. If the model or
                    // field is null, the header text becomes null.
                    updateRegistration(1, xmlmodelHeadDes);


                    if (xmlmodelHeadDes != null) {
                        // read xmlmodel.headDes.get()
                        xmlmodelHeadDesGet = xmlmodelHeadDes.get();
                    }
            }
            // Example: if only isHeadShow changed, dirtyFlags is 0x4, and 0x4 & 0xd is non-zero
            // while 0x4 & 0xb is zero, so only visibility is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::isHeadShow
                        xmlmodelIsHeadShow = xmlmodel.isHeadShow();
                    }
                    updateRegistration(2, xmlmodelIsHeadShow);


                    // With a null model or field, isHeadShow counts as false.
                    if (xmlmodelIsHeadShow != null) {
                        // read xmlmodel.isHeadShow.get()
                        xmlmodelIsHeadShowGet = xmlmodelIsHeadShow.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(xmlmodelIsHeadShowGet) {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                // read xmlmodel.isHeadShow.get() ? View.VISIBLE : View.GONE
                xmlmodelIsHeadShowGetViewVISIBLEViewGONE = ((xmlmodelIsHeadShowGet)?(android.view.View.VISIBLE):(android.view.View.GONE));
                // read xmlmodel.isHeadShow.get() ? View.GONE : View.VISIBLE
                xmlmodelIsHeadShowGetViewGONEViewVISIBLE = ((xmlmodelIsHeadShowGet)?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, xmlmodelHeadDesGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two containers always take opposite states. isHeadShow true hides mboundView1
            // and shows mboundView2, and false, including a null model, does the reverse.
            this.mboundView1.setVisibility(xmlmodelIsHeadShowGetViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(xmlmodelIsHeadShowGetViewVISIBLEViewGONE);
        }
        // The title bar's bindings run after this screen's own views.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.headDes
        flag 2 (0x4L): xmlmodel.isHeadShow
        flag 3 (0x8L): null
        flag 4 (0x10L): xmlmodel.isHeadShow.get() is false
        flag 5 (0x20L): xmlmodel.isHeadShow.get() is true
        flag 6 (0x40L): xmlmodel.isHeadShow.get() is false
        flag 7 (0x80L): xmlmodel.isHeadShow.get() is true
    flag mapping end*/
}
