/*
 * Binds a ControlBaseXmlModel to a three-button bar: timer, settings and a total switch. All three
 * click listeners come from the model. The total switch also takes its visibility from
 * ObservableField<Boolean> totalSwitchVisible and its text from ObservableField<String>
 * totalSwitchText; the timer and settings views never have their visibility set here. Dirty bits
 * follow the same scheme as the other bottom bar: 0x1 visibility field, 0x2 model, 0x4 text field
 * and 0x8 full invalidation. Setters and change callbacks set bits and request a rebind, and
 * executeBindings consumes them.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDeviceControlBottomThreeBindingImpl extends LayoutDeviceControlBottomThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Unlike tvTotalSwitch, which the superclass exposes publicly, the timer and settings views
     * are held only here.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView tvTimer;
    @NonNull
    private final com.elneria.smarthome.view.UITextView tvSettings;
    private long mDirtyFlags = -1L;

    public LayoutDeviceControlBottomThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are mapped by tag: root at 0, timer at 1, total switch at 2 and settings at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceControlBottomThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: totalSwitchVisible (0), the model (1) and totalSwitchText (2).
        super(bindingComponent, root, 3
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTimer = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.tvTimer.setTag(null);
        this.tvSettings = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.tvSettings.setTag(null);
        this.tvTotalSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches masks 0xa, 0xb and 0xe, so a full rebind refreshes listeners,
                // visibility and text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is xmlModel; any other id is reported as not handled.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.ControlBaseXmlModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.ControlBaseXmlModel XmlModel) {
        // Moves the slot 1 listener to the new model, or drops it for null, before storing it.
        updateRegistration(1, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Unchecked cast; slot 0 only ever holds the totalSwitchVisible field registered
                // in executeBindings.
                return onChangeXmlModelTotalSwitchVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.ControlBaseXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlModelTotalSwitchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelTotalSwitchVisible(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelTotalSwitchVisible, int fieldId) {
        // Only field id 0 marks the bit and returns true; other ids trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.ControlBaseXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelTotalSwitchText(androidx.databinding.ObservableField<java.lang.String> XmlModelTotalSwitchText, int fieldId) {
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
        // Snapshot and clear under the lock, so changes made during the update mark a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlModelTimerClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> xmlModelTotalSwitchVisible = null;
        com.elneria.smarthome.module.device.control.ControlBaseXmlModel xmlModel = mXmlModel;
        androidx.databinding.ObservableField<java.lang.String> xmlModelTotalSwitchText = null;
        int xmlModelTotalSwitchVisibleViewGoneViewVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlModelTotalSwitchVisibleGet = false;
        android.view.View.OnClickListener xmlModelTotalSwitchClick = null;
        java.lang.Boolean xmlModelTotalSwitchVisibleGet = null;
        java.lang.String xmlModelTotalSwitchTextGet = null;
        android.view.View.OnClickListener xmlModelSettingsClicked = null;



        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa is 0x8 and 0x2: listeners change only with a new model or a full invalidation.
            if ((dirtyFlags & 0xaL) != 0) {
                // A null model leaves all three listeners null, which clears the views' click
                // handling.
                if (xmlModel != null) {
                    // read xmlModel::totalSwitchClick
                    xmlModelTotalSwitchClick = xmlModel.getTotalSwitchClick();
                    // read xmlModel::setClick
                    xmlModelSettingsClicked = xmlModel.getSetClick();
                    // read xmlModel::timerClick
                    xmlModelTimerClick = xmlModel.getTimerClick();
                }
            }
            // 0xb is 0x8, 0x2 and 0x1: visibility is recomputed for a full invalidation, a new
            // model or a visibility change.
            if ((dirtyFlags & 0xbL) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.totalSwitchVisible
                    xmlModelTotalSwitchVisible = xmlModel.getTotalSwitchVisible();
                }
                // Re-registers slot 0 on the current field; a null field stops listening.
                updateRegistration(0, xmlModelTotalSwitchVisible);


                // A null model or field leaves the Boolean null; safeUnbox below turns null into
                // false, so the total switch becomes GONE instead of failing on unboxing.
                if (xmlModelTotalSwitchVisible != null) {
                    // read xmlModel.totalSwitchVisible.get()
                    xmlModelTotalSwitchVisibleGet = xmlModelTotalSwitchVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.totalSwitchVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxXmlModelTotalSwitchVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelTotalSwitchVisibleGet);
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxXmlModelTotalSwitchVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.totalSwitchVisible.get()) ? View.VISIBLE : View.GONE
                xmlModelTotalSwitchVisibleViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxXmlModelTotalSwitchVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x8, 0x4 and 0x2: the text is read again for a full invalidation, a new model
            // or a text change.
            if ((dirtyFlags & 0xeL) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.totalSwitchText
                    xmlModelTotalSwitchText = xmlModel.getTotalSwitchText();
                }
                // Re-registers slot 2 on the current text field so later set calls on it reach
                // onChangeXmlModelTotalSwitchText.
                updateRegistration(2, xmlModelTotalSwitchText);


                // With a null model or field the text stays null and is passed to setText as null.
                if (xmlModelTotalSwitchText != null) {
                    // read xmlModel.totalSwitchText.get()
                    xmlModelTotalSwitchTextGet = xmlModelTotalSwitchText.get();
                }
            }
        }
        // Example: only totalSwitchVisible changes, so dirtyFlags is 0x1; it misses 0xa and 0xe,
        // so only the visibility line below runs.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvTimer.setOnClickListener(xmlModelTimerClick);
            this.tvSettings.setOnClickListener(xmlModelSettingsClicked);
            this.tvTotalSwitch.setOnClickListener(xmlModelTotalSwitchClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.tvTotalSwitch.setVisibility(xmlModelTotalSwitchVisibleViewGoneViewVisible);
        }
        // Updated through TextViewBindingAdapter instead of calling setText on the view directly.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSwitch, xmlModelTotalSwitchTextGet);
        }
    }
}
