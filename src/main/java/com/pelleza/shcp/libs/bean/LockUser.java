/*
 * Holds one lock user's id, type code and free-form info, with identity based on userId only.
 */
package com.pelleza.shcp.libs.bean;

import java.io.Serializable;

public class LockUser implements Serializable, Cloneable{
	private int userId;
	private int userType;
	private String userInfo;
	
	public LockUser(int userId){
		this.userId = userId;
	}
	
	public LockUser(int userId, String userInfo){
		this.userId = userId;
		this.userInfo = userInfo;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	public String getUserInfo() {
		return userInfo;
	}
	public void setUserInfo(String userInfo) {
		this.userInfo = userInfo;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	@Override
	public int hashCode() {
		// Matches equals: users with the same userId hash alike whatever their type or info.
		return userId;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		
		return (userId == ((LockUser)obj).userId);
	}

	public LockUser() {
	}

	@Override
	public LockUser clone() {
		LockUser lu = null;
		try{
			lu = (LockUser) super.clone();
		}catch (Exception e) {
			lu = null;
		}
		return lu;
	}
	
	
}
