/*
 * Builds device command payloads: each static method packs its arguments into a small byte array
 * of bit fields and multi-byte values, then attaches it to a command constant from CmdTools
 * through setData. Which layout is used often depends on the device type and firmware version read
 * from a DeviceBean. The private doGetAirconSceneCmd holds the air conditioner, thermostat and
 * floor heating scene layouts, and the public getAirconSceneCmd overloads feed it with defaults. A
 * few helpers go the other way, decoding a payload back into a value, or return raw bytes instead
 * of a Cmd.
 */
package com.pelleza.shcp.libs.cmd;

import android.content.Context;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.dlna.music.Utils;

/**
 * Cmd 帮助Tools
 *
 */
public class CmdUtils {

    /**
     * Returns null when dev is null or its type is none of the four handled here.
     */
    private static Cmd doGetAirconSceneCmd(DeviceBean dev, boolean isOpen, CmdTools
    .AirconMode mode, CmdTools.AirconSpeed speed, CmdTools.AirconDirect horizonDire,
                                           CmdTools.AirconDirect verDire, CmdTools.AirconDirect
                                                   withOrderSpeed,
                                           float temperature, int extraExtraParam, int
                                                   extraParamTwo) {
        if (dev == null) {
            return null;
        }
        int version = dev.getVersion();
        byte[] tmp = null;
        // Rounded once for the layouts that carry whole degrees; thermostats and floor heating go
        // through getAirTransTempratureofCmd instead.
        int settemper = Math.round(temperature);
        Cmd cmd = null;
        if (dev.getType() == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
            tmp = new byte[3];
            if (isOpen) {
                tmp[0] = 0x52;
            } else {
                tmp[0] = 0x53;
            }
            // Mode goes in the high nibble and speed in the low one. Example: mode 2 and speed 3
            // give 0x23.
            tmp[1] = (byte) (((mode.value() << 4) & 0xf0) | (speed.value() & 0x0f));
            // Horizontal direction fills bits 7-6 and temperature bits 5-0, so 0..63. Example:
            // direction 1 and 25.6 degrees, rounded to 26, give 64 + 26 = 0x5A.
            tmp[2] = (byte) (((horizonDire.value() << 6) & 0xC0) | (settemper & 0x3f));
            cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(tmp);
        } else if (dev.getType() == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
            // Two-byte layout with no power byte, so isOpen does not reach this payload: byte 0
            // holds temperature and direction as above, byte 1 holds mode in bits 2-0 and speed
            // from bit 3 up.
            tmp = new byte[2];
            tmp[0] |= settemper & 0x3f;
            tmp[0] |= horizonDire.value() << 6;
            tmp[1] |= mode.value() & 0x07;
            tmp[1] |= (byte) speed.value() << 3;
            cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(tmp);
        } else if (dev.getType() == CmdTools.DeviceType.TEMP_CONTROLLER) {
            // Payload length grows with firmware version: from 107 byte 4 carries the packed wind
            // direction, from 106 byte 3 carries extraExtraParam, and older devices get three
            // bytes.
            if (version >= 107) {
                tmp = new byte[5];
                // withOrderSpeed is packed into the low nibble, where getWindDirectionCmd puts the
                // horizontal direction.
                tmp[4] = getWindDirectionValue(verDire, withOrderSpeed);
            } else if (version >= 106) {
                tmp = new byte[4];
                // The overloads that omit this argument pass -1, which masks to 0xFF here.
                tmp[3] = (byte) (extraExtraParam & 0xff);
            } else {
                tmp = new byte[3];
            }
            tmp[0] |= (byte) (!isOpen ? 0x53 : 0x52);
            tmp[1] |= (byte) (mode.value() << 4);
            tmp[1] |= (byte) speed.value();
            // Half-degree units from version 36, see getAirTransTempratureofCmd; the byte cast
            // keeps only the low 8 bits.
            tmp[2] |= (byte) getAirTransTempratureofCmd(dev, temperature);
            cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(tmp);
        } else if (dev.getType() == CmdTools.DeviceType.FLOOR_HEATING) {
            // From version 106 byte 1 carries extraExtraParam. Byte 0 is the converted
            // temperature, and the floor heating scene command is used, not the air conditioner
            // one.
            if (version >= 106) {
                tmp = new byte[2];
                tmp[1] = (byte) (extraExtraParam & 0xff);
            } else {
                tmp = new byte[1];
            }
            tmp[0] |= (byte) getAirTransTempratureofCmd(dev, temperature);
            cmd = CmdTools.FloorHeatingCmd.HEATING_SCENE_OPEN.setData(tmp);
        }
        return cmd;
    }

