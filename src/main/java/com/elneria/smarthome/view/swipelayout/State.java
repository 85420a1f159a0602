/*
 * Two constants only, so a switch over State covers every case with RIGHTOPEN and CLOSE.
 */
package com.elneria.smarthome.view.swipelayout;

/**
 * Where an EasySwipeMenuLayout rests: its right menu shown, or closed.
 */
public enum State {
    RIGHTOPEN, CLOSE
}
