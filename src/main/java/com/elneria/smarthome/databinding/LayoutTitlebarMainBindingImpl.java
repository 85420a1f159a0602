/*
 * Drives the home title bar from a MainXmlModel. setXmlmodel and the six onChange handlers OR bits
 * into mDirtyFlags under the object lock and then request a rebind. executeBindings snapshots and
 * clears those bits, reads only the model properties whose bits are set, re-registers listeners on
 * the observables it reads, and writes only the views those properties affect. invalidateAll sets
 * bit 0x40, which is part of every update mask except the 0x400 location branch, so it forces a
 * full refresh. Bits 0 to 5 match the local field ids that updateRegistration and onFieldChange
 * use.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

/**
 *
 * <LayoutTitlebarMainBinding>
 * 首页TitleBinding
 */
public class LayoutTitlebarMainBindingImpl extends LayoutTitlebarMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is looked up by id, and it lands in slot 7. Slots 0 to 6 hold views
        // that carry binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.titlebar, 7);
    }
    // views
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView1;

    public LayoutTitlebarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root and seven views, indexed 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutTitlebarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields correspond to observable ids 0 to 5, as handled in onFieldChange.
        super(bindingComponent, root, 6
            , (com.elneria.smarthome.view.SearchBarView) bindings[4]
            , (com.elneria.smarthome.view.UIImageView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.elneria.smarthome.view.UITextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.mboundView1 = (com.elneria.smarthome.view.UIImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.searchView.setTag(null);
        this.titleAdd.setTag(null);
        this.titleInfo.setTag(null);
        this.titleInfoLayout.setTag(null);
        this.titleName.setTag(null);
        this.titlebarLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x40, so the first executeBindings evaluates every branch, with a
        // null model if setXmlmodel has not run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. 0x40 alone is enough
                // because each branch tests it directly or through the hasLocation branch, and it
                // is the only bit that reapplies the search hint.
                mDirtyFlags = 0x40L;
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
        // Any id other than 3 leaves the model untouched and returns false, so the caller can tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.home.xmlmodel.MainXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.home.xmlmodel.MainXmlModel Xmlmodel) {
        // Moves slot 1's change listener from the previous model to this one; with a null model,
        // nothing stays attached.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 appears in every property mask, so a new model causes all of its properties
            // to be re-read on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // 3 is the same xmlmodel property id that setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true marks the binding
        // dirty and schedules a rebind, while returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelHasLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.home.xmlmodel.MainXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelTitleDrawableEnd((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelHiddenSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelLocationDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeXmlmodelHasLocation(androidx.databinding.ObservableBoolean XmlmodelHasLocation, int fieldId) {
        // Any non-zero fieldId is ignored and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification for one property id of the model is ignored; only a fieldId of 0 from the
     * model triggers a re-read of all its properties.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.home.xmlmodel.MainXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitleDrawableEnd(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelTitleDrawableEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHiddenSearch(androidx.databinding.ObservableBoolean XmlmodelHiddenSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelLocationDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelLocationDes, int fieldId) {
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
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelOnLocationClick = null;
        com.elneria.smarthome.module.home.xmlmodel.MainXmlModel xmlmodel = mXmlmodel;
        java.lang.String titleInfoText = null;
        java.lang.String xmlmodelLocationDesGet = null;
        boolean xmlmodelHasLocationGet = false;
        android.view.View.OnClickListener xmlmodelOnVoiceClick = null;
        android.view.View.OnClickListener xmlmodelOnAddClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelLocationDes = null;
        boolean xmlmodelHiddenSearchGet = false;
        int titleInfoLayoutVisibility = 0;
        java.lang.String xmlmodelTitleGet = null;
        android.graphics.drawable.Drawable xmlmodelTitleDrawableEndGet = null;
        android.view.View.OnClickListener xmlmodelOnHomeClick = null;
        androidx.databinding.ObservableBoolean xmlmodelHiddenSearch = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelTitleDrawableEnd = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        androidx.databinding.ObservableBoolean xmlmodelHasLocation = null;

        // 0x7f covers bits 0 to 6: the model, its five observables and invalidateAll. Bit 0x400 is
        // only added inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x63 means hasLocation, the model, locationDes or invalidateAll changed, and all
                // of them feed the titleInfo text. For example, if only locationDes fires (0x20),
                // hasLocation is re-read; when it is true, 0x400 is added and locationDes is read
                // further down.
                if ((dirtyFlags & 0x63L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.hasLocation
                            xmlmodelHasLocation = xmlmodel.getHasLocation();
                        }
                        // Re-registering slot 0 on each evaluation moves the listener to the
                        // model's current ObservableBoolean, or to null when the model or property
                        // is null.
                        updateRegistration(0, xmlmodelHasLocation);

                        if (xmlmodelHasLocation != null) {
                            // read xmlmodel.hasLocation.get()
                            xmlmodelHasLocationGet = xmlmodelHasLocation.get();
                        }
                    if((dirtyFlags & 0x63L) != 0) {
                        // Bit 0x400 selects the branch that needs locationDes, and 0x200 records
                        // the other branch, which needs no further reads.
                        if(xmlmodelHasLocationGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                // Click listeners are not observable, so they are re-read only when the model is
                // replaced or everything is invalidated. Swapping a listener inside the same model
                // is not picked up until then.
                if ((dirtyFlags & 0x42L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.onLocationClick
                            xmlmodelOnLocationClick = xmlmodel.getOnLocationClick();
                            // read xmlmodel.onHomeClick
                            xmlmodelOnHomeClick = xmlmodel.getOnHomeClick();
                            // read xmlmodel.onAddClick
                            xmlmodelOnAddClick = xmlmodel.getOnAddClick();
                            // read xmlmodel.onVoiceClick
                            xmlmodelOnVoiceClick = xmlmodel.getOnVoiceClick();
                        }
                }


                // When hiddenSearch is true, titleInfoLayout becomes GONE; when it is false or the
                // model is null, the layout stays VISIBLE.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.hiddenSearch
                            xmlmodelHiddenSearch = xmlmodel.getHiddenSearch();
                        }
                        updateRegistration(4, xmlmodelHiddenSearch);

                        if (xmlmodelHiddenSearch != null) {
                            // read xmlmodel.hiddenSearch.get()
                            xmlmodelHiddenSearchGet = xmlmodelHiddenSearch.get();
                        }
                    if((dirtyFlags & 0x52L) != 0) {
                        if(xmlmodelHiddenSearchGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read View.GONE : View.VISIBLE
                        titleInfoLayoutVisibility = xmlmodelHiddenSearchGet ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0x46L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.titleDrawableEnd
                            xmlmodelTitleDrawableEnd = xmlmodel.getTitleDrawableEnd();
                        }
                        updateRegistration(2, xmlmodelTitleDrawableEnd);

                        if (xmlmodelTitleDrawableEnd != null) {
                            // read xmlmodel.titleDrawableEnd.get()
                            xmlmodelTitleDrawableEndGet = xmlmodelTitleDrawableEnd.get();
                        }
                }
                // If only title fires, dirtyFlags is 0x8. ANDing it with 0x63, 0x42, 0x52 and 0x46
                // gives zero, while 0x8 & 0x4a is 0x8, so only title is read and only titleName's
                // text is set.
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.title
                            xmlmodelTitle = xmlmodel.getTitle();
                        }
                        updateRegistration(3, xmlmodelTitle);

                        if (xmlmodelTitle != null) {
                            // read xmlmodel.title.get()
                            xmlmodelTitleGet = xmlmodelTitle.get();
                        }
                }
        }

        // locationDes is read and its slot 5 is registered only while hasLocation is true; when
        // hasLocation is false, its value is not needed.
        if ((dirtyFlags & 0x400L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.locationDes
                    xmlmodelLocationDes = xmlmodel.getLocationDes();
                }
                updateRegistration(5, xmlmodelLocationDes);

                if (xmlmodelLocationDes != null) {
                    // read xmlmodel.locationDes.get()
                    xmlmodelLocationDesGet = xmlmodelLocationDes.get();
                }
        }

        // titleInfo shows locationDes when hasLocation is true, even if that value is null, and
        // shows the room_no_location string otherwise, including when the model is null.
        if ((dirtyFlags & 0x63L) != 0) {
            // read xmlmodel.hasLocation ? xmlmodel.locationDes.get() : @string/room_no_location
            titleInfoText = (xmlmodelHasLocationGet) ? xmlmodelLocationDesGet : titleInfo.getResources().getString(R.string.room_no_location);
        }

        // Null listeners are passed through as they are, which clears any earlier listener when
        // the model is null or has none.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView1.setOnClickListener(xmlmodelOnVoiceClick);
            this.titleAdd.setOnClickListener(xmlmodelOnAddClick);
            this.titleInfo.setOnClickListener(xmlmodelOnLocationClick);
            this.titleName.setOnClickListener(xmlmodelOnHomeClick);
        }
        // The search hint is a fixed string resource, so it is set only on a full invalidation and
        // never on model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.searchView.setHintText(searchView.getResources().getString(R.string.title_search_device));
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInfo, titleInfoText);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.titleInfoLayout.setVisibility(titleInfoLayoutVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleName, xmlmodelTitleDrawableEndGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleName, xmlmodelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.hasLocation
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.titleDrawableEnd
        flag 3 (0x8L): xmlmodel.title
        flag 4 (0x10L): xmlmodel.hiddenSearch
        flag 5 (0x20L): xmlmodel.locationDes
        flag 6 (0x40L): null
        flag 7 (0x80L): xmlmodel.hiddenSearch ? View.GONE : View.VISIBLE
        flag 8 (0x100L): xmlmodel.hiddenSearch ? View.GONE : View.VISIBLE
        flag 9 (0x200L): xmlmodel.hasLocation ? xmlmodel.locationDes.get() : @string/room_no_location
        flag 10 (0x400L): xmlmodel.hasLocation ? xmlmodel.locationDes.get() : @string/room_no_location
    flag mapping end*/
}
