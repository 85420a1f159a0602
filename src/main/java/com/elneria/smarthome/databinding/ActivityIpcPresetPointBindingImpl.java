/*
 * Implements the preset-point binding. It maps the inflated views into slots, keeps an included
 * title bar binding in step, and sets the camera container's height from the model's observable
 * camera height. Setting the model, or a change to it or to that height, sets bits in mDirtyFlags
 * and schedules executeBindings. executeBindings takes and clears those bits under a lock,
 * re-registers the height observable and applies the height. The title bar binding is invalidated,
 * executed and given the lifecycle owner together with this binding.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.BR;
import com.elneria.smarthome.R;

public class ActivityIpcPresetPointBindingImpl extends ActivityIpcPresetPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover every view this binding tracks: root 0, camera container 1, included
        // title bar 2, and the id-only views 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 contains the layout_titlebar include, and that include's binding goes
        // into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {2},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // These views carry ids but no expressions. Each number is the view's slot in the bindings
        // array and must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_video_view, 3);
        sViewsWithIds.put(R.id.pbLoading, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.circularMenu, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView01;

    public ActivityIpcPresetPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIpcPresetPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the model itself and 1 holds its cameraLayoutHeight.
        super(bindingComponent, root, 2
            , (com.tuya.smart.camera.middleware.widget.TuyaCameraView) bindings[3]
            , (com.elneria.smarthome.view.CircularMenu) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.elneria.smarthome.view.UITextView) bindings[5]
            );
        this.layoutCamera.setTag(null);
        this.mboundView01 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the camera height even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable behind it. executeBindings tests the 0x7 mask,
                // so this flag alone forces a full pass.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is xmlModel's variable id, the same id setXmlModel passes to notifyPropertyChanged.
        // Any other id is ignored and the method returns false.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel XmlModel) {
        // Registers the new model in slot 0 so its change notifications reach onFieldChange. This
        // replaces any earlier model's registration.
        updateRegistration(0, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlModelCameraLayoutHeight((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel XmlModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A notification for a single
        // property returns false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelCameraLayoutHeight(androidx.databinding.ObservableFloat XmlModelCameraLayoutHeight, int fieldId) {
        // The height observable reports its changes as BR._all, which sets flag 0x2 and leads to
        // the height being reapplied.
        if (fieldId == BR._all) {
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
            // Copying the flags and zeroing them inside the lock keeps any flag set during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel xmlModel = mXmlModel;
        androidx.databinding.ObservableFloat xmlModelCameraLayoutHeight = null;
        // If the model or its observable is null, the height stays 0f, and 0f is still passed to
        // setLayoutHeight below.
        float xmlModelCameraLayoutHeightGet = 0f;

        if ((dirtyFlags & 0x7L) != 0) {


                if (xmlModel != null) {
                    xmlModelCameraLayoutHeight = xmlModel.getCameraLayoutHeight();
                }
                // Slot 1 is re-registered on every pass, so a new model's height observable
                // replaces the old one. Passing null drops the registration.
                updateRegistration(1, xmlModelCameraLayoutHeight);


                if (xmlModelCameraLayoutHeight != null) {
                    xmlModelCameraLayoutHeightGet = xmlModelCameraLayoutHeight.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three flags leads here. For example, a height observable holding 240f
            // results in setLayoutHeight(layoutCamera, 240f).
            com.elneria.smarthome.utils.ViewBindingAdapterKt.setLayoutHeight(this.layoutCamera, xmlModelCameraLayoutHeightGet);
        }
        // Runs the included title bar's pending bindings in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel
        flag 1 (0x2L): xmlModel.cameraLayoutHeight
        flag 2 (0x4L): null
    flag mapping end*/
}
