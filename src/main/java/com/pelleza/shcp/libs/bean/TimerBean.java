/*
 * Holds a timer: the time of day, a seven-slot weekday repeat array, start and end strings, the
 * scene it runs, linked items and a delay, with mainType set to 8. setTimerbegin is the main
 * input: it stores the dash-separated start string and, when it has enough fields, parses date,
 * time and weekdays from it and sets the create time. getTimeStr reads the hour and minute back
 * out of that string by fixed positions. clone gives the copy its own items list and repeat array.
 */
package com.pelleza.shcp.libs.bean;

import com.pelleza.shcp.libs.internal.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;

public class TimerBean extends MainBean implements Serializable,Cloneable{
	private static final long serialVersionUID = 1L;
	/**执行场景Id*/
	private int scenenum=1;
	/**周期*/
	private boolean[] repeats = new boolean[7];
	/**关联设备数*/
	private int deviceNum = 0;
	private int hour;
	private int minute;
	private String sceneId;
	private ArrayList<MainBean> items = new ArrayList<MainBean>();
	/**延迟执行时间*/
	private int delay;
	
	/**
	 * 用于设置暂存，包括开始时间
	 * */
	private int year;
	private int month;
	private int date;
	private boolean isOn;

	/**
	 * 定时的起始时间，
	 * 分别为:年-月-日-时-分-...，从第7项起为周期变量
	 */
	private String timerbegin;

	private String timerend;

	private int type = 2;

	private boolean isRepeat;

	public TimerBean(){
		this.mainType = 8;
	}
	
	public int getDelay() {
		return delay;
	}
	public int getDeviceNumber() {
		return deviceNum;
	}
	public int getHour() {
		return hour;
	}
	public ArrayList<MainBean> getItems() {
		return items;
	}
	public int getMinute() {
		return minute;
	}
	public boolean[] getRepeat() {
		return repeats;
	}
	public String getSceneId() {
		return sceneId;
	}

	public int getScenenum() {
		return scenenum;
	}
	public String getTimeStr(){
		StringBuilder sBuilder = new StringBuilder();
		// Characters 11-12 and 14-15 are the hour and minute only when the first field has four
		// characters and the following ones have two each; a string of 16 or fewer characters
		// yields an empty result.
		if(timerbegin != null && timerbegin.length() > 16){
			sBuilder
					.append(timerbegin.substring(11, 13))
					.append(":")
					.append(timerbegin.substring(14,16));
		}
		return sBuilder.toString();
	}
	
	public String getTimerbegin() {
		return timerbegin;
	}

	public String getTimerend() {
		return timerend;
	}
	public int getType() {
		return type;
	}
	public boolean isOn() {
		return isOn;
	}

	public boolean isRepeat() {
		return isRepeat;
	}

	public void putItem(MainBean bean){
		if(bean != null)
			items.add(bean);
	}
	
	public void setDelay(int delay) {
		this.delay = delay;
	}
	public void setDeviceNumber(int deviceNum) {
		this.deviceNum = deviceNum;
	}
	public void setHour(int hour) {
		this.hour = hour;
	}
	public void setItems(ArrayList<MainBean> items) {
		if(items == this.items) return;
		this.items.clear();
		if(items != null)
			this.items.addAll(items);
	}
	public void setMinute(int minute) {
		this.minute = minute;
	}
	public void setOn(boolean isOn) {
		this.isOn = isOn;
	}
	public void setRepeat(boolean[] repeats) {
		this.repeats = repeats;
	}
	public void setSceneId(String sceneId) {
		this.sceneId = sceneId;
	}
	public void setScenenum(int scenenum) {
		this.scenenum = scenenum;
	}
	public void setTime(int hour, int minute) {
		this.hour = hour;
		this.minute = minute;
	}

	/**
	 * 设置定时周期时间，并解析出日期、时间和周期
	 * 
	 * @param timerbegin
	 *            以"-"分隔的定时起始时间，至少13项
	 */
	public void setTimerbegin(String timerbegin) {
		this.timerbegin = timerbegin;
		if (timerbegin != null) {
			String[] strs = timerbegin.split("-");
			// With fewer than 13 fields, only the raw string is kept and the earlier parsed values
			// stay.
			if (strs.length >= 13) {
				this.repeats = new boolean[7];
				// Fields from index 6 on are day numbers: a value n sets repeats[n-1], and 0 is
				// skipped. Example: trailing fields 1,0,3,0,0,0,0 set repeats[0] and repeats[2].
				for (int i = 6; i < strs.length; i++) {
					int repeat = Integer.valueOf(strs[i]);
					if (repeat != 0)
						this.repeats[repeat - 1] = true;
				}
				this.year = Integer.valueOf(strs[0]);
				this.month = Integer.valueOf(strs[1]);
				this.date = Integer.valueOf(strs[2]);
				this.hour = Integer.valueOf(strs[3]);
				this.minute = Integer.valueOf(strs[4]);
				setCreateTime(Utils.getTimerStartTimeString(0, 0, 0, hour, minute));
			}
		}
	}

	public void setTimerend(String timerend) {
		this.timerend = timerend;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	/**
	 * Unlike the array overload, this sets the separate flag read by isRepeat and leaves the
	 * weekday array alone.
	 */
	public void setRepeat(boolean isRepeat) {
		this.isRepeat = isRepeat;
	}
	
	@Override
	public TimerBean clone(){
		TimerBean copy = (TimerBean) super.clone();
		// items becomes a new list whose beans are shared with the original.
		copy.items = new ArrayList<MainBean>(items);
		copy.repeats = repeats == null ? null : repeats.clone();
		return copy;
	}
}