    /**
     * Converts a temperature to the integer a device expects: whole degrees by default, half
     * degrees for thermostats and floor heating at version 36 or later. Example: 22.5 gives
     * round(45.0) = 45 on a newer device and round(22.5) = 23 otherwise. A null bean yields whole
     * degrees.
     */
    public static int getAirTransTempratureofCmd(DeviceBean bean, float temperature) {
        int temp = Math.round(temperature);
        if (bean == null) {
            return temp;
        }

        if (bean.getType() == CmdTools.DeviceType.TEMP_CONTROLLER) {
            if (bean.getVersion() >= 36) {
                temp = Math.round(temperature * 2);
            }
        } else if (bean.getType() == CmdTools.DeviceType.FLOOR_HEATING) {
            if (bean.getVersion() >= 36) {
                temp = Math.round(temperature * 2);
            }
        }
        return temp;
    }

    /**
     * Only the match-code type gets a payload, packed like the match-code scene layout but sent
     * with AIRCON_EXE; for other types tmp stays null.
     */
    public static Cmd getAirconCodeCmd(CmdTools.DeviceType type, CmdTools.AirconMode mode,
                                       CmdTools.AirconSpeed speed,
                                       CmdTools.AirconDirect horizonDire, float temperature, int
                                               extraExtraParam) {
        Cmd cmd = null;
        byte[] tmp = null;
        if (type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
            tmp = new byte[2];
            tmp[0] |= Math.round(temperature) & 0x3f;
            tmp[0] |= horizonDire.value() << 6;
            tmp[1] |= mode.value() & 0x07;
            tmp[1] |= speed.value() << 3;
        }
        cmd = CmdTools.AirConditonCmd.AIRCON_EXE.setData(tmp);
        return cmd;
    }

    /**
     * Only the four KNX-style types fill a payload; for any other type tmp stays null.
     */
    public static Cmd getAirconKnxSceneCmd(CmdTools.DeviceType type, boolean isOpen, int
            airFanSpeed, int airMode, int targetTemp, float windValume) {
        Cmd cmd = null;
        byte[] tmp = null;
        if (type == CmdTools.DeviceType.AIRCONDITIONER_KNX || type == CmdTools.DeviceType
                .KNX_AIRCONDITIONER || type == CmdTools.DeviceType.KNX_THERMOSTAT || type ==
                CmdTools.DeviceType.KNX_THERMOSTAT_MK8302) {
            tmp = new byte[4];
            if (isOpen) {
                tmp[0] = (byte) 0x52;
            } else {
                tmp[0] = (byte) 0x53;
            }
            // Shift binds tighter than &, so fan speed fills bits 7-5, mode bits 4-3 and target
            // bits 2-0. Example: fan 2, mode 1 and target 5 give 0x40 | 0x08 | 5 = 0x4D.
            tmp[1] = (byte) ((airFanSpeed << 5 & 0xE0) | ((airMode << 3 & 0x18) | (targetTemp &
                    0x07)));
            // Tenths, truncated toward zero and stored low byte first. Example: 26.5 gives 265 =
            // 0x0109, so byte 2 is 0x09 and byte 3 is 0x01; values above 65535 lose their high
            // bits.
            int valume = (int) (windValume * 10);
            tmp[2] = (byte) (valume & 0xff);
            tmp[3] = (byte) ((valume >> 8) & 0xff);
        }
        cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(tmp);
        return cmd;
    }

    /**
     * This overload and the next two fill the omitted arguments with UNKNOW directions and -1. So
     * only callers of the full form set the wind direction byte that thermostats get from version
     * 107.
     */
    public static Cmd getAirconSceneCmd(DeviceBean dev, boolean isOpen, CmdTools.AirconMode mode,
                                        CmdTools.AirconSpeed speed, CmdTools.AirconDirect
                                                horizonDire, float temperature) {
        return doGetAirconSceneCmd(dev, isOpen, mode, speed, horizonDire, CmdTools.AirconDirect
                .UNKNOW, CmdTools.AirconDirect.UNKNOW, temperature, -1, -1);
    }


