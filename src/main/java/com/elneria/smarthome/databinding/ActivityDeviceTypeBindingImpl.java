/*
 * Drives three views of the device type screen from a DeviceTypeSelectXmlModel. The Button's
 * enabled state follows btnEnable, its click listener is nextClick, and the FrameLayout is hidden
 * while isAddFromHub is true. Three local fields are observed: the model as id 0, btnEnable as id
 * 1 and isAddFromHub as id 2. A change on any of them, or a call to setXmlmodel, sets that field's
 * own bit in mDirtyFlags, and a rebind follows. executeBindings snapshots and clears the bits
 * under the lock and uses masks so each view is updated only when a value it depends on changed.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceTypeSelectXmlModel;

public class ActivityDeviceTypeBindingImpl extends ActivityDeviceTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 the Button, 3 the titlebar
        // binding included inside slot 0, 4 the scrollView and 5 the recyclerView; the last two
        // are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {3},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final LayoutTitlebarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final Button mboundView2;

    public ActivityDeviceTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[4]
            );
        // Registering the titlebar binding as contained lets it take part in this binding's
        // rebinds.
        this.mboundView0 = (LayoutTitlebarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit 0x8. Every mask in executeBindings (0x9, 0xb,
        // 0xd, 0xf) includes that bit, so the first pass sets all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if any local bit is set or if the included titlebar still has work pending.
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
        // Id 3 is the only variable; any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setXmlmodel((DeviceTypeSelectXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable DeviceTypeSelectXmlModel Xmlmodel) {
        // Moves the model observer under local field id 0 to the new object before storing it, so
        // a later change on the old model no longer dirties this binding.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in all three view masks, so a new model refreshes the listener, the
            // enabled state and the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler; an unknown id returns false, which reports that
        // nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((DeviceTypeSelectXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelBtnEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsAddFromHub((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(DeviceTypeSelectXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelBtnEnable(ObservableBoolean XmlmodelBtnEnable, int fieldId) {
        // Only field id 0 sets the btnEnable bit 0x2; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsAddFromHub(ObservableBoolean XmlmodelIsAddFromHub, int fieldId) {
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
        synchronized(this) {
            // Reads and zeros the flags in one locked step, so updates that arrive during binding
            // wait for the next pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceTypeSelectXmlModel xmlmodel = mXmlmodel;
        int xmlmodelIsAddFromHubViewGONEViewVISIBLE = 0;
        View.OnClickListener xmlmodelNextClick = null;
        ObservableBoolean xmlmodelIsAddFromHub = null;
        ObservableBoolean xmlmodelBtnEnable = null;
        boolean xmlmodelBtnEnableGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

                    // read xmlmodel != null
                    boolean xmlmodelJavaLangObjectNull = false;
                    xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                // The masks pick the inputs: 0x9 is the model or invalidate-all, 0xb adds
                // btnEnable and 0xd adds isAddFromHub. Example: a btnEnable change gives 0x2. 0x2
                // & 0xb is non-zero, but 0x2 & 0x9 and 0x2 & 0xd are 0, so only setEnabled runs.
                if((dirtyFlags & 0x9L) != 0) {
                    if(xmlmodelJavaLangObjectNull) {
                            // read xmlmodel.nextClick
                            xmlmodelNextClick = xmlmodel.getNextClick();
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(xmlmodelJavaLangObjectNull) {
                            // read xmlmodel.btnEnable
                            xmlmodelBtnEnable = xmlmodel.getBtnEnable();
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(xmlmodelJavaLangObjectNull) {
                            // read xmlmodel.isAddFromHub
                            xmlmodelIsAddFromHub = xmlmodel.isAddFromHub();
                    }
                }

            if ((dirtyFlags & 0xbL) != 0) {
            // Observes the current btnEnable under id 1; a null model or a null btnEnable keeps
            // the value false, so the button is disabled.
            updateRegistration(1, xmlmodelBtnEnable);
                if (xmlmodelBtnEnable != null) {
                    // read xmlmodel.btnEnable.get()
                    xmlmodelBtnEnableGet = xmlmodelBtnEnable.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
            // Observes the current isAddFromHub under id 2; when it or the model is null the value
            // reads as false and the FrameLayout is VISIBLE.
            updateRegistration(2, xmlmodelIsAddFromHub);

                    boolean xmlmodelIsAddFromHubGet1 = false;
                    if (xmlmodelIsAddFromHub != null) {
                        // read xmlmodel.isAddFromHub.get()
                        xmlmodelIsAddFromHubGet1 = xmlmodelIsAddFromHub.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(xmlmodelIsAddFromHubGet1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read xmlmodel.isAddFromHub.get() ? View.GONE : View.VISIBLE
                    xmlmodelIsAddFromHubViewGONEViewVISIBLE = ((xmlmodelIsAddFromHubGet1) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(xmlmodelIsAddFromHubViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView2.setEnabled(xmlmodelBtnEnableGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null model this clears the Button's click listener.
            this.mboundView2.setOnClickListener(xmlmodelNextClick);
        }
        // Executes the titlebar's own pending bindings after the views above are set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.btnEnable
        flag 2 (0x4L): xmlmodel.isAddFromHub
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): xmlmodel.isAddFromHub.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): xmlmodel.isAddFromHub.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
