package com.pelleza.shcp.libs.cmd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelleza.shcp.libs.state.State4HumidityDevice;

import org.junit.Test;

/** Scene commands (K10 device steps) carry the values they are built from. */
public class SceneCommandRulesTest {

    @Test
    public void sceneCommandsCarryTheirValues() {
        Cmd humidifier = Cmd4Humidifier.INSTANCE.getSceneCmd(true, 55, 24);
        assertTrue(State4HumidityDevice.INSTANCE.isOpen(humidifier));
        assertEquals(55, State4HumidityDevice.INSTANCE.getHumidity(humidifier));
        assertEquals(24, State4HumidityDevice.INSTANCE.getTemperature(humidifier));

        // on, mode cooling (2) with medium wind (2), 26 degrees, plasma on, wind direction step 3
        assertArrayEquals(new byte[]{0x52, 0x22, 26, 1, 3},
                Cmd4PanasonicTempController.INSTANCE.getSceneCmd(true, 2, 2, 26, true, 3).getData());
    }

    /** A step's command text read back from the gateway resolves to its command. */
    @Test
    public void floorHeatingSocketReverseTextResolves() {
        assertEquals(CmdTools.FloorHeatingSocketCmd.REVERSE, CmdTools.FloorHeatingSocketCmd.getValue("heating-reverse-exe", null));
    }
}
