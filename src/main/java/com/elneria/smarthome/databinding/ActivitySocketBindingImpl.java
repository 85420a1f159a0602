/*
 * Binds a socket control screen's views to a SocketXmlModel and redraws only what changed, tracked
 * in a bitmask of dirty flags. Setting the model, or a change in one of its observable fields,
 * sets a bit and schedules executeBindings. That method snapshots and clears the mask, re-reads
 * only the affected observables, re-registers listeners on them, and pushes the values to text
 * views, an image view, click listeners and a visibility. The title bar and bottom control bar
 * layouts are contained bindings, and invalidation, pending checks, lifecycle owner and execution
 * are all forwarded to them.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ActivitySocketBindingImpl extends ActivitySocketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 slots match the bindings array filled in the constructor. setIncludes on slot 0
        // means the root view holds two included layouts, whose bindings land in slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar", "layout_device_control_bottom"},
            new int[] {8, 9},
            new int[] {R.layout.layout_titlebar,
                R.layout.layout_device_control_bottom});
        // No view is looked up by id alone, so every bound view must be reached through the tags
        // that mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView01;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding mboundView02;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;

    public ActivitySocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-element array. The indices it uses must
        // match the casts in the private constructor, including slots 8 and 9 for the included
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (0 to 6) used with updateRegistration and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 7
            , (com.elneria.smarthome.view.UIImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, now that
        // they are held in fields.
        this.btOnoff.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[8];
        // Registering the included binding as contained ties it to this binding, so it is managed
        // together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sensor.setTag(null);
        this.tvOnoff.setTag(null);
        this.viewMsg.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full rebind flag, and every mask in executeBindings includes it. For
                // example, 0x80 & 0x85 is nonzero, so setting this one bit runs every read and
                // every view update.
                mDirtyFlags = 0x80L;
        }
        // The included layouts are invalidated too, so they redraw in the same pass instead of
        // keeping stale values.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's mask is nonzero or if either included binding
        // reports its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.appliance.socket.xmlmodel.SocketXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.appliance.socket.xmlmodel.SocketXmlModel XmlModel) {
        // Slot 2 moves the change listener from the previous model to the new one, which may be
        // null. Every mask in executeBindings includes 0x4, so the next bind re-reads every
        // model-dependent value.
        updateRegistration(2, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's xmlModel property are told it changed, and then a bind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered there. Returning true means a dirty bit was set, which makes the runtime
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelKwhMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlModelSocketInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.appliance.socket.xmlmodel.SocketXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlModelSocketState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlModelKwhToday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlModelIsSupportStatistics((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlModelSocketIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelKwhMonth(androidx.databinding.ObservableField<java.lang.String> XmlModelKwhMonth, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the field dirty. Any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelSocketInfo(androidx.databinding.ObservableField<java.lang.String> XmlModelSocketInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.appliance.socket.xmlmodel.SocketXmlModel XmlModel, int fieldId) {
        // Only a whole-object notification from the model sets 0x4. Notifications for single
        // properties of the model are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelSocketState(androidx.databinding.ObservableField<java.lang.String> XmlModelSocketState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelKwhToday(androidx.databinding.ObservableField<java.lang.String> XmlModelKwhToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsSupportStatistics(androidx.databinding.ObservableBoolean XmlModelIsSupportStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelSocketIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlModelSocketIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> xmlModelKwhMonth = null;
        java.lang.String xmlModelKwhTodayGet = null;
        boolean xmlModelIsSupportStatisticsGet = false;
        java.lang.String xmlModelSocketInfoGet = null;
        android.graphics.drawable.Drawable xmlModelSocketIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelSocketInfo = null;
        com.elneria.smarthome.module.device.control.appliance.socket.xmlmodel.SocketXmlModel xmlModel = mXmlModel;
        androidx.databinding.ObservableField<java.lang.String> xmlModelSocketState = null;
        java.lang.String xmlModelSocketStateGet = null;
        java.lang.String xmlModelKwhMonthGet = null;
        int xmlModelIsSupportStatisticsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlModelKwhToday = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlModelSocketIcon = null;
        androidx.databinding.ObservableBoolean xmlModelIsSupportStatistics = null;
        android.view.View.OnClickListener xmlModelTotalSwitchClick = null;

        // 0xff covers flags 0 to 7. Bits 0x100 and 0x200 are only set later in this method, so
        // they never cause this block to run.
        if ((dirtyFlags & 0xffL) != 0) {


            // The click listener is a plain getter on the model, not an observable, so only a new
            // model or a full rebind (0x84) re-reads it.
            if (((dirtyFlags & 0x84L) != 0)) {
                    if (xmlModel != null) {
                        // read xmlModel.totalSwitchClick
                        xmlModelTotalSwitchClick = xmlModel.getTotalSwitchClick();
                    }
            }
            // 0x85 is the kwh_month field, the model or a full rebind. For example, a set() on
            // kwh_month raises only 0x1, so just this read and the mboundView6 update run.
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (xmlModel != null) {
                        // read xmlModel.kwh_month
                        xmlModelKwhMonth = xmlModel.getKwh_month();
                    }
                    // Registration runs even when the field is null, which drops the listener on
                    // the previous model's field.
                    updateRegistration(0, xmlModelKwhMonth);


                    if (xmlModelKwhMonth != null) {
                        // read xmlModel.kwh_month.get()
                        xmlModelKwhMonthGet = xmlModelKwhMonth.get();
                    }
            }
            if (((dirtyFlags & 0x86L) != 0)) {

                    if (xmlModel != null) {
                        // read xmlModel.socketInfo
                        xmlModelSocketInfo = xmlModel.getSocketInfo();
                    }
                    updateRegistration(1, xmlModelSocketInfo);


                    // A null socketInfo field leaves the text as null.
                    if (xmlModelSocketInfo != null) {
                        // read xmlModel.socketInfo.get()
                        xmlModelSocketInfoGet = xmlModelSocketInfo.get();
                    }
            }
            if (((dirtyFlags & 0x8cL) != 0)) {

                    if (xmlModel != null) {
                        // read xmlModel.socketState
                        xmlModelSocketState = xmlModel.getSocketState();
                    }
                    updateRegistration(3, xmlModelSocketState);


                    if (xmlModelSocketState != null) {
                        // read xmlModel.socketState.get()
                        xmlModelSocketStateGet = xmlModelSocketState.get();
                    }
            }
            if (((dirtyFlags & 0x94L) != 0)) {

                    if (xmlModel != null) {
                        // read xmlModel.kwh_today
                        xmlModelKwhToday = xmlModel.getKwh_today();
                    }
                    updateRegistration(4, xmlModelKwhToday);


                    if (xmlModelKwhToday != null) {
                        // read xmlModel.kwh_today.get()
                        xmlModelKwhTodayGet = xmlModelKwhToday.get();
                    }
            }
            // If the model or its flag is null, the value stays false and the view is set to GONE.
            if (((dirtyFlags & 0xa4L) != 0)) {

                    if (xmlModel != null) {
                        // read xmlModel.isSupportStatistics
                        xmlModelIsSupportStatistics = xmlModel.isSupportStatistics();
                    }
                    updateRegistration(5, xmlModelIsSupportStatistics);


                    if (xmlModelIsSupportStatistics != null) {
                        // read xmlModel.isSupportStatistics.get()
                        xmlModelIsSupportStatisticsGet = xmlModelIsSupportStatistics.get();
                    }
                // The chosen branch is recorded as 0x200 for true and 0x100 for false, matching
                // the flag mapping below.
                if((dirtyFlags & 0xa4L) != 0) {
                    if(xmlModelIsSupportStatisticsGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read xmlModel.isSupportStatistics.get() ? View.VISIBLE : View.GONE
                    xmlModelIsSupportStatisticsViewVISIBLEViewGONE = ((xmlModelIsSupportStatisticsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc4 is the socketIcon field, the model or a full rebind. A null field or a null
            // model yields a null drawable.
            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (xmlModel != null) {
                        // read xmlModel.socketIcon
                        xmlModelSocketIcon = xmlModel.getSocketIcon();
                    }
                    updateRegistration(6, xmlModelSocketIcon);


                    if (xmlModelSocketIcon != null) {
                        // read xmlModel.socketIcon.get()
                        xmlModelSocketIconGet = xmlModelSocketIcon.get();
                    }
            }
        }
        // One listener is shared by btOnoff and sensor. The bottom bar receives the same model, so
        // it rebinds whenever the model is replaced.
        if ((dirtyFlags & 0x84L) != 0) {

            this.btOnoff.setOnClickListener(xmlModelTotalSwitchClick);
            this.mboundView02.setXmlModel(xmlModel);
            this.sensor.setOnClickListener(xmlModelTotalSwitchClick);
        }
        // Each view update uses the same mask as its read above, so a local value is only applied
        // in a pass where it was actually read.
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlModelSocketStateGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xmlModelKwhTodayGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlModelKwhMonthGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // sensor takes both the socket icon here and the shared click listener above, under
            // different masks.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sensor, xmlModelSocketIconGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnoff, xmlModelSocketInfoGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.viewMsg.setVisibility(xmlModelIsSupportStatisticsViewVISIBLEViewGONE);
        }
        // The included bindings run their own pending work last, after mboundView02 has been given
        // the current model.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.kwh_month
        flag 1 (0x2L): xmlModel.socketInfo
        flag 2 (0x4L): xmlModel
        flag 3 (0x8L): xmlModel.socketState
        flag 4 (0x10L): xmlModel.kwh_today
        flag 5 (0x20L): xmlModel.isSupportStatistics
        flag 6 (0x40L): xmlModel.socketIcon
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): xmlModel.isSupportStatistics ? View.VISIBLE : View.GONE
        flag 9 (0x200L): xmlModel.isSupportStatistics ? View.VISIBLE : View.GONE
    flag mapping end*/
}
