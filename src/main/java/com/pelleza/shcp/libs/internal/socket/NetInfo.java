/*
 * Plain holder for a network's name and type strings and its Android NetworkInfo.State. Each field
 * has a getter and a setter, starts as null, and has no checks or logic.
 */
package com.pelleza.shcp.libs.internal.socket;

import android.net.NetworkInfo;

public class NetInfo {
    private String netName;
    private NetworkInfo.State netStatus;
    private String netType;

    public String getNetName() {
        return this.netName;
    }

    public NetworkInfo.State getNetStatus() {
        return this.netStatus;
    }

    public String getNetType() {
        return this.netType;
    }

    public void setNetName(String paramString) {
        this.netName = paramString;
    }

    public void setNetStatus(NetworkInfo.State paramState) {
        this.netStatus = paramState;
    }

    public void setNetType(String paramString) {
        this.netType = paramString;
    }
}
