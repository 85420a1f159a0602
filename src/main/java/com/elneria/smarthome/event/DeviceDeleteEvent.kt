package com.elneria.smarthome.event

/**
 * Posted on the event bus after a device has been removed.
 */
class DeviceDeleteEvent
