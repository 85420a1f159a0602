package com.elneria.smarthome.event

//表示配对结束
class DevicePairOver
