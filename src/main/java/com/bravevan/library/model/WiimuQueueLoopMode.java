/*
 * Lists the three loop modes of a play queue. Each one is sent to the device as its ordinal.
 */
package com.bravevan.library.model;

/**
 * Loop mode of a play queue; the ordinal is the value the device uses (0 list repeat, 1 single repeat, 2 shuffle).
 */
public enum WiimuQueueLoopMode {
	wiimu_queue_listrepeat,
	wiimu_queue_singlerepeat,
	wiimu_queue_shuffle
}
