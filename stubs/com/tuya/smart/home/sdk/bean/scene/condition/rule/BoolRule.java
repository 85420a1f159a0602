// Stand-in for the Tuya home SDK (not served by the registry): BoolRule, "the dp is true/false".
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

public class BoolRule extends Rule {
    public static BoolRule newInstance(String name, boolean value) {
        BoolRule r = new BoolRule();
        r.expr.add(subject(name));
        r.expr.add("==");
        r.expr.add(value);
        return r;
    }
}
