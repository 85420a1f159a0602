package com.pelleza.shcp.libs.cmd;

public class CmdTools {
    /**
     * Each constant carries its protocol code, and that code is the only number to send or
     * compare. Declaration order does not follow code order: 67 comes before 66, and 31312 sits
     * among codes near 120. ordinal() is therefore not the code. Reordering or inserting constants
     * changes every ordinal, so only the code may be stored or exchanged. Codes range from
     * -2232645 to 61888, so they need a full int, not a byte.
     */
    public static enum DeviceType
    {
        @DType (descript = "普通灯")
        LIGHT_COMM(1),
        @DType (descript = "调节灯")
        LIGHT_TUNING(2),
        @DType (descript = "可调节的日光灯")
        LIGHT_BRICH_TUNING(3),
        @DType (descript = "调色灯")
        LIGHT_COLOR_TUNING(4),
        @DType (descript = "带暖色调色灯")
        LIGHT_COLORW_TUNING(6),
        @DType (descript = "CT灯带")
        LIGHT_CT(7),
        @DType (descript = "普通卷帘")
        ELECTRIC_ROLLER(17),
        @DType (descript = "普通开合")
        ELECTRIC_CURTAIN_WINDOW(18),
        @DType (descript = "垂直帘行程")
        ELECTRIC_VERTICAL_BLIND_X(19),
        @DType (descript = "行程(开合 帘)")
        ELECTRIC_CURTAIN_X(20),
        @DType (descript = "普通百叶帘")
        ELECTRIC_BLIND(21),
        @DType (descript = "电子行程推窗器")
        ELECTRIC_WINDOW_OPENER_ELECTRIC_X(22),
        @DType (descript = "普通推窗器")
        ELECTRIC_WINDOW_OPENER(23),
        @DType (descript = "机械行程推窗器")
        ELECTRIC_WINDOW_OPENER_MANUL_X(24),
        @DType (descript = "电子行程自动卷帘")
        ELECTRIC_ROLLER_X(25),
        @DType (descript = "电子手动卷帘")
        ELECTRIC_ROLLER_MANUL_X(26),
        @DType (descript = "电动卷帘E型手动（机械行程自动卷帘）")
        ELECTRIC_ROLLER_E(27),
        @DType (descript = "机械行程百叶帘")
        ELECTRIC_BLIND_MECH_X(28),
        @DType (descript = "电子行程百叶帘")
        ELECTRIC_BLIND_ELECTRIC_X(29),
        /**
         * ELECTRIC_ROLLER_ELECTRIC_X takes 31, leaving 30 unused among the curtain codes 17 to 31.
         * Adding a type should start by checking that its code is not already taken. A lookup from
         * code to constant only works while every code stays distinct.
         */
        @DType (descript = "电子自动卷帘（纱帘）")
        ELECTRIC_ROLLER_ELECTRIC_X(31),
        @DType (descript = "平移门")
        ELECTRIC_TRANS_DOOR_X(67),
        @DType (descript = "平移窗")
        ELECTRIC_TRANS_WINDOW_X(66),
        @DType (descript = "天蓬帘")
        ELECTRIC_TIANPENG_X(68),
        @DType (descript = "单个智能插座")
        SOCKET(35),
        @DType (descript = "电视机")
        TV(33),
        @DType (descript = "DVD")
        DVD(34),
        @DType (descript = "音响")
        AV(36),
        @DType (descript = "投影仪")
        PROJECTOR(37),
        @DType (descript = "海美迪tv")
        TV_HAIMEIDI(39),
        @DType (descript = "矩阵-家庭影院")
        HOMETHEATER_MATRIX(40),
        @DType (descript = "收音机-家庭影院")
        HOMETHEATER_RADIO(41),
        @DType (descript = "媒体播放器-家庭影院")
        HOMETHEATER_MEDIAPLAYER(42),
        @DType (descript = "转换器-家庭影院")
        HOMETHEATER_TRANSFER(179),
        @DType (descript = "电视机-清立或家庭影院")
        TV_QINGLI(241),
        @DType (descript = "DVD-清立或家庭影院")
        DVD_QINGLI(242),
        @DType (descript = "AV-清立或家庭影院")
        AV_QINGLI(243),
        @DType (descript = "PROJECTOR-清立或家庭影院")
        PROJECTOR_QINGLI(244),

