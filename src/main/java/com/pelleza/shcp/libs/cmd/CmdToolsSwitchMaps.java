/*
 * Builds two int tables once, in the static initializer, that turn an enum constant's ordinal into
 * a case number: DEVICE_TYPE_CASES for CmdTools.DeviceType and LIGHT_CMD_CASES for
 * CmdTools.LightCmd. A switch reads a table at the constant's ordinal and jumps on the number it
 * finds. The first read of either field runs the whole initializer, and calling values() on each
 * enum there makes that enum initialize first if it has not already. Each write is guarded on its
 * own, so one missing name costs only its own slot.
 */
package com.pelleza.shcp.libs.cmd;

/* Ordinal lookup tables backing the switch statements over CmdTools enums. */
class CmdToolsSwitchMaps {
    /**
     * One slot per DeviceType ordinal. Each slot holds the case number a switch jumps to, not the
     * ordinal itself. A slot left at 0 matches no case, so the switch takes its default branch.
     */
    static final /* synthetic */ int[] DEVICE_TYPE_CASES;
    /**
     * Same scheme for LightCmd, but only three constants get a nonzero case number. Every other
     * LightCmd constant reads 0 and falls to the default branch.
     */
    static final /* synthetic */ int[] LIGHT_CMD_CASES;

    static {
        // Sizing by values().length gives a slot for every ordinal the enum has when this runs, so
        // none of the writes below can index past the end. For example, if DeviceType had 210
        // constants, the array would have 210 slots; 203 would get a case number and 7 would stay
        // 0. The array has to exist before any try block writes into it, which is why it is
        // created first.
        DEVICE_TYPE_CASES = new int[CmdTools.DeviceType.values().length];
        // Each constant is written inside its own try. If the enum no longer has a name listed
        // here, reading it throws NoSuchFieldError. Only that slot then stays 0, and the entries
        // after it still load. Only NoSuchFieldError is caught. Any other error escapes the static
        // block, this class fails to initialize, and later uses of it throw NoClassDefFoundError.
        try {
            // The right-hand side is a case number, not an ordinal. If KNX_LIGHT_COMM had ordinal
            // 7, slot 7 would hold 1. A switch that reads this table at that constant's ordinal
            // would then land on its first case.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_LIGHT_COMM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Case numbers here run from 1 to 203 with no gaps and no repeats. Each number must stay
        // equal to the case it selects in the switch that reads the table. Renumbering one side
        // alone would send constants to the wrong branch without any error.
        try {
            // Two different names can never write the same slot, because every enum constant has
            // its own ordinal. So the order of these blocks decides only which case number each
            // name gets, not which slot it uses.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LIGHT_COMM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Counting the blocks is a quick check of the numbering: the nth try block writes n, as
        // here, where the third block writes 3 for SOCKET.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SOCKET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Slot 0 and the value 0 are different things. Slot 0 belongs to whichever DeviceType
        // constant has ordinal 0; if DRY_CONTACT had ordinal 0, slot 0 would hold 4. Only a stored
        // value of 0 means default.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.DRY_CONTACT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Inserting a new entry between two existing ones forces every later number up by one, all
        // the way to 203, along with each matching case label. Appending the new constant after
        // the last entry, with 204, needs no renumbering.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.WATER_HEATER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        // A new int array starts with every element at 0 under Java rules, which is why a constant
        // with no block here reads 0 without any explicit write.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_COOKER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.COOKER_HOOD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.WASH_MACHINE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ICE_BOX.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.TOILET.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.FISH_TANK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        // Deleting an entry, this one for example, leaves ELECTRIC_ROLLER's slot at 0 so that it
        // takes the default branch, and case 12 in the switch can no longer be reached. The
        // remaining numbers still match their cases, because none of them moved.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_ROLLER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_CURTAIN_WINDOW.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_VERTICAL_BLIND_X.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_CURTAIN_X.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_BLIND.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        // The name must match a DeviceType constant when this class is compiled, or compilation
        // fails. NoSuchFieldError can arise only at run time, when the loaded CmdTools differs
        // from the one compiled against, for example after a constant was renamed; the renamed
        // constant then reads 0 here.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_ROLLER_X.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_ROLLER_MANUL_X.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_ROLLER_E.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        // Every block has the same shape and differs only in its constant and number. A copied
        // block whose number is left unchanged gives two constants the same value, so both take
        // one branch, and nothing reports it.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_BLIND_ELECTRIC_X.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_ROLLER_ELECTRIC_X.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_TRANS_DOOR_X.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_TRANS_WINDOW_X.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_TIANPENG_X.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        // If a constant were listed twice, the later write would overwrite the earlier one, and
        // the case numbered by the earlier write would be unreachable for that constant.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_ROLLER.ordinal()] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_ROLLER_X.ordinal()] = 30;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_SHUTTER.ordinal()] = 31;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_SHUTTER_X.ordinal()] = 32;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The values are fixed in this block and do not depend on how DeviceType orders its
            // constants. Reordering the enum moves the slots but keeps each name paired with the
            // same case number.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.TV.ordinal()] = 33;
        } catch (NoSuchFieldError e) {
        }
        // NoSuchFieldError extends Error, not Exception, so a catch of Exception would let it
        // through. The catch clause has to name it, or a superclass of it, for the initializer to
        // go on to the next block.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.DVD.ordinal()] = 34;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.AV.ordinal()] = 35;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.PROJECTOR.ordinal()] = 36;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.TV_CODE.ordinal()] = 37;
        } catch (NoSuchFieldError e) {
        }
        // The catch bodies are empty, so a skipped name leaves no log entry. The only sign of it
        // is that the constant takes the default branch of the switch.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.DVD_CODE.ordinal()] = 38;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.AV_CODE.ordinal()] = 39;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.PROJECTOR_CODE.ordinal()] = 40;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.VIDEO_CONFERENCE_CODE.ordinal()] = 41;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.TV_HAIMEIDI.ordinal()] = 42;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.TV_QINGLI.ordinal()] = 43;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.DVD_QINGLI.ordinal()] = 44;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.AV_QINGLI.ordinal()] = 45;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.PROJECTOR_QINGLI.ordinal()] = 46;
        } catch (NoSuchFieldError e) {
        }
        // Nothing checks the range of a number. Writing 0 here would mark the constant as default,
        // and a number with no matching case label, negative ones included, reaches the default
        // branch too.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.HOMETHEATER_TRANSFER.ordinal()] = 47;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.HOMETHEATER_MATRIX.ordinal()] = 48;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.HOMETHEATER_RADIO.ordinal()] = 49;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.HOMETHEATER_MEDIAPLAYER.ordinal()] = 50;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.MUSIC_BACKGROUND.ordinal()] = 51;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EYE_HOLE_EQUES.ordinal()] = 52;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET.ordinal()] = 53;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LOCK_TONGCHUANG.ordinal()] = 54;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LOCK_YELU.ordinal()] = 55;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LOCK_STANDARD.ordinal()] = 56;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LOCK_YAOGUANG.ordinal()] = 57;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LOCK_PINDUO.ordinal()] = 58;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LOCK_SAMSUNG.ordinal()] = 59;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LOCK_SAMSUNG_PELLEZA.ordinal()] = 60;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LOCK_CILECHE.ordinal()] = 61;
        } catch (NoSuchFieldError e) {
        }
        // The constant is resolved before ordinal() is called or the store happens. If resolving
        // LIGHT_COLOR_TUNING failed, neither step runs and no slot changes.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LIGHT_COLOR_TUNING.ordinal()] = 62;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LIGHT_TUNING.ordinal()] = 63;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LIGHT_BRICH_TUNING.ordinal()] = 64;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LIGHT_COLORW_TUNING.ordinal()] = 65;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LIGHT_CT.ordinal()] = 66;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_LIGHT_TUNING.ordinal()] = 67;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_LIGHT_COLOR_TUNING.ordinal()] = 68;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_LIGHT_COLORW_TUNING.ordinal()] = 69;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_CT_LIGTH.ordinal()] = 70;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_LIGHT_COMM.ordinal()] = 71;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_LIGHT_TUNING.ordinal()] = 72;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_LIGHT_COLOR.ordinal()] = 73;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_LIGHT_CT.ordinal()] = 74;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_LED_TFT_4.ordinal()] = 75;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_LED_TFT_6.ordinal()] = 76;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_LED_TFT_9.ordinal()] = 77;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_LED_ROTATE_PANEL.ordinal()] = 78;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.VIRTUAL_DEVICE_TWO_VALUE.ordinal()] = 79;
        } catch (NoSuchFieldError e) {
        }
        // Each statement is evaluated left to right: the array field is read, then the constant,
        // then its ordinal, then the store. The array is already assigned by now, so the first
        // step cannot fail.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_PM2DOT5.ordinal()] = 80;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED.ordinal()] = 81;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2.ordinal()] = 82;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_FANGZHENG_PM2DOT5.ordinal()] = 83;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_PM10.ordinal()] = 84;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_PM1DOT0.ordinal()] = 85;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_TEMP_NUMBER.ordinal()] = 86;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_RAIN_NUMBER.ordinal()] = 87;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_WIND_NUMBER.ordinal()] = 88;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER.ordinal()] = 89;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_LIGHT_NUMBER.ordinal()] = 90;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_O2C.ordinal()] = 91;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_O1C.ordinal()] = 92;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_ULTRAVIOLET_LIGHT.ordinal()] = 93;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_ULTRAVIOLET_LIGHT_DIGITAL.ordinal()] = 94;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_GAS_ALARM.ordinal()] = 95;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_GATE_CALL.ordinal()] = 96;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_WATER_IMMERSE.ordinal()] = 97;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_GO_TO_TOILET.ordinal()] = 98;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_SHOWER.ordinal()] = 99;
        } catch (NoSuchFieldError e) {
        }
        // Entry 100 holds 100, which shows that the first hundred numbers have neither a gap nor a
        // repeat.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_PUSH_BUTTON.ordinal()] = 100;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_AMMONIA_GAS.ordinal()] = 101;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_METHANAL.ordinal()] = 102;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_HYDROTHION.ordinal()] = 103;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_SMOKE_DIGITAL.ordinal()] = 104;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_BAROMETRIC_PRESSURE.ordinal()] = 105;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_BAROMETRIC_PRESSURE_NUMBER.ordinal()] = 106;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_TOVC.ordinal()] = 107;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_WATER_QUALITY_TDS.ordinal()] = 108;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_WATER_QUALITY_TDS1.ordinal()] = 109;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_SENSOR_BODY_MOVING.ordinal()] = 110;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_SENSOR_BODY_PRESENCE.ordinal()] = 111;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_SENSOR_LIGHT.ordinal()] = 112;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The same rules apply to short names: the slot comes from the constant's ordinal and
            // the number on the right is its case.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.RLU.ordinal()] = 113;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL.ordinal()] = 114;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.WATER_HEATER_SMITH.ordinal()] = 115;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.WATER_PURIFIER_SMITH.ordinal()] = 116;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL.ordinal()] = 117;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_HUMAN_BODY.ordinal()] = 118;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_SMOKE.ordinal()] = 119;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_DOOR_CONTACT.ordinal()] = 120;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_SHOCK.ordinal()] = 121;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_HUMAN_BODY_MOVING.ordinal()] = 122;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_TEMP.ordinal()] = 123;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_LIGHT.ordinal()] = 124;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_WIND.ordinal()] = 125;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SENSOR_RAIN.ordinal()] = 126;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_SMART_PANEL.ordinal()] = 127;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_SCENE_PANEL.ordinal()] = 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_GENERAL_PANEL.ordinal()] = 129;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_CURTAIN_PANEL.ordinal()] = 130;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_LIGHT_PANEL.ordinal()] = 131;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_SMART_WIRELESS.ordinal()] = 132;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_SCENE_WIRELESS.ordinal()] = 133;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_GENERAL_WIRELESS.ordinal()] = 134;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_CURTAIN_WIRELESS.ordinal()] = 135;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_LIGHT_WIRELESS.ordinal()] = 136;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_CURTAIN.ordinal()] = 137;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_LIGHT.ordinal()] = 138;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_SCENE.ordinal()] = 139;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_CURTAIN_ALL.ordinal()] = 140;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_LIGHT_ALL.ordinal()] = 141;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_GENERAL.ordinal()] = 142;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_SMART.ordinal()] = 143;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_54BUTTONS.ordinal()] = 144;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_42BUTTONS.ordinal()] = 145;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_42BUTTONS_FOR_AC.ordinal()] = 146;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8610.ordinal()] = 147;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8620.ordinal()] = 148;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8630.ordinal()] = 149;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8650.ordinal()] = 150;
        } catch (NoSuchFieldError e) {
        }
        // A lookup through this table is one array read at the constant's ordinal, whatever the
        // case number, so the length of this list does not slow a single dispatch.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_SMART_PANEL.ordinal()] = 151;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_GENERAL_PANEL.ordinal()] = 152;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_16_KEY_MQ8060.ordinal()] = 153;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_24_KEY_MQ8601.ordinal()] = 154;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_35_KEY_MQ8600.ordinal()] = 155;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_SMART_16_KEY_MQ8028C27.ordinal()] = 156;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_FINGER_PRINT_PANEL.ordinal()] = 157;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_SMART_PANEL_8_KEY.ordinal()] = 158;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_BALL_REMOTE.ordinal()] = 159;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_SMART_12BUTTONS.ordinal()] = 160;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_SMART_33BUTTONS.ordinal()] = 161;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_MQ8003C52.ordinal()] = 162;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_MQ8021.ordinal()] = 163;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_MQ8288.ordinal()] = 164;
        } catch (NoSuchFieldError e) {
        }
        // If all 203 writes succeed, DeviceType has at least 203 constants. Each write lands in a
        // different slot, and every slot index is below values().length.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ADAPTER_NETWAY.ordinal()] = 165;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ADAPTER_NETWAY_QINGLI.ordinal()] = 166;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ADAPTER_WIRE_LESS_SENSOR.ordinal()] = 167;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ADAPTER_WIRE_TO_WIRELESS_868.ordinal()] = 168;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ADAPTER_WIRE_SENSOR.ordinal()] = 169;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ZIGBEE_GATEWAY.ordinal()] = 170;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_MOTO_COMM.ordinal()] = 171;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_MOTO_ANGLE.ordinal()] = 172;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_MOTO_XC.ordinal()] = 173;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_FLOOR_HEATING.ordinal()] = 174;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_FRESH_AIR_SYSTEM.ordinal()] = 175;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_TEMP_CONTROLLER.ordinal()] = 176;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.AIRCONDITIONER_KNX.ordinal()] = 177;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.AIRCONDITIONER_LEARN.ordinal()] = 178;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE.ordinal()] = 179;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.FLOOR_HEATING.ordinal()] = 180;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.FRESH_AIR_SYSTEM.ordinal()] = 181;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.TEMP_CONTROLLER.ordinal()] = 182;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.TEMP_CONTROLLER_PANASONIC.ordinal()] = 183;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_THERMOSTAT.ordinal()] = 184;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_AIRCONDITIONER.ordinal()] = 185;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_THERMOSTAT_MK8302.ordinal()] = 186;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.HUMIDIFIER.ordinal()] = 187;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.DEHUMIDIFIER.ordinal()] = 188;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.CONSTANT_HUMIDITY_TEMP.ordinal()] = 189;
        } catch (NoSuchFieldError e) {
        }
        // Entry 190; thirteen entries follow it, ending with 203.
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC.ordinal()] = 190;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC.ordinal()] = 191;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC.ordinal()] = 192;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC.ordinal()] = 193;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC_485.ordinal()] = 194;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Adjacent entries get consecutive numbers even when they look unrelated. The case
            // number is only a jump target and does not group constants by kind.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.C4.ordinal()] = 195;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.BO.ordinal()] = 196;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX.ordinal()] = 197;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_SCENE.ordinal()] = 198;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.TV_VIDON.ordinal()] = 199;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.DINGDONG_BOX.ordinal()] = 200;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.VISUAL_VOICE_CALL_YU_TONG.ordinal()] = 201;
        } catch (NoSuchFieldError e) {
        }
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.VISUAL_CALL_GVS.ordinal()] = 202;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Last DeviceType entry, with the highest case number, 203. A DeviceType constant not
            // listed above stays 0 and reaches the default branch of any switch using this table.
            // That includes constants added to the enum later.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.EMITTER_PWD_PANEL.ordinal()] = 203;
        } catch (NoSuchFieldError e) {
        }
        // This table is created only after every DeviceType entry has been tried. Both tables are
        // filled once, while this class is being initialized. Threads that use the class
        // afterwards see fully filled arrays.
        LIGHT_CMD_CASES = new int[CmdTools.LightCmd.values().length];
        // A LightCmd name missing at run time is skipped the same way as above, leaving its slot
        // at 0.
        try {
            // Case 1 of the LightCmd table. It is numbered separately from the DeviceType table,
            // so the same value here selects a different switch's first case.
            LIGHT_CMD_CASES[CmdTools.LightCmd.TEMPERATURE_INC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // A failure among the DeviceType blocks is caught there and does not stop these LightCmd
        // writes. If LightCmd has exactly three constants, every slot ends up nonzero and no
        // LightCmd constant falls to default through this table. A fourth constant would read 0.
        try {
            LIGHT_CMD_CASES[CmdTools.LightCmd.TEMPERATURE_DEC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // A missing TEMPERATURE_INC would not shift the other two: TEMPERATURE_DEC keeps 2 and
        // TEMPERATURE_END keeps 3.
        try {
            // TEMPERATURE_END gets 3, the highest case number in this table. A LightCmd switch
            // that reads this table can reach at most three non-default cases unless more entries
            // are added here with matching numbers.
            LIGHT_CMD_CASES[CmdTools.LightCmd.TEMPERATURE_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
