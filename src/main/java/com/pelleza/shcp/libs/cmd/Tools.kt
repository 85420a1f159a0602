/*
 * Turns command text into Cmd objects and compares two Cmds. stringToCmd first picks a builder by
 * device type through internalStringToCmd. If that gives null, or a command named "unknow" in any
 * letter case, it tries builders chosen by the text's prefix. If the result is still null or
 * unknown, it asks Cmd.Factory to build a command from the raw text and data. isCmdEquals stands
 * apart from this path and compares commands by name or number, together with their data.
 */
package com.pelleza.shcp.libs.cmd

/**
 * 命令工具类
 *
 * 提供设备命令解析、转换和比较功能
 */
object Tools {

    /**
     * 内部命令转换方法
     * @param deviceType 设备类型
     * @param cmdText 命令文本
     * @param data 附加数据
     * @return 解析后的命令对象或null
     */
    private fun internalStringToCmd(
        deviceType: CmdTools.DeviceType,
        cmdText: String?,
        data: ByteArray? = null
    ): Cmd? {
        // Null text gives null before any builder is consulted, so no branch below has to handle
        // it.
        if (cmdText == null) return null

        // Branches are tested in order and the first match wins, so a type accepted by isMotor
        // goes to MotoCmd even if a later branch would also match it.
        return when {
            // 根据设备类型选择相应的命令构建器
            deviceType == CmdTools.DeviceType.TV_VIDON -> CmdTools.MeVidonCmd.getValue(cmdText, data)
            deviceType == CmdTools.DeviceType.DINGDONG_BOX -> CmdTools.DingDongBoxCmd.valueOf(cmdText, data)
            deviceType == CmdTools.DeviceType.ZIGBEE_GATEWAY -> CmdTools.ZigBeeGatewayCmd.valueOf(cmdText, data)
            CmdTools.DeviceType.isMotor(deviceType) -> CmdTools.MotoCmd.valueOf(cmdText, data)
            deviceType == CmdTools.DeviceType.LOCK_PINDUO -> CmdTools.PinDuoLockCmd.valueOf(cmdText, data)
            deviceType == CmdTools.DeviceType.TEMP_CONTROLLER_PANASONIC -> CmdTools.TempControllerPanasonicCmd.valueOf(cmdText, data)

            // 各类影音设备命令构建
            deviceType == CmdTools.DeviceType.HOMETHEATER_TRANSFER -> CmdTools.MeHomeTheaterCmd.getValue(cmdText)
            // The home theater, player, matrix, radio, TV, DVD, AV and projector builders receive
            // only the text, so any data passed in is not forwarded for these device types.
            deviceType == CmdTools.DeviceType.HOMETHEATER_MEDIAPLAYER -> CmdTools.MePlayerCmd.getValue(cmdText)
            deviceType == CmdTools.DeviceType.HOMETHEATER_MATRIX -> CmdTools.MeMatrixCmd.getValue(cmdText)
            deviceType == CmdTools.DeviceType.HOMETHEATER_RADIO -> CmdTools.MeRadioCmd.getValue(cmdText)
            deviceType == CmdTools.DeviceType.TV_HAIMEIDI -> CmdTools.MeHaimediCmd.getValue(cmdText)
            deviceType == CmdTools.DeviceType.TV_CODE ||
            deviceType == CmdTools.DeviceType.TV ||
            deviceType == CmdTools.DeviceType.TV_QINGLI -> CmdTools.MeTvCmd.getValue(cmdText)
            deviceType == CmdTools.DeviceType.DVD_CODE ||
            deviceType == CmdTools.DeviceType.DVD ||
            deviceType == CmdTools.DeviceType.DVD_QINGLI -> CmdTools.MeDvdCmd.getValue(cmdText)
            deviceType == CmdTools.DeviceType.AV_CODE ||
            deviceType == CmdTools.DeviceType.AV ||
            deviceType == CmdTools.DeviceType.AV_QINGLI -> CmdTools.MeAudioCmd.getValue(cmdText)
            deviceType == CmdTools.DeviceType.PROJECTOR_CODE ||
            deviceType == CmdTools.DeviceType.PROJECTOR ||
            deviceType == CmdTools.DeviceType.PROJECTOR_QINGLI -> CmdTools.MeProjectorCmd.getValue(cmdText)

            // 背景音乐相关
            deviceType == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC ||
            deviceType == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC_485 -> CmdTools.MePellezaMusicCmd.valueOf(cmdText, data)

            // 环境控制
            deviceType == CmdTools.DeviceType.HUMIDIFIER ||
            deviceType == CmdTools.DeviceType.DEHUMIDIFIER ||
            deviceType == CmdTools.DeviceType.CONSTANT_HUMIDITY_TEMP -> CmdTools.HumidifierCmd.valueOf(cmdText, data)

            // 照明控制
            CmdTools.DeviceType.isLight(deviceType) ||
            CmdTools.DeviceType.isLightGroup(deviceType) -> CmdTools.LightCmd.valueOf(cmdText, data)

            // 热水器
            deviceType == CmdTools.DeviceType.WATER_HEATER_SMITH -> CmdTools.WaterHeaterSmithCmd.valueOf(cmdText, data)

            // 虚拟设备
            deviceType == CmdTools.DeviceType.VIRTUAL_DEVICE_TWO_VALUE -> CmdTools.VirtualDeviceCmd.valueOf(cmdText, data)
            // Any device type not listed falls to the else branch and yields null, which sends
            // stringToCmd on to its prefix-based lookup.
            deviceType == CmdTools.DeviceType.HOME_THEATER_VIRTUAL_REMOTE -> CmdTools.EmitterCmd.valueOf(cmdText, data)

            else -> null
        }
    }

