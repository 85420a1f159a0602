// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by the registry): marker
// interface; an activity that implements it keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
