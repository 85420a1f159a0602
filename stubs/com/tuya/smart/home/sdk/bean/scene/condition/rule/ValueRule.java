// Stand-in for the Tuya home SDK (not served by the registry): ValueRule, "the dp is <, == or > a number".
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

public class ValueRule extends Rule {
    public static ValueRule newInstance(String name, String operator, int value) {
        ValueRule r = new ValueRule();
        r.expr.add(subject(name));
        r.expr.add(operator);
        r.expr.add(value);
        return r;
    }
}