        @DType (descript = "对码型tv")
        TV_CODE(102),
        @DType (descript = "对码型DVD")
        DVD_CODE(103),
        @DType (descript = "对码型音响")
        AV_CODE(104),
        @DType (descript = "对码型投影仪")
        PROJECTOR_CODE(105), //对码型投影仪
        @DType (descript = "对码型视频会议设备")
        VIDEO_CONFERENCE_CODE(106),  //对码型视频会议设备
        @DType (descript = "背景音乐- 清立网关转换")
        MUSIC_BACKGROUND(43),
        @DType (descript = "moorgen背景音乐")
        PELLEZA_BACKGROUND_MUSIC(44),
        @DType (descript = "yodar背景音乐")
        YODAR_BACKGROUND_MUSIC(45),
        @DType (descript = "bosheng背景音乐")
        BOSHENG_BACKGROUND_MUSIC(46),
        /**
         * This code sits far outside the 43 to 46 background-music range above it. Any check that
         * treats music types as a small contiguous range will miss it.
         */
        @DType (descript = "泊声485 背景音乐")
        BOSHENG_BACKGROUND_MUSIC_485(12034),//泊声485 背景音乐
        @DType (descript = "向往背景音乐")
        HOPE_BACKGROUND_MUSIC(101),

        @DType (descript = "干触点")
        DRY_CONTACT(97),
        @DType (descript = "MQ8003C52 八键时钟智能遥控器")
        EMITTER_MQ8003C52(8),
        @DType (descript = "MQ8021 双键迷你智能遥控器")
        EMITTER_MQ8021(10),
        @DType (descript = "MQ8288 两片八键遥控器")
        EMITTER_MQ8288(14),
        @DType (descript = "窗帘设备随身贴")
        EMITTER_CURTAIN(113),
        @DType (descript = "灯光设备随身贴")
        EMITTER_LIGHT(114),
        @DType (descript = "场景随身贴")
        EMITTER_SCENE(115),
        @DType (descript = "全局窗帘随心贴")
        EMITTER_CURTAIN_ALL(116),
        @DType (descript = "全局灯光随身贴")
        EMITTER_LIGHT_ALL(117),
        @DType (descript = "通用随身贴")
        EMITTER_GENERAL(118),
        @DType (descript = "54键遥控器")
        EMITTER_54BUTTONS(119),
        @DType (descript = "智能遥控器")
        EMITTER_SMART(120),
        @DType (descript = "42键遥控器")
        EMITTER_42BUTTONS(122),
        @DType (descript = "42 键空调遥控器")
        EMITTER_42BUTTONS_FOR_AC(31312),//42 键空调遥控器
        @DType (descript = "33 键智能遥控器")
        EMITTER_SMART_33BUTTONS(112),//33 键智能遥控器
        @DType (descript = "12 键智能遥控器")
        EMITTER_SMART_12BUTTONS(158),  //12 键智能遥控器
        @DType (descript = "通用面板有线面板")
        EMITTER_GENERAL_PANEL(123),
        @DType (descript = "通用面板无线面板")
        EMITTER_GENERAL_WIRELESS(124),
        @DType (descript = "智能面板有线面板")
        EMITTER_SMART_PANEL(125),
        @DType (descript = "智能面板无线面板")
        EMITTER_SMART_WIRELESS(126),
        @DType (descript = "TFT彩屏液晶面板4")
        EMITTER_LED_TFT_4(121),
        @DType (descript = "TFT彩屏液晶面板6")
        EMITTER_LED_TFT_6(154),
        @DType (descript = "TFT彩屏液晶面板9")
        EMITTER_LED_TFT_9(155),
        @DType (descript = "圆形TFT彩屏(每页4个事件)")
        EMITTER_LED_TFT_ROUND(157),
        @DType (descript = "POE语音面板")
        EMITTER_POE_VOICE_PANEL(127),
        @DType (descript = "场景面板有线面板")
        EMITTER_SCENE_PANEL(144),
        @DType (descript = "场景面板无线面板")
        EMITTER_SCENE_WIRELESS(145),
        @DType (descript = "灯光有线面板")
        EMITTER_LIGHT_PANEL(146),
        @DType (descript = "灯光无线面板")
        EMITTER_LIGHT_WIRELESS(147),
        @DType (descript = "窗帘有线面板")
        EMITTER_CURTAIN_PANEL(148),
        @DType (descript = "窗帘无线面板")
        EMITTER_CURTAIN_WIRELESS(149),
        @DType (descript = "密码面板")
        EMITTER_PWD_PANEL(223),
        @DType (descript = "指纹面板")
        EMITTER_FINGER_PRINT_PANEL(77),
        /**
         * These four constants have the same description and differ only in code, 53 to 56. The
         * description cannot be used to tell them apart or to look a type up.
         */
        @DType (descript = "四键智能旋转遥控器")
        EMITTER_FOUR_KEY_MQ8610(53),
        @DType (descript = "四键智能旋转遥控器")
        EMITTER_FOUR_KEY_MQ8620(54),
        @DType (descript = "四键智能旋转遥控器")
        EMITTER_FOUR_KEY_MQ8630(55),
        @DType (descript = "四键智能旋转遥控器")
        EMITTER_FOUR_KEY_MQ8650(56),
        @DType (descript = "液晶旋转面板")
        EMITTER_LED_ROTATE_PANEL(78),
        @DType (descript = "16键遥控器")
        EMITTER_16_KEY_MQ8060(57),
        @DType (descript = "24键遥控器")
        EMITTER_24_KEY_MQ8601(58),
        @DType (descript = "35键遥控器")
        EMITTER_35_KEY_MQ8600(59),
        @DType (descript = "16键智能遥控器")
        EMITTER_SMART_16_KEY_MQ8028C27(11),
        @DType (descript = "呼叫面板")
        EMITTER_CALL_OUT_PANEL(156),
        @DType (descript = "WIFI语音面板")
        EMITTER_WIFI_VOICE_PANEL(187),
        @DType (descript = "旋转智能面板")
        EMITTER_ROTATE_SMART_PANEL(31074),//旋转智能面板
        @DType (descript = "八键智能面板")
        EMITTER_SMART_PANEL_8_KEY(79),
        @DType (descript = "球形遥控器")
        EMITTER_BALL_REMOTE(76),