    /**
     * 比较两个命令对象是否相等
     * @param cmd1 命令对象1
     * @param cmd2 命令对象2
     * @return 两个命令是否相等
     */
    fun isCmdEquals(cmd1: Cmd?, cmd2: Cmd?): Boolean {
        // A null on either side, including both null, counts as unequal. When both command names
        // are null or empty, the numbers decide, and both must be non-negative: two unnamed
        // commands with cmdNo -1 are unequal even with identical data. Otherwise the names are
        // compared, so "" and "light-on" differ. In both cases the data must also match by
        // content.
        if (cmd1 == null || cmd2 == null) return false

        // 判断命令标识是否为空或空字符串
        val cmdNullCheck = (cmd1.cmd.isNullOrEmpty() && cmd2.cmd.isNullOrEmpty())

        // 比较命令和数据是否相等
        return (cmdNullCheck && ((cmd1.cmdNo > -1 && cmd2.cmdNo > -1) && cmd1.cmdNo == cmd2.cmdNo) ||
                !cmdNullCheck && cmd1.cmd == cmd2.cmd) &&
                cmd1.data.contentEquals(cmd2.data)
    }

    /**
     * 字符串转命令对象
     * @param deviceType 设备类型
     * @param cmdText 命令文本
     * @return 解析后的命令对象
     */
    fun stringToCmd(deviceType: CmdTools.DeviceType?, cmdText: String?): Cmd? {
        // Shorthand for the three-argument overload with no data attached.
        return stringToCmd(deviceType, cmdText, null)
    }

