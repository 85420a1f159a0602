/*
 * Binds the activity_3switch_timerset layout to a Switch3XmlModel. Three clickable rows receive
 * the model's one, two and three click listeners, and their text views show name1, name2 and
 * name3. Setting the model, or a change on one name observable, only sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes those bits, reads again only the affected properties,
 * re-registers the name observables and updates the views, then runs the included title bar
 * binding.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class Activity3switchTimersetBindingImpl extends Activity3switchTimersetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: indexes 0 to 6 hold tagged views, and index 7 receives the title bar
        // binding included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {7},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    /**
     * Views 1, 3 and 5 are the rows that take the click listeners; text views 2, 4 and 6 show
     * name1, name2 and name3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;

    public Activity3switchTimersetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private Activity3switchTimersetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is the model, 1 is name2, 2 is name3 and 3 is name1, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state, so the first pass fills the views before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it is part of every mask executeBindings tests (0x11, 0x13,
                // 0x15, 0x19), so all branches run.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, and an object of the wrong
        // type fails the cast.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel XmlModel) {
        // Slot 0 watches the model itself; updateRegistration moves the listener off any previous
        // model.
        updateRegistration(0, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model refreshes the listeners and all three names.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot casts the sender back to the type registered for it, and a true result means a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel) object, fieldId);
            case 1 :
                return onChangeXmlModelName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlModelName3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlModelName1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel XmlModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty; other field ids return
        // false.
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelName2(androidx.databinding.ObservableField<java.lang.String> XmlModelName2, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                    // For example, a name2 change sets 0x2. 0x2 & 0x13 is nonzero, but 0x2 & 0x11,
                    // 0x2 & 0x15 and 0x2 & 0x19 are all zero, so only view 4 is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelName3(androidx.databinding.ObservableField<java.lang.String> XmlModelName3, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                    // 0x4 feeds only mask 0x15, which controls the third name text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelName1(androidx.databinding.ObservableField<java.lang.String> XmlModelName1, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                    // 0x8 feeds only mask 0x19, which controls the first name text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlModelName2Get = null;
        android.view.View.OnClickListener xmlModelTwoClick = null;
        android.view.View.OnClickListener xmlModelThreeClick = null;
        // The model field is read once, so the whole pass uses a single model.
        com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel xmlModel = mXmlModel;
        androidx.databinding.ObservableField<java.lang.String> xmlModelName3 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelName1 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelName2 = null;
        java.lang.String xmlModelName3Get = null;
        java.lang.String xmlModelName1Get = null;
        android.view.View.OnClickListener xmlModelOneClick = null;

        // 0x1f covers flags 0 to 4. With none of them set, no property is read and every view
        // write is skipped; only the title bar pass still runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The click listeners are not observed, so they are read again only for a new model or
            // a full refresh (mask 0x11). A null model leaves all three listeners null.
            if ((dirtyFlags & 0x11L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel::getTwoClick
                    xmlModelTwoClick = xmlModel.getTwoClick();
                    // read xmlModel::getThreeClick
                    xmlModelThreeClick = xmlModel.getThreeClick();
                    // read xmlModel::getOneClick
                    xmlModelOneClick = xmlModel.getOneClick();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.name2
                    xmlModelName2 = xmlModel.getName2();
                }
                // Re-registers slot 1 on the current name2 observable, or clears it when the model
                // or field is null; slots 2 and 3 below do the same for name3 and name1.
                updateRegistration(1, xmlModelName2);


                if (xmlModelName2 != null) {
                    // read xmlModel.name2.get()
                    xmlModelName2Get = xmlModelName2.get();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.name3
                    xmlModelName3 = xmlModel.getName3();
                }
                updateRegistration(2, xmlModelName3);


                if (xmlModelName3 != null) {
                    // read xmlModel.name3.get()
                    xmlModelName3Get = xmlModelName3.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.name1
                    xmlModelName1 = xmlModel.getName1();
                }
                updateRegistration(3, xmlModelName1);


                if (xmlModelName1 != null) {
                    // read xmlModel.name1.get()
                    xmlModelName1Get = xmlModelName1.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its own inputs
        // changed; a null listener removes the row's earlier one.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView1.setOnClickListener(xmlModelOneClick);
            this.mboundView3.setOnClickListener(xmlModelTwoClick);
            this.mboundView5.setOnClickListener(xmlModelThreeClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Null strings from a missing model or field are passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlModelName1Get);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlModelName2Get);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlModelName3Get);
        }
        // Runs the included title bar's pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel
        flag 1 (0x2L): xmlModel.name2
        flag 2 (0x4L): xmlModel.name3
        flag 3 (0x8L): xmlModel.name1
        flag 4 (0x10L): null
    flag mapping end*/
}
