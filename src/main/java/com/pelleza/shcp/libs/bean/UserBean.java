/*
 * Holds a user account: a name, a password, a byte id, the last login, a resource list and a 4-bit
 * permission mask, with mainType set to 9. setUserName also copies the name into the inherited
 * name, pinyin and item id, so user identity flows through that setter. equals compares only user
 * names, and the permission helpers read and write single bits of authRight.
 */
package com.pelleza.shcp.libs.bean;

import com.pelleza.shcp.libs.internal.util.PinYinUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class UserBean extends MainBean implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;
	private byte[] id;
	private int authRight;
	private String userName;
	private String password;
	private String lastLogin;
	private ArrayList<MainBean> resource = new ArrayList<MainBean>();
	private int other;
	
	public UserBean(){
		this.mainType = 9;
	}
	
	public void addResource(MainBean bean){
		resource.add(bean);
	}
	
	/**对象复制，返回临时对象。
	 * 注意这个只是简单复制，不是深度克隆。*/
	public UserBean copyBean(UserBean bean){
		// Fields come from the argument, not from this bean, and the id array is shared;
		// setUserName runs on a fresh bean whose other is 0, so pinyin is always computed.
		UserBean dBean = new UserBean();
		dBean.setCreateTime(bean.getCreateTime());
		dBean.setLastLogin(bean.getLastLogin());
		dBean.setPassword(bean.getPassword());
		dBean.setUserName(bean.getUserName());
		dBean.setId( bean.getId() );
		return dBean;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;

		if (o == null || getClass() != o.getClass())
			return false;

		// 比较类属性
		UserBean object = (UserBean) o;
		// Only user names are compared, case-sensitively; password, id and rights don't affect
		// equality.
		if (!getUserName().equals(object.getUserName()))
			return false;

		return true;
	}

	/**
	 * 获取用户权限
	 * 
	 * @return 用户权限：
	 *         bit0:0表示只读，1表示操作；bit1: 位为1表示置用户参数；bit2:位为1表示安装服务商用户；bit3:为1表示允许远程
	 */
	public int getAuthRight() {
		return authRight;
	}
	
	/**
	 * 获取用户的ID
	 * 
	 * @return ID
	 */
	public byte[] getId() {
		return id;
	}

	public String getLastLogin() {
		return lastLogin;
	}
	
	@Override
	public int getOther() {
		return other;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * 获取用户所拥有的资源列表
	 * 
	 * @return 资源列表
	 */
	public ArrayList<MainBean> getResource() {
		return resource;
	}

	/**
	 * 获取用户名
	 * 
	 * @return 用户名称
	 */
	public String getUserName() {
		return userName;
	}

	public boolean hasInstallAuth(){
		return (authRight & 0x04) == 0x04;
	}
	
	public boolean hasOperAuth(){
		return (authRight & 0x01) == 0x01;
	}
	
	public boolean hasRemoteAuth(){
		return (authRight & 0x08) == 0x08;
	}
	
	public boolean hasSetAuth(){
		return (authRight & 0x02) == 0x02;
	}
	
	@Override
	public int hashCode() {
		// Combines the inherited hash with the user name's hash; a null name adds 0.
		int result = super.hashCode()*31;
		result += (userName == null ? 0 : userName.hashCode());
		return result;
	}
	

	/** 比对用户名，判断该用户是否是系统超级管理员。 */
	public boolean isAdmin(){
		return "admin".equals(userName);
	}
	
	/**
	 * 设置用户权限
	 * 
	 * @param authRight
	 *            用户权限位
	 */
	public void setAuthRight(int authRight) {
		this.authRight = authRight;
	}

	/**
	 * 设置用户ID
	 * 
	 * @param id
	 *            id
	 */
	public void setId(byte[] id) {
		this.id = id;
	}

	public void setLastLogin(String lastLogin) {
		this.lastLogin = lastLogin;
	}

	@Override
	public void setOther(int other) {
		this.other=other;
	}

	/**
	 * 设置用户密码
	 * 
	 * @param password
	 *            用户密码
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * 设置用户所拥有的资源列表
	 */
	public void setResource(ArrayList<MainBean> resource) {
		this.resource = resource;
	}

	/**
	 * 设置用户名称，区分大小写
	 * 
	 * @param userName
	 *            用户名称，区分大小写
	 */
	public void setUserName(String userName) {
		this.userName = userName;
		this.name = userName;
		// The pinyin is refreshed only when other isn't 1, so setOther must be called first for it
		// to take effect.
		if(other !=1)
			super.setPinyin(PinYinUtils.toPinYinString(userName));
		super.setObjItemId(userName);
	}
	
	@Override
	public UserBean clone(){
		UserBean newBean = (UserBean) super.clone();
		// The id array is copied so the clone doesn't share bytes with the original.
		if(id != null)newBean.setId((byte[]) id.clone());
		return newBean;
	}
	public void setAuthRight(boolean oper, boolean set, boolean install,
			boolean remote) {
		if (oper) {
			authRight |= 0x01;
		} else {
			// Each clearing mask keeps only the other three low bits, so clearing any right also
			// drops bits above bit 3. Example: authRight 0x1F with oper false becomes 0x0E.
			authRight &= 0x0E;
		}

		if (set) {
			authRight |= 0x02;
		} else {
			authRight &= 0x0D;
		}

		if (install) {
			authRight |= 0x04;
		} else {
			authRight &= 0x0B;
		}

		if (remote) {
			authRight |= 0x08;
		} else {
			authRight &= 0x07;
		}
	}
	
	/**
	 * 获取要提交的数值
	 */
	public static int getAuthValue( boolean oper, boolean set, boolean insta, boolean remote ){
		// Builds the mask from zero, with bit 0 for operate, bit 1 for set, bit 2 for install and
		// bit 3 for remote. Example: (true, false, true, true) gives 0x01|0x04|0x08 = 0x0D.
		int value = oper?0x01:0x00;
		if(set)
			value |= 0x02;
		else
			value &= 0x0D;

		if(insta)
			value |= 0x04;
		else
			value &= 0x0B;

		if(remote)
			value |= 0x08;
		else
			value &= 0x07;
		return value;
	}
}
