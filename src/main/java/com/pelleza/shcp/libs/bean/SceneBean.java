/*
 * Holds a scene: a list of member beans plus room, delay, execute-mode and device-count settings,
 * with mainType set to 2 by the constructor. setBeanList copies entries into the bean's own list,
 * while getBeanList hands out that list itself, so callers can edit it in place. When the
 * SdkConfig host flag is on, getPic and setPic keep pic and imagePath in step through
 * SceneConstant.msceneMaskArr. clone gives the copy its own list of cloned members.
 */
package com.pelleza.shcp.libs.bean;

import com.pelleza.shcp.libs.internal.constants.SceneConstant;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;

import java.io.Serializable;
import java.util.ArrayList;

public class SceneBean extends MainBean implements Serializable, Cloneable{
	private static final long serialVersionUID = 1L;
	public final static int SceneTypeNum = 9;
	private int Scene_id;
	/**是否可以所有设备分别开一次关一次
	 * 若为true, 则为情景模式
	 * 若为false, 则为控制所有设备
	 * */
	private boolean isAllDeviceMode = false;
	private ArrayList<MainBean> deviceList = new ArrayList<MainBean>();
	private String roomId = "PUBLIC_ROOM_ID";
	private int deviceCount = 0;
	private boolean isSingleExec = false;
	private int executeMode = -1;
	/**延迟执行时间*/
	private int delay;

	public SceneBean(){
		this.mainType = 2;
	}

	public ArrayList<MainBean> getBeanList() {
		return deviceList;
	}

	public int getDelay() {
		return delay;
	}

	public int getDeviceCount() {
		return deviceCount;
	}
	
	public int getExecuteMode() {
		return executeMode;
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
		// Only with the host flag on is pic derived from imagePath: the first index whose mask
		// string equals imagePath wins, and with no match pic keeps its stored value.
		if(SdkConfig.isHostForDooya){
			if(imagePath != null){
				for(int i=0; i<SceneConstant.msceneMaskArr.length; i++){
					if(imagePath.equals( SceneConstant.msceneMaskArr[i] )){
						this.pic=i;
						break;
					}
				}
			}
		}
		return pic;
	}
	public String getRoomId() {
		return roomId;
	}
	public int getScene_id() {
		return Scene_id;
	}
	public boolean isAllDeviceMode() {
		return isAllDeviceMode;
	}
	public boolean isSingleExec() {
		return isSingleExec;
	}
	
	public void setAllDeviceMode(boolean isAllDeviceMode) {
		this.isAllDeviceMode = isAllDeviceMode;
	}

	public void setBeanList(ArrayList<MainBean> list) {
		// The identity check is needed because clearing first would empty the list before addAll
		// copies from it; a null argument just leaves the list empty.
		if(list == deviceList) return;
		deviceList.clear();
		if(list != null)
			deviceList.addAll(list);
	}
	
	public void setDelay(int delay) {
		this.delay = delay;
	}

	public void setDeviceCount(int deviceCount) {
		this.deviceCount = deviceCount;
	}
	
	public void setExecuteMode(int executeMode) {
		this.executeMode = executeMode;
	}

	@Override
	public void setPic(int pic) {
		this.pic=pic;
		if(SdkConfig.isHostForDooya){
			// An out-of-range index picks mask 0 for imagePath while pic keeps the given value, so
			// a later getPic with the flag on resets pic to 0.
			if(pic >= SceneConstant.msceneMaskArr.length){
				pic = 0;
			}
			this.imagePath = SceneConstant.msceneMaskArr[pic];
		}
	}
	
	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public void setScene_id(int Scene_id) {
		this.Scene_id = Scene_id;
	}

	public void setSingleExec(boolean isSingleExec) {
		this.isSingleExec = isSingleExec;
	}

	@Override
	public SceneBean clone(){
		SceneBean newBean = (SceneBean) super.clone();
		ArrayList<MainBean> oldList = newBean.getBeanList();
		ArrayList<MainBean> newList = new ArrayList<MainBean>();

		for (MainBean mainBean : oldList) {
			if (mainBean instanceof SecurityBean) {
				newList.add(((SecurityBean)mainBean).clone());
			}
			else {
				newList.add(mainBean.clone());
			}
		}
		// super.clone leaves both beans sharing one deviceList, so the copy gets a fresh list of
		// cloned members, with SecurityBean entries going through its own deep clone.
		newBean.deviceList = newList;
		newBean.setRoomId(roomId);
		return newBean;
	}
}
