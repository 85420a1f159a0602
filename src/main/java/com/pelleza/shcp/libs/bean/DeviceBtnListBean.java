/*
 * Describes one group of buttons on a device's virtual panel: a group name, a command string, a
 * key id, a deletion flag and the item beans in the group. clone copies the group list and clones
 * each item, so edits to a copy's items leave the original alone; DeviceBean.clone uses it for
 * every group.
 */
package com.pelleza.shcp.libs.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>
 * 设备列表条数
 */
public class DeviceBtnListBean implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    private String groupName;
    private ArrayList<DeviceBtnListItemBean> groupList = new ArrayList<>();
    private String cmd;
    private int keyId;
    private boolean isDel = false;

    public String getCmd() {
        return cmd;
    }

    public ArrayList<DeviceBtnListItemBean> getGroupList() {
        return groupList;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getKeyId() {
        return keyId;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public void setGroupList(ArrayList<DeviceBtnListItemBean> groupList) {
        this.groupList = groupList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    @Override
    public DeviceBtnListBean clone() {
        DeviceBtnListBean bean = null;
        try {
            // Object.clone throws only for non-Cloneable classes, so the catch, which would return
            // null, is not reached. groupList must be non-null for the loop below.
            bean = (DeviceBtnListBean) super.clone();
            ArrayList<DeviceBtnListItemBean> list = bean.getGroupList();
            ArrayList<DeviceBtnListItemBean> newList = new ArrayList<>();
            for (DeviceBtnListItemBean e : list) {
                newList.add(e.clone());
            }
            bean.setGroupList(newList);
        } catch (CloneNotSupportedException e) {
            System.out.println(e.toString());
        }
        return bean;
    }
}
