/*
 * Holds a security rule: a list of conditions joined by AND or OR, a list of result beans to run,
 * a time sensor, push settings and on/off and repeat flags, with mainType set to 5.
 * conditionLogicType is stored as an int where only 1 means OR; the boolean setter writes 1 or 0,
 * and the int setter stores any value. The list setters copy into the bean's own lists, which the
 * getters return directly. clone copies the condition list, clones each result bean and clones the
 * time sensor.
 */
package com.pelleza.shcp.libs.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SecurityBean extends DeviceBean implements Serializable, Cloneable{
	private static final long serialVersionUID = 1L;
	private boolean isRepeat = true;
	private int conditionLogicType = 0;
	private ArrayList<Object> conditionList = new ArrayList<Object>();
	
	private boolean onoff;
	private boolean pushOn;
	private ArrayList<MainBean> resultList = new ArrayList<MainBean>();
	private int sensorCount;
	private SensorBean timeSensorBean;
	private String pushContent;
	private LanguageType pushLanguageType;
	
	/** 语言类型 */
	public static enum LanguageType{
		/** 英文 */
		English,
		/** 中文 */
		Chinese
	}
	
	public SecurityBean() {
		mainType = 5;
	}

	public ArrayList<Object> getConditionList() {
		return conditionList;
	}

	public int getConditionLogicType() {
		return conditionLogicType;
	}

	@Override
	public int getMainType() {
		return mainType;
	}

	public String getPushContent() {
		return pushContent;
	}

	public LanguageType getPushLanguageType() {
		return pushLanguageType;
	}

	public ArrayList<MainBean> getResultList() {
		return resultList;
	}

	public int getSensorCount() {
		return sensorCount;
	}

	public SensorBean getTimeSensorBean() {
		return timeSensorBean;
	}

	public boolean isOnoff() {
		return onoff;
	}

	/**
	 * 查询该安防的条件关系是否是或关系
	 * @return true表示是或则关系, false表示是并则关系
	 */
	public boolean isOrConditionLogicType() {
		// Any stored value other than 1, including values set through the int overload, reads as
		// AND.
		return conditionLogicType == 1;
	}
	/**
	 * 查询该安防是否支持推送。
	 * @return true支持推送，false不支持推送
	 */
	public boolean isPushOn() {
		return pushOn;
	}

	public boolean isRepeat() {
		return isRepeat;
	}

	public void setConditionList(ArrayList<Object> list) {
		// The identity check stops a call with the bean's own list from clearing it before the
		// copy; null leaves the list empty.
		if(conditionList == list) return;
		conditionList.clear();
		if(list != null)
			conditionList.addAll(list);
	}

	public void setConditionLogicType(boolean conditionLogicType) {
		this.conditionLogicType = conditionLogicType ? 1 :0;
	}

	public void setOnoff(boolean onoff) {
		this.onoff = onoff;
	}

	public void setPushContent(String pushContent) {
		this.pushContent = pushContent;
	}

	public void setPushLanguageType(LanguageType pushLanguageType) {
		this.pushLanguageType = pushLanguageType;
	}

	public void setPushOn(boolean pushOn) {
		this.pushOn = pushOn;
	}

	public void setRepeat(boolean isRepeat) {
		this.isRepeat = isRepeat;
	}

	public void setResultList(ArrayList<MainBean> list) {
		if(resultList == list) return;
		resultList.clear();
		if(list != null)
			resultList.addAll(list);
	}

	public void setSensorCount(int sensorCount) {
		this.sensorCount = sensorCount;
	}

	public void setTimeSensorBean(SensorBean timeSensorBean) {
		this.timeSensorBean = timeSensorBean;
	}

	/**
	 * @param conditionLogicType 1为或关系
	 */
	public void setConditionLogicType(int conditionLogicType) {
		this.conditionLogicType = conditionLogicType;
	}

	/**
	 * 深度克隆
	 */
	@SuppressWarnings("unchecked")
	@Override
	public SecurityBean clone(){
		SecurityBean newBean = (SecurityBean) super.clone();
		// The condition list is a new list, but its entries are shared with the original.
		newBean.conditionList = (ArrayList<Object>)conditionList.clone();

		//需要重新克隆执行结果
		ArrayList<MainBean> oldList = newBean.getResultList();
		ArrayList<MainBean> newList = new ArrayList<MainBean>();

		for (MainBean mainBean : oldList) {
			// Each result bean is cloned, so edits to the copy's results stay out of the original.
			newList.add(mainBean.clone());
		}
		newBean.resultList = newList;

		// A null time sensor stays null; otherwise the copy gets its own SensorBean clone.
		if(newBean.getTimeSensorBean() != null)
			newBean.setTimeSensorBean(newBean.getTimeSensorBean().clone());
		return newBean;
	}
}