    public static Cmd getAirconSceneCmd(DeviceBean dev, boolean isOpen, CmdTools.AirconMode mode,
                                        CmdTools.AirconSpeed speed, CmdTools.AirconDirect
                                                horizonDire, float temperature, int
                                                extraExtraParam) {
        return doGetAirconSceneCmd(dev, isOpen, mode, speed, horizonDire, CmdTools.AirconDirect
                .UNKNOW, CmdTools.AirconDirect.UNKNOW, temperature, extraExtraParam, -1);
    }

    public static Cmd getAirconSceneCmd(DeviceBean dev, boolean isOpen, CmdTools.AirconMode mode,
                                        CmdTools.AirconSpeed speed, CmdTools.AirconDirect
                                                horizonDire, float temperature, int
                                                extraExtraParam, int extraParamTwo) {
        return doGetAirconSceneCmd(dev, isOpen, mode, speed, horizonDire, CmdTools.AirconDirect
                .UNKNOW, CmdTools.AirconDirect.UNKNOW, temperature, extraExtraParam, extraParamTwo);
    }

    public static Cmd getAirconSceneCmd(DeviceBean dev, boolean isOpen, CmdTools.AirconMode mode,
                                        CmdTools.AirconSpeed speed, CmdTools.AirconDirect
                                                horizonDire, CmdTools.AirconDirect verDire,
                                        CmdTools.AirconDirect withOrderSpeed, float temperature,
                                        int extraExtraParam, int extraParamTwo) {
        return doGetAirconSceneCmd(dev, isOpen, mode, speed, horizonDire, verDire,
                withOrderSpeed, temperature, extraExtraParam, extraParamTwo);
    }

    /**
     * Learning and KNX air conditioners use dedicated power commands, and no payload is set here.
     * The match-code type sends a scene whose byte 0 is 1 for on or 2 for off, with byte 1 left 0.
     * Other types give null.
     */
    public static Cmd getAirconSceneCmdJustOpenOrClose(CmdTools.DeviceType type, boolean isOpen) {
        Cmd cmd = null;
        byte[] tmp = null;
        if (type == CmdTools.DeviceType.AIRCONDITIONER_LEARN || type == CmdTools.DeviceType
                .AIRCONDITIONER_KNX || type == CmdTools.DeviceType.KNX_AIRCONDITIONER || type ==
                CmdTools.DeviceType.KNX_THERMOSTAT || type ==
                CmdTools.DeviceType.KNX_THERMOSTAT_MK8302) {
            cmd = isOpen ? CmdTools.AirConditonCmd.AIRCON_POWER_ON : CmdTools.AirConditonCmd
                    .AIRCON_POWER_OFF;
        } else if (type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
            tmp = new byte[2];
            if (isOpen) {
                tmp[0] = 0x01;
            } else {
                tmp[0] = 0x02;
            }
            cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(tmp);
        }
        return cmd;
    }

    public static Cmd getKnxCtLightTempValueCmd(int temp) {
        // A 16-bit value, low byte first. Example: 4000 = 0x0FA0 gives {0xA0, 0x0F}.
        byte[] tmp = new byte[]{(byte) (temp & 0xff), (byte) ((temp >> 8) & 0xff)};
        Cmd cmd = CmdTools.LightCmd.TEMPERATURE_VALUE.setData(tmp);
        return cmd;
    }

    public static Cmd getKnxCtLightSceneCmd(int brightness, int ctColor) {
        // A brightness byte followed by the color temperature as a 16-bit value, low byte first.
        byte[] tmp = new byte[]{(byte) (brightness & 0xff), (byte) (ctColor & 0xff), (byte)
                ((ctColor >> 8) & 0xff)};
        Cmd cmd = CmdTools.LightCmd.RGBW.setData(tmp);
        return cmd;
    }

    public static Cmd getLightCtSceneCmd(int brightness, int ct) {
        // Both values are cut to 8 bits, unlike the KNX variant, which sends two bytes of color
        // temperature.
        byte[] tmp = new byte[]{(byte) (brightness & 0xff), (byte) (ct & 0xff)};
        Cmd cmd = CmdTools.LightCmd.RGBW.setData(tmp);
        return cmd;
    }

