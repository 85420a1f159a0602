/*
 * Lists the three speaker channels a box can be set to. Each one is sent as its ordinal.
 */
package com.bravevan.library.model;

/**
 * Speaker channel of a box; the ordinal is the value the device uses (0 stereo, 1 left, 2 right).
 */
public enum WiimuBoxChannel {
	wiimu_channel_stereo,
	wiimu_channel_left,
	wiimu_channel_right
}
