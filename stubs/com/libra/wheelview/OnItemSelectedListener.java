// Stand-in for libra WheelView (not served by the registry): told which item a wheel stopped on.
package com.libra.wheelview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
