/*
 * Keeps two views of the timer list screen in step with a TimerListXmlModel. The add view's click
 * listener comes from the model's addClick, and the FrameLayout is hidden while the model's
 * isEmpty ObservableBoolean is true. setXmlmodel and the change callbacks from the model and from
 * isEmpty set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears
 * those bits under the object lock and updates only the views whose inputs changed. The included
 * titlebar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.timer.xmlmodel.TimerListXmlModel;
import com.elneria.smarthome.view.UITextView;
import com.libra.superrecyclerview.SuperRecyclerView;

public class ActivityDeviceTimerListBindingImpl extends ActivityDeviceTimerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root LinearLayoutCompat, 1 the FrameLayout, 2 the add view,
        // 3 the titlebar binding included inside slot 0, and 4 the recyclerView found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {3},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final LayoutTitlebarBinding mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView01;
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityDeviceTimerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the five slots that the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTimerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 for isEmpty and id 1 for the model
        // itself, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (UITextView) bindings[2]
            , (SuperRecyclerView) bindings[4]
            );
        // Clears the tag that mapBindings used to find each tagged view; recyclerView was found by
        // its id instead and is left alone.
        this.add.setTag(null);
        this.mboundView0 = (LayoutTitlebarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit, so the first executeBindings sets every bound view
        // even before a model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because every check in executeBindings masks with 0x6 or
                // 0x7, and both include it.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit, or if the included titlebar still
            // has pending work of its own.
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
        // Only id 3 is handled; any other id returns false and changes nothing. A value of the
        // wrong type fails the cast.
        if (3 == variableId) {
            setXmlmodel((TimerListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable TimerListXmlModel Xmlmodel) {
        // Moves the observer from the old model to the new one under local field id 1 before
        // storing it, so changes on a replaced model no longer mark this binding dirty.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under the same id 3 that setVariable maps to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included titlebar binding observes under the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIsEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((TimerListXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIsEmpty(ObservableBoolean XmlmodelIsEmpty, int fieldId) {
        // Only a change reported with field id 0 sets the isEmpty bit 0x1; other ids return false
        // and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(TimerListXmlModel Xmlmodel, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelIsEmptyViewGONEViewVISIBLE = 0;
        TimerListXmlModel xmlmodel = mXmlmodel;
        ObservableBoolean xmlmodelIsEmpty = null;
        View.OnClickListener xmlmodelAddClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read xmlmodel != null
                    boolean xmlmodelJavaLangObjectNull = false;
                    xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                // Example: a change to isEmpty alone gives dirtyFlags 0x1. Since 0x1 & 0x6 is 0,
                // addClick is not read and the listener is not reset, while 0x1 & 0x7 still
                // refreshes the visibility.
                if((dirtyFlags & 0x6L) != 0) {
                    if(xmlmodelJavaLangObjectNull) {
                            // read xmlmodel.addClick
                            xmlmodelAddClick = xmlmodel.getAddClick();
                    }
                }

                if(xmlmodelJavaLangObjectNull) {
                    // read xmlmodel.isEmpty()
                    xmlmodelIsEmpty = xmlmodel.isEmpty();
                }

            // Points the observer at local field id 0 to the current isEmpty object, or drops it
            // when the model or its isEmpty is null.
            updateRegistration(0, xmlmodelIsEmpty);

                    boolean xmlmodelIsEmptyGet = false;
                    // A null model or a null isEmpty counts as not empty, so the FrameLayout stays
                    // VISIBLE.
                    if (xmlmodelIsEmpty != null) {
                        // read xmlmodel.isEmpty().get()
                        xmlmodelIsEmptyGet = xmlmodelIsEmpty.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(xmlmodelIsEmptyGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read xmlmodel.isEmpty().get() ? View.GONE : View.VISIBLE
                    xmlmodelIsEmptyViewGONEViewVISIBLE = ((xmlmodelIsEmptyGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the model or invalidate-all is dirty; with a null model it sets a null
            // listener on the add view.
            this.add.setOnClickListener(xmlmodelAddClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(xmlmodelIsEmptyViewGONEViewVISIBLE);
        }
        // Runs the included titlebar's own pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.isEmpty()
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): xmlmodel.isEmpty().get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): xmlmodel.isEmpty().get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