    public static Cmd getLightDimmingCmd(int switchFlg, int dimming) {
        // Dimming goes high byte first, the reverse of most helpers here. Example: 300 = 0x012C
        // gives bytes 0x01, 0x2C after the switch flag.
        byte[] tmp = new byte[]{(byte) (switchFlg & 0xff), (byte) ((dimming >> 8) & 0xff), (byte)
                (dimming & 0xff)};
        Cmd cmd = CmdTools.LightCmd.DIMMING.setData(tmp);
        return cmd;
    }

    //新风
    public static Cmd getFreshAirSceneCmd(boolean isOpen, int modeIndex, int speed) {
        // Byte 0 holds the mode in bits 3-0, plus 0x10 when opening or 0x20 when closing. Example:
        // mode 3 while opening gives 0x13. Speed follows in bytes 1-2, low byte first.
        byte[] tmp = new byte[3];
        if (isOpen) {
            tmp[0] = (byte) (modeIndex & 0x0f);
            tmp[0] |= (byte) 0x10;
        } else {
            tmp[0] = (byte) (modeIndex & 0x0f);
            tmp[0] |= (byte) 0x20;
        }
        tmp[1] = (byte) (speed & 0xff);
        tmp[2] = (byte) ((speed >> 8) & 0xff);
        Cmd cmd = CmdTools.FreshAirCmd.AIRCON_SCENE.setData(tmp);
        return cmd;
    }

    public static Cmd getFreshAirSceneCmd(int version, boolean isOpen, int modeIndex, int speed,
                                          int extraExtraParam) {
        byte[] tmp = new byte[3];
        // From version 106 the three-byte array is swapped for a four-byte one, so byte 3 can
        // carry extraExtraParam; the other bytes match the unversioned overload.
        if (version >= 106) {
            tmp = new byte[4];
            tmp[3] = (byte) (extraExtraParam & 0xff);
        }
        if (isOpen) {
            tmp[0] = (byte) (modeIndex & 0x0f);
            tmp[0] |= (byte) 0x10;
        } else {
            tmp[0] = (byte) (modeIndex & 0x0f);
            tmp[0] |= (byte) 0x20;
        }
        tmp[1] = (byte) (speed & 0xff);
        tmp[2] = (byte) ((speed >> 8) & 0xff);
        return CmdTools.FreshAirCmd.AIRCON_SCENE.setData(tmp);
    }

    public static Cmd getFreshAirSetCmd(int speed) {
        // Speed as a 16-bit value, low byte first, the same as bytes 1-2 of the fresh-air scene
        // payload.
        byte[] tmp = new byte[]{(byte) (speed & 0xff), (byte) ((speed >> 8) & 0xff)};
        Cmd cmd = CmdTools.FreshAirCmd.AIRCON_SET.setData(tmp);
        return cmd;
    }

    /**
     * Same tenths encoding as bytes 2-3 of getAirconKnxSceneCmd, returned as bare bytes for
     * callers that build their own command.
     */
    public static byte[] getAirconKnxTemperBytes(float windValume) {
        byte[] tmp = new byte[2];
        int valume = (int) (windValume * 10);
        tmp[0] = (byte) (valume & 0xff);
        tmp[1] = (byte) ((valume >> 8) & 0xff);
        return tmp;
    }

    public static Cmd getDryContactSetCmd(int openTime, int closeTime, boolean isKeep) {
        byte[] tmp = new byte[3];
        // Each time is cut to its low 8 bits, so 300 would be sent as 44.
        tmp[0] = (byte) (openTime & 0xff);
        tmp[1] = (byte) (closeTime & 0xff);
        if (isKeep) {
            // 2 when the contact should keep its state, otherwise 1.
            tmp[2] = (byte) 0x02;
        } else {
            tmp[2] = (byte) 0x01;
        }
        Cmd cmd = CmdTools.DryContactCmd.SET.setData(tmp);
        return cmd;
    }

    public static Cmd getMusicQueuePlayCmd(String ids) {
        int id;
        // Any parse failure, including null, a non-numeric string or an out-of-range number, falls
        // back to id 0.
        try {
            id = Integer.valueOf(ids);
        } catch (Exception e) {
            id = 0;
        }
        byte[] tmp = new byte[4];
        // A 32-bit id, low byte first, which is the order getMusicQueuePlayId reads back.
        tmp[0] = (byte) (id & 0xff);
        tmp[1] = (byte) ((id >> 8) & 0xff);
        tmp[2] = (byte) ((id >> 16) & 0xff);
        tmp[3] = (byte) ((id >> 24) & 0xff);
        return CmdTools.MePellezaMusicCmd.QUEUE_PLAY.setData(tmp);
    }

