/*
 * Keeps the family map screen's views in step with a FamilyMapXmlModel. The text view shows the
 * model's location text, and its showDes flag makes it VISIBLE or INVISIBLE. The recycler view is
 * VISIBLE only while both isSearch and showSearchResult are true, and GONE otherwise. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the model fields they select,
 * re-registers listeners on those fields and writes only the views the bits affect.
 */
package com.elneria.smarthome.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.BR;
import com.elneria.smarthome.R;

@SuppressLint("RestrictedApi")
public class ActivityFamilyMapBindingImpl extends ActivityFamilyMapBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets none.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are placed at these slots of the bindings
        // array, after the tagged views in slots 0 to 2. The constructor casts slot 4 to the map
        // view and slot 3 to the search title view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_title, 3);
        sViewsWithIds.put(R.id.map, 4);
    }
    /**
     * Root LinearLayout from slot 0, kept here so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view from slot 1, which receives both the location text and the showDes visibility.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;

    public ActivityFamilyMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array, one slot per view index
        // 0 to 4 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second 5 is the local field count, matching the five observable registrations with
        // ids 0 to 4 that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has located the tagged views, their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Flag 0x20 is in
                // every mask executeBindings tests (0x25, 0x2e, 0x34), so this bit alone makes
                // every expression be recomputed and every view be written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including bits from field changes that executeBindings has not yet
        // consumed.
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
        // 3 is the only variable id accepted; any other id returns false, so the caller learns the
        // variable is not part of this layout. The same id is passed to notifyPropertyChanged in
        // setXmlmodel.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.family.xmlmodel.FamilyMapXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.family.xmlmodel.FamilyMapXmlModel Xmlmodel) {
        // Registering under local id 2 moves the change listener from the previous model to this
        // one, so onFieldChange case 2 refers to the current model.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new model makes every field be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelShowDes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodelIsSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.family.xmlmodel.FamilyMapXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelShowSearchResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelLocationDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: showDes changes, bit 0x1 is set, and only mask 0x25 contains it, so executeBindings
     * recomputes just the text view's visibility and leaves the list alone.
     */
    private boolean onChangeXmlmodelShowDes(androidx.databinding.ObservableBoolean Xmlmodel_showDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 lies only in mask 0x2e, so an isSearch change recomputes only the recycler view's
     * visibility.
     */
    private boolean onChangeXmlmodelIsSearch(androidx.databinding.ObservableBoolean Xmlmodel_isSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change notification sets the same bit as swapping the model through
     * setXmlmodel.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.family.xmlmodel.FamilyMapXmlModel Xmlmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 lies only in mask 0x2e, so this change affects only the recycler view.
     */
    private boolean onChangeXmlmodelShowSearchResult(androidx.databinding.ObservableBoolean Xmlmodel_showSearchResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 lies only in mask 0x34, so a location change rewrites the text but not any visibility.
     */
    private boolean onChangeXmlmodelLocationDes(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_locationDes, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during the bind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.elneria.smarthome.module.family.xmlmodel.FamilyMapXmlModel xmlmodel = mXmlmodel;
        // With a null model every observable stays null and every boolean false, so a full bind
        // makes the text null and INVISIBLE and the list GONE.
        int xmlmodelShowDesViewVISIBLEViewINVISIBLE = 0;
        java.lang.String xmlmodelLocationDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelLocationDes = null;
        androidx.databinding.ObservableBoolean xmlmodelShowDes = null;
        boolean xmlmodelIsSearchXmlmodelShowSearchResultBooleanFalse = false;
        androidx.databinding.ObservableBoolean xmlmodelShowSearchResult = null;
        int xmlmodelShowSearchResultViewVISIBLEViewGONE = 0;
        boolean xmlmodelShowDesGet = false;
        boolean xmlmodelIsSearchGet = false;
        androidx.databinding.ObservableBoolean xmlmodelIsSearch = null;
        boolean xmlmodelShowSearchResultGet = false;

        // 0x3f covers flags 0 to 5, which are all the inputs.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.showDes
                    xmlmodelShowDes = xmlmodel.getShowDes();
                }
                // Registering even when the value is null drops the listener from the previously
                // read showDes object.
                updateRegistration(0, xmlmodelShowDes);


                if (xmlmodelShowDes != null) {
                    // read xmlmodel.showDes.get()
                    xmlmodelShowDesGet = xmlmodelShowDes.get();
                }
            // 0x800 and 0x400 are set only in the local copy, and nothing later reads them.
            if((dirtyFlags & 0x25L) != 0) {
                if(xmlmodelShowDesGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read xmlmodelShowDesGet ? View.VISIBLE : View.INVISIBLE
                xmlmodelShowDesViewVISIBLEViewINVISIBLE = ((xmlmodelShowDesGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x2e is flags 1, 2, 3 and 5. isSearch is re-read even when only showSearchResult
            // changed, because the list visibility depends on both.
            if((dirtyFlags & 0x2eL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.isSearch
                    xmlmodelIsSearch = xmlmodel.isSearch();
                }
                updateRegistration(1, xmlmodelIsSearch);


                if (xmlmodelIsSearch != null) {
                    // read xmlmodel.isSearch.get()
                    xmlmodelIsSearchGet = xmlmodelIsSearch.get();
                }
            // Bit 0x200, set when isSearch is true, is the gate for reading showSearchResult
            // below; 0x100 is not read afterwards.
            if((dirtyFlags & 0x2eL) != 0) {
                if(xmlmodelIsSearchGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                }
            // 0x34 is flags 2, 4 and 5: the model, locationDes and the full invalidate.
            if((dirtyFlags & 0x34L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.locationDes
                        xmlmodelLocationDes = xmlmodel.getLocationDes();
                    }
                    // As with showDes, registering a null value drops the old listener.
                    updateRegistration(4, xmlmodelLocationDes);


                    if (xmlmodelLocationDes != null) {
                        // read xmlmodel.locationDes.get()
                        xmlmodelLocationDesGet = xmlmodelLocationDes.get();
                    }
                }
        }
        // showSearchResult is only read while a search is running
        if ((dirtyFlags & 0x200L) != 0) {


                // When isSearch is false this block is skipped, so xmlmodelShowSearchResultGet
                // stays false.
                if (xmlmodel != null) {
                    // read xmlmodel.showSearchResult
                    xmlmodelShowSearchResult = xmlmodel.getShowSearchResult();
                }
                updateRegistration(3, xmlmodelShowSearchResult);


                if (xmlmodelShowSearchResult != null) {
                    // read xmlmodel.showSearchResult.get()
                    xmlmodelShowSearchResultGet = xmlmodelShowSearchResult.get();
                }
            }
        // Worked cases: isSearch true and showSearchResult true give VISIBLE; isSearch true and
        // showSearchResult false give GONE; isSearch false gives GONE whatever showSearchResult
        // holds.
        if((dirtyFlags & 0x2eL) != 0) {

                // read xmlmodelIsSearchGet ? xmlmodelShowSearchResultGet : false
                xmlmodelIsSearchXmlmodelShowSearchResultBooleanFalse = ((xmlmodelIsSearchGet) ? (xmlmodelShowSearchResultGet) : (false));
            // 0x80 and 0x40 are recorded only locally and are not read afterwards.
            if((dirtyFlags & 0x2eL) != 0) {
                if(xmlmodelIsSearchXmlmodelShowSearchResultBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read xmlmodelIsSearchXmlmodelShowSearchResultBooleanFalse ? View.VISIBLE : View.GONE
                xmlmodelShowSearchResultViewVISIBLEViewGONE = ((xmlmodelIsSearchXmlmodelShowSearchResultBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs only for bits in 0x34, so showDes or search changes leave the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelLocationDesGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // INVISIBLE keeps the text view's space in the layout, unlike the GONE used for the
            // list.
            this.mboundView1.setVisibility(xmlmodelShowDesViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // Written for bits in 0x2e, using the combined isSearch and showSearchResult result
            // computed above.
            this.recyclerView.setVisibility(xmlmodelShowSearchResultViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.showDes
        flag 1 (0x2L): xmlmodel.isSearch
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.showSearchResult
        flag 4 (0x10L): xmlmodel.locationDes
        flag 5 (0x20L): null
        flag 6 (0x40L): isSearch && showSearchResult is false: View.GONE
        flag 7 (0x80L): isSearch && showSearchResult is true: View.VISIBLE
        flag 8 (0x100L): xmlmodel.isSearch.get() is false
        flag 9 (0x200L): xmlmodel.isSearch.get() is true
        flag 10 (0x400L): xmlmodel.showDes.get() is false: View.INVISIBLE
        flag 11 (0x800L): xmlmodel.showDes.get() is true: View.VISIBLE
    flag mapping end*/
}
