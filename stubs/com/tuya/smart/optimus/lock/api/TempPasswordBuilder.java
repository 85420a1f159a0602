// Stand-in for the Tuya optimus (lock) SDK (not served by the registry): TempPasswordBuilder, a temporary password to
// make (name, digits, valid from/to in ms), set with chained setters as the app's callers do.
package com.tuya.smart.optimus.lock.api;

public class TempPasswordBuilder {
    String name;
    String password;
    long effectiveTime;
    long invalidTime;

    public TempPasswordBuilder name(String name) { this.name = name; return this; }
    public TempPasswordBuilder password(String password) { this.password = password; return this; }
    public TempPasswordBuilder effectiveTime(long time) { this.effectiveTime = time; return this; }
    public TempPasswordBuilder invalidTime(long time) { this.invalidTime = time; return this; }
}
