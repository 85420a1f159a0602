/*
 * Connects a DeviceSetXmlModel to a settings screen built from thirteen views and an included
 * title bar binding. Calling setXmlmodel, or a change event from one of the model's observable
 * members, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * that mask under the object's lock. It then re-reads and re-registers only the affected
 * observables, updates click listeners, text, the icon and visibility, and finishes by running the
 * title bar's own bindings. The constructor ends with invalidateAll, so the first pass fills every
 * view.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Local field ids 0 to 5 stand for the model and its five observable members, and bits 0x1 to 0x20
 * of mDirtyFlags mirror those ids. Bit 0x40 means full invalidation, and higher bits record which
 * side of a boolean was taken.
 */
public class ActivityGroupSetBindingImpl extends ActivityGroupSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slots 0 to 13 that mapBindings fills. setIncludes(0, ...) says
        // that the root view at slot 0 includes layout_titlebar, whose binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {13},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // No view is looked up by resource id, so every view is reached through its tagged binding
        // slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutTitlebarBinding mboundView0;
    /**
     * Root LinearLayout of the screen, taken from slot 0. It is distinct from mboundView0, which
     * is the included title bar binding from slot 13.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Row that receives the delete click listener.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView12;
    /**
     * Shows the model's name text.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows the model's icon through the imageUri helper.
     */
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows the room name text.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityGroupSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 14-slot array using view tags and the
        // include table, and the private constructor then casts each entry by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots (ids 0 to 5) that updateRegistration and
        // onFieldChange may use.
        super(bindingComponent, root, 6
            );
        // Setting every bit makes hasPendingBindings report true from the start, until
        // invalidateAll narrows the mask to 0x40.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LayoutTitlebarBinding) bindings[13];
        // Registers the title bar binding as a child of this one, so that it is bound together
        // with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, once the view is held in
        // a field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.elneria.smarthome.view.UITextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UIImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UITextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view, so that looking up the binding from that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first full bind, which covers every group and also the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every group mask in executeBindings contains 0x40, so
                // this single bit forces each group to recompute. For example, 0x40 & 0x41 is
                // non-zero.
                mDirtyFlags = 0x40L;
        }
        // The title bar keeps its own dirty flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's mask is non-zero or if the included title bar
            // still has bindings to run.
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
        // Only variable id 3 is accepted, and its value is cast to DeviceSetXmlModel, so a value
        // of another type throws ClassCastException. Any other id returns false, which tells the
        // caller the variable was not used.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel) {
        // updateRegistration moves the slot 0 listener from the previous model to the new one, or
        // drops it when the new model is null, before the field is replaced.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 belongs to every group mask, so a new model refreshes every view on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that the title bar's bindings follow the same owner
        // as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The result tells whether anything
        // was marked dirty, and slots outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsCustomMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeXmlmodelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelIsGateway((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id. Notifications for a single named property of the model
     * are ignored here, because views read the model only through its observable members.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A name change sets 0x2, so only groups whose mask holds 0x2 run. That is the 0x43 group,
     * which sets the name text.
     */
    private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x4 reruns the 0x45 group, which controls arrow visibility and whether the three
     * rows can be clicked.
     */
    private boolean onChangeXmlmodelIsCustomMember(androidx.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.Object> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelRoomName(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x20 reruns the 0x61 group, which shows or hides mboundView11.
     */
    private boolean onChangeXmlmodelIsGateway(androidx.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelIsCustomMemberGet = false;
        boolean notXmlmodelIsCustomMemberGet = false;
        androidx.databinding.ObservableBoolean xmlmodelIsCustomMember = null;
        android.view.View.OnClickListener xmlmodelNameClick = null;
        android.view.View.OnClickListener xmlmodelIconClick = null;
        boolean xmlmodelIsGatewayGet = false;
        int xmlmodelIsGatewayGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.view.View.OnClickListener xmlmodelDeviceGroupClick = null;
        java.lang.Object xmlmodelIconGet = null;
        android.view.View.OnClickListener xmlmodelDelClick = null;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelIcon = null;
        android.view.View.OnClickListener xmlmodelAutoClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelRoomName = null;
        java.lang.String xmlmodelNameGet = null;
        int xmlmodelIsCustomMemberGetViewGONEViewVISIBLE = 0;
        // The model is read once into a local, so the whole pass works on one model even if
        // setXmlmodel runs meanwhile.
        com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelRoomNameGet = null;
        android.view.View.OnClickListener xmlmodelRoomClick = null;
        androidx.databinding.ObservableBoolean xmlmodelIsGateway = null;

        // 0x7f covers bits 0 to 6, and if none of them is set there is nothing to recompute.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x41 means a new model or full invalidation. The three listeners here are plain
            // getters that are not observed, so only these two events refresh them.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::deviceGroupClick
                        xmlmodelDeviceGroupClick = xmlmodel.getDeviceGroupClick();
                        // read xmlmodel::autoClick
                        xmlmodelAutoClick = xmlmodel.getAutoClick();
                        // read xmlmodel::delClick
                        xmlmodelDelClick = xmlmodel.getDelClick();
                    }
            }
            // Example: when only the name changed, dirtyFlags is 0x2, and 0x2 & 0x43 is non-zero,
            // so the name is re-read, while 0x2 & 0x41 is zero, so the listeners are skipped.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::name
                        xmlmodelName = xmlmodel.getName();
                    }
                    // Re-registering slot 1 moves the listener to the current name field. With a
                    // null model the field stays null, the listener is dropped and the text is set
                    // to null.
                    updateRegistration(1, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // With a null model or null field, isCustomMember counts as false, so the arrows are
            // VISIBLE and the rows stay clickable.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::isCustomMember
                        xmlmodelIsCustomMember = xmlmodel.isCustomMember();
                    }
                    updateRegistration(2, xmlmodelIsCustomMember);


                    if (xmlmodelIsCustomMember != null) {
                        // read xmlmodel.isCustomMember.get()
                        xmlmodelIsCustomMemberGet = xmlmodelIsCustomMember.get();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(xmlmodelIsCustomMemberGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !xmlmodel.isCustomMember.get()
                    notXmlmodelIsCustomMemberGet = !xmlmodelIsCustomMemberGet;
                    // These three listeners are re-read in this group because their clickable
                    // state depends on isCustomMember, so both are refreshed together.
                    if (xmlmodel != null) {
                        // read xmlmodel::iconClick
                        xmlmodelIconClick = xmlmodel.getIconClick();
                        // read xmlmodel::roomClick
                        xmlmodelRoomClick = xmlmodel.getRoomClick();
                        // read xmlmodel::nameClick
                        xmlmodelNameClick = xmlmodel.getNameClick();
                    }
                // read xmlmodel.isCustomMember.get() ? View.GONE : View.VISIBLE
                xmlmodelIsCustomMemberGetViewGONEViewVISIBLE = ((xmlmodelIsCustomMemberGet)?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
            // 0x49 covers the model, the icon field and full invalidation.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(3, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // 0x51 covers the model, the room name field and full invalidation.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::roomName
                        xmlmodelRoomName = xmlmodel.getRoomName();
                    }
                    updateRegistration(4, xmlmodelRoomName);


                    if (xmlmodelRoomName != null) {
                        // read xmlmodel.roomName.get()
                        xmlmodelRoomNameGet = xmlmodelRoomName.get();
                    }
            }
            // 0x61 covers the model, the isGateway field and full invalidation. A true value hides
            // mboundView11, and a false or null value shows it.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::isGateway
                        xmlmodelIsGateway = xmlmodel.isGateway();
                    }
                    updateRegistration(5, xmlmodelIsGateway);


                    if (xmlmodelIsGateway != null) {
                        // read xmlmodel.isGateway.get()
                        xmlmodelIsGatewayGet = xmlmodelIsGateway.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(xmlmodelIsGatewayGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read xmlmodel.isGateway.get() ? View.GONE : View.VISIBLE
                xmlmodelIsGatewayGetViewGONEViewVISIBLE = ((xmlmodelIsGatewayGet)?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
        }
        // With isCustomMember true, rows 1, 4 and 7 keep their listeners but become unclickable,
        // and the arrow images 3, 6 and 9 are GONE. With false, the rows are clickable and the
        // arrows are VISIBLE.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, xmlmodelNameClick, notXmlmodelIsCustomMemberGet);
            this.mboundView3.setVisibility(xmlmodelIsCustomMemberGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, xmlmodelIconClick, notXmlmodelIsCustomMemberGet);
            this.mboundView6.setVisibility(xmlmodelIsCustomMemberGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView7, xmlmodelRoomClick, notXmlmodelIsCustomMemberGet);
            this.mboundView9.setVisibility(xmlmodelIsCustomMemberGetViewGONEViewVISIBLE);
        }
        // When the model is null these listeners are null, which removes any listener set earlier.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView10.setOnClickListener(xmlmodelDeviceGroupClick);
            this.mboundView11.setOnClickListener(xmlmodelAutoClick);
            this.mboundView12.setOnClickListener(xmlmodelDelClick);
        }
        // mboundView11 gets its listener from the 0x41 group and its visibility from the 0x61
        // group, so each can change without the other.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView11.setVisibility(xmlmodelIsGatewayGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Passes the icon value and null for every other option of the imageUri helper.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.mboundView5, xmlmodelIconGet, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, xmlmodelRoomNameGet);
        }
        // The title bar's bindings run last, after this screen's own views are updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.name
        flag 2 (0x4L): xmlmodel.isCustomMember
        flag 3 (0x8L): xmlmodel.icon
        flag 4 (0x10L): xmlmodel.roomName
        flag 5 (0x20L): xmlmodel.isGateway
        flag 6 (0x40L): null
        flag 7 (0x80L): xmlmodel.isGateway.get() is false
        flag 8 (0x100L): xmlmodel.isGateway.get() is true
        flag 9 (0x200L): xmlmodel.isCustomMember.get() is false
        flag 10 (0x400L): xmlmodel.isCustomMember.get() is true
    flag mapping end*/
}
