// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): the options XPopup.Builder
// gives a popup (anchor view, offset, dismiss rules, callback, shade colour).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** The view an attached popup opens under. */
    public View atView;
    public int offsetX;
    public boolean isDestroyOnDismiss;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public XPopupCallback xPopupCallback;
    public int shadowBgColor;
}
