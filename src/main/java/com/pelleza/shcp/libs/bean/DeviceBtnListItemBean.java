/*
 * Describes one button inside a panel group: image, name, command string, key, an int array value,
 * a delay time and an edit flag that starts as true. clone is a plain Object.clone field copy, so
 * the value array is shared between the original and the copy.
 */
package com.pelleza.shcp.libs.bean;

import java.io.Serializable;

/**
 * <p>
 * 设备列表条数
 */
public class DeviceBtnListItemBean implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    private int image;
    private String name;
    private String cmd;
    /**
     * 学习点选，主要用于红外学习的选中或取消定位之用。
     */
    private Integer key;
    private int[] value;
    private int delayTime;
    private boolean editFlag = true;

    public String getCmd() {
        return cmd;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public int getImage() {
        return image;
    }

    public Integer getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int[] getValue() {
        return value;
    }

    public boolean isEditFlag() {
        return editFlag;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int[] value) {
        this.value = value;
    }

    @Override
    protected DeviceBtnListItemBean clone() {
        DeviceBtnListItemBean bean = null;
        try {
            // This class implements Cloneable, so Object.clone does not throw here and the null
            // return is not taken; each copy that DeviceBtnListBean.clone adds to its new list is
            // therefore non-null.
            bean = (DeviceBtnListItemBean) super.clone();
        } catch (CloneNotSupportedException e) {
            System.out.println(e.toString());
        }
        return bean;
    }
}
