/*
 * Binds one ItemMessageXmlModel to a message row. Its title, time, message and location strings
 * become text, and its icon goes to the image view. Its isSelected flag checks the checkbox, four
 * of its observable booleans switch views between VISIBLE and GONE, and two of its click listeners
 * are attached to views. Setting the model, or a change in any observable it exposes, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose mask matches, while invalidateAll sets the one bit
 * that every mask contains.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

/**
 * Local fields 0 to 10 are the observables registered through updateRegistration, and each field
 * id equals the dirty bit its change handler sets: field 7 (title) sets 0x80, which is 1 << 7.
 */
public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound by this row.
        sIncludes = null;
        // These views are found by id rather than by binding tag: content fills slot 11 and linear
        // fills slot 12, after the slots 0 to 10 that come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.linear, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown or hidden by hasDetail.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView10;
    /**
     * Receives the model's onDetailClick listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Shown only while isHasNotRead is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows the model's title.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    /**
     * Shows the model's time.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView7;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 13-slot array: 11 tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable fields, matching ids 0 to 10 in onFieldChange. Each
        // cast assumes the layout holds a view of that type at that slot, and construction fails
        // with ClassCastException otherwise.
        super(bindingComponent, root, 11
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.elneria.smarthome.view.UITextView) bindings[8]
            , (com.elneria.smarthome.view.UITextView) bindings[9]
            );
        // Clears the tags that mapBindings read, before setRootTag stores this binding on the root
        // view.
        this.checkbox.setTag(null);
        this.ivImage.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.elneria.smarthome.view.UITextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDes.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view; until then
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is bit 11, which no observable sets but every mask in executeBindings
                // includes, so all blocks run. Assigning instead of ORing drops per-field bits
                // that the full pass covers anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll, setXmlmodel or a field change has happened since
            // executeBindings last took the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than xmlmodel's leaves the binding untouched and returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 3 is the variable id of xmlmodel
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.message.xmlmodel.ItemMessageXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.message.xmlmodel.ItemMessageXmlModel Xmlmodel) {
        // Listens on the new model as local field 2, replacing the listener on any previous model;
        // a null model only removes the registration.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is in every mask in executeBindings, so a new model refreshes all views and
            // re-registers every observable it returns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the observable that
        // fired, and ids outside 0 to 10 are ignored. Each cast relies on that id always holding
        // the type named here.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelHasLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodelIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.message.xmlmodel.ItemMessageXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsHasNotRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 7 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeXmlmodelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeXmlmodelHasDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeXmlmodelLocationDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelHasLocation(androidx.databinding.ObservableBoolean XmlmodelHasLocation, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableBoolean reports from set, is
        // counted. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsEditMode(androidx.databinding.ObservableBoolean XmlmodelIsEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.message.xmlmodel.ItemMessageXmlModel Xmlmodel, int fieldId) {
        // For the model itself only a whole-object notification is tracked. Notifications for a
        // single property id return false, because each property the views use is its own
        // registered observable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsHasNotRead(androidx.databinding.ObservableBoolean XmlmodelIsHasNotRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTime(androidx.databinding.ObservableField<java.lang.String> XmlmodelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMessage(androidx.databinding.ObservableField<java.lang.String> XmlmodelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.Object> XmlmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: title.set(...) arrives here as localFieldId 7 with fieldId 0 and sets 0x80. In the
     * next pass only the 0x884 blocks run, re-reading the title and setting mboundView6's text.
     */
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsSelected(androidx.databinding.ObservableBoolean XmlmodelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHasDetail(androidx.databinding.ObservableBoolean XmlmodelHasDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelLocationDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelLocationDes, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that lands while
            // views are being updated sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from a single model even if setXmlmodel runs
        // meanwhile.
        com.elneria.smarthome.module.message.xmlmodel.ItemMessageXmlModel xmlmodel = mXmlmodel;
        // These defaults never reach a view: each read block and its apply block below share one
        // mask, so an apply runs only after its value was computed.
        int xmlmodelHasLocationViewVISIBLEViewGONE = 0;
        int xmlmodelIsEditModeViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelOnDetailClick = null;
        int xmlmodelIsHasNotReadViewVISIBLEViewGONE = 0;
        java.lang.String xmlmodelTimeGet = null;
        java.lang.String xmlmodelMessageGet = null;
        java.lang.String xmlmodelTitleGet = null;
        java.lang.String xmlmodelLocationDesGet = null;
        android.view.View.OnClickListener xmlmodelOnCheckClick = null;
        java.lang.Object xmlmodelIconGet = null;
        int xmlmodelHasDetailViewVISIBLEViewGONE = 0;
        boolean xmlmodelIsSelectedGet = false;

        // 0xfff covers bits 0 to 11, every bit that a change handler, setXmlmodel or invalidateAll
        // can set.
        if ((dirtyFlags & 0xfffL) != 0) {


                // 0x805 is hasLocation (0x1) plus model (0x4) plus the full refresh (0x800); every
                // block below pairs its own observable's bit with 0x804 the same way.
                if ((dirtyFlags & 0x805L) != 0) {
                        androidx.databinding.ObservableBoolean xmlmodelHasLocation = null;

                        if (xmlmodel != null) {
                            // read xmlmodel.hasLocation
                            xmlmodelHasLocation = xmlmodel.getHasLocation();
                        }
                        // Re-registering on each pass moves the listener to whatever
                        // ObservableBoolean the model returns now. With no model or a null field,
                        // the registration is dropped and the value reads as false, so tvLocation
                        // becomes GONE.
                        updateRegistration(0, xmlmodelHasLocation);

                        // read xmlmodel.hasLocation.get()
                        boolean xmlmodelHasLocationGet = xmlmodelHasLocation != null ? xmlmodelHasLocation.get() : false;
                        if(xmlmodelHasLocationGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }

                        // read xmlmodel.hasLocation.get() ? View.VISIBLE : View.GONE
                        xmlmodelHasLocationViewVISIBLEViewGONE = ((xmlmodelHasLocationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x806L) != 0) {
                        androidx.databinding.ObservableBoolean xmlmodelIsEditMode = null;

                        if (xmlmodel != null) {
                            // read xmlmodel.isEditMode
                            xmlmodelIsEditMode = xmlmodel.isEditMode();
                        }
                        updateRegistration(1, xmlmodelIsEditMode);

                        // read xmlmodel.isEditMode.get()
                        boolean xmlmodelIsEditModeGet = xmlmodelIsEditMode != null ? xmlmodelIsEditMode.get() : false;
                        if(xmlmodelIsEditModeGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }

                        // read xmlmodel.isEditMode.get() ? View.VISIBLE : View.GONE
                        xmlmodelIsEditModeViewVISIBLEViewGONE = ((xmlmodelIsEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The listeners are plain values, not observables, so they are re-read only when
                // the model is set or everything is invalidated. A listener replaced inside the
                // same model appears only at that point.
                if ((dirtyFlags & 0x804L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.onCheckClick
                            xmlmodelOnCheckClick = xmlmodel.getOnCheckClick();
                            // read xmlmodel.onDetailClick
                            xmlmodelOnDetailClick = xmlmodel.getOnDetailClick();
                        }
                }
                if ((dirtyFlags & 0x80cL) != 0) {
                        androidx.databinding.ObservableBoolean xmlmodelIsHasNotRead = null;

                        if (xmlmodel != null) {
                            // read xmlmodel.isHasNotRead
                            xmlmodelIsHasNotRead = xmlmodel.isHasNotRead();
                        }
                        updateRegistration(3, xmlmodelIsHasNotRead);

                        // read xmlmodel.isHasNotRead.get()
                        boolean xmlmodelIsHasNotReadGet = xmlmodelIsHasNotRead != null ? xmlmodelIsHasNotRead.get() : false;
                        if(xmlmodelIsHasNotReadGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }

                        // read xmlmodel.isHasNotRead.get() ? View.VISIBLE : View.GONE
                        xmlmodelIsHasNotReadViewVISIBLEViewGONE = ((xmlmodelIsHasNotReadGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x814L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> xmlmodelTime = null;

                        if (xmlmodel != null) {
                            // read xmlmodel.time
                            xmlmodelTime = xmlmodel.getTime();
                        }
                        updateRegistration(4, xmlmodelTime);

                        // A null field leaves xmlmodelTimeGet null, and the time text is then set
                        // to null.
                        if (xmlmodelTime != null) {
                            // read xmlmodel.time.get()
                            xmlmodelTimeGet = xmlmodelTime.get();
                        }
                }
                if ((dirtyFlags & 0x824L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> xmlmodelMessage = null;

                        if (xmlmodel != null) {
                            // read xmlmodel.message
                            xmlmodelMessage = xmlmodel.getMessage();
                        }
                        updateRegistration(5, xmlmodelMessage);

                        if (xmlmodelMessage != null) {
                            // read xmlmodel.message.get()
                            xmlmodelMessageGet = xmlmodelMessage.get();
                        }
                }
                if ((dirtyFlags & 0x844L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Object> xmlmodelIcon = null;

                        if (xmlmodel != null) {
                            // read xmlmodel.icon
                            xmlmodelIcon = xmlmodel.getIcon();
                        }
                        updateRegistration(6, xmlmodelIcon);

                        if (xmlmodelIcon != null) {
                            // read xmlmodel.icon.get()
                            xmlmodelIconGet = xmlmodelIcon.get();
                        }
                }
                if ((dirtyFlags & 0x884L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;

                        if (xmlmodel != null) {
                            // read xmlmodel.title
                            xmlmodelTitle = xmlmodel.getTitle();
                        }
                        updateRegistration(7, xmlmodelTitle);

                        if (xmlmodelTitle != null) {
                            // read xmlmodel.title.get()
                            xmlmodelTitleGet = xmlmodelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x904L) != 0) {
                        androidx.databinding.ObservableBoolean xmlmodelIsSelected = null;

                        if (xmlmodel != null) {
                            // read xmlmodel.isSelected
                            xmlmodelIsSelected = xmlmodel.isSelected();
                        }
                        updateRegistration(8, xmlmodelIsSelected);

                        // With no model or no isSelected field, the checkbox is set to false.
                        if (xmlmodelIsSelected != null) {
                            // read xmlmodel.isSelected.get()
                            xmlmodelIsSelectedGet = xmlmodelIsSelected.get();
                        }
                }
                if ((dirtyFlags & 0xa04L) != 0) {
                        androidx.databinding.ObservableBoolean xmlmodelHasDetail = null;

                        if (xmlmodel != null) {
                            // read xmlmodel.hasDetail
                            xmlmodelHasDetail = xmlmodel.getHasDetail();
                        }
                        updateRegistration(9, xmlmodelHasDetail);

                        // read xmlmodel.hasDetail.get()
                        boolean xmlmodelHasDetailGet = xmlmodelHasDetail != null ? xmlmodelHasDetail.get() : false;
                        if(xmlmodelHasDetailGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }

                        // read xmlmodel.hasDetail.get() ? View.VISIBLE : View.GONE
                        xmlmodelHasDetailViewVISIBLEViewGONE = ((xmlmodelHasDetailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xc04 drives tvLocation's text only; its visibility follows hasLocation through
                // 0x805, so a change to one leaves the other as it was.
                if ((dirtyFlags & 0xc04L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> xmlmodelLocationDes = null;

                        if (xmlmodel != null) {
                            // read xmlmodel.locationDes
                            xmlmodelLocationDes = xmlmodel.getLocationDes();
                        }
                        updateRegistration(10, xmlmodelLocationDes);

                        if (xmlmodelLocationDes != null) {
                            // read xmlmodel.locationDes.get()
                            xmlmodelLocationDesGet = xmlmodelLocationDes.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x904L) != 0) {

            // checkbox is the CheckBox from slot 2.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, xmlmodelIsSelectedGet);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            // Passes the icon value and the ic_home drawable, which is resolved from the image
            // view's context each time this block runs, plus null for the remaining four arguments
            // of imageUri.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.ivImage, xmlmodelIconGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.ic_home), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            // With no model, both views get a null listener.
            this.left.setOnClickListener(xmlmodelOnCheckClick);
            this.mboundView3.setOnClickListener(xmlmodelOnDetailClick);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            // left takes both the onCheckClick listener and the edit-mode visibility.
            this.left.setVisibility(xmlmodelIsEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // hasDetail false, or no model, hides this view with GONE.
            this.mboundView10.setVisibility(xmlmodelHasDetailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80cL) != 0) {

            // The unread marker is GONE unless isHasNotRead reads true.
            this.mboundView5.setVisibility(xmlmodelIsHasNotReadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x814L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlmodelTimeGet);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, xmlmodelMessageGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, xmlmodelLocationDesGet);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // Applied after the text update above, but the two steps use independent masks and
            // either can run alone.
            this.tvLocation.setVisibility(xmlmodelHasLocationViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.hasLocation
        flag 1 (0x2L): xmlmodel.isEditMode
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.isHasNotRead
        flag 4 (0x10L): xmlmodel.time
        flag 5 (0x20L): xmlmodel.message
        flag 6 (0x40L): xmlmodel.icon
        flag 7 (0x80L): xmlmodel.title
        flag 8 (0x100L): xmlmodel.isSelected
        flag 9 (0x200L): xmlmodel.hasDetail
        flag 10 (0x400L): xmlmodel.locationDes
        flag 11 (0x800L): null
        flag 12 (0x1000L): xmlmodel.isEditMode ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): xmlmodel.isEditMode ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): xmlmodel.hasDetail ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): xmlmodel.hasDetail ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): xmlmodel.hasLocation ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): xmlmodel.hasLocation ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): xmlmodel.isHasNotRead ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): xmlmodel.isHasNotRead ? View.VISIBLE : View.GONE
    flag mapping end*/
}
