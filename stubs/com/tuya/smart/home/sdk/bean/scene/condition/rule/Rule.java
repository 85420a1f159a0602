// Stand-in for the Tuya home SDK (not served by the registry): Rule, a scene condition's expression (subject, operator, value).
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class Rule implements Serializable {
    protected final List<Object> expr = new ArrayList<>();

    /** The expression as the condition keeps it, such as ["$dp1", "==", true]. */
    public List<Object> getExpr() {
        List<Object> outer = new ArrayList<>();
        outer.add(new ArrayList<>(expr));
        return outer;
    }

    protected static String subject(String name) {
        return name != null && name.startsWith("$") ? name : "$" + name;
    }
}
