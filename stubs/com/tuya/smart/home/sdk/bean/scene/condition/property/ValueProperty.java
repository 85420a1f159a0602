// Stand-in for the Tuya home SDK (not served by the registry): the bean ValueProperty, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean.scene.condition.property;

import java.io.Serializable;

public class ValueProperty implements Serializable {
    private String type;
    private int min;
    private int max;
    private int step;
    private String unit;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getMin() { return min; }
    public void setMin(int min) { this.min = min; }
    public int getMax() { return max; }
    public void setMax(int max) { this.max = max; }
    public int getStep() { return step; }
    public void setStep(int step) { this.step = step; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
}
