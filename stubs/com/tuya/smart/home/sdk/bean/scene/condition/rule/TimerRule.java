// Stand-in for the Tuya home SDK (not served by the registry): TimerRule, "at this time on these days" (loops: seven 0/1, Sunday first; all 0 = once on date).
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.util.LinkedHashMap;
import java.util.Map;

public class TimerRule extends Rule {
    public static TimerRule newInstance(String timeZoneId, String loops, String time, String date) {
        TimerRule r = new TimerRule();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("timeZoneId", timeZoneId);
        m.put("loops", loops);
        m.put("time", time);
        m.put("date", date);
        r.expr.add(m);
        return r;
    }

    @Override
    public java.util.List<Object> getExpr() {
        return new java.util.ArrayList<>(expr);
    }
}
