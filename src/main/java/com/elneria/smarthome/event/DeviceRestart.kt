package com.elneria.smarthome.event

/**
 * 设备重置
 *
 */
class DeviceRestart
