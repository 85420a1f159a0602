/*
 * Holds device command strings for media power on and off, for setting, executing and deleting
 * combination keys, and for device config on and off; both media power values begin with a hyphen.
 */
package com.pelleza.shcp.libs.constants;

/**
 * 与设备命令相关的常量
 * 
 */
public class DeviceConstant {

	// 媒体命令
	public static final String CMD_MEDIA_POWER_ON = "-power-on"; // 媒体开启的命令
	public static final String CMD_MEDIA_POWER_OFF = "-power-off"; // 媒体关闭的命令
	public static final String CMD_DEVICE_GROUP_BTN_SET = "combkey-set"; // 创建按键命令
	public static final String CMD_DEVICE_GROUP_BTN_EXE = "combkey-exe"; // 执行按键命令
	public static final String CMD_DEVICE_GROUP_BTN_DEL = "combkey-del"; // 删除按键命令
	
	// 设备配置命令
	public static final String CMD_DEVICE_CONFIG_ON = "device-config-on";
	public static final String CMD_DEVICE_CONFIG_OFF = "device-config-off";

}