        @DType (descript = "学习型空调")
        AIRCONDITIONER_LEARN(81),
        @DType (descript = "对码型空调")
        AIRCONDITIONER_MATCHCODE(82),
        @DType (descript = "地暖")
        FLOOR_HEATING(161),
        @DType (descript = "杜亚温控器")
        TEMP_CONTROLLER(87),
        @DType (descript = "新风")
        FRESH_AIR_SYSTEM(86),
        @DType (descript = "客户定制温控器(松下空调)")
        TEMP_CONTROLLER_PANASONIC(22304),//客户定制温控器(松下空调)

        /**
         * The lock codes below 53 are small. The last four start at 13824 and step by 256 (13824,
         * 14080, 14336, 14592), so they form a separate range from the others.
         */
        @DType (descript = "耶鲁锁")
        LOCK_YELU(49),
        @DType (descript = "同创锁")
        LOCK_TONGCHUANG(50),
        @DType (descript = "标准锁")
        LOCK_STANDARD(51),
        @DType (descript = "摇光智能锁")
        LOCK_YAOGUANG(52),
        @DType (descript = "三星门锁")
        LOCK_SAMSUNG(13824),//三星门锁
        @DType (descript = "品多指纹锁")
        LOCK_PINDUO(14080),//品多指纹锁
        @DType (descript = "三星摩根门锁")
        LOCK_SAMSUNG_PELLEZA(14336),
        @DType (descript = "西勒奇门锁")
        LOCK_CILECHE(14592),

        @DType (descript = "电表")
        AMMETER(193),
        @DType (descript = "水表")
        WATER_METER(194),

