/*
 * Plain serializable record for a device event: id, type, command name, description, toggle id and
 * integer command data. It adds no logic beyond accessors and a shallow clone.
 */
package com.pelleza.shcp.libs.bean;

import java.io.Serializable;

public class DeviceEventBean implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    private int eventId;
    private String eventCmd;
    private String eventDesc;
    private String toggleId;
    private int[] eventCmdData;
    private int eventType;

    public String getEventCmd() {
        return eventCmd;
    }

    public int[] getEventCmdData() {
        return eventCmdData;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public int getEventId() {
        return eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public String getToggleId() {
        return toggleId;
    }

    public void setEventCmd(String eventCmd) {
        this.eventCmd = eventCmd;
    }

    public void setEventCmdData(int[] eventCmdData) {
        this.eventCmdData = eventCmdData;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setToggleId(String toggleId) {
        this.toggleId = toggleId;
    }

    @Override
    protected DeviceEventBean clone() {
        try {
            return (DeviceEventBean) super.clone();
        } catch (CloneNotSupportedException e) {
            System.out.println(e.toString());
        }
        // Reached only after the exception is printed; callers then get null instead of a copy.
        return null;
    }

}
