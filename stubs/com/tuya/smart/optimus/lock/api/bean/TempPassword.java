// Stand-in for the Tuya home SDK (not served by the registry): the bean TempPassword, a plain data bean with the members the app's callers use.
package com.tuya.smart.optimus.lock.api.bean;

import java.io.Serializable;

public class TempPassword implements Serializable {
    private int id;
    private String name;
    private String password;
    private long effectiveTime;
    private long invalidTime;
    private int status;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public long getEffectiveTime() { return effectiveTime; }
    public void setEffectiveTime(long effectiveTime) { this.effectiveTime = effectiveTime; }
    public long getInvalidTime() { return invalidTime; }
    public void setInvalidTime(long invalidTime) { this.invalidTime = invalidTime; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
