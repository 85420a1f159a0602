/*
 * Builds a lookup table, filled once when the class is first initialised, that turns each known
 * CmdTools.DeviceType constant into a fixed integer from 1 to 62 for StatusUtils' switch
 * statements. A caller indexes DEVICE_TYPE_CASES with a constant's ordinal() and switches on the
 * number stored there. The static initialiser is the only code that writes the table: it sizes the
 * array from the enum as loaded, then stores one number per constant in a fixed sequence, skipping
 * any constant the runtime enum lacks. There are no methods, and the one static array is the only
 * state every reader shares.
 */
package com.pelleza.shcp.libs.cmd;

/* Maps CmdTools.DeviceType ordinals to the case numbers used by StatusUtils' switch statements. */
class StatusUtilsSwitchMaps {
    /**
     * Indexed by ordinal(). For example, if ELECTRIC_ROLLER_E had ordinal 5, slot 5 would hold 3
     * and the switch would take case 3. A slot left at 0 matches no case, so a switch reading it
     * falls to its default branch.
     */
    static final int[] DEVICE_TYPE_CASES;

    static {
        // Sized from values().length when the class is initialised, so every ordinal of the enum
        // as loaded is in range. This includes constants not listed below, whose slots stay 0
        // instead of causing an index error.
        DEVICE_TYPE_CASES = new int[CmdTools.DeviceType.values().length];
        // Each entry has its own try so that a constant missing from the CmdTools.DeviceType
        // loaded at run time throws NoSuchFieldError for that entry only. The error is swallowed,
        // that slot stays 0, and the remaining entries are still filled. With one shared try, the
        // first missing constant would leave every later type unmapped.
        try {
            // Case numbers follow the order of these entries, not the enum's declaration order.
            // Reordering or inserting constants in DeviceType changes only which slot is written,
            // so any switch that reads through this array keeps the same case numbers. A new type
            // needs its own try with the next unused number, 63, and a switch case using that
            // number.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_ROLLER_X.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // All 62 stores finish inside class initialisation, and the language guarantees that
            // any thread using the class afterwards sees every value stored here.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_ROLLER_MANUL_X.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Only NoSuchFieldError is caught. Any other error thrown while filling the table,
            // including a failure of values() above, escapes the initialiser, so the class fails
            // to initialise and every later use of it throws.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_ROLLER_E.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Roller and blind types take 1 to 5, one number each, so ELECTRIC_ROLLER_X at 1 and
            // ELECTRIC_ROLLER_MANUL_X at 2 reach different cases unless a switch lists both.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.ELECTRIC_BLIND_ELECTRIC_X.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // AIRCONDITIONER_MATCHCODE, AIRCONDITIONER_LEARN and AIRCONDITIONER_KNX each get their
            // own number, 6 to 8. A switch can still group them by listing several cases together,
            // but mapping two constants to one number here would make them indistinguishable.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.AIRCONDITIONER_LEARN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.AIRCONDITIONER_KNX.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // KNX_AIRCONDITIONER is a separate constant from AIRCONDITIONER_KNX above, with its
            // own case number 9. Removing either one leaves its slot at 0 instead of falling back
            // to the other.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_AIRCONDITIONER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // The two KNX thermostat constants, 10 and 11, are separate from TEMP_CONTROLLER at 15
            // and GROUP_TEMP_CONTROLLER at 52, so a switch that treats all of them alike must list
            // all four numbers.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_THERMOSTAT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_THERMOSTAT_MK8302.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.FLOOR_HEATING.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.SOCKET.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.FRESH_AIR_SYSTEM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.TEMP_CONTROLLER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.DRY_CONTACT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.HUMIDIFIER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.DEHUMIDIFIER.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.CONSTANT_HUMIDITY_TEMP.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.DINGDONG_BOX.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            // The plain and _QINGLI forms of each audio-video type sit in adjacent pairs, from TV
            // and TV_QINGLI at 21 and 22 through PROJECTOR and PROJECTOR_QINGLI at 27 and 28, each
            // with its own number.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.TV.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.TV_QINGLI.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.AV.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.AV_QINGLI.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.DVD.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.DVD_QINGLI.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.PROJECTOR.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.PROJECTOR_QINGLI.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // The _CODE forms, 29 to 33, do not keep the order of the pairs above: AV_CODE is 29
            // and TV_CODE is 30, while TV comes before AV in 21 to 24. TV to TV_CODE is therefore
            // a step of 9 but AV to AV_CODE a step of 6, so a switch must map each one by name,
            // not by an offset from its plain type.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.AV_CODE.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.TV_CODE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.PROJECTOR_CODE.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.VIDEO_CONFERENCE_CODE.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.DVD_CODE.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            // TV_HAIMEIDI takes 34, outside both the 21 to 28 block and the 29 to 33 block, so it
            // reaches neither TV's case 21 nor TV_CODE's case 30.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.TV_HAIMEIDI.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.HOMETHEATER_TRANSFER.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.HOMETHEATER_MATRIX.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.HOMETHEATER_RADIO.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            // The HOMETHEATER_ entries take 35 to 38. Inserting a new type inside this or any
            // other run would shift every later number and break the switch cases that use them,
            // so new numbers go only after the highest one.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.HOMETHEATER_MEDIAPLAYER.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.MUSIC_BACKGROUND.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            // The background-music variants, 39 to 44, are numbered one by one, so each can be
            // told apart even where a switch handles them the same way.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC_485.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            // The GROUP_ entries, 45 to 54, are numbered separately from the single-device types
            // they resemble. For example, GROUP_FLOOR_HEATING is 54 while FLOOR_HEATING is 12, so
            // a switch must list both to treat them alike.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_LIGHT_COMM.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_LIGHT_TUNING.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_LIGHT_COLOR.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_LIGHT_CT.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_MOTO_COMM.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_MOTO_XC.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_MOTO_ANGLE.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_TEMP_CONTROLLER.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_FRESH_AIR_SYSTEM.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.GROUP_FLOOR_HEATING.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            // LIGHT_CT at 55, GROUP_LIGHT_CT at 48 and KNX_CT_LIGTH at 56 are three separate
            // numbers, so these three CT constants reach three different cases.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LIGHT_CT.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_CT_LIGTH.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LIGHT_TUNING.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LIGHT_BRICH_TUNING.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            // Tuning lights run from 57 to 62, with each KNX_ form two numbers after its plain
            // form: LIGHT_COLOR_TUNING 59 and KNX_LIGHT_COLOR_TUNING 61, LIGHT_COLORW_TUNING 60
            // and KNX_LIGHT_COLORW_TUNING 62.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LIGHT_COLOR_TUNING.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.LIGHT_COLORW_TUNING.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_LIGHT_COLOR_TUNING.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        // Each slot is chosen by the constant's ordinal(). A caller that looks up a null type
        // calls ordinal() on null and gets a NullPointerException before the array is read, rather
        // than the default branch an unmapped slot gives.
        try {
            // This is the highest number in use. Numbers must stay unique across all entries,
            // because two types sharing a number would reach the same case.
            DEVICE_TYPE_CASES[CmdTools.DeviceType.KNX_LIGHT_COLORW_TUNING.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
    }
}
