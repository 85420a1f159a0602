// Stand-in for the Tuya SDK's repackaged Bouncy Castle (not served by the registry): Hex, hexadecimal text to and
// from bytes, as the app's callers use it.
package com.tuya.bouncycastle.util.encoders;

public final class Hex {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private Hex() {
    }

    /** Decodes hex text; white space is skipped. */
    public static byte[] decode(String data) {
        StringBuilder sb = new StringBuilder();
        for (char c : data.toCharArray()) {
            if (!Character.isWhitespace(c)) {
                sb.append(c);
            }
        }
        String s = sb.toString();
        if (s.length() % 2 != 0) {
            // An odd digit count or a non-hex digit throws IllegalArgumentException here, while
            // Bouncy Castle's Hex.decode throws its DecoderException, an IllegalStateException.
            throw new IllegalArgumentException("odd number of hex digits");
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not a hex digit in " + s);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    public static String toHexString(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = DIGITS[(data[i] >> 4) & 0xf];
            out[2 * i + 1] = DIGITS[data[i] & 0xf];
        }
        return new String(out);
    }
}
