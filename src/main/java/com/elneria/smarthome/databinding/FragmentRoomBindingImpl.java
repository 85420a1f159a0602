/*
 * Connects a MainXmlModel to the fragment_room layout and its included title bar binding. Setting
 * the model or changing its hasHome flag marks dirty bits. executeBindings then shows or hides the
 * TabLayout based on hasHome and hands the model to the title bar. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the title bar, and every pass runs its
 * pending bindings, plus those of any binding inflated from the stub.
 */
package com.elneria.smarthome.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;

public class FragmentRoomBindingImpl extends FragmentRoomBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_titlebar_main, whose binding goes in slot 2. Slots 3
        // to 5 are found by id, which leaves slot 1 for the tagged TabLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_main"},
            new int[] {2},
            new int[] {R.layout.layout_titlebar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.empty, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for hasHome, 1 for the model and 2 for the title bar. Slot 5 is a
        // ViewStub, wrapped in a proxy so it can be inflated later.
        super(bindingComponent, root, 3
            , new ViewStubProxy((ViewStub) bindings[5])
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.elneria.smarthome.databinding.LayoutTitlebarMainBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Links the stub proxy to this binding, so a binding inflated from the stub is created
        // with this binding's component.
        this.empty.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks roomTitle as contained here, so its rebind requests go through this binding.
        setContainedBinding(this.roomTitle);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is in both masks, and the title bar is invalidated as well, so a full pass refreshes
     * it too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        roomTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Also returns true when only the title bar has pending work, because this binding's pass is
     * what runs it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (roomTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.home.xmlmodel.MainXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as field 1, marks 0x2, notifies property 3 and schedules a rebind. Bit
     * 0x2 is in both masks, so a new model re-reads hasHome and is passed on to roomTitle.
     */
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.home.xmlmodel.MainXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The included title bar gets the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        roomTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps fields 0, 1 and 2 to bits 0x1, 0x2 and 0x4. Bit 0x4 is in neither mask; the title bar's
     * updates run through executeBindingsOn at the end of each pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelHasHome((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.home.xmlmodel.MainXmlModel) object, fieldId);
            case 2 :
                return onChangeRoomTitle((com.elneria.smarthome.databinding.LayoutTitlebarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelHasHome(androidx.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.home.xmlmodel.MainXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomTitle(com.elneria.smarthome.databinding.LayoutTitlebarMainBinding RoomTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, with only hasHome changed the snapshot is 0x1. Since 0x1 & 0xb is nonzero, the
     * tabLayout visibility is recomputed; since 0x1 & 0xa is zero, roomTitle keeps its model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean xmlmodelHasHome = null;
        com.elneria.smarthome.module.home.xmlmodel.MainXmlModel xmlmodel = mXmlmodel;
        int xmlmodelHasHomeViewVISIBLEViewGONE = 0;
        boolean xmlmodelHasHomeGet = false;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.hasHome
                        xmlmodelHasHome = xmlmodel.getHasHome();
                    }
                    // Keeps the listener on the hasHome instance the model holds now. A null model
                    // or observable leaves hasHome false, which makes tabLayout GONE.
                    updateRegistration(0, xmlmodelHasHome);


                    if (xmlmodelHasHome != null) {
                        // read xmlmodel.hasHome.get()
                        xmlmodelHasHomeGet = xmlmodelHasHome.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(xmlmodelHasHomeGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read xmlmodel.hasHome.get() ? View.VISIBLE : View.GONE
                    xmlmodelHasHomeViewVISIBLEViewGONE = ((xmlmodelHasHomeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only bits 0x2 and 0x8 re-send the model; a hasHome change alone does not.
            this.roomTitle.setXmlmodel(xmlmodel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.tabLayout.setVisibility(xmlmodelHasHomeViewVISIBLEViewGONE);
        }
        // Runs the title bar's pending bindings on every pass regardless of flags. The stub's
        // binding exists only after the stub has been inflated, which is why it is checked for
        // null.
        executeBindingsOn(roomTitle);
        if(empty.getBinding() != null) {
            executeBindingsOn(empty.getBinding());
        }
    }
}
