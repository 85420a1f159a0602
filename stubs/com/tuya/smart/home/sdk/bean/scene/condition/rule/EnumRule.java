// Stand-in for the Tuya home SDK (not served by the registry): EnumRule, "the dp (or weather kind) is this value".
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

public class EnumRule extends Rule {
    public static EnumRule newInstance(String name, String value) {
        EnumRule r = new EnumRule();
        r.expr.add(subject(name));
        r.expr.add("==");
        r.expr.add(value);
        return r;
    }
}
