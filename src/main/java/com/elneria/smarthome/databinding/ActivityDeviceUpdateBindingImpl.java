/*
 * Keeps the views of the device update screen in step with a DeviceUpdateXmlModel and its eleven
 * observable fields, and hosts an included title bar binding. A new model, or a change in any
 * observable field, sets one bit in mDirtyFlags through onFieldChange, and a rebind is then
 * requested. executeBindings takes and clears those bits under the lock. It reads only the fields
 * whose bit, the model bit 0x1 or the full-refresh bit 0x800 is set, re-registers listeners on
 * them, and writes the derived text, drawables, enabled state and visibility to the views. The
 * included title bar is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.elneria.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceUpdateXmlModel;

/**
 * The superclass holds the five public view fields passed to it and mXmlmodel; this class adds the
 * private view fields and all dirty-bit handling.
 */
public class ActivityDeviceUpdateBindingImpl extends ActivityDeviceUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 14 binding slots, indices 0 to 13, that mapBindings fills from the
        // inflated tree.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root view at index 0 includes layout_titlebar, and its binding goes to slot 13,
        // which the constructor casts to LayoutTitlebarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {13},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // Null means no extra views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    /**
     * Root LinearLayout from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Progress bar whose value comes from percentCnt and whose visibility comes from percentVis.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    /**
     * Shows the percent text built from moto_xc and shares percentVis visibility with the progress
     * bar.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView9;
    /**
     * Image whose background follows updateSuccess; it is visible only while cardVis is false.
     */
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView8;
    /**
     * Text bound to msgText.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    /**
     * Visible only while cardVis is true.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Text bound to versionText.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    /**
     * Update button: its text, background, enabled state, click listener and visibility are all
     * bound.
     */
    @NonNull
    private final android.widget.Button mboundView12;

    /**
     * mapBindings walks the view tree under root and returns the views and the included binding by
     * slot, which the private constructor then casts.
     */
    public ActivityDeviceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching ids 0 to 10 used with updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.elneria.smarthome.view.UITextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[13];
        // Links the title bar binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UIImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elneria.smarthome.view.UITextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.tvUpdatemsgTitle.setTag(null);
        this.viewLine.setTag(null);
        this.viewMsg.setTag(null);
        this.viewVersion.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until
        // some field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 11 alone; every mask in
                // executeBindings includes 0x800, so every block runs, e.g. 0x800 & 0x901 = 0x800
                // rewrites the progress and percent text.
                mDirtyFlags = 0x800L;
        }
        // The title bar is invalidated as well so it also refreshes fully.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, or if the title bar still has work queued.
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
        // Only variable id 3, the xmlmodel variable, is accepted; any other id returns false, and
        // a value of another type fails the cast.
        boolean variableSet = true;
            if (3 == variableId) {
                setXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceUpdateXmlModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.xmlmodel.DeviceUpdateXmlModel Xmlmodel) {
        // Moves the slot-0 listener from the old model to the new one, or drops it when Xmlmodel
        // is null.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new model causes all eleven fields
            // to be read again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title bar's bindings follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a change reported by the listener in slot localFieldId to bit 1<<localFieldId, e.g.
        // slot 8 (percentCnt) sets 0x100. Returning true requests a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceUpdateXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelCanUpdate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelUpdateSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelMsgText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelPercentVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelUpdateStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelRecyclerVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeXmlmodelPercentCnt((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeXmlmodelCardVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeXmlmodelBtnVis((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceUpdateXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, the notice that all properties changed, marks the model dirty; a notice
        // for a single property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelCanUpdate(androidx.databinding.ObservableBoolean XmlmodelCanUpdate, int fieldId) {
        // Bit 0x2 lies only in mask 0x803, so a canUpdate change reruns just the button's enabled,
        // text and background block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelUpdateSuccess(androidx.databinding.ObservableBoolean XmlmodelUpdateSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMsgText(androidx.databinding.ObservableField<java.lang.String> XmlmodelMsgText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelPercentVis(androidx.databinding.ObservableBoolean XmlmodelPercentVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelUpdateStateTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelUpdateStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelRecyclerVis(androidx.databinding.ObservableBoolean XmlmodelRecyclerVis, int fieldId) {
        // Bit 0x40 reaches only mask 0x841, which touches recyclerView visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelVersionText(androidx.databinding.ObservableField<java.lang.String> XmlmodelVersionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelPercentCnt(androidx.databinding.ObservableInt XmlmodelPercentCnt, int fieldId) {
        // Bit 0x100 falls only in mask 0x901, so a new percent rewrites the progress and percent
        // text but leaves their visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelCardVis(androidx.databinding.ObservableBoolean XmlmodelCardVis, int fieldId) {
        // Bit 0x200 reaches only mask 0xa01, which switches five views between the card group and
        // the status image group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelBtnVis(androidx.databinding.ObservableBoolean XmlmodelBtnVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; each getter below is skipped when this is null, leaving the defaults false,
        // null and 0.
        DeviceUpdateXmlModel xmlmodel = mXmlmodel;
        ObservableBoolean xmlmodelCanUpdate = null;
        boolean xmlmodelCanUpdateGet = false;
        Drawable xmlmodelCanUpdateBackground = null;
        String xmlmodelCanUpdateText = null;
        View.OnClickListener xmlmodelUpdateClick = null;
        ObservableBoolean xmlmodelUpdateSuccess = null;
        boolean xmlmodelUpdateSuccessGet = false;
        Drawable xmlmodelUpdateSuccessBackground = null;
        ObservableField<String> xmlmodelMsgText = null;
        String xmlmodelMsgTextGet = null;
        ObservableBoolean xmlmodelPercentVis = null;
        boolean xmlmodelPercentVisGet = false;
        int xmlmodelPercentVisVisibility = 0;
        ObservableField<String> xmlmodelUpdateStateTitle = null;
        String xmlmodelUpdateStateTitleGet = null;
        ObservableBoolean xmlmodelRecyclerVis = null;
        boolean xmlmodelRecyclerVisGet = false;
        int xmlmodelRecyclerVisVisibility = 0;
        ObservableField<String> xmlmodelVersionText = null;
        String xmlmodelVersionTextGet = null;
        ObservableInt xmlmodelPercentCnt = null;
        int xmlmodelPercentCntGet = 0;
        String xmlmodelPercentCntText = null;
        ObservableBoolean xmlmodelCardVis = null;
        boolean xmlmodelCardVisGet = false;
        int xmlmodelCardVisVisibility = 0;
        int xmlmodelCardVisGoneVisibility = 0;
        ObservableBoolean xmlmodelBtnVis = null;
        boolean xmlmodelBtnVisGet = false;
        int xmlmodelBtnVisVisibility = 0;

        // 0xfff covers bits 0 to 11, and every later mask lies inside it, so with no bit set
        // nothing is read or written except the title bar.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Runs for a new model (0x1), a canUpdate change (0x2) or a full refresh (0x800).
            if ((dirtyFlags & 0x803L) != 0) {

                if (xmlmodel != null) {
                    xmlmodelCanUpdate = xmlmodel.getCanUpdate();
                }
                // Called even with null, so the slot-1 listener leaves the previous canUpdate
                // object when the model changes.
                updateRegistration(1, xmlmodelCanUpdate);
                if (xmlmodelCanUpdate != null) {
                    xmlmodelCanUpdateGet = xmlmodelCanUpdate.get();
                }
                if ((dirtyFlags & 0x803L) != 0) {
                    if (xmlmodelCanUpdateGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // canUpdate true gives blue_bg_item_12 and the update string; false, including a
                // null model, gives gray_bg_item_12 and version_last, and the button is disabled
                // below.
                xmlmodelCanUpdateBackground = AppCompatResources.getDrawable(mboundView12.getContext(), ((xmlmodelCanUpdateGet) ? R.drawable.blue_bg_item_12 : R.drawable.gray_bg_item_12));
                xmlmodelCanUpdateText = ((xmlmodelCanUpdateGet) ? mboundView12.getResources().getString(R.string.update) : mboundView12.getResources().getString(R.string.version_last));
            }
            if ((dirtyFlags & 0x801L) != 0) {

                if (xmlmodel != null) {
                    // The click listener is not observable, so it is read again only for a new
                    // model or a full refresh.
                    xmlmodelUpdateClick = xmlmodel.getUpdateClick();
                }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                if (xmlmodel != null) {
                    xmlmodelUpdateSuccess = xmlmodel.getUpdateSuccess();
                }
                updateRegistration(2, xmlmodelUpdateSuccess);
                if (xmlmodelUpdateSuccess != null) {
                    xmlmodelUpdateSuccessGet = xmlmodelUpdateSuccess.get();
                }
                if ((dirtyFlags & 0x805L) != 0) {
                    if (xmlmodelUpdateSuccessGet) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // True picks ic_device_update_success; false or a missing field picks
                // ic_device_update.
                xmlmodelUpdateSuccessBackground = AppCompatResources.getDrawable(mboundView8.getContext(), ((xmlmodelUpdateSuccessGet) ? R.drawable.ic_device_update_success : R.drawable.ic_device_update));
            }
            if ((dirtyFlags & 0x809L) != 0) {

                if (xmlmodel != null) {
                    xmlmodelMsgText = xmlmodel.getMsgText();
                }
                updateRegistration(3, xmlmodelMsgText);
                if (xmlmodelMsgText != null) {
                    xmlmodelMsgTextGet = xmlmodelMsgText.get();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                if (xmlmodel != null) {
                    xmlmodelPercentVis = xmlmodel.getPercentVis();
                }
                updateRegistration(4, xmlmodelPercentVis);
                if (xmlmodelPercentVis != null) {
                    xmlmodelPercentVisGet = xmlmodelPercentVis.get();
                }
                if ((dirtyFlags & 0x811L) != 0) {
                    if (xmlmodelPercentVisGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // False or a missing field gives GONE, so the progress views take no space.
                xmlmodelPercentVisVisibility = ((xmlmodelPercentVisGet) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x821L) != 0) {

                if (xmlmodel != null) {
                    xmlmodelUpdateStateTitle = xmlmodel.getUpdateStateTitle();
                }
                updateRegistration(5, xmlmodelUpdateStateTitle);
                if (xmlmodelUpdateStateTitle != null) {
                    xmlmodelUpdateStateTitleGet = xmlmodelUpdateStateTitle.get();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                if (xmlmodel != null) {
                    xmlmodelRecyclerVis = xmlmodel.getRecyclerVis();
                }
                updateRegistration(6, xmlmodelRecyclerVis);
                if (xmlmodelRecyclerVis != null) {
                    xmlmodelRecyclerVisGet = xmlmodelRecyclerVis.get();
                }
                if ((dirtyFlags & 0x841L) != 0) {
                    if (xmlmodelRecyclerVisGet) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                xmlmodelRecyclerVisVisibility = ((xmlmodelRecyclerVisGet) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x881L) != 0) {

                if (xmlmodel != null) {
                    xmlmodelVersionText = xmlmodel.getVersionText();
                }
                updateRegistration(7, xmlmodelVersionText);
                if (xmlmodelVersionText != null) {
                    xmlmodelVersionTextGet = xmlmodelVersionText.get();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                if (xmlmodel != null) {
                    xmlmodelPercentCnt = xmlmodel.getPercentCnt();
                }
                updateRegistration(8, xmlmodelPercentCnt);
                if (xmlmodelPercentCnt != null) {
                    xmlmodelPercentCntGet = xmlmodelPercentCnt.get();
                }
                // Formats moto_xc with the count and a '%' char; with a null model the count is 0.
                xmlmodelPercentCntText = mboundView9.getResources().getString(R.string.moto_xc, xmlmodelPercentCntGet, '%');
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                if (xmlmodel != null) {
                    xmlmodelCardVis = xmlmodel.getCardVis();
                }
                updateRegistration(9, xmlmodelCardVis);
                if (xmlmodelCardVis != null) {
                    xmlmodelCardVisGet = xmlmodelCardVis.get();
                }
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (xmlmodelCardVisGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                xmlmodelCardVisVisibility = ((xmlmodelCardVisGet) ? View.VISIBLE : View.GONE);
                // The two values are always opposites, so one view group is shown while the other
                // is hidden.
                xmlmodelCardVisGoneVisibility = ((xmlmodelCardVisGet) ? View.GONE : View.VISIBLE);
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                if (xmlmodel != null) {
                    xmlmodelBtnVis = xmlmodel.getBtnVis();
                }
                updateRegistration(10, xmlmodelBtnVis);
                if (xmlmodelBtnVis != null) {
                    xmlmodelBtnVisGet = xmlmodelBtnVis.get();
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (xmlmodelBtnVisGet) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // False or a missing field hides both the button and viewLine.
                xmlmodelBtnVisVisibility = ((xmlmodelBtnVisGet) ? View.VISIBLE : View.GONE);
            }
        }
        // All writes come after all reads, and each write uses the same mask as its read block, so
        // views whose values did not change are not touched.
        if ((dirtyFlags & 0x901L) != 0) {
            this.mboundView10.setProgress(xmlmodelPercentCntGet);
            TextViewBindingAdapter.setText(this.mboundView9, xmlmodelPercentCntText);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.mboundView10.setVisibility(xmlmodelPercentVisVisibility);
            this.mboundView9.setVisibility(xmlmodelPercentVisVisibility);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // Enabled state, text and background of the button all follow the single canUpdate
            // value.
            this.mboundView12.setEnabled(xmlmodelCanUpdateGet);
            TextViewBindingAdapter.setText(this.mboundView12, xmlmodelCanUpdateText);
            ViewBindingAdapter.setBackground(this.mboundView12, xmlmodelCanUpdateBackground);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.mboundView12.setOnClickListener(xmlmodelUpdateClick);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.mboundView12.setVisibility(xmlmodelBtnVisVisibility);
            this.viewLine.setVisibility(xmlmodelBtnVisVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, xmlmodelVersionTextGet);
        }
        // cardVis true makes mboundView3, viewMsg and viewVersion VISIBLE and mboundView8 and
        // tvUpdatemsgTitle GONE; false swaps them.
        if ((dirtyFlags & 0xa01L) != 0) {
            this.mboundView3.setVisibility(xmlmodelCardVisVisibility);
            this.mboundView8.setVisibility(xmlmodelCardVisGoneVisibility);
            this.tvUpdatemsgTitle.setVisibility(xmlmodelCardVisGoneVisibility);
            this.viewMsg.setVisibility(xmlmodelCardVisVisibility);
            this.viewVersion.setVisibility(xmlmodelCardVisVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, xmlmodelMsgTextGet);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView8, xmlmodelUpdateSuccessBackground);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.recyclerView.setVisibility(xmlmodelRecyclerVisVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.tvUpdatemsgTitle, xmlmodelUpdateStateTitleGet);
        }
        // Runs the title bar's own pending bindings after this layout's views are written.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.canUpdate
        flag 2 (0x4L): xmlmodel.updateSuccess
        flag 3 (0x8L): xmlmodel.msgText
        flag 4 (0x10L): xmlmodel.percentVis
        flag 5 (0x20L): xmlmodel.updateStateTitle
        flag 6 (0x40L): xmlmodel.recyclerVis
        flag 7 (0x80L): xmlmodel.versionText
        flag 8 (0x100L): xmlmodel.percentCnt
        flag 9 (0x200L): xmlmodel.cardVis
        flag 10 (0x400L): xmlmodel.btnVis
        flag 11 (0x800L): null
    flag mapping end*/
}