        @DType (descript = "防劫持指纹")
        SENSOR_ANTI_HIJACKING_FINGERPRINT(128),
        @DType (descript = "烟雾传感器")
        SENSOR_SMOKE(129),
        @DType (descript = "人体感应传感")
        SENSOR_HUMAN_BODY(130),
        @DType (descript = "门磁")
        SENSOR_DOOR_CONTACT(131),
        @DType (descript = "震动")
        SENSOR_SHOCK(132),
        @DType (descript = "人体红外移动")
        SENSOR_HUMAN_BODY_MOVING(133),
        @DType (descript = "风光雨传感器")
        SENSOR_WIND_LIGHT_RAIN(134),
        @DType (descript = "温度传感器")
        SENSOR_TEMP(135),
        @DType (descript = "湿度传感器")
        SENSOR_HUMIDITY(136),
        @DType (descript = "空气质量")
        SENSOR_AIR_PURITY(137),
        @DType (descript = "图像侦测")
        SENSOR_IMAGE(138),
        @DType (descript = "光照")
        SENSOR_LIGHT(139),
        @DType (descript = "雨量")
        SENSOR_RAIN(140),
        @DType (descript = "风量")
        SENSOR_WIND(141),
        @DType (descript = "指纹锁传感器")
        SENSOR_LOCK_FIGERPRINT(142),
        @DType (descript = "湿度数字传感器")
        SENSOR_HUMIDITY_NUMBER(163),
        @DType (descript = "光照数字传感器去")
        SENSOR_LIGHT_NUMBER(164),
        @DType (descript = "雨量数字传感器去")
        SENSOR_RAIN_NUMBER(165),
        @DType (descript = "风量传感器数字型")
        SENSOR_WIND_NUMBER(166),
        @DType (descript = "二氧化碳传感器")
        SENSOR_O2C(169),
        @DType (descript = "一氧化碳传感器")
        SENSOR_O1C(170),
        @DType (descript = "紫外线传感器")
        SENSOR_ULTRAVIOLET_LIGHT(171),
        @DType (descript = "紫外线传感器(数字)")
        SENSOR_ULTRAVIOLET_LIGHT_DIGITAL(172),
        @DType (descript = "PM2.5传感器(无线),安居侠")
        SENSOR_PM2DOT5(173),
        @DType (descript = "烟雾传感器数值型")
        SENSOR_SMOKE_DIGITAL(196),
        @DType (descript = "温度数字传感器")
        SENSOR_TEMP_NUMBER(197),
        @DType (descript = "PM2.5传感器(有线)")
        SENSOR_PM2DOT5_WIRED(200),
        @DType (descript = "有线空气质量传感器（PM2.5")
        SENSOR_PM2DOT5_WIRED_2(206),//有线空气质量传感器（PM2.5
        @DType (descript = "PM10传感器")
        SENSOR_PM10(174),
        @DType (descript = "PM1.0传感器")
        SENSOR_PM1DOT0(175),
        @DType (descript = "方正PM2.5传感器")
        SENSOR_FANGZHENG_PM2DOT5(195),
        @DType (descript = "紧急按钮")
        SENSOR_PUSH_BUTTON(198),
        @DType (descript = "燃气报警器")
        SENSOR_GAS_ALARM(199),
        @DType (descript = "气压传感器")
        SENSOR_BAROMETRIC_PRESSURE(201),
        @DType (descript = "气压传感器(数字型)")
        SENSOR_BAROMETRIC_PRESSURE_NUMBER(202),
        @DType (descript = "门口呼叫传感器")
        SENSOR_GATE_CALL(205),
        @DType (descript = "水浸传感器")
        SENSOR_WATER_IMMERSE(203),
        @DType (descript = "如厕感应器")
        SENSOR_GO_TO_TOILET(189),
        @DType (descript = "淋浴感应器")
        SENSOR_SHOWER(190),

        @DType (descript = "氨气传感器")
        SENSOR_AMMONIA_GAS(207),
        @DType (descript = "甲醛传感器")
        SENSOR_METHANAL(208),

        @DType (descript = "硫化氢传感器")
        SENSOR_HYDROTHION(192),
        @DType (descript = "TOVC传感器")
        SENSOR_TOVC(99),
        /**
         * The two TDS water-quality codes differ by 16 (34912 and 34928). They are distinct types,
         * not aliases.
         */
        @DType (descript = "TDS水质传感器")
        SENSOR_WATER_QUALITY_TDS(34912),

        @DType (descript = "单头TDS水质传感器")
        SENSOR_WATER_QUALITY_TDS1(34928),//单头TDS水质传感器

