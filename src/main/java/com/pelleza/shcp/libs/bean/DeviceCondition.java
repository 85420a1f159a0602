/*
 * Holds a device id together with a list of value conditions, each of which can carry a range
 * (larger/smaller than), a single equal or not-equal value, or equal/not-equal byte arrays. Every
 * numeric bound starts at DEFAULT_VALUE, so a field still holding -100000 has not been set.
 * Conditions are added through the constructors or the addCondition overloads and are kept in one
 * list that getConditions exposes directly. Equality and hashing look only at deviceId, so the
 * name, device type and conditions do not affect lookups in sets or maps.
 */
package com.pelleza.shcp.libs.bean;

import com.pelleza.shcp.libs.cmd.CmdTools;

import java.io.Serializable;
import java.util.ArrayList;

public class DeviceCondition implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    private String deviceId;
    private String name;
    private CmdTools.DeviceType deviceType;
    private ArrayList<Condition> conditions = new ArrayList<Condition>();
    /**
     * Sentinel meaning "not set"; real thresholds must never equal -100000, or they are read as
     * absent.
     */
    public static final int DEFAULT_VALUE = -100000;

    public DeviceCondition() {
    }

    public DeviceCondition(String deviceId) {
        this.deviceId = deviceId;
    }

    public DeviceCondition(String deviceId, int valueType, int largerThanValue,
                           int smallerThanValue) {
        this.deviceId = deviceId;
        conditions.add(new Condition(valueType, largerThanValue, smallerThanValue));
    }

    /**
     * When equalValue is the DEFAULT_VALUE sentinel, no condition is added and the list stays
     * empty.
     */
    public DeviceCondition(String deviceId, int valueType, int equalValue) {
        this.deviceId = deviceId;
        if (equalValue != DEFAULT_VALUE) {
            conditions.add(new Condition(valueType, equalValue));
        }
    }

    public DeviceCondition(String deviceId, int valueType, byte[] equalValues) {
        this.deviceId = deviceId;
        conditions.add(new Condition(valueType, equalValues));
    }

    /**
     * Unlike the matching constructor, this adds the condition even when equalValue is
     * DEFAULT_VALUE.
     */
    public void addCondition(int valueType, int equalValue) {
        Condition condition = getConditionInstance();
        condition.setValueType(valueType);
        condition.setEqualValue(equalValue);
        conditions.add(condition);
    }

    public void addCondition(Condition condition) {
        conditions.add(condition);
    }

    public void addCondition(int valueType, int largerThanValue, int smallerThanValue) {
        Condition condition = getConditionInstance();
        condition.setValueType(valueType);
        condition.setLargerThanValue(largerThanValue);
        condition.setSmallerThanValue(smallerThanValue);
        conditions.add(condition);
    }

    private Condition getConditionInstance() {
        return new Condition();
    }

    public void clearConditions() {
        conditions.clear();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DeviceCondition other = (DeviceCondition) obj;
        if (deviceId != null && other.getDeviceId() != null) {
            if (!deviceId.equals(other.getDeviceId())) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Returns the live list, so changes made by the caller alter this object's conditions.
     */
    public ArrayList<Condition> getConditions() {
        return conditions;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public CmdTools.DeviceType getDeviceType() {
        return deviceType;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = prime;
        result = prime * result + ((deviceId == null) ? 0 : deviceId.hashCode());
        return result;
    }

    /**
     * Replaces the list reference itself; a null argument makes later addCondition or
     * clearConditions calls fail.
     */
    public void setConditions(ArrayList<Condition> conditions) {
        this.conditions = conditions;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(CmdTools.DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * One test on a value of type valueType; any threshold or set still at DEFAULT_VALUE or null
     * is treated as absent.
     */
    public static class Condition implements Serializable, Cloneable {
        private int valueType;
        private int largerThanValue = DEFAULT_VALUE;
        private int smallerThanValue = DEFAULT_VALUE;
        private int equalValue = DEFAULT_VALUE;
        private int notEqualValue = DEFAULT_VALUE;
        private byte[] equalValues = null;
        private byte[] notEqualValues = null;

        public int getEqualValue() {
            return equalValue;
        }

        /**
         * Upper byte of the low 16 bits of equalValue. For example, 0x1234 gives 0x12, and 300
         * gives 1.
         */
        public int getEqualValueHightByte() {
            return (equalValue >> 8) & 0xFF;
        }

        /**
         * Lowest 8 bits of equalValue. For example, 0x1234 gives 0x34, and 300 gives 44.
         */
        public int getEqualValueLowByte() {
            return equalValue & 0xFF;
        }

        public byte[] getEqualValues() {
            return equalValues;
        }

        public int getLargerThanValue() {
            return largerThanValue;
        }

        public int getNotEqualValue() {
            return notEqualValue;
        }

        public byte[] getNotEqualValues() {
            return notEqualValues;
        }

        public int getSmallerThanValue() {
            return smallerThanValue;
        }

        public int getValueType() {
            return valueType;
        }

        public void setEqualValue(int equalValue) {
            this.equalValue = equalValue;
        }

        public void setEqualValues(byte[] equalValues) {
            this.equalValues = equalValues;
        }

        public void setLargerThanValue(int largerThanValue) {
            this.largerThanValue = largerThanValue;
        }

        public void setNotEqualValue(int notEqualValue) {
            this.notEqualValue = notEqualValue;
        }

        public void setNotEqualValues(byte[] notEqualValues) {
            this.notEqualValues = notEqualValues;
        }

        public void setSmallerThanValue(int smallerThanValue) {
            this.smallerThanValue = smallerThanValue;
        }

        public void setValueType(int valueType) {
            this.valueType = valueType;
        }

        public Condition() {
        }

        public Condition(int valueType, int largerThanValue, int smallerThanValue) {
            super();
            this.valueType = valueType;
            this.largerThanValue = largerThanValue;
            this.smallerThanValue = smallerThanValue;
        }

        public Condition(int valueType, int equalValue) {
            super();
            this.valueType = valueType;
            this.equalValue = equalValue;
        }

        /**
         * isEqual decides whether the value is stored as equalValue or notEqualValue; the other
         * field stays at DEFAULT_VALUE.
         */
        public Condition(int valueType, int equalValue, boolean isEqual) {
            super();
            this.valueType = valueType;
            if (isEqual) {
                this.equalValue = equalValue;
            } else {
                this.notEqualValue = equalValue;
            }
        }

        public Condition(int valueType, byte[] equalValues) {
            super();
            this.valueType = valueType;
            this.equalValues = equalValues;
        }

        /**
         * Same choice as the int form, but for byte arrays; the array reference is kept as passed.
         */
        public Condition(int valueType, byte[] equalValues,
                         boolean isEqual) {
            super();
            this.valueType = valueType;
            if (isEqual) {
                this.equalValues = equalValues;
            } else {
                this.notEqualValues = equalValues;
            }
        }

    }

    /**
     * Codes stored in Condition.valueType.
     */
    public static final int VALUE_TYPE_DEVICE_STATE = 0;

    public static final int VALUE_TYPE_MOTO_ROUTE_VALUE = 1;
    public static final int VALUE_TYPE_MOTO_ANGLE_VALUE = 2;
    public static final int VALUE_TYPE_LIGHT_ADJUST_VALUE = 1;

}
