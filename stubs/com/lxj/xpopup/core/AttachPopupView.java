// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): a popup that opens just under
// its anchor view (popupInfo.atView), over a full-window shade. It lines up with the anchor's left
// edge when the anchor is in the left half of the window and with its right edge otherwise,
// shifted by offsetX. The part-shadow kind (PartShadowPopupView) fills the window below the
// anchor instead, and shades only that part.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;
    private final boolean partShadow;

    public AttachPopupView(Context context) {
        this(context, false);
    }

    protected AttachPopupView(Context context, boolean partShadow) {
        super(context);
        this.partShadow = partShadow;
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    ViewGroup contentContainer() {
        return attachPopupContainer;
    }

    @Override
    void placeContent(ViewGroup layer, PopupInfo info) {
        LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
        Rect anchor = anchorRect(layer, info.atView);
        if (partShadow) {
            setBackgroundColor(Color.TRANSPARENT);
            attachPopupContainer.setBackgroundColor(info.shadowBgColor);
            int top = anchor != null ? anchor.bottom : 0;
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = Math.max(0, layer.getHeight() - top);
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            lp.leftMargin = lp.rightMargin = 0;
            lp.topMargin = top;
            attachPopupContainer.setLayoutParams(lp);
            return;
        }
        setBackgroundColor(info.shadowBgColor);
        // The popup always opens below the anchor in this stub, whereas XPopup moves an attached
        // popup above its anchor when the space below is too small.
        if (anchor == null) {
            lp.gravity = Gravity.CENTER;
            lp.leftMargin = lp.rightMargin = lp.topMargin = 0;
        } else if (anchor.centerX() <= layer.getWidth() / 2) {
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            lp.leftMargin = Math.max(0, anchor.left + info.offsetX);
            lp.rightMargin = 0;
            lp.topMargin = anchor.bottom;
        } else {
            lp.gravity = Gravity.TOP | Gravity.RIGHT;
            lp.rightMargin = Math.max(0, layer.getWidth() - (anchor.right + info.offsetX));
            lp.leftMargin = 0;
            lp.topMargin = anchor.bottom;
        }
        attachPopupContainer.setLayoutParams(lp);
    }
}
