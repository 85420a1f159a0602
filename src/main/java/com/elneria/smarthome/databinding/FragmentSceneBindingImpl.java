/*
 * Binds the scene page, whose only bound data is a MainXmlModel handed down to the included title
 * bar binding, roomTitle. The public constructor maps the root's views into five slots, and the
 * private one stores them and marks everything dirty. After that, setXmlmodel, the field-change
 * callbacks and invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock. It passes the model down only when the model bit or
 * the full-rebind bit is set, and always lets the title bar run its own pending bindings.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;

/**
 * The tab strip, refresh layout and pager get no bound values here; callers drive them through the
 * fields the superclass stores.
 */
public class FragmentSceneBindingImpl extends FragmentSceneBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 matches the bindings array length. The root (slot 0) includes layout_titlebar_main
        // into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_main"},
            new int[] {1},
            new int[] {R.layout.layout_titlebar_main});
        // tabLayout, refreshLayout and viewpager have no expressions and are held by id only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a five-slot array: 0 is the root, 1 is
     * the included title bar binding, and 2 to 4 are the views listed by id.
     */
    public FragmentSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 model, 1 roomTitle.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.elneria.smarthome.databinding.LayoutTitlebarMainBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes roomTitle a child of this binding.
        setContainedBinding(this.roomTitle);
        setRootTag(root);
        // Called last, after the child is attached, so the first rebind covers both this binding
        // and the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here. The other bits are 0x1 model and 0x2 roomTitle.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also rewrites the title bar.
        roomTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2, which executeBindings never tests but which still
            // forces one pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending for this binding.
        if (roomTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the xmlmodel id; any other id returns false, which tells the caller the layout has
        // no such variable.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.home.xmlmodel.MainXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.home.xmlmodel.MainXmlModel Xmlmodel) {
        // Moves the slot 0 observer from the previous model to this one, so changes to the old
        // model no longer mark this binding dirty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle.
        roomTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.home.xmlmodel.MainXmlModel) object, fieldId);
            case 1 :
                return onChangeRoomTitle((com.elneria.smarthome.databinding.LayoutTitlebarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.home.xmlmodel.MainXmlModel Xmlmodel, int fieldId) {
        // fieldId 0 is the whole-object notification; a change to a single property of the model
        // returns false and causes no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomTitle(com.elneria.smarthome.databinding.LayoutTitlebarMainBinding RoomTitle, int fieldId) {
        // A whole-object notification from the title bar sets 0x2. Since 0x2 & 0x5 is 0, the next
        // pass skips setXmlmodel and only runs the child's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit set while this pass runs survives for
            // the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.home.xmlmodel.MainXmlModel xmlmodel = mXmlmodel;
        // 0x5 passes the model, null included, on a full rebind or a model change.
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the
            // model is passed even when it is null. After setXmlmodel the flags are 0x1, which
            // also passes.
            this.roomTitle.setXmlmodel(xmlmodel);
        }
        // Runs the child's pending bindings on every pass, whatever the flags.
        executeBindingsOn(roomTitle);
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): roomTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
