/*
 * Reads what the Room tab displays on a started MainActivity, the room tab titles in order and the
 * home title, so tests check the shown text rather than the data behind it.
 */
package com.elneria.smarthome.module.home;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What the home tests read off the main screen (the rest of their set-up is JobSetup). */
final class Homes {
    private Homes() {
    }

    /** The room tab titles of the Room tab, as shown (each tab's own text view). */
    static List<String> roomTabs(MainActivity main) {
        com.google.android.material.tabs.TabLayout tabs = main.getRoomFragment().getBinding().tabLayout;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Reads text1 inside each tab's custom view, not the tab's own text, so every tab must
            // have a custom view set.
            out.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(android.R.id.text1)).getText().toString());
        }
        return out;
    }

    static String homeTitle(MainActivity main) {
        return main.getRoomFragment().getBinding().roomTitle.titleName.getText().toString();
    }
}
