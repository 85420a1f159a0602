/*
 * Carries the timer-type DataInfo array for backup, filled through the one-argument constructor or
 * setTimer, and names its backup file TimerSort.json.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

/**
 * 
 * Timer排序
 */
public class Timersort extends DataBase {//NO_UCD
	
	public Timersort(){}

	public DataInfo[] getTimer() {
		return timer;
	}

	public void setTimer(DataInfo[] timer) {
		this.timer = timer;
	}

	/**
	 * 定时类型数据
	 */
	private DataInfo[] timer;


	/**
	 * 构造函数
	 * 
	 * @param list
	 *            定时类型数据数组
	 */
	public Timersort(DataInfo[] list) {
		super();
		this.timer = list;
	}

	@Override
	public String getFileName() {
		return "TimerSort.json";
	}

}
