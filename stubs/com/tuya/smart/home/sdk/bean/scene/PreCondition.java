// Stand-in for the Tuya home SDK (not served by the registry): the bean PreCondition, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;

/**
 * Holds id, condType and a PreConditionExpr, null until set.
 */
public class PreCondition implements Serializable {
    private String id;
    private String condType;
    private PreConditionExpr expr;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCondType() { return condType; }
    public void setCondType(String condType) { this.condType = condType; }
    public PreConditionExpr getExpr() { return expr; }
    public void setExpr(PreConditionExpr expr) { this.expr = expr; }
}
