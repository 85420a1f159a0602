/*
 * Groups byte codes for permissions. Three state values say whether an item is allowed, and item
 * codes from 1 to 22 name what a permission covers, such as rooms, devices, scenes, timers,
 * cameras and users.
 */
package com.pelleza.shcp.libs.bean;

public class Permission {
	
	/**
	 * 默认不放开
	 */
	public static final byte PERMISSION_TYPE_DISALLOW = 0;
	/**
	 * 允许
	 */
	public static final byte PERMISSION_TYPE_ALLOW = 1;
	/**
	 * 屏蔽
	 */
	public static final byte PERMISSION_TYPE_SHILED = -1;
	/**
	 * 默认为未知
	 */
	public static int PERMISSION_UNKNOW = -1;
	
	/**
	 * Item codes start at 1 and name the subject of a permission, while the state values above
	 * describe its setting. The two sets overlap in value, so they must not be mixed.
	 */
	public static final byte PERMISSION_ROOM_CONFIG = 1;
		
	public static final byte PERMISSION_DEVICE_EDIT = 2;
		
	public static final byte PERMISSION_DEVICE_EXECUTE = 3;
	
	public static final byte PERMISSION_SCENE_EXECUTE = 4;
	
	public static final byte PERMISSION_SCENE_CONFIG = 5;
	
	/**
	 * Declared as int rather than byte; a byte variable can take it only because it is a
	 * compile-time constant within byte range.
	 */
	public static final int PERMISSION_SEQUENCE_EXECUTE 	= 6;	//联动权限
	
	public static final byte PERMISSION_SEQUENCE_CONFIG = 7;
	
	public static final byte PERMISSION_TIMER_EXECUTE = 8;
	
	public static final byte PERMISSION_TIMER_CONFIG = 9;
	
	public static final byte PERMISSION_SECURITY_EXECUTE = 10;
	
	public static final byte PERMISSION_SECURITY_CONFIG = 11;
	
	public static final byte PERMISSION_CAMERA_CONFIG = 12;
	
	public static final byte PERMISSION_CAMERA_PREVIEW = 13;
	
	public static final byte PERMISSION_EMMITER_CONFIG = 14;
	
	public static final byte PERMISSION_MOTO_CONFIG = 15;
	
	public static final byte PERMISSION_HOST_CONFIG = 16;
	
	public static final byte PERMISSION_WIRELESS_CONFIG = 17;
	
	public static final byte PERMISSION_FLOOR_CONFIG = 18;
	
	public static final byte PERMISSION_THEME_CONFIG = 18;
	
	public static final byte PERMISSION_FAVORITE_MANAGER = 19;
	
	public static final byte PERMISSION_CONFIGURATION_MANAGER = 20;
	
	public static final byte PERMISSION_HAPIT_MANAGER = 21;
	
	public static final byte PERMISSION_USER_CONFIG = 22;
	
}
