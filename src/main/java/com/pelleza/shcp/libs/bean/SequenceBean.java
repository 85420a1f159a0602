/*
 * Holds a sequence: a list of item beans, a condition list, a room, a delay, an execute mode and a
 * scene number, with mainType set to 4. setConditionList copies into the bean's own list, while
 * setItemList stores the given list itself. pic and imagePath are kept as an int and its decimal
 * string.
 */
package com.pelleza.shcp.libs.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SequenceBean extends MainBean implements Serializable,Cloneable{
	private static final long serialVersionUID = 1L;
	private ArrayList<MainBean> itemList = new ArrayList<MainBean>();
	private String roomId = "PUBLIC_ROOM_ID";
	private int executeMode = -1;
	private ArrayList<Object> conditionList = new ArrayList<Object>();
	private int sceneNumber;
	/**延迟执行时间*/
	private int delay;

	public SequenceBean(){
		this.mainType = 4;
	}

	@SuppressWarnings("unchecked")
	@Override
	public SequenceBean clone(){
		SequenceBean newBean = (SequenceBean) super.clone();
		// Both lists are copied into new lists, but their entries are shared with the original
		// bean.
		newBean.setItemList((ArrayList<MainBean>) itemList.clone() );
		newBean.conditionList = new ArrayList<Object>(conditionList);
		newBean.setRoomId(roomId);
		return newBean;
	}

	public ArrayList<Object> getConditionList() {
		return conditionList;
	}

	public int getDelay() {
		return delay;
	}

	public int getExecuteMode() {
		return executeMode;
	}

	public ArrayList<MainBean> getItemList() {
		return itemList;
	}

	/**
	 * 取得主类型
	 * */
	@Override
	public int getMainType() {
		return mainType;
	}

	@Override
	public int getPic() {
		// imagePath is parsed as an int; if it is not a number, the exception is swallowed and the
		// stored pic is returned. Example: after setPic(7), imagePath is "7" and getPic returns 7.
		if(imagePath != null){
			try {
				Integer img = Integer.valueOf(imagePath);
				if(img != null) pic = img;
			} catch (Exception e) {
			}
		}
		return pic;
	}
	public String getRoomId() {
		return roomId;
	}
	public int getSceneNumber() {
		return sceneNumber;
	}
	public void setConditionList(ArrayList<Object> list) {
		if(conditionList == list) return;
		conditionList.clear();
		if(list != null)
			conditionList.addAll(list);
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public void setExecuteMode(int executeMode) {
		this.executeMode = executeMode;
	}

	public void setItemList(ArrayList<MainBean> itemList) {
		this.itemList = itemList;
	}

	@Override
	public void setPic(int pic) {
		this.pic=pic;
		this.imagePath= String.valueOf(pic);
	}
	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public void setSceneNumber(int sceneNumber) {
		this.sceneNumber = sceneNumber;
	}
}