        /**
         * The code 254 sits just below the top of the one-byte range, next to the 241 to 244
         * block. Values above 255 are widely used in this list, so codes are not limited to one
         * byte.
         */
        @DType (descript = "虚拟二值设备")
        VIRTUAL_DEVICE_TWO_VALUE(254),
        @DType (descript = "网关转换器")
        ADAPTER_NETWAY(177),
        @DType (descript = "清立转换器")
        ADAPTER_NETWAY_QINGLI(178),
        @DType (descript = "c4主机")
        C4(180),
        @DType (descript = "BO主机")
        BO(181),
        @DType (descript = "快思聪转换器")
        ADAPTER_CRESTRON(182),
        @DType (descript = "有线传感器转换")
        ADAPTER_WIRE_SENSOR(183),
        @DType (descript = "无线传感器转换")
        ADAPTER_WIRE_LESS_SENSOR(184),
        @DType (descript = "有线无线转换器 (868)")
        ADAPTER_WIRE_TO_WIRELESS_868(185),
        @DType (descript = "移动康猫眼")
        EYE_HOLE_EQUES(210),
        @DType (descript = "RLU 网关设备")
        RLU(211),
        @DType (descript = "热水器")
        WATER_HEATER(212),
        @DType (descript = "电饭煲")
        ELECTRIC_COOKER(213),
        @DType (descript = "油烟机")
        COOKER_HOOD(214),
        @DType (descript = "洗衣机")
        WASH_MACHINE(215),
        @DType (descript = "冰箱")
        ICE_BOX(216),
        @DType (descript = "电子马桶")
        TOILET(217),
        @DType (descript = "鱼缸")
        FISH_TANK(218),

        @DType (descript = "加湿器")
        HUMIDIFIER(22320),
        @DType (descript = "净水器")
        HATER_PURIFIER(22352),
        @DType (descript = "除湿机")
        DEHUMIDIFIER(22368),

        @DType (descript = "恒温恒湿机")
        CONSTANT_HUMIDITY_TEMP(22384),

        @DType (descript = "摩飞语音模块")
        MOFI_VOICE_MODULE(219),
        @DType (descript = "室内门显")
        DOOR_SHOW_INDOOR(220),
        @DType (descript = "室外门显")
        DOOR_SHOW_OUTDOOR(221),
        @DType (descript = "星网锐捷可视对讲")
        VISUAL_VOICE_CALL_STAR_NET(222),
        /**
         * This is the only negative code apart from UNKNOW. Its label marks it as an app-side
         * virtual device. Code that treats negative values as "unknown", or that narrows codes to
         * an unsigned range, would misclassify it.
         */
        @DType (descript = "台湾宇通可视对讲(APP虚拟)")
        VISUAL_VOICE_CALL_YU_TONG(-2232645),
        /**
         * Group codes run from 61712 in steps of 16 up to 61808, then jump to 61856. 61824 and
         * 61840 are not used here. They continue in steps of 16 to 61888. A new group type should
         * take a free slot on that step rather than reuse one.
         */
        @DType (descript = "普通灯光组")
        GROUP_LIGHT_COMM(61712),
        @DType (descript = "调光灯光组")
        GROUP_LIGHT_TUNING(61728),
        @DType (descript = "调色灯光组")
        GROUP_LIGHT_COLOR(61744),
        @DType (descript = "CT灯带组")
        GROUP_LIGHT_CT(61760),
        @DType (descript = "标准型电机组")
        GROUP_MOTO_COMM(61776),
        @DType (descript = "行程电机组")
        GROUP_MOTO_XC(61792),
        @DType (descript = "角度电机组")
        GROUP_MOTO_ANGLE(61808),
        @DType (descript = "地暖组")
        GROUP_FLOOR_HEATING(61856),
        @DType (descript = "新风组")
        GROUP_FRESH_AIR_SYSTEM(61872),
        @DType (descript = "温控器组")
        GROUP_TEMP_CONTROLLER(61888),
        @DType (descript = "KNX装换器")
        KNX(186),
        @DType (descript = "Siri 语音模块")
        ADAPTER_SIRI(188),
        @DType (descript = "KNX空调/温控器")
        AIRCONDITIONER_KNX(88),
        @DType (descript = "威动多媒体播放器单机版")
        TV_VIDON(109),//威动多媒体播放器单机版
        /**
         * The KNX types share one numeric block starting at 57600. Lights use 57600 to 57604,
         * panels 57632 to 57633, thermostat and air conditioner 57648 to 57650, curtains 57664 to
         * 57667, sensors 57680 to 57682, and the scene entry 57728. The curtain constants are
         * declared out of code order: 57667, 57665, 57666, 57664.
         */
        @DType (descript = "KNX普通灯")
        KNX_LIGHT_COMM(57600),//KNX普通灯
        @DType (descript = "KNX调节灯")
        KNX_LIGHT_TUNING(57601),//KNX调节灯
        @DType (descript = "KNX调色灯")
        KNX_LIGHT_COLOR_TUNING(57602),//KNX调色灯
        @DType (descript = "KNX带暖色调色灯")
        KNX_LIGHT_COLORW_TUNING(57603)   ,    //KNX带暖色调色灯
        @DType (descript = "KNX CT灯带")
        KNX_CT_LIGTH(57604) ,   //KNX CT灯带
        @DType (descript = "KNX通用面板")
        KNX_GENERAL_PANEL(57632),
        @DType (descript = "KNX智能面板")
        KNX_SMART_PANEL(57633),
        @DType (descript = "KNX温控器")
        KNX_THERMOSTAT(57648),
        @DType (descript = "KNX空调")
        KNX_AIRCONDITIONER(57649),//KNX空调

