/*
 * Implements the activity_home_set binding by tracking which parts of the HomeSetXmlModel changed
 * and copying only those into views. The constructor takes views from a 21-slot array filled by
 * mapBindings, clears their tags and calls invalidateAll for the first full pass. The model and
 * each of its six observable members hold an observer in slots 0 to 6. Their change callbacks set
 * bits 0x1 to 0x40 in mDirtyFlags, and the base class then schedules executeBindings. That method
 * takes and clears the bits under the lock and re-reads only the members whose masks match. It
 * then pushes text, visibility and click listeners into the views and finally runs the included
 * title bar binding.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityHomeSetBindingImpl extends ActivityHomeSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root view, contains one include of layout_titlebar, whose binding is stored
        // at slot 14. 21 is the size of the whole bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {14},
            new int[] {R.layout.layout_titlebar});
        // Views listed here are located by id into slots 15 to 20. The remaining slots are filled
        // from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.tv_set_more, 16);
        sViewsWithIds.put(R.id.view_userSet, 17);
        sViewsWithIds.put(R.id.view_member, 18);
        sViewsWithIds.put(R.id.tv_member_title, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x80 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityHomeSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 21-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that onFieldChange dispatches on. Slot 11
        // becomes tvMemberSet through the super constructor.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.elneria.smarthome.view.UITextView) bindings[11]
            , (com.elneria.smarthome.view.UITextView) bindings[19]
            , (com.elneria.smarthome.view.UITextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (LayoutTitlebarBinding) bindings[14];
        // Registers the title bar as a child, so rebind requests from it are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find the view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.elneria.smarthome.view.UIImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UITextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMemberSet.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first pass, which sets every view from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x80 is in every mask tested by executeBindings, so
                // each member is re-read whatever bits were set before.
                mDirtyFlags = 0x80L;
        }
        // The title bar is invalidated too, since executeBindings ends by running its bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any dirty bit remains here or the title bar has work of its own.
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
        // 3 is the variable id for the model, the same id passed to notifyPropertyChanged in
        // setXmlmodel. Any other id is reported as not set and ignored.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.HomeSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.setting.xmlmodel.HomeSetXmlModel Xmlmodel) {
        // Moves the slot 2 observer to the new model, or clears it for null, so onChangeXmlmodel
        // hears only the current model.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x4 is part of every mask in executeBindings, so a new model makes every member be
            // read again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's own listeners under id 3.
        notifyPropertyChanged(3);
        // Only schedules executeBindings, so several setter calls in a row lead to a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar follows the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelHomeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.HomeSetXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelHomeDeleteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelHomeBelongVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelRoomSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelMemberAddVis((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelHomeName(androidx.databinding.ObservableField<java.lang.String> XmlmodelHomeName, int fieldId) {
        // Only fieldId 0 marks the value as changed. Any other id is ignored and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelAreaName(androidx.databinding.ObservableField<java.lang.String> XmlmodelAreaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.setting.xmlmodel.HomeSetXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change counts. A change the model reports under a nonzero id sets no
        // bit and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHomeDeleteText(androidx.databinding.ObservableField<java.lang.String> XmlmodelHomeDeleteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHomeBelongVis(androidx.databinding.ObservableBoolean XmlmodelHomeBelongVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelRoomSize(androidx.databinding.ObservableField<java.lang.String> XmlmodelRoomSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMemberAddVis(androidx.databinding.ObservableBoolean XmlmodelMemberAddVis, int fieldId) {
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
        // The bits are taken and cleared inside the lock. A change arriving during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelHomeNameGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxXmlmodelMemberAddVisVisibility = 0;
        androidx.databinding.ObservableBoolean xmlmodelHomeBelongVis = null;
        int androidxDatabindingViewDataBindingSafeUnboxXmlmodelHomeBelongVisVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelHomeName = null;
        java.lang.String xmlmodelAreaNameGet = null;
        // Read once, so the whole pass works from one model reference even if setXmlmodel runs
        // meanwhile.
        com.elneria.smarthome.module.setting.xmlmodel.HomeSetXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelHomeDeleteTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelAreaName = null;
        java.lang.String xmlmodelRoomSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelHomeDeleteText = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelRoomSize = null;
        boolean xmlmodelMemberAddVisGet = false;
        android.view.View.OnClickListener xmlmodelFamilySetClick = null;
        android.view.View.OnClickListener xmlmodelHomeAreaClick = null;
        boolean xmlmodelHomeBelongVisGet = false;
        android.view.View.OnClickListener xmlmodelMemberAddClick = null;
        android.view.View.OnClickListener xmlmodelHomeDeleteClick = null;
        android.view.View.OnClickListener xmlmodelHomeNameClick = null;
        android.view.View.OnClickListener xmlmodelHomeRoomClick = null;
        androidx.databinding.ObservableBoolean xmlmodelMemberAddVis = null;

        // 0xff covers the seven observable bits and 0x80. With none of them set, only the title
        // bar is bound.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 is 0x80, 0x4 and 0x1, so the home name is re-read on a full invalidate, a new
            // model or a change to the field itself. Example: flags of 0x40 give 0x40 & 0x85 = 0,
            // so this block is skipped.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.homeName
                        xmlmodelHomeName = xmlmodel.getHomeName();
                    }
                    // Points slot 0 at the current field, or unregisters it when the model or
                    // field is null. Later set calls on the field then reach
                    // onChangeXmlmodelHomeName.
                    updateRegistration(0, xmlmodelHomeName);


                    // With no model or no field, the text stays null.
                    if (xmlmodelHomeName != null) {
                        // read xmlmodel.homeName.get()
                        xmlmodelHomeNameGet = xmlmodelHomeName.get();
                    }
            }
            // 0x86 adds the area name bit 0x2 to the full and model bits.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.areaName
                        xmlmodelAreaName = xmlmodel.getAreaName();
                    }
                    updateRegistration(1, xmlmodelAreaName);


                    if (xmlmodelAreaName != null) {
                        // read xmlmodel.areaName.get()
                        xmlmodelAreaNameGet = xmlmodelAreaName.get();
                    }
            }
            // Click listeners are not observable, so they are re-read only on a full invalidate or
            // a new model (0x84).
            if ((dirtyFlags & 0x84L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.memberAddClick
                        xmlmodelMemberAddClick = xmlmodel.getMemberAddClick();
                        // read xmlmodel.homeDeleteClick
                        xmlmodelHomeDeleteClick = xmlmodel.getHomeDeleteClick();
                        // read xmlmodel.familySetClick
                        xmlmodelFamilySetClick = xmlmodel.getFamilySetClick();
                    }
            }
            // 0xc4 adds the member add visibility bit 0x40. The three row listeners are read here
            // because below they are applied together with that flag.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.homeAreaClick
                        xmlmodelHomeAreaClick = xmlmodel.getHomeAreaClick();
                        // read xmlmodel.homeRoomClick
                        xmlmodelHomeRoomClick = xmlmodel.getHomeRoomClick();
                        // read xmlmodel.homeNameClick
                        xmlmodelHomeNameClick = xmlmodel.getHomeNameClick();
                        // read xmlmodel.memberAddVis
                        xmlmodelMemberAddVis = xmlmodel.getMemberAddVis();
                    }
                    updateRegistration(6, xmlmodelMemberAddVis);


                    // A missing model or field leaves the flag false. That gives GONE for the
                    // image views and makes the three rows not clickable.
                    if (xmlmodelMemberAddVis != null) {
                        // read xmlmodel.memberAddVis.get()
                        xmlmodelMemberAddVisGet = xmlmodelMemberAddVis.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(xmlmodelMemberAddVisGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read xmlmodel.memberAddVis.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxXmlmodelMemberAddVisVisibility = ((xmlmodelMemberAddVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x8c re-reads the delete button text when that field fires (0x8), or on a full
            // invalidate or model change.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.homeDeleteText
                        xmlmodelHomeDeleteText = xmlmodel.getHomeDeleteText();
                    }
                    updateRegistration(3, xmlmodelHomeDeleteText);


                    if (xmlmodelHomeDeleteText != null) {
                        // read xmlmodel.homeDeleteText.get()
                        xmlmodelHomeDeleteTextGet = xmlmodelHomeDeleteText.get();
                    }
            }
            // 0x94 covers home belong visibility, which below shows or hides both mboundView12 and
            // tvMemberSet.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.homeBelongVis
                        xmlmodelHomeBelongVis = xmlmodel.getHomeBelongVis();
                    }
                    updateRegistration(4, xmlmodelHomeBelongVis);


                    // A missing model or field leaves the flag false, giving GONE.
                    if (xmlmodelHomeBelongVis != null) {
                        // read xmlmodel.homeBelongVis.get()
                        xmlmodelHomeBelongVisGet = xmlmodelHomeBelongVis.get();
                    }
                if((dirtyFlags & 0x94L) != 0) {
                    if(xmlmodelHomeBelongVisGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read xmlmodel.homeBelongVis.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxXmlmodelHomeBelongVisVisibility = ((xmlmodelHomeBelongVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa4 covers the room size text, which changes through bit 0x20.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.roomSize
                        xmlmodelRoomSize = xmlmodel.getRoomSize();
                    }
                    updateRegistration(5, xmlmodelRoomSize);


                    if (xmlmodelRoomSize != null) {
                        // read xmlmodel.roomSize.get()
                        xmlmodelRoomSizeGet = xmlmodelRoomSize.get();
                    }
            }
        }
        // Each apply block tests the same mask as the read block that filled its values. Views
        // therefore only receive values read in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            // setOnClick attaches the listener and sets clickable from memberAddVis. When the flag
            // is false, the rows at mboundView1, 4 and 7 ignore taps and the four image views
            // below are GONE.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, xmlmodelHomeNameClick, xmlmodelMemberAddVisGet);
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlmodelMemberAddVisVisibility);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlmodelMemberAddVisVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, xmlmodelHomeRoomClick, xmlmodelMemberAddVisGet);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlmodelMemberAddVisVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView7, xmlmodelHomeAreaClick, xmlmodelMemberAddVisGet);
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlmodelMemberAddVisVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // These listeners change only with the model, so they sit under 0x84. A null listener
            // detaches the previous one.
            this.mboundView10.setOnClickListener(xmlmodelMemberAddClick);
            this.mboundView12.setOnClickListener(xmlmodelFamilySetClick);
            this.mboundView13.setOnClickListener(xmlmodelHomeDeleteClick);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // One flag drives both views: true shows them, false hides them with GONE.
            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlmodelHomeBelongVisVisibility);
            this.tvMemberSet.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlmodelHomeBelongVisVisibility);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, xmlmodelHomeDeleteTextGet);
        }
        // The home name, room size and area name texts each refresh only under their own masks. A
        // change to one field leaves the others untouched.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelHomeNameGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xmlmodelRoomSizeGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, xmlmodelAreaNameGet);
        }
        // Lets the title bar run any bindings it has pending. This happens on every pass, whatever
        // bits were set here.
        executeBindingsOn(mboundView0);
    }
}
