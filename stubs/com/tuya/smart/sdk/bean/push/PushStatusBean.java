// Stand-in for the Tuya home SDK (not served by the registry): the bean PushStatusBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.sdk.bean.push;

import java.io.Serializable;

public class PushStatusBean implements Serializable {
    private String isPushEnable;

    public String getIsPushEnable() { return isPushEnable; }
    public void setIsPushEnable(String isPushEnable) { this.isPushEnable = isPushEnable; }

}
