// Stand-in for the Tuya IPC camera SDK (not served by the registry; its P2P video engine is native code that cannot run here): MonthDays, the days of a month that have recordings (two-digit day numbers), as the app parses it.
package com.tuya.smart.camera.ipccamerasdk.bean;

import java.util.ArrayList;
import java.util.List;

public class MonthDays {
    private List<String> dataDays = new ArrayList<>();

    public List<String> getDataDays() {
        return dataDays;
    }

    public void setDataDays(List<String> dataDays) {
        this.dataDays = dataDays;
    }
}
