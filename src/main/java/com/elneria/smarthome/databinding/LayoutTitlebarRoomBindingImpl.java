/*
 * Binds a RoomXmlModel to a room title bar: the title, the avatar image, the location line, three
 * click listeners and the tab strip's visibility. Each observable the model exposes is registered
 * in one of six slots (0 to 5). A change notification in a slot sets that slot's bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * instance lock, re-reads only the model parts whose masks match, and pushes the values into the
 * views. Setting a new model or calling invalidateAll sets bits found in every mask, so the next
 * pass refreshes every view.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

@SuppressWarnings("unchecked")
public class LayoutTitlebarRoomBindingImpl extends LayoutTitlebarRoomBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the tagged views and the
     * id-mapped view below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar carries no binding expression, so it is found by its id and placed in slot 6
        // of the bindings array, which the private constructor reads as the Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 6);
    }

    public LayoutTitlebarRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: index 0 is the root CoordinatorLayout, 1 to 5 are the views with
        // bound attributes, and 6 is the toolbar from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTitlebarRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, matching the six cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[4]
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the lookup tags that mapping left on the bound views; the root keeps its link to
        // this binding through setRootTag.
        this.tabLayout.setTag(null);
        this.titleAdd.setTag(null);
        this.titleAvatar.setTag(null);
        this.titleInfo.setTag(null);
        this.titleName.setTag(null);
        this.titlebarLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass fills every view even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so every view block runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the check uses the same lock as the
            // setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "xmlmodel" variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.home.xmlmodel.RoomXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.home.xmlmodel.RoomXmlModel Xmlmodel) {
        // Moves slot 2's listener from the old model to the new one, so notifications from a
        // replaced model no longer reach this binding.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 lies inside every view mask (0x65, 0x46, 0x44, 0x4c, 0x54), so a new model,
            // or null, refreshes every view. For example, 0x4 & 0x44 = 0x4, so the click listeners
            // are rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case maps a slot to its
        // dirty bit: 0 hasLocation 0x1, 1 hasHome 0x2, 2 model 0x4, 3 icon 0x8, 4 title 0x10, 5
        // locationDes 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelHasLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodelHasHome((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.home.xmlmodel.RoomXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelLocationDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification an ObservableBoolean sends from set. Any other id
     * returns false, telling the caller that no rebind is needed.
     */
    private boolean onChangeXmlmodelHasLocation(androidx.databinding.ObservableBoolean Xmlmodel_HasLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHasHome(androidx.databinding.ObservableBoolean Xmlmodel_HasHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (id 0) from the model marks it dirty; a notification naming
     * a single property returns false and schedules nothing.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.home.xmlmodel.RoomXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelLocationDes(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_LocationDes, int fieldId) {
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
        // Snapshots and clears the bits under the lock, so a change that arrives while the views
        // are being updated sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelLocationDesGet = null;
        boolean xmlmodelHasLocationGet = false;
        android.view.View.OnClickListener xmlmodelOnAddClick = null;
        com.elneria.smarthome.module.home.xmlmodel.RoomXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelOnLocationClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIcon = null;
        androidx.databinding.ObservableBoolean xmlmodelHasHome = null;
        androidx.databinding.ObservableBoolean xmlmodelHasLocation = null;
        java.lang.String xmlmodelTitleGet = null;
        int xmlmodelHasHomeViewVISIBLEViewGONE = 0;
        boolean xmlmodelHasHomeGet = false;
        java.lang.String xmlmodelIconGet = null;
        android.view.View.OnClickListener xmlmodelOnIconClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelLocationDes = null;

        // 0x7f is the union of the six slot bits and the full-refresh bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 combines full refresh, locationDes, model and hasLocation, since any of them
            // can change the location line.
            if ((dirtyFlags & 0x65L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.hasLocation
                            xmlmodelHasLocation = xmlmodel.getHasLocation();
                        }
                        // Passing null, whether from a null model or a null getter result,
                        // unregisters slot 0, so the old observable stops feeding this binding.
                        updateRegistration(0, xmlmodelHasLocation);


                        if ((dirtyFlags & 0x65L) != 0) {
                            if(xmlmodelHasLocation != null) {
                                // read xmlmodel.hasLocation.get()
                                xmlmodelHasLocationGet = xmlmodelHasLocation.get();
                            }
                            if((dirtyFlags & 0x65L) != 0) {
                                // 0x100 and 0x80 are local bits recording which way hasLocation
                                // went, and 0x100 later enables reading locationDes. For example,
                                // if only locationDes changed, dirtyFlags is 0x20; 0x20 & 0x65 is
                                // nonzero, hasLocation reads true, 0x100 is added, and the new
                                // description is read and shown.
                                if(xmlmodelHasLocationGet) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                            }
                    }
            }
            // 0x46 combines full refresh, model and hasHome.
            if ((dirtyFlags & 0x46L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.hasHome
                            xmlmodelHasHome = xmlmodel.getHasHome();
                        }
                        updateRegistration(1, xmlmodelHasHome);


                        if ((dirtyFlags & 0x46L) != 0) {
                            if(xmlmodelHasHome != null) {
                                // read xmlmodel.hasHome.get()
                                xmlmodelHasHomeGet = xmlmodelHasHome.get();
                            }
                            if((dirtyFlags & 0x46L) != 0) {
                                // 0x400 and 0x200 record which way hasHome went; only the
                                // visibility value computed below is applied to a view.
                                if(xmlmodelHasHomeGet) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                            }

                        // read xmlmodel.hasHome.get() ? View.VISIBLE : View.GONE
                        xmlmodelHasHomeViewVISIBLEViewGONE = ((xmlmodelHasHomeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // 0x44 is full refresh or model only, because the listeners come from plain getters
            // rather than observables; they update only when the model is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0x44L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.onLocationClick
                            xmlmodelOnLocationClick = xmlmodel.getOnLocationClick();
                            // read xmlmodel.onAddClick
                            xmlmodelOnAddClick = xmlmodel.getOnAddClick();
                            // read xmlmodel.onIconClick
                            xmlmodelOnIconClick = xmlmodel.getOnIconClick();
                        }
                }
            // 0x4c adds icon changes (0x8) to the model and full-refresh bits.
            if ((dirtyFlags & 0x4cL) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.icon
                            xmlmodelIcon = xmlmodel.getIcon();
                        }
                        updateRegistration(3, xmlmodelIcon);


                        if ((dirtyFlags & 0x4cL) != 0) {
                            if(xmlmodelIcon != null) {
                                // read xmlmodel.icon.get()
                                xmlmodelIconGet = xmlmodelIcon.get();
                            }
                    }
            }
            // 0x54 adds title changes (0x10) to the model and full-refresh bits.
            if ((dirtyFlags & 0x54L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.title
                            xmlmodelTitle = xmlmodel.getTitle();
                        }
                        updateRegistration(4, xmlmodelTitle);


                        if ((dirtyFlags & 0x54L) != 0) {
                            if(xmlmodelTitle != null) {
                                // read xmlmodel.title.get()
                                xmlmodelTitleGet = xmlmodelTitle.get();
                            }
                    }
            }
        }
        // locationDes is read and observed only when hasLocation read true; when it read false,
        // slot 5 is left as it was in this pass.
        if ((dirtyFlags & 0x100L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.locationDes
                        xmlmodelLocationDes = xmlmodel.getLocationDes();
                    }
                    updateRegistration(5, xmlmodelLocationDes);


                    if ((dirtyFlags & 0x100L) != 0) {
                        if(xmlmodelLocationDes != null) {
                            // read xmlmodel.locationDes.get()
                            xmlmodelLocationDesGet = xmlmodelLocationDes.get();
                        }
                }
        }
        // A false hasLocation, including one caused by a null model or a null observable, replaces
        // the text with the room_no_location string. Otherwise the text is the locationDes value,
        // which may be null.
        if ((dirtyFlags & 0x65L) != 0) {
            if(!xmlmodelHasLocationGet) {
                // read @string/room_no_location
                xmlmodelLocationDesGet = this.titleInfo.getResources().getString(R.string.room_no_location);
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The tabs are GONE unless hasHome reads true, so a null model hides them.
            this.tabLayout.setVisibility(xmlmodelHasHomeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // A null model passes null listeners, which clears any earlier ones.
            this.titleAdd.setOnClickListener(xmlmodelOnAddClick);
            this.titleAvatar.setOnClickListener(xmlmodelOnIconClick);
            this.titleInfo.setOnClickListener(xmlmodelOnLocationClick);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Loads the icon string into the avatar view through the app's imageUri adapter,
            // passing the ic_avatar_small drawable and fixed trailing arguments.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.titleAvatar, xmlmodelIconGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleAvatar.getContext(), R.drawable.ic_avatar_small), true, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // Uses the location mask, so a change to hasLocation, locationDes or the model
            // rewrites titleInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInfo, xmlmodelLocationDesGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleName, xmlmodelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
