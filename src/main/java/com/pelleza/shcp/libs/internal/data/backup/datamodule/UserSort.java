/*
 * Holds the user-type DataInfo array behind getUser and setUser and reports UserSort.json as the
 * backup file name for this data.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class UserSort extends DataBase {//NO_UCD
	/**
	 * 用户类型数据.
	 */
	private DataInfo[] user;

	/**
	 * 获取需要备份到导入的用户类型数据.
	 */
	public DataInfo[] getUser() {
		return user;
	}

	/**
	 * 设置需要从备份文件导入的的用户类型数据.
	 */
	public void setUser(DataInfo[] list) {
		this.user = list;
	}

	@Override
	public String getFileName() {
		return "UserSort.json";
	}

}
