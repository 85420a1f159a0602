/*
 * Holds a sensor condition as four comparisons (equal, not equal, larger and smaller), each a
 * boolean flag paired with a byte-array value that starts as a single byte. The getters return the
 * arrays themselves and the setters store the given array, so callers share them. clone gives the
 * copy its own smaller, larger and equal arrays.
 */
package com.pelleza.shcp.libs.bean;

import java.io.Serializable;

public class SensorBean extends DeviceBean implements Serializable, Cloneable{
	private static final long serialVersionUID = 1L;
	/**
	 * 设备状态图片数组
	 */
	public static final int typeImage[] = {
	};
	private boolean valueEqual = false;
	private byte[] equalValue = new byte[]{(byte)0};
	private boolean valueNotEqual = false;
	private byte[] notEqualValue = new byte[]{(byte)0};
	private boolean valueLarger = false;
	private byte[] largerValue = new byte[]{(byte)0};
	private boolean valueSmaller = false;
	private byte[] smallerValue = new byte[]{(byte)0};

	public SensorBean() {
	}

	public byte[] getEqualValue() {
		return equalValue;
	}

	public byte[] getLargerValue() {
		return largerValue;
	}

	public byte[] getNotEqualValue() {
		return notEqualValue;
	}

	public byte[] getSmallerValue() {
		return smallerValue;
	}

	public boolean isValueEqual() {
		return valueEqual;
	}

	public boolean isValueLarger() {
		return valueLarger;
	}

	public boolean isValueNotEqual() {
		return valueNotEqual;
	}

	public boolean isValueSmaller() {
		return valueSmaller;
	}

	public void setEqualValue(byte[] equalValue) {
		this.equalValue = equalValue;
	}

	public void setLargerValue(byte[] largerValue) {
		this.largerValue = largerValue;
	}

	public void setNotEqualValue(byte[] notEqualValue) {
		this.notEqualValue = notEqualValue;
	}

	public void setSmallerValue(byte[] smallerValue) {
		this.smallerValue = smallerValue;
	}

	public void setValueEqual(boolean valueEqual) {
		this.valueEqual = valueEqual;
	}

	public void setValueLarger(boolean valueLarger) {
		this.valueLarger = valueLarger;
	}

	public void setValueNotEqual(boolean valueNotEqual) {
		this.valueNotEqual = valueNotEqual;
	}

	public void setValueSmaller(boolean valueSmaller) {
		this.valueSmaller = valueSmaller;
	}

	@Override
	public SensorBean clone(){
		SensorBean newBean = (SensorBean) super.clone();

		// super.clone copies only the array references, so these calls make separate copies;
		// without them, edits to the copy's bytes would change the original's.
		newBean.setSmallerValue((byte[])smallerValue.clone());
		newBean.setLargerValue((byte[])largerValue.clone());
		newBean.setEqualValue((byte[])equalValue.clone());
		return newBean;
	}
}
