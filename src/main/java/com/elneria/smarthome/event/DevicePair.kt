/*
 * Holds one immutable device id string, set at construction.
 */
package com.elneria.smarthome.event

class DevicePair(val devId:String)
