/*
 * Serves as the base record for items of a home setup, such as rooms, each identified by objItemId
 * together with a mainType code from the constants below. Setting the name keeps a pinyin form in
 * step with it. Unless SdkConfig's host flag is set, pic and imagePath mirror each other as number
 * and text. Shared user names live in a private list that callers change only through the add and
 * delete methods, because both the getter and clone hand out copies.
 */
package com.pelleza.shcp.libs.bean;

import android.text.TextUtils;

import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.util.PinYinUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class MainBean implements Serializable,Cloneable{
	private static final long serialVersionUID = 1L;
	/**
	 * resourceType holds one of these, and isShareResource tests for RESOURCE_SHARE.
	 */
	public static final int	RESOURCE_SELF			= 0;
	public static final int	RESOURCE_SHARE			= 1;
	
	/**
	 * Codes for mainType. equals and hashCode include it, so items of different types never match
	 * even when their objItemId is the same.
	 */
	public static final int	DEVICE					= 1;

	public static final int	SCENE					= 2;

	public static final int	ROOM					= 3;

	public static final int	SEQUENCE				= 4;

	public static final int	SECURITY				= 5;
	
	public static final int	EMITTER				 	= 6;
	
	public static final int	FLOOR				 	= 7;

	public static final int	TIMER					= 8;
	
	public static final int	USER					= 9;
	
	public static final int FAVORITE				= 10;
	
	public static final int FOLDER					= 11;
	
	protected String	objItemId;

	protected int			mainType;

	protected String			name;

	protected int			pic	= 0;

	protected String imagePath;

	protected String floorId;
	
	protected int sortId;
	
	protected int clickNum;
	
	/**
	 * When 1, setName stops deriving pinyin.
	 */
	protected int other;
	
	private String createTime;
	
	private String pinyin = "";
	
	protected Object tag;
	
	private boolean isHidden = false;
	
	private int resourceType;
	
	private ArrayList<String> sharedUserNames = new ArrayList<>();

	public void addSharedUserName(String userName){
		// Null, empty and already present names are ignored, so the list never holds duplicates.
		if(!TextUtils.isEmpty(userName) && !sharedUserNames.contains(userName)){
			sharedUserNames.add(userName);
		}
	}
	
	public void delSharedUserName(String userName){
		// Removes the name if present; an absent or null name leaves the list unchanged.
		sharedUserNames.remove(userName);
	}
	

	public String getObjItemId(){
		return objItemId;
	}

	public int getMainType(){
		return mainType;
	}

	public String getFloorId() {
		return floorId;
	}

	public void setFloorId(String floorId) {
		this.floorId = floorId;
	}

	public void setObjItemId(String objItemId){
		this.objItemId = objItemId;
	}

	public void setMainType(int mainType){
		this.mainType = mainType;
	}


	public String getName(){
		return name;
	}


	public void setName(String name){
		// Pinyin is derived before the name is stored; set other to 1 first to keep a pinyin
		// supplied through setPinyin.
		if(other != 1){
			pinyin = PinYinUtils.toPinYinString(name);
		}
		this.name = name;
	}


	public int getPic(){
		return pic;
	}


	public void setPic(int pic){
		this.pic = pic;
	}


	public String getImagePath() {
		// With the flag off, a positive pic overwrites imagePath with its decimal text, so pic 3
		// returns "3"; pic 0 returns whatever path was stored.
		if(!SdkConfig.isHostForDooya){
			if(pic > 0)
				imagePath = String.valueOf(pic);
		}

		return imagePath;
	}


	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
		if(!SdkConfig.isHostForDooya){
			// A numeric path such as "7" sets pic to 7. Null or non-numeric text throws inside the
			// try and leaves pic as it was.
			try{
				pic = Integer.valueOf(imagePath);
			}catch(Exception e){
			}
		}
	}

	public int getSortId() {
		return sortId;
	}

	public void setSortId(int sortId) {
		this.sortId = sortId;
	}

	public int getClickNum() {
		return clickNum;
	}

	public void setClickNum(int clickNum) {
		this.clickNum = clickNum;
	}

	public int getOther() {
		return other;
	}

	public void setOther(int other) {
		this.other = other;
	}

	@Override
	public String toString() {
		return "{" +
				"objItemId='" + objItemId + '\'' +
				", name='" + name + '\'' +
				'}';
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		if(mainType != ((MainBean) obj).mainType)
			return false;
		
		// Two null objItemIds count as equal.
		return this.objItemId != null ? this.objItemId.equals(((MainBean) obj).objItemId) : ((MainBean) obj).objItemId == null;
	}

	@Override
	public int hashCode() {
		// Example: a null objItemId with mainType 3 hashes to 3.
		return (this.objItemId != null ? this.objItemId.hashCode() : 0) * 31 + mainType;
	}
	
	public String getPinyin(){
		return pinyin;
	}
	
	public void setPinyin(String pinyin){
		this.pinyin = pinyin;
	}

	@Override
	protected MainBean clone() {
		MainBean mainBean = null;
		try{
			mainBean = (MainBean)super.clone();
			// The list gets its own copy so that changes on the clone do not reach the original;
			// all other fields are shared.
			mainBean.sharedUserNames = new ArrayList<>(sharedUserNames);
		}catch (CloneNotSupportedException e) {
			System.out.println(e.toString());
		}
		
		return mainBean;
	}

	public boolean isHidden() {
		return isHidden;
	}

	public void setHidden(boolean isHidden) {
		this.isHidden = isHidden;
	}
	public int getResourceType() {
		return resourceType;
	}

	public boolean isShareResource(){
		return resourceType == RESOURCE_SHARE;
	}
	public void setResourceType(int resourceType) {
		this.resourceType = resourceType;
	}

	public ArrayList<String> getSharedUserNames() {
		// Returns a copy, so edits to it do not change this bean; use addSharedUserName and
		// delSharedUserName instead.
		return new ArrayList<>(sharedUserNames);
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}
}
