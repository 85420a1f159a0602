/*
 * Binds a QR-code pairing screen to a DeviceAddWifiXmlModel: the model's observable QR image,
 * next-button enabled state and ready checkbox state, and its three click listeners, are pushed
 * into the views. Changes arrive through onFieldChange, which sets a bit in mDirtyFlags and lets
 * the base class schedule a rebind. executeBindings then reads and clears those bits under a lock
 * and updates only the views whose bits are set. An included title-bar binding is linked as a
 * child: invalidation, pending checks, lifecycle owner and execution are all passed on to it.
 */
package com.elneria.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel;
import com.elneria.smarthome.utils.ViewBindingAdapterKt;
import com.elneria.smarthome.view.UITextView;

public class ActivityIpcQrCodePairBindingImpl extends ActivityIpcQrCodePairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are used; slot 0 is the root, and it includes the title-bar layout,
        // whose binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {6},
            new int[] {R.layout.layout_titlebar});
        // layout_bottom has an id but no expressions, so it only gets a slot (7) for the view
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityIpcQrCodePairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eight-slot array that the private
        // constructor casts into view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIpcQrCodePairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, registration ids 0 to 4 as handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (Button) bindings[5]
            , (CheckBox) bindings[4]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[7]
            , (LayoutTitlebarBinding) bindings[6]
            , (LinearLayout) bindings[3]
            , (UITextView) bindings[2]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // mapping is done.
        this.btNext.setTag(null);
        this.checkbox.setTag(null);
        this.ivQrcode.setTag(null);
        // Linking the title-bar binding as contained lets its own changes reach this binding.
        setContainedBinding(this.layoutTitle);
        this.linear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; every mask in executeBindings (0x23, 0x22, 0x26,
                // 0x2a) contains it, so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false to report that nothing was
        // set.
        if (3 == variableId) {
            setXmlmodel((DeviceAddWifiXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable DeviceAddWifiXmlModel Xmlmodel) {
        // Slot 1 moves the change listener from the previous model to this one, so
        // onChangeXmlmodel only hears the current model.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Only the 0x2 bit is set, which the 0x23, 0x22, 0x26 and 0x2a masks all contain, so a new
        // model refreshes every bound view.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot 4 is the title-bar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelPicQrCode((ObservableField<Object>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((DeviceAddWifiXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelBtnEnable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelReadyChecked((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLayoutTitle((LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelPicQrCode(ObservableField<Object> XmlmodelPicQrCode, int fieldId) {
        // Only a whole-object notification (field id 0) marks the image dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(DeviceAddWifiXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelBtnEnable(ObservableBoolean XmlmodelBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelReadyChecked(ObservableBoolean XmlmodelReadyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutTitlebarBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelBtnEnableGet = false;
        View.OnClickListener xmlmodelGetNextClickAndroidViewViewOnClickListenerNull = null;
        Object xmlmodelPicQrCodeGet = null;
        View.OnClickListener xmlmodelGetTipsClickAndroidViewViewOnClickListenerNull = null;
        View.OnClickListener xmlmodelGetReadyClickAndroidViewViewOnClickListenerNull = null;
        DeviceAddWifiXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelReadyCheckedGet = false;
        ObservableField<Object> xmlmodelPicQrCode = null;
        ObservableBoolean xmlmodelBtnEnable = null;
        ObservableBoolean xmlmodelReadyChecked = null;

        // Bits: 0x1 QR image, 0x2 model, 0x4 button enabled, 0x8 ready checked, 0x20 invalidate
        // all; 0x2f covers any bit that needs values read from the model.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (xmlmodel != null) {
                        xmlmodelPicQrCode = xmlmodel.getPicQrCode();
                    }
                    // The registration is redone on every read because the model may return a
                    // different observable; a null model passes null and drops the old listener.
                    updateRegistration(0, xmlmodelPicQrCode);


                    if (xmlmodelPicQrCode != null) {
                        xmlmodelPicQrCodeGet = xmlmodelPicQrCode.get();
                    }
            }

            // Listeners are plain getters, not observables, so they are only reread when the model
            // itself changes or everything is invalidated.
            if ((dirtyFlags & 0x22L) != 0) {


                    if (xmlmodel != null) {
                        xmlmodelGetNextClickAndroidViewViewOnClickListenerNull = xmlmodel.getNextClick();
                        xmlmodelGetReadyClickAndroidViewViewOnClickListenerNull = xmlmodel.getReadyClick();
                        xmlmodelGetTipsClickAndroidViewViewOnClickListenerNull = xmlmodel.getTipsClick();
                    }
            }

            if ((dirtyFlags & 0x26L) != 0) {


                    if (xmlmodel != null) {
                        xmlmodelBtnEnable = xmlmodel.getBtnEnable();
                    }
                    updateRegistration(2, xmlmodelBtnEnable);


                    if (xmlmodelBtnEnable != null) {
                        xmlmodelBtnEnableGet = xmlmodelBtnEnable.get();
                    }
            }

            if ((dirtyFlags & 0x2aL) != 0) {


                    if (xmlmodel != null) {
                        xmlmodelReadyChecked = xmlmodel.getReadyChecked();
                    }
                    updateRegistration(3, xmlmodelReadyChecked);


                    if (xmlmodelReadyChecked != null) {
                        xmlmodelReadyCheckedGet = xmlmodelReadyChecked.get();
                    }
            }
        }

        // With a null model the defaults apply: button disabled, listeners cleared, checkbox
        // unchecked. If only readyChecked fires, the flags are 0x8, so only the 0x2a block runs
        // and just the checkbox changes.
        if ((dirtyFlags & 0x26L) != 0) {

            this.btNext.setEnabled(xmlmodelBtnEnableGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.btNext.setOnClickListener(xmlmodelGetNextClickAndroidViewViewOnClickListenerNull);
            this.linear.setOnClickListener(xmlmodelGetReadyClickAndroidViewViewOnClickListenerNull);
            this.tvTips.setOnClickListener(xmlmodelGetTipsClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox, xmlmodelReadyCheckedGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The QR value goes through the app's imageUri adapter, and every optional argument is
            // null.
            ViewBindingAdapterKt.imageUri(this.ivQrcode, xmlmodelPicQrCodeGet, (Drawable) null, (Boolean) null, (Boolean) null, (Boolean) null, (Float) null);
        }
        // The title bar is executed after this binding's own views, whether or not any bits were
        // set.
        executeBindingsOn(layoutTitle);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
