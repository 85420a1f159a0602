/*
 * Converts 16-bit PCM samples to 8-bit G.711 codes, one output byte per sample; Encoder picks
 * u-law or A-law by the type string and runs the matching stateless converter over each sample.
 */
package com.pelleza.shcp.libs.util.beward;

/**
 * Speech codec for camera talk-back: 16-bit PCM to G.711 u-law ("G.711U") or A-law ("G.711A"),
 * one byte per sample.
 */
public class G711G726Codec {

    /**
     * Encodes len samples of pcm into out. Returns the number of bytes written, or -1 for a codec
     * type it does not know.
     */
    public static int Encoder(String type, short[] pcm, byte[] out, int len) {
        // Only as many samples as both arrays hold are converted: len 320 with a 160-byte out
        // writes and returns 160. The type is matched ignoring case, and a null type gives -1.
        int n = Math.min(len, Math.min(pcm.length, out.length));
        if ("G.711U".equalsIgnoreCase(type)) {
            for (int i = 0; i < n; i++) {
                out[i] = linearToUlaw(pcm[i]);
            }
        } else if ("G.711A".equalsIgnoreCase(type)) {
            for (int i = 0; i < n; i++) {
                out[i] = linearToAlaw(pcm[i]);
            }
        } else {
            return -1;
        }
        return n;
    }

    private static byte linearToUlaw(short sample) {
        final int bias = 0x84;
        final int clip = 32635;
        int pcm = sample;
        int sign = (pcm >> 8) & 0x80;
        if (sign != 0) {
            pcm = -pcm;
        }
        if (pcm > clip) {
            pcm = clip;
        }
        // The bias makes sure the exponent search always finds a set bit: sample 0 becomes 132,
        // which gives exponent 0 and mantissa 0, and the inverted code is 0xFF.
        pcm += bias;
        int exponent = 7;
        for (int mask = 0x4000; (pcm & mask) == 0 && exponent > 0; mask >>= 1) {
            exponent--;
        }
        int mantissa = (pcm >> (exponent + 3)) & 0x0f;
        return (byte) ~(sign | (exponent << 4) | mantissa);
    }

    private static byte linearToAlaw(short sample) {
        int pcm = sample;
        int sign = (~pcm >> 8) & 0x80;
        if (sign == 0) {
            pcm = -pcm;
        }
        if (pcm > 32635) {
            pcm = 32635;
        }
        int compressed;
        if (pcm >= 256) {
            int exponent = 7;
            for (int mask = 0x4000; (pcm & mask) == 0 && exponent > 1; mask >>= 1) {
                exponent--;
            }
            int mantissa = (pcm >> (exponent + 3)) & 0x0f;
            compressed = (exponent << 4) | mantissa;
        } else {
            compressed = pcm >> 4;
        }
        // XOR with 0x55 inverts the even bits; a positive sample carries sign 0x80, so sample 0
        // encodes as 0xD5.
        return (byte) ((compressed ^ (sign ^ 0x55)) & 0xff);
    }
}
