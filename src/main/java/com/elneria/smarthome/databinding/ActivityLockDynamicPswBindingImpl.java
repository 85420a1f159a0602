/*
 * Keeps the dynamic-password screen in step with a DynamicPswXmlModel. Setting the model, or a
 * change to its bottomVisible, title or subtitle observable fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of the bits, reads only the model parts
 * those bits cover and writes them to the matching views. The included title bar binding is
 * invalidated, given the lifecycle owner and executed together with this one. mDirtyFlags is
 * shared between the notifier callbacks and executeBindings, so it is read and written only while
 * synchronized on this object.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityLockDynamicPswBindingImpl extends ActivityLockDynamicPswBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in the bound-view array: root 0, the two text views 1 and 3, imgLock 2, and
        // the included title bar at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {4},
            new int[] {R.layout.layout_titlebar});
        // No view is looked up by id alone; every bound view is reached through its slot index.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding titlebar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    public ActivityLockDynamicPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLockDynamicPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 bottomVisible, 1 title, 2 the model itself, 3 subtitle, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            );
        this.titlebar = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[4];
        // Registering the included binding lets it share this binding's rebind scheduling.
        setContainedBinding(this.titlebar);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.imgLock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show their model-driven state even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "all" bit, and every group test in executeBindings includes it, so
                // every view is refreshed on the next pass.
                mDirtyFlags = 0x10L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding still has pending work, even if the title bar has
            // none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only variable this layout declares; any other id returns false and
        // nothing changes.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.lock.xmlmodel.DynamicPswXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.DynamicPswXmlModel XmlModel) {
        // Moves the listener in slot 2 from the previous model to this one, so model-level
        // notifications reach onChangeXmlModel.
        updateRegistration(2, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Bit 0x4 is part of every group mask, so replacing the model re-reads title,
            // subtitle, visibility and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot to the handler that sets the matching dirty bit; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelBottomVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeXmlModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.lock.xmlmodel.DynamicPswXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelBottomVisible(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelBottomVisible, int fieldId) {
        // Only fieldId 0, which an ObservableField uses when its whole value changes, marks
        // bottomVisible dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelTitle(androidx.databinding.ObservableField<java.lang.String> XmlModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.lock.xmlmodel.DynamicPswXmlModel XmlModel, int fieldId) {
        // Property-specific notifications from the model itself are ignored; only fieldId 0
        // dirties the whole model.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelSubtitle(androidx.databinding.ObservableField<java.lang.String> XmlModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change that arrives during
            // binding sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.control.lock.xmlmodel.DynamicPswXmlModel xmlModel = mXmlModel;
        androidx.databinding.ObservableField<java.lang.Boolean> xmlModelBottomVisible = null;
        java.lang.String xmlModelTitle = null;
        java.lang.String xmlModelSubtitle = null;
        java.lang.Boolean xmlModelBottomVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlModelBottomVisibleGet = false;
        android.view.View.OnClickListener xmlModelGetPswClick = null;
        int xmlModelBottomVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelSubtitle1 = null;

        // 0x1f covers bits 0 to 4; if none is set, no model part is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is bottomVisible (0x1), model (0x4) and all (0x10); for example, a change only
            // to title (0x2) skips this block.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.bottomVisible
                        xmlModelBottomVisible = xmlModel.getBottomVisible();
                    }
                // Re-registers slot 0 on the current field, or on null, so changes to a replaced
                // bottomVisible field are no longer observed.
                updateRegistration(0, xmlModelBottomVisible);


                if (xmlModelBottomVisible != null) {
                    // read xmlModel.bottomVisible.get()
                    xmlModelBottomVisibleGet = xmlModelBottomVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.bottomVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxXmlModelBottomVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelBottomVisibleGet);
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxXmlModelBottomVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.bottomVisible.get()) ? View.VISIBLE : View.GONE
                    xmlModelBottomVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxXmlModelBottomVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 is title (0x2), model (0x4) and all (0x10).
            if ((dirtyFlags & 0x16L) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.title
                        xmlModelTitle1 = xmlModel.getTitle();
                    }
                updateRegistration(1, xmlModelTitle1);
                if (xmlModelTitle1 != null) {
                    // read xmlModel.title.get()
                    xmlModelTitle = xmlModelTitle1.get();
                }
            }
            // 0x1c is model (0x4), subtitle (0x8) and all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.subtitle
                        xmlModelSubtitle1 = xmlModel.getSubtitle();
                    }
                updateRegistration(3, xmlModelSubtitle1);
                if (xmlModelSubtitle1 != null) {
                    // read xmlModel.subtitle.get()
                    xmlModelSubtitle = xmlModelSubtitle1.get();
                }
            }
            // 0x14 is model plus all: the click listener is not observable, so it is re-read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.getPswClick
                        xmlModelGetPswClick = xmlModel.getGetPswClick();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The subtitle text is shown in imgLock, not in a separate text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgLock, xmlModelSubtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With no model the listener is null, which clears any earlier click handler.
            this.imgLock.setOnClickListener(xmlModelGetPswClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The title goes into the unnamed text view at slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlModelTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView3.setVisibility(xmlModelBottomVisibleViewVISIBLEViewGONE);
        }
        // Runs any pending bindings of the included title bar in the same pass.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.bottomVisible
        flag 1 (0x2L): xmlModel.title
        flag 2 (0x4L): xmlModel
        flag 3 (0x8L): xmlModel.subtitle
        flag 4 (0x10L): all
        flag 5 (0x20L): xmlModel.bottomVisible.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlModel.bottomVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
