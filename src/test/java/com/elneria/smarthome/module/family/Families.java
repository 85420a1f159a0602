/*
 * Gives family tests the root view of the dialog fragment an activity added last.
 */
package com.elneria.smarthome.module.family;

import android.view.View;

import java.util.List;

/** What the family tests find on screen beyond JobSetup. */
final class Families {
    private Families() {
    }

    /** The root view of the bottom sheet or dialog fragment the activity shows last. */
    static View sheet(androidx.fragment.app.FragmentActivity a) {
        List<androidx.fragment.app.Fragment> all = a.getSupportFragmentManager().getFragments();
        // An empty fragment list, or a last fragment that is no DialogFragment, throws here.
        return ((androidx.fragment.app.DialogFragment) all.get(all.size() - 1)).getDialog().getWindow().getDecorView();
    }
}