    public static String getMusicQueuePlayId(DeviceBean bean) {
        String ret = "";
        byte[] payLoad = bean.getParalData();
        if (payLoad != null && payLoad.length > 3) {
            // Each byte is masked after shifting so the sign extension of negative bytes does not
            // spill into higher bits. Example: {0x2C, 0x01, 0, 0} gives 300. A missing payload or
            // one with fewer than four bytes leaves ret unchanged.
            int id = (0x000000ff & payLoad[0]) | (0x0000ff00 & (payLoad[1] << 8)) | (0x00ff0000
                    & (payLoad[2] << 16)) | ((0xff000000 & (payLoad[3] << 24)));
            ret = String.valueOf(id);
        }
        return ret;
    }

    public static Cmd getMusicUsbCmd(String musicUri) {
        // The URI is reduced to a numeric code by Utils.dlnaQueueNameHash and turned into bytes by
        // Utils.longToBytes, which decides the byte layout.
        long code = Utils.dlnaQueueNameHash(musicUri);
        byte[] tmp = Utils.longToBytes(code, true);
        return CmdTools.MePellezaMusicCmd.QUENE_USB_PLAY.setData(tmp);
    }

    public static Cmd getWindDirectionCmd(CmdTools.AirconDirect verticalden, CmdTools
            .AirconDirect horizontalden) {
        byte deteditds = getWindDirectionValue(verticalden, horizontalden);
        byte[] tmp = new byte[]{deteditds};
        return CmdTools.TemperControlCmd.AIRCON_WIND_DIRECT.setData(tmp);
    }

    /**
     * Each direction becomes a step counted from its own INVALIDE base. The vertical step goes in
     * the high nibble and the horizontal one in the low nibble, so a direction equal to its base
     * encodes as 0.
     */
    private static byte getWindDirectionValue(CmdTools.AirconDirect verticalden, CmdTools
            .AirconDirect horizontalden) {
        byte deteditds;
        byte horizontalStep = (byte) (horizontalden.value() - CmdTools.AirconDirect.HORIZON_INVALIDE.value());
        byte verticalStep = (byte) (verticalden.value() - CmdTools.AirconDirect.VERTICAL_INVALIDE
                .value());
        deteditds = (byte) ((verticalStep << 4) | horizontalStep);
        return deteditds;
    }

    /**
     * 获取airon的cmd生成方案
     */
    public static Cmd getAirconSceneCmd(DeviceBean dev, boolean isOpen, CmdTools.AirconMode mode,
                                        CmdTools.AirconSpeed speed, CmdTools.AirconDirect
                                                horizonDire, float temperature, Context context) {
        Cmd cmd = null;
        byte[] tmp = null;
        int settemper = Math.round(temperature);
        // Same layouts as doGetAirconSceneCmd, but with fixed lengths whatever the firmware
        // version: three bytes for thermostats and one for floor heating.
        if (dev.getType() == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
            tmp = new byte[3];
            if (isOpen) {
                tmp[0] = 0x52;
            } else {
                tmp[0] = 0x53;
            }
            tmp[1] = (byte) (((mode.value() << 4) & 0xf0) | (speed.value() & 0x0f));
            tmp[2] = (byte) (((horizonDire.value() << 6) & 0xC0) | (settemper & 0x3f));
            cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(tmp);
        } else if (dev.getType() == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
            tmp = new byte[2];
            tmp[0] |= settemper & 0x3f;
            tmp[0] |= horizonDire.value() << 6;
            tmp[1] |= mode.value() & 0x07;
            tmp[1] |= (byte) speed.value() << 3;
            cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(tmp);
        } else if (dev.getType() == CmdTools.DeviceType.TEMP_CONTROLLER) {
            tmp = new byte[3];
            tmp[0] |= (byte) (!isOpen ? 0x53 : 0x52);
            tmp[1] |= (byte) (mode.value() << 4);
            tmp[1] |= (byte) speed.value();
            tmp[2] |= (byte) getAirTransTempratureofCmd(dev, temperature);
            cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(tmp);
        } else if (dev.getType() == CmdTools.DeviceType.FLOOR_HEATING) {
            tmp = new byte[1];
            tmp[0] |= (byte) getAirTransTempratureofCmd(dev, temperature);
            cmd = CmdTools.FloorHeatingCmd.HEATING_SCENE_OPEN.setData(tmp);
        }
        return cmd;
    }

