/*
 * Builds light commands with Cmd4Light and checks their bytes and the delays State4Light reads
 * back from them.
 */
package com.pelleza.shcp.libs.cmd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.pelleza.shcp.libs.state.State4Light;

import org.junit.Test;

/** Light commands (K4, and the device steps of K10 scenes) carry their values, and their delays where State4Light reads them. */
public class LightCommandRulesTest {

    @Test
    public void lightCommandsCarryTheirValuesAndDelays() {
        // Brightness 60 then the delay 300 in two bytes, high byte first: 300 = 1 × 256 + 44 gives
        // {60, 1, 44}.
        Cmd dimming = Cmd4Light.INSTANCE.getDimmingCmd(60, 300);
        assertArrayEquals(new byte[]{60, 1, 44}, dimming.getData());
        assertEquals(300, State4Light.INSTANCE.getBrightnessDelayTimeValue(CmdTools.DeviceType.LIGHT_TUNING, dimming));

        // Red, green and blue take a byte each, then the delay 5 in two bytes as {0, 5}.
        Cmd rgb = Cmd4Light.INSTANCE.getRgbCmd(255, 128, 0, 5);
        assertArrayEquals(new byte[]{(byte) 255, (byte) 128, 0, 0, 5}, rgb.getData());
        assertEquals(5, State4Light.INSTANCE.getRGBDelayTimeValue(CmdTools.DeviceType.LIGHT_COLOR_TUNING, rgb));

        // One command carries two separate delays: 3 for brightness and 7 for colour temperature.
        Cmd ctScene = Cmd4Light.INSTANCE.getCctSceneCmd(50, 3, 40, 7);
        assertEquals(3, State4Light.INSTANCE.getBrightnessDelayTimeValue(CmdTools.DeviceType.LIGHT_CT, ctScene));
        assertEquals(7, State4Light.INSTANCE.getCCTDelayTimeValue(CmdTools.DeviceType.LIGHT_CT, ctScene));

        // The KNX colour temperature goes low byte first, unlike the delays above: 4000 = 0x0FA0
        // gives {0xA0, 0x0F}.
        assertArrayEquals(new byte[]{(byte) 0xA0, 0x0F}, Cmd4Light.INSTANCE.getKnxCCTCmd(4000).getData());
    }
}
