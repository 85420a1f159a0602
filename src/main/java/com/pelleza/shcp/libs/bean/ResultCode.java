/*
 * Collects integer codes for data loading: load states from -1 for unknown through 8, one for each
 * kind of data, plus three error codes for a lost connection, a refused request and an app
 * exception. The error values 2, 3 and 5 coincide with load states, so a caller must know which
 * group a value belongs to.
 */
package com.pelleza.shcp.libs.bean;

public class ResultCode {
	/**
	 * 未知的数据加载状态
	 */
	public static final int	DATA_LOADIGN_STATE_UNKNOW				= -1;
	/**
	 * 楼层数据加载成功
	 */
	public static final int	DATA_LOADIGN_STATE_FLOOR_OK				= 1;
	/**
	 * 房间数据加载成功
	 */
	public static final int	DATA_LOADIGN_STATE_ROOM_OK				= 2;
	/**
	 * 设备数据加载成功
	 */
	public static final int	DATA_LOADIGN_STATE_DEVICE_OK			= 3;
	/**
	 * 场景数据加载成功
	 */
	public static final int	DATA_LOADIGN_STATE_SCENE_OK				= 4;
	/**
	 * 联动数据加载成功
	 */
	public static final int	DATA_LOADIGN_STATE_SEQUENCE_OK			= 5;
	/**
	 * 自动化数据加载成功
	 */
	public static final int	DATA_LOADIGN_STATE_AUTOMATE_OK			= 6;
	/**
	 * 定时器数据加载成功
	 */
	public static final int	DATA_LOADIGN_STATE_TIMER_OK				= 7;
	/**
	 * 用户数据加载成功
	 */
	public static final int	DATA_LOADIGN_STATE_USER_OK				= 8;
	/**
	 * 与host连接出现异常
	 */
	public static final int	ERROR_CONNECT_LOST_WITH_HOST				= 2;
	/**
	 * host拒绝获取数据请求
	 */
	public static final int	ERROR_CONNECTION_REFUSED_BY_HOST			= 3;
	/**
	 * 程序出现异常
	 */
	public static final int	ERROR_APP_EXCEPTION_HAPPENDED				= 5;

}