    /**
     * Same conversion as the two-argument overload: 22.5 becomes 45 on thermostats or floor
     * heating from version 36.
     */
    public static int getAirTransTempratureofCmd(DeviceBean bean, float temperature, Context context) {
        int temp = Math.round(temperature);
        if (bean == null) {
            return temp;
        }

        if (bean.getType() == CmdTools.DeviceType.TEMP_CONTROLLER) {
            if (bean.getVersion() >= 36) {
                temp = Math.round(temperature * 2);
            }
        } else if (bean.getType() == CmdTools.DeviceType.FLOOR_HEATING) {
            if (bean.getVersion() >= 36) {
                temp = Math.round(temperature * 2);
            }
        }
        return temp;
    }

    /**
     * 获取控制本地电影的setid
     *
     * @param vidioId
     * @return
     */
    public static Cmd getHaimidiMovieCmd(String vidioId) {
        // The id's bytes in the platform default charset form the whole payload, with no length
        // prefix or terminator.
        byte[] temp = vidioId.getBytes();
        return CmdTools.MediaCmd.MOVIE_EXECUTE.setData(temp);
    }

    public static class ZigbeeGateway {
        /**
         * 获取配置网关的网络信道
         *
         * @param netchannel
         * @return
         */
        public static Cmd getChannelSelectCmd(int netchannel) {
            byte[] temp = new byte[1];
            // Only the low 8 bits of the channel are sent.
            temp[0] = (byte) netchannel;
            return CmdTools.ZigBeeGatewayCmd.NET_CHANNEL_SELECT.setData(temp);
        }

        /**
         * 获取设置zigBee配网的时长
         *
         * @param time
         * @return
         */
        public static Cmd getNetconfigTimeCmd(int time) {
            byte[] temp = new byte[2];
            // The duration goes over two bytes, low byte first: 600 = 0x0258 gives 0x58, 0x02.
            temp[0] = (Byte.valueOf((byte) (time & 0xff)));
            temp[1] = (Byte.valueOf((byte) ((time >> 8) & 0xff)));
            return CmdTools.ZigBeeGatewayCmd.NET_CONFIG_ON.setData(temp);
        }
    }

    public static class DingBongBox {

        public static Cmd get12Or24HourCmd(boolean is12Hour) {
            byte[] temp = new byte[1];
            // 1 selects the 12-hour display and 2 the 24-hour one.
            temp[0] = (byte) (is12Hour ? 1 : 2);
            return CmdTools.DingDongBoxCmd.TIME_12OR24.setData(temp);
        }

        public static Cmd getBeightnessLevelCmd(int temp) {
            byte[] data = new byte[1];
            // A single byte, so values above 255 keep only their low 8 bits; the song and volume
            // helpers below do the same.
            data[0] = (byte) temp;
            return CmdTools.DingDongBoxCmd.BRIGHTNESS_LEVEL.setData(data);
        }

        public static Cmd getBellSongCmd(int id) {
            byte[] data = new byte[1];
            data[0] = (byte) ((id) & 0xff);
            return CmdTools.DingDongBoxCmd.BELL_SONG.setData(data);
        }

        public static Cmd getBellVolumeCmd(int volume) {
            byte[] data = new byte[1];
            data[0] = (byte) (volume);
            return CmdTools.DingDongBoxCmd.BELL_VOLUME.setData(data);
        }
    }

    /**
     * Byte 0 holds the device type value. Byte 1 holds the scene, except for type values 0 and 4,
     * where it stays 0.
     */
    public static byte[] getYaoGuangTriggerData(int deviceTypeValue, int scene) {
        byte[] tmp = new byte[2];
        tmp[0] = (byte) (deviceTypeValue & 0xff);
        //此处待验证
        if (deviceTypeValue == 0 || deviceTypeValue == 0x04) {
        } else {
            tmp[1] = (byte) scene;
        }
        return tmp;
    }

}