    /**
     * 字符串转命令对象(带数据)
     * @param deviceType 设备类型
     * @param cmdText 命令文本
     * @param data 附加数据
     * @return 解析后的命令对象
     */
    fun stringToCmd(deviceType: CmdTools.DeviceType?, cmdText: String?, data: ByteArray?): Cmd? {
        // Null text returns null here, so the raw-command fallback at the end is never reached
        // with null text.
        if (cmdText == null) return null
        
        // 先按照设备类型构建命令，查看是否已经存在命令构建器且命令不为未知
        var cmd = deviceType?.let { internalStringToCmd(it, cmdText, data) }

        // A null deviceType skips type dispatch and leaves cmd null, so lookup goes straight to
        // the prefix checks. A builder that returns its "unknow" command also gets this second
        // chance.
        if (cmd == null || "unknow".equals(cmd.cmd, true)) {
            // Only the first matching prefix runs. For example, "light-on" goes to LightCmd and no
            // later branch is tried.
            when {
                cmdText.startsWith("light") -> cmd = CmdTools.LightCmd.getValue(cmdText, data)

                // Lock commands match by the "lock" prefix or by three exact device-level names.
                cmdText.startsWith("lock") ||
                        cmdText == "device-reverse-exe" ||
                        cmdText == "device-lock" ||
                        cmdText == "device-unlock" -> cmd = CmdTools.LockCmd.getValue(cmdText, data)

                cmdText.startsWith("curtain") -> cmd = CmdTools.MotoCmd.getValue(cmdText, data)
                cmdText.startsWith("drycontact") -> cmd = CmdTools.DryContactCmd.getValue(cmdText, data)
                cmdText.startsWith("heating") -> cmd = CmdTools.FloorHeatingCmd.getValue(cmdText, data)
                cmdText.startsWith("outlet") -> cmd = CmdTools.SocketCmd.getValue(cmdText, data)

                // Text starting with "aircon" is tried as an air conditioner command first, and
                // the temperature controller builder is used only when that returns its UNKNOW
                // value.
                cmdText.startsWith("aircon") -> {
                    cmd = CmdTools.AirConditonCmd.getValue(cmdText, data)
                    // This identity check against UNKNOW decides the retry. Any other result,
                    // including a different unknown value, is kept as it is.
                    if (cmd == CmdTools.AirConditonCmd.UNKNOW) {
                        cmd = CmdTools.TemperControlCmd.getValue(cmdText, data)
                    }
                }

                cmdText.startsWith("sensor") -> cmd = CmdTools.SensorCmd.getValue(cmdText, data)
                cmdText.startsWith("random") -> cmd = CmdTools.EmitterCmd.getValue(cmdText, data)
                cmdText.startsWith("media") -> cmd = CmdTools.MediaCmd.getValue(cmdText, data)
                cmdText.startsWith("freshair") -> cmd = CmdTools.FreshAirCmd.getValue(cmdText, data)

                cmdText.startsWith("") -> cmd = CmdTools.MeTvCmd.getValue(cmdText)
                cmdText.startsWith("radio") -> cmd = CmdTools.MeRadioCmd.getValue(cmdText)
                cmdText.startsWith("audio") -> cmd = CmdTools.MeAudioCmd.getValue(cmdText)
                cmdText.startsWith("") -> cmd = CmdTools.MePlayerCmd.getValue(cmdText)
                cmdText.startsWith("proj") -> cmd = CmdTools.MeProjectorCmd.getValue(cmdText)
                cmdText.startsWith("") -> cmd = CmdTools.MeTvBoxCmd.getValue(cmdText)
                cmdText.startsWith("") -> cmd = CmdTools.MeHomeTheaterCmd.getValue(cmdText)
                cmdText.startsWith("media") -> cmd = CmdTools.MediaCmd.getValue(cmdText, data)
                cmdText.startsWith("") -> cmd = CmdTools.MeDvdCmd.getValue(cmdText)
                cmdText.startsWith("matrix") -> cmd = CmdTools.MeMatrixCmd.getValue(cmdText)
                cmdText.startsWith("") -> cmd = CmdTools.MePellezaMusicCmd.getValue(cmdText, data)

                cmdText.startsWith("trans") -> cmd = CmdTools.TransCmd.getValue(cmdText, data)
                cmdText.startsWith("") -> cmd = CmdTools.MeSimpleMusicCmd.getValue(cmdText, data)
                cmdText.startsWith("general") -> cmd = CmdTools.GeneralCmd.getValue(cmdText, data)
            }
        }

        // 如果经过上面所有转换后,命令仍为未知或null,则创建原始命令
        return if (cmd == null || "unknow".equals(cmd.cmd, true))
            // Text that no builder recognised still becomes a command, built directly from the
            // original text and data.
            Cmd.Factory.createCmd(cmdText, data)
        else
            cmd
    }
}