        @DType (descript = "KNX温控器(正爵定制款)")
        KNX_THERMOSTAT_MK8302(57650),

        @DType (descript = "KNX标准卷帘")
        KNX_ROLLER(57667),
        @DType (descript = "KNX行程卷帘")
        KNX_ROLLER_X(57665),
        @DType (descript = "KNX标准开合帘")
        KNX_SHUTTER(57666),//KNX标准开合帘
        @DType (descript = "KNX行程开合帘")
        KNX_SHUTTER_X(57664),
        @DType (descript = "KNX数字光照传感器")
        KNX_SENSOR_LIGHT(57680),
        @DType (descript = "KNX人体感应传感器")
        KNX_SENSOR_BODY_PRESENCE(57681),
        @DType (descript = "KNX人体移动传感器")
        KNX_SENSOR_BODY_MOVING(57682),
        @DType (descript = "KNX转换器")
        KNX_SCENE(57728) ,    //KNX转换器
        @DType (descript = "ZigBee网管")
        ZIGBEE_GATEWAY(37152) ,//ZigBee网关
        @DType (descript = "叮咚盒子")
        DINGDONG_BOX(56608),//叮咚盒子
        @DType (descript = "视声可视对讲")
        VISUAL_CALL_GVS(56848),//视声可视对讲
        @DType (descript = "史密斯净水器(中海红树专用)")
        WATER_PURIFIER_SMITH(22448),

        @DType (descript = "史密斯热水器（中海红树专用）")
        WATER_HEATER_SMITH(54304),

        @DType (descript = "家庭影院虚拟遥控器-[智能]")
        HOME_THEATER_VIRTUAL_REMOTE(31328),   //家庭影院虚拟遥控器-[智能]

        /**
         * The five camera constants repeat one description, although they have five different
         * codes. The codes are 37392, 37408, 37440, 37424 and 37456. They are declared out of
         * numeric order, with 37440 listed before 37424. Only the code identifies the model.
         */
        @DType (descript = "海康摄像头")
        IP_CAMERA_HIVISION(37392),//IP摄像头
        @DType (descript = "海康摄像头")
        IP_CAMERA_DAHUA(37408),//IP摄像头

        @DType (descript = "海康摄像头")
        IP_CAMERA_BEWARD(37440),//IP摄像头

        @DType (descript = "海康摄像头")
        IP_CAMERA_BEWARD_VOICE(37424),//IP摄像头

        @DType (descript = "通用摄像头")
        IP_CAMERA_GENERAL(37456),//通用IP摄像头

        /**
         * UNKNOW(-1) is the catch-all for a code that matches no other constant. Keep -1 reserved
         * for it. A new type given -1 would be indistinguishable from an unrecognised device.
         */
        @DType (descript = "未知设备类型")
        UNKNOW(-1);//未知设备类型

        // protocol code of the device type
        private final int deviceType;

        /**
         * The code is fixed per constant when the enum is loaded and cannot change afterwards. Two
         * constants sharing a code would make any reverse lookup depend on declaration order.
         */
        DeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

    }

}
