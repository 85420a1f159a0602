// Stand-in for the Tuya home SDK (not served by the registry): the bean UnlockRelation, a plain data bean with the members the app's callers use.
package com.tuya.smart.optimus.lock.api.bean;

import java.io.Serializable;

public class UnlockRelation implements Serializable {
    private String unlockType;
    private int passwordNumber;

    public String getUnlockType() { return unlockType; }
    public void setUnlockType(String unlockType) { this.unlockType = unlockType; }
    public int getPasswordNumber() { return passwordNumber; }
    public void setPasswordNumber(int passwordNumber) { this.passwordNumber = passwordNumber; }
}
