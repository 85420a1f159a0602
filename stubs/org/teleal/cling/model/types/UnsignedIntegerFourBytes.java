/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: an unsigned 32-bit UPnP value (ui4). */
package org.teleal.cling.model.types;

public class UnsignedIntegerFourBytes {

    private final long value;

    public UnsignedIntegerFourBytes(long value) {
        if (value < 0 || value > 0xFFFFFFFFL) {
            throw new NumberFormatException("value out of ui4 range: " + value);
        }
        this.value = value;
    }

    public Long getValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
