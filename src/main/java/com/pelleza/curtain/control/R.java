package com.pelleza.curtain.control;

public final class R {
    private R() {}

    public static final class attr {
        public static final int arc_line_color = 2130968656;
        public static final int arc_line_dimen = 2130968657;
        public static final int barMaxProgress = 2130968697;
        public static final int barMinProgress = 2130968698;
        public static final int barOrientation = 2130968699;
        public static final int barProgress = 2130968700;
        public static final int bar_oritention = 2130968705;
        public static final int barbellColor = 2130968709;
        public static final int barbellRadius = 2130968710;
        public static final int bindLineHeight = 2130968731;
        public static final int bindLineWidth = 2130968732;
        public static final int bindMaxProgress = 2130968733;
        public static final int bindProgress = 2130968734;
        public static final int bladeColor = 2130968735;
        public static final int bladeMargin = 2130968736;
        public static final int bladeMaxDimen = 2130968737;
        public static final int bladeMinDimen = 2130968738;
        public static final int bladeSecondColor = 2130968739;
        public static final int bladeShrinkBoth = 2130968740;
        public static final int bladeShrinkTop = 2130968741;
        public static final int bladeSpliteBanColor = 2130968742;
        public static final int blindColor = 2130968743;
        public static final int blindDimen = 2130968744;
        public static final int blindLen = 2130968745;
        public static final int blindNum = 2130968746;
        public static final int blisterAlign = 2130968747;
        public static final int blisterBackgroundDrawable = 2130968748;
        public static final int blisterMarginBottom = 2130968749;
        public static final int blisterMarginLeft = 2130968750;
        public static final int blisterMarginRight = 2130968751;
        public static final int blisterShowMode = 2130968752;
        public static final int blisterTextColor = 2130968753;
        public static final int blisterTextLineSpace = 2130968754;
        public static final int blisterTextPaddingTop = 2130968755;
        public static final int blisterTextSingleLine = 2130968756;
        public static final int blisterTextSize = 2130968757;
        public static final int blisterTextStyleBold = 2130968758;
        public static final int blisterTextValueUnit = 2130968759;
        public static final int blisterTextValueUnitTextColor = 2130968760;
        public static final int blisterTextValueUnitTextSize = 2130968761;
        public static final int bubbleBackgroundDrawable = 2130968795;
        public static final int bubbleHeight = 2130968797;
        public static final int bubbleMarginBottom = 2130968798;
        public static final int bubbleShowMode = 2130968799;
        public static final int bubbleStrokeColor = 2130968800;
        public static final int bubbleStrokeWidth = 2130968801;
        public static final int bubbleTextColor = 2130968802;
        public static final int bubbleTextLineSpace = 2130968803;
        public static final int bubbleTextPaddingTop = 2130968804;
        public static final int bubbleTextSingleLine = 2130968805;
        public static final int bubbleTextSize = 2130968806;
        public static final int bubbleTextStyleBold = 2130968807;
        public static final int bubbleTextValueUnit = 2130968808;
        public static final int bubbleTextValueUnitTextSize = 2130968809;
        public static final int bubbleTopOffset = 2130968810;
        public static final int bubbleWidth = 2130968811;
        public static final int bubble_drawable = 2130968812;
        public static final int bubble_margin_bottom = 2130968813;
        public static final int bubble_raduis = 2130968814;
        public static final int bubble_text_color = 2130968815;
        public static final int bubble_text_size = 2130968816;
        public static final int color = 2130969033;
        public static final int currentColor = 2130969174;
        public static final int curtainBackgroundColor = 2130969176;
        public static final int curtainBarColor = 2130969177;
        public static final int curtainBarHeight = 2130969178;
        public static final int curtainBarWidth = 2130969179;
        public static final int curtainColor = 2130969180;
        public static final int curtainDrawable = 2130969181;
        public static final int curtainHeadColor = 2130969182;
        public static final int curtainHeadCornerLeftBottomRadius = 2130969183;
        public static final int curtainHeadCornerLeftTopRadius = 2130969184;
        public static final int curtainHeadCornerRadius = 2130969185;
        public static final int curtainHeadCornerRightBottomRadius = 2130969186;
        public static final int curtainHeadCornerRightTopRadius = 2130969187;
        public static final int curtainHeadDimen = 2130969188;
        public static final int curtainHeadDrawable = 2130969189;
        public static final int curtainHeadPosition = 2130969190;
        public static final int curtainHeight = 2130969191;
        public static final int curtainLeftBottomCornerRadius = 2130969192;
        public static final int curtainLeftOffset = 2130969193;
        public static final int curtainLeftTopCornerRadius = 2130969194;
        public static final int curtainMode = 2130969195;
        public static final int curtainOrientation = 2130969196;
        public static final int curtainProgress = 2130969197;
        public static final int curtainRightBottomCornerRadius = 2130969198;
        public static final int curtainRightOffset = 2130969199;
        public static final int curtainRightTopCornerRadius = 2130969200;
        public static final int curtainSecondDrawable = 2130969201;
        public static final int curtainSecondThumbBarDrawable = 2130969202;
        public static final int curtainSideOffset = 2130969203;
        public static final int curtainSplitLineDrawable = 2130969204;
        public static final int curtainSplitModeEnable = 2130969205;
        public static final int curtainThumbBarAsControl = 2130969206;
        public static final int curtainThumbBarAsProgress = 2130969207;
        public static final int curtainThumbBarDrawable = 2130969208;
        public static final int curtainThumbBarInnerMode = 2130969209;
        public static final int curtainThumbBarSplitLineColor = 2130969210;
        public static final int curtainThumbBarSplitLineDimen = 2130969211;
        public static final int curtainTopOffset = 2130969212;
        public static final int curtainWidth = 2130969213;
        public static final int curtain_color = 2130969214;
        public static final int curtain_corner_bottomleft = 2130969215;
        public static final int curtain_corner_bottomright = 2130969216;
        public static final int curtain_corner_topleft = 2130969217;
        public static final int curtain_corner_topright = 2130969218;
        public static final int dynamicBlade = 2130969316;
        public static final int endLabel = 2130969332;
        public static final int endLineColor = 2130969333;
        public static final int endLineDimen = 2130969334;
        public static final int favDrawable = 2130969375;
        public static final int favProgress = 2130969376;
        public static final int id2BgHeight = 2130969464;
        public static final int id2BgWidth = 2130969465;
        public static final int id2CurtainProgress = 2130969466;
        public static final int id2CurtainWidth = 2130969467;
        public static final int isCurtainProgressCornerRound = 2130969507;
        public static final int isProgressRoundConer = 2130969517;
        public static final int isShowCurtainThumbBarSplitLine = 2130969519;
        public static final int labelFontColor = 2130969620;
        public static final int labelFontSize = 2130969621;
        public static final int labelMargin = 2130969622;
        public static final int maxCurtainProgress = 2130969803;
        public static final int midLabel = 2130969837;
        public static final int minCurtainProgress = 2130969839;
        public static final int pladeCellDimen = 2130969932;
        public static final int pladeColor = 2130969933;
        public static final int pladeCount = 2130969934;
        public static final int pladeHeight = 2130969935;
        public static final int pladeWidth = 2130969936;
        public static final int progressBackground = 2130969973;
        public static final int progressBackgroundColor = 2130969974;
        public static final int progressBgCornerRadius = 2130969981;
        public static final int progressBgScaleMode = 2130969982;
        public static final int progressColor = 2130969983;
        public static final int progressDimen = 2130969984;
        public static final int progressReverse = 2130969990;
        public static final int progress_format = 2130969993;
        public static final int pw_fact_max_angle = 2130970041;
        public static final int pw_max_angle = 2130970042;
        public static final int radian = 2130970047;
        public static final int scaleColor = 2130970155;
        public static final int scaleDimenMax = 2130970156;
        public static final int scaleDimenMin = 2130970157;
        public static final int scaleMarginDimen = 2130970158;
        public static final int scaleWidthDimen = 2130970159;
        public static final int secondCurtainProgress = 2130970193;
        public static final int secondMaxCurtainProgress = 2130970194;
        public static final int secondMinCurtainProgress = 2130970195;
        public static final int seekBarDimen = 2130970198;
        public static final int showCurtainHead = 2130970219;
        public static final int showCurtainThumbBar = 2130970220;
        public static final int showEndLine = 2130970225;
        public static final int showPlade = 2130970229;
        public static final int showThumbbar = 2130970232;
        public static final int slide_bubble_drawable = 2130970262;
        public static final int slide_bubble_margin_bottom = 2130970263;
        public static final int slide_bubble_text_color = 2130970264;
        public static final int slide_bubble_text_size = 2130970265;
        public static final int slide_bubble_unit_text = 2130970266;
        public static final int slide_curtain_color = 2130970267;
        public static final int slide_curtain_thumbar_drawable = 2130970268;
        public static final int slide_win_color = 2130970269;
        public static final int slide_win_frame_cline_right = 2130970270;
        public static final int slide_win_frame_color = 2130970271;
        public static final int slide_win_frame_corner_radius = 2130970272;
        public static final int slide_win_frame_inner_round_corner = 2130970273;
        public static final int slide_win_frame_left_dimen = 2130970274;
        public static final int slide_win_frame_top_dimen = 2130970275;
        public static final int spliteBlade = 2130970289;
        public static final int startLabel = 2130970359;
        public static final int strokeColor = 2130970375;
        public static final int strokeWidth = 2130970376;
        public static final int style_2_ver = 2130970377;
        public static final int style_3_ver = 2130970378;
        public static final int thubDrawble = 2130970490;
        public static final int thumBarDrawble = 2130970491;
        public static final int thumbBarAsControl = 2130970492;
        public static final int thumbBarBottomOffset = 2130970493;
        public static final int thumbBarDrawable = 2130970494;
        public static final int thumbBarInnerMode = 2130970495;
        public static final int thumbBarLeftOffset = 2130970496;
        public static final int thumbBarRightOffset = 2130970497;
        public static final int thumbBarTopOffset = 2130970498;
        public static final int thumb_bar_radius = 2130970508;
        public static final int tip_angle_max = 2130970521;
        public static final int tip_angle_min = 2130970522;
        public static final int tip_cur_angle = 2130970523;
        public static final int tip_view_angle_max = 2130970524;
        public static final int tip_view_angle_min = 2130970525;
        public static final int tip_view_bg_color = 2130970526;
        public static final int tip_view_bg_drawable = 2130970527;
        public static final int tip_view_blade_color = 2130970528;
        public static final int tip_view_blade_count = 2130970529;
        public static final int tip_view_blade_dimen = 2130970530;
        public static final int tip_view_blade_margin = 2130970531;
        public static final int tip_view_orientation = 2130970532;
        public static final int titleDrawble = 2130970534;
        public static final int window_color = 2130970690;
        public static final int window_frame_color = 2130970691;
        public static final int window_frame_corner_radius = 2130970692;
        public static final int window_frame_corner_radius_bottomleft = 2130970693;
        public static final int window_frame_corner_radius_bottomright = 2130970694;
        public static final int window_frame_corner_radius_topleft = 2130970695;
        public static final int window_frame_corner_radius_topright = 2130970696;
        public static final int window_frame_dimen = 2130970697;
        public static final int window_frame_dimen_bottom = 2130970698;
        public static final int window_frame_dimen_left = 2130970699;
        public static final int window_frame_dimen_right = 2130970700;
        public static final int window_frame_dimen_top = 2130970701;
        public static final int window_incline_angle = 2130970702;

        private attr() {}
    }

    public static final class color {
        public static final int red = 2131100368;
        public static final int trans = 2131100535;

        private color() {}
    }

    public static final class dimen {
        public static final int blameMargin = 2131165343;
        public static final int blameMaxDimen = 2131165344;
        public static final int blameMinDimen = 2131165345;
        public static final int curtainHeight = 2131165434;
        public static final int curtainWidth = 2131165435;

        private dimen() {}
    }

    public static final class drawable {
        public static final int angle_left = 2131230868;
        public static final int bg_curtain_title = 2131230895;
        public static final int bg_light_seekbar = 2131230918;
        public static final int bg_ligt_seekbar_drak = 2131230919;
        public static final int bg_thub_bar = 2131230945;
        public static final int bubble_bg = 2131230979;
        public static final int control_favorite = 2131231512;
        public static final int control_favorite_selected = 2131231513;
        public static final int curtain_seek_bar_vertical = 2131231544;
        public static final int horizontal_seek_bar = 2131231683;
        public static final int ic_drag_vertical = 2131231785;
        public static final int ic_drag_vertical2 = 2131231786;
        public static final int ic_launcher = 2131231853;
        public static final int ic_thumb = 2131232063;
        public static final int left_bubble_bg = 2131232162;
        public static final int seek_bar_horizontal = 2131232687;
        public static final int seek_bar_round = 2131232688;
        public static final int seek_bar_vertical = 2131232689;
        public static final int seek_thumb = 2131232690;

        private drawable() {}
    }

    public static final class id {
        public static final int Always = 2131361793;
        public static final int Gone = 2131361804;
        public static final int Invisible = 2131361805;
        public static final int blade = 2131361998;
        public static final int bottom = 2131362002;
        public static final int center = 2131362189;
        public static final int flat = 2131362571;
        public static final int horizontal = 2131362640;
        public static final int left = 2131362981;
        public static final int onDrag = 2131363338;
        public static final int right = 2131363503;
        public static final int top = 2131364008;
        public static final int vertical = 2131364485;

        private id() {}
    }

    public static final class string {
        public static final int angle_unit = 2131886399;
        public static final int app_name = 2131886419;

        private string() {}
    }

    public static final class styleable {
        public static final int[] AmCurtainSeekBarStyle = new int[] {
                2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740,
                2130968741, 2130968742, 2130968795, 2130968798, 2130968799, 2130968802,
                2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808,
                2130968809, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
                2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
                2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
                2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198,
                2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
                2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
                2130969211, 2130969212, 2130969213, 2130969316, 2130969507, 2130969519,
                2130969803, 2130969839, 2130970193, 2130970194, 2130970195, 2130970219,
                2130970220, 2130970289 };
        public static final int AmCurtainSeekBarStyle_bladeColor = 0;
        public static final int AmCurtainSeekBarStyle_bladeMargin = 1;
        public static final int AmCurtainSeekBarStyle_bladeMaxDimen = 2;
        public static final int AmCurtainSeekBarStyle_bladeMinDimen = 3;
        public static final int AmCurtainSeekBarStyle_bladeSecondColor = 4;
        public static final int AmCurtainSeekBarStyle_bladeShrinkBoth = 5;
        public static final int AmCurtainSeekBarStyle_bladeShrinkTop = 6;
        public static final int AmCurtainSeekBarStyle_bladeSpliteBanColor = 7;
        public static final int AmCurtainSeekBarStyle_bubbleBackgroundDrawable = 8;
        public static final int AmCurtainSeekBarStyle_bubbleMarginBottom = 9;
        public static final int AmCurtainSeekBarStyle_bubbleShowMode = 10;
        public static final int AmCurtainSeekBarStyle_bubbleTextColor = 11;
        public static final int AmCurtainSeekBarStyle_bubbleTextLineSpace = 12;
        public static final int AmCurtainSeekBarStyle_bubbleTextPaddingTop = 13;
        public static final int AmCurtainSeekBarStyle_bubbleTextSingleLine = 14;
        public static final int AmCurtainSeekBarStyle_bubbleTextSize = 15;
        public static final int AmCurtainSeekBarStyle_bubbleTextStyleBold = 16;
        public static final int AmCurtainSeekBarStyle_bubbleTextValueUnit = 17;
        public static final int AmCurtainSeekBarStyle_bubbleTextValueUnitTextSize = 18;
        public static final int AmCurtainSeekBarStyle_curtainBackgroundColor = 19;
        public static final int AmCurtainSeekBarStyle_curtainBarColor = 20;
        public static final int AmCurtainSeekBarStyle_curtainBarHeight = 21;
        public static final int AmCurtainSeekBarStyle_curtainBarWidth = 22;
        public static final int AmCurtainSeekBarStyle_curtainColor = 23;
        public static final int AmCurtainSeekBarStyle_curtainDrawable = 24;
        public static final int AmCurtainSeekBarStyle_curtainHeadColor = 25;
        public static final int AmCurtainSeekBarStyle_curtainHeadCornerLeftBottomRadius = 26;
        public static final int AmCurtainSeekBarStyle_curtainHeadCornerLeftTopRadius = 27;
        public static final int AmCurtainSeekBarStyle_curtainHeadCornerRadius = 28;
        public static final int AmCurtainSeekBarStyle_curtainHeadCornerRightBottomRadius = 29;
        public static final int AmCurtainSeekBarStyle_curtainHeadCornerRightTopRadius = 30;
        public static final int AmCurtainSeekBarStyle_curtainHeadDimen = 31;
        public static final int AmCurtainSeekBarStyle_curtainHeadDrawable = 32;
        public static final int AmCurtainSeekBarStyle_curtainHeadPosition = 33;
        public static final int AmCurtainSeekBarStyle_curtainHeight = 34;
        public static final int AmCurtainSeekBarStyle_curtainLeftBottomCornerRadius = 35;
        public static final int AmCurtainSeekBarStyle_curtainLeftOffset = 36;
        public static final int AmCurtainSeekBarStyle_curtainLeftTopCornerRadius = 37;
        public static final int AmCurtainSeekBarStyle_curtainMode = 38;
        public static final int AmCurtainSeekBarStyle_curtainOrientation = 39;
        public static final int AmCurtainSeekBarStyle_curtainProgress = 40;
        public static final int AmCurtainSeekBarStyle_curtainRightBottomCornerRadius = 41;
        public static final int AmCurtainSeekBarStyle_curtainRightOffset = 42;
        public static final int AmCurtainSeekBarStyle_curtainRightTopCornerRadius = 43;
        public static final int AmCurtainSeekBarStyle_curtainSecondDrawable = 44;
        public static final int AmCurtainSeekBarStyle_curtainSecondThumbBarDrawable = 45;
        public static final int AmCurtainSeekBarStyle_curtainSideOffset = 46;
        public static final int AmCurtainSeekBarStyle_curtainSplitLineDrawable = 47;
        public static final int AmCurtainSeekBarStyle_curtainSplitModeEnable = 48;
        public static final int AmCurtainSeekBarStyle_curtainThumbBarAsControl = 49;
        public static final int AmCurtainSeekBarStyle_curtainThumbBarAsProgress = 50;
        public static final int AmCurtainSeekBarStyle_curtainThumbBarDrawable = 51;
        public static final int AmCurtainSeekBarStyle_curtainThumbBarInnerMode = 52;
        public static final int AmCurtainSeekBarStyle_curtainThumbBarSplitLineColor = 53;
        public static final int AmCurtainSeekBarStyle_curtainThumbBarSplitLineDimen = 54;
        public static final int AmCurtainSeekBarStyle_curtainTopOffset = 55;
        public static final int AmCurtainSeekBarStyle_curtainWidth = 56;
        public static final int AmCurtainSeekBarStyle_dynamicBlade = 57;
        public static final int AmCurtainSeekBarStyle_isCurtainProgressCornerRound = 58;
        public static final int AmCurtainSeekBarStyle_isShowCurtainThumbBarSplitLine = 59;
        public static final int AmCurtainSeekBarStyle_maxCurtainProgress = 60;
        public static final int AmCurtainSeekBarStyle_minCurtainProgress = 61;
        public static final int AmCurtainSeekBarStyle_secondCurtainProgress = 62;
        public static final int AmCurtainSeekBarStyle_secondMaxCurtainProgress = 63;
        public static final int AmCurtainSeekBarStyle_secondMinCurtainProgress = 64;
        public static final int AmCurtainSeekBarStyle_showCurtainHead = 65;
        public static final int AmCurtainSeekBarStyle_showCurtainThumbBar = 66;
        public static final int AmCurtainSeekBarStyle_spliteBlade = 67;
        public static final int[] AmSeekBarStyle = new int[] {
                2130968697, 2130968698, 2130968699, 2130968700, 2130968709, 2130968710,
                2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752,
                2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758,
                2130968759, 2130968760, 2130968761, 2130969332, 2130969333, 2130969334,
                2130969375, 2130969376, 2130969517, 2130969620, 2130969621, 2130969622,
                2130969837, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936,
                2130969973, 2130969974, 2130969981, 2130969982, 2130969983, 2130969984,
                2130969990, 2130969993, 2130970047, 2130970155, 2130970156, 2130970157,
                2130970158, 2130970159, 2130970225, 2130970229, 2130970232, 2130970359,
                2130970492, 2130970493, 2130970494, 2130970495, 2130970496, 2130970497,
                2130970498 };
        public static final int AmSeekBarStyle_barMaxProgress = 0;
        public static final int AmSeekBarStyle_barMinProgress = 1;
        public static final int AmSeekBarStyle_barOrientation = 2;
        public static final int AmSeekBarStyle_barProgress = 3;
        public static final int AmSeekBarStyle_barbellColor = 4;
        public static final int AmSeekBarStyle_barbellRadius = 5;
        public static final int AmSeekBarStyle_blisterAlign = 6;
        public static final int AmSeekBarStyle_blisterBackgroundDrawable = 7;
        public static final int AmSeekBarStyle_blisterMarginBottom = 8;
        public static final int AmSeekBarStyle_blisterMarginLeft = 9;
        public static final int AmSeekBarStyle_blisterMarginRight = 10;
        public static final int AmSeekBarStyle_blisterShowMode = 11;
        public static final int AmSeekBarStyle_blisterTextColor = 12;
        public static final int AmSeekBarStyle_blisterTextLineSpace = 13;
        public static final int AmSeekBarStyle_blisterTextPaddingTop = 14;
        public static final int AmSeekBarStyle_blisterTextSingleLine = 15;
        public static final int AmSeekBarStyle_blisterTextSize = 16;
        public static final int AmSeekBarStyle_blisterTextStyleBold = 17;
        public static final int AmSeekBarStyle_blisterTextValueUnit = 18;
        public static final int AmSeekBarStyle_blisterTextValueUnitTextColor = 19;
        public static final int AmSeekBarStyle_blisterTextValueUnitTextSize = 20;
        public static final int AmSeekBarStyle_endLabel = 21;
        public static final int AmSeekBarStyle_endLineColor = 22;
        public static final int AmSeekBarStyle_endLineDimen = 23;
        public static final int AmSeekBarStyle_favDrawable = 24;
        public static final int AmSeekBarStyle_favProgress = 25;
        public static final int AmSeekBarStyle_isProgressRoundConer = 26;
        public static final int AmSeekBarStyle_labelFontColor = 27;
        public static final int AmSeekBarStyle_labelFontSize = 28;
        public static final int AmSeekBarStyle_labelMargin = 29;
        public static final int AmSeekBarStyle_midLabel = 30;
        public static final int AmSeekBarStyle_pladeCellDimen = 31;
        public static final int AmSeekBarStyle_pladeColor = 32;
        public static final int AmSeekBarStyle_pladeCount = 33;
        public static final int AmSeekBarStyle_pladeHeight = 34;
        public static final int AmSeekBarStyle_pladeWidth = 35;
        public static final int AmSeekBarStyle_progressBackground = 36;
        public static final int AmSeekBarStyle_progressBackgroundColor = 37;
        public static final int AmSeekBarStyle_progressBgCornerRadius = 38;
        public static final int AmSeekBarStyle_progressBgScaleMode = 39;
        public static final int AmSeekBarStyle_progressColor = 40;
        public static final int AmSeekBarStyle_progressDimen = 41;
        public static final int AmSeekBarStyle_progressReverse = 42;
        public static final int AmSeekBarStyle_progress_format = 43;
        public static final int AmSeekBarStyle_radian = 44;
        public static final int AmSeekBarStyle_scaleColor = 45;
        public static final int AmSeekBarStyle_scaleDimenMax = 46;
        public static final int AmSeekBarStyle_scaleDimenMin = 47;
        public static final int AmSeekBarStyle_scaleMarginDimen = 48;
        public static final int AmSeekBarStyle_scaleWidthDimen = 49;
        public static final int AmSeekBarStyle_showEndLine = 50;
        public static final int AmSeekBarStyle_showPlade = 51;
        public static final int AmSeekBarStyle_showThumbbar = 52;
        public static final int AmSeekBarStyle_startLabel = 53;
        public static final int AmSeekBarStyle_thumbBarAsControl = 54;
        public static final int AmSeekBarStyle_thumbBarBottomOffset = 55;
        public static final int AmSeekBarStyle_thumbBarDrawable = 56;
        public static final int AmSeekBarStyle_thumbBarInnerMode = 57;
        public static final int AmSeekBarStyle_thumbBarLeftOffset = 58;
        public static final int AmSeekBarStyle_thumbBarRightOffset = 59;
        public static final int AmSeekBarStyle_thumbBarTopOffset = 60;
        public static final int[] BlindStyle = new int[] {
                2130968731, 2130968732, 2130968733, 2130968734, 2130968743, 2130968744,
                2130968745, 2130968746 };
        public static final int BlindStyle_bindLineHeight = 0;
        public static final int BlindStyle_bindLineWidth = 1;
        public static final int BlindStyle_bindMaxProgress = 2;
        public static final int BlindStyle_bindProgress = 3;
        public static final int BlindStyle_blindColor = 4;
        public static final int BlindStyle_blindDimen = 5;
        public static final int BlindStyle_blindLen = 6;
        public static final int BlindStyle_blindNum = 7;
        public static final int[] Id2CurtainbarStyle = new int[] {
                2130969464, 2130969465, 2130969466, 2130969467, 2130970490, 2130970534
        };
        public static final int Id2CurtainbarStyle_id2BgHeight = 0;
        public static final int Id2CurtainbarStyle_id2BgWidth = 1;
        public static final int Id2CurtainbarStyle_id2CurtainProgress = 2;
        public static final int Id2CurtainbarStyle_id2CurtainWidth = 3;
        public static final int Id2CurtainbarStyle_thubDrawble = 4;
        public static final int Id2CurtainbarStyle_titleDrawble = 5;
        public static final int[] PushWindowView = new int[] {
                2130968656, 2130968657, 2130968812, 2130968813, 2130968814, 2130968815,
                2130968816, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
                2130970041, 2130970042, 2130970377, 2130970378, 2130970508, 2130970690,
                2130970691, 2130970692, 2130970693, 2130970694, 2130970695, 2130970696,
                2130970697, 2130970698, 2130970699, 2130970700, 2130970701, 2130970702
        };
        public static final int PushWindowView_arc_line_color = 0;
        public static final int PushWindowView_arc_line_dimen = 1;
        public static final int PushWindowView_bubble_drawable = 2;
        public static final int PushWindowView_bubble_margin_bottom = 3;
        public static final int PushWindowView_bubble_raduis = 4;
        public static final int PushWindowView_bubble_text_color = 5;
        public static final int PushWindowView_bubble_text_size = 6;
        public static final int PushWindowView_curtain_color = 7;
        public static final int PushWindowView_curtain_corner_bottomleft = 8;
        public static final int PushWindowView_curtain_corner_bottomright = 9;
        public static final int PushWindowView_curtain_corner_topleft = 10;
        public static final int PushWindowView_curtain_corner_topright = 11;
        public static final int PushWindowView_pw_fact_max_angle = 12;
        public static final int PushWindowView_pw_max_angle = 13;
        public static final int PushWindowView_style_2_ver = 14;
        public static final int PushWindowView_style_3_ver = 15;
        public static final int PushWindowView_thumb_bar_radius = 16;
        public static final int PushWindowView_window_color = 17;
        public static final int PushWindowView_window_frame_color = 18;
        public static final int PushWindowView_window_frame_corner_radius = 19;
        public static final int PushWindowView_window_frame_corner_radius_bottomleft = 20;
        public static final int PushWindowView_window_frame_corner_radius_bottomright = 21;
        public static final int PushWindowView_window_frame_corner_radius_topleft = 22;
        public static final int PushWindowView_window_frame_corner_radius_topright = 23;
        public static final int PushWindowView_window_frame_dimen = 24;
        public static final int PushWindowView_window_frame_dimen_bottom = 25;
        public static final int PushWindowView_window_frame_dimen_left = 26;
        public static final int PushWindowView_window_frame_dimen_right = 27;
        public static final int PushWindowView_window_frame_dimen_top = 28;
        public static final int PushWindowView_window_incline_angle = 29;
        public static final int[] SlidingWindowView = new int[] {
                2130970262, 2130970263, 2130970264, 2130970265, 2130970266, 2130970267,
                2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273,
                2130970274, 2130970275
        };
        public static final int SlidingWindowView_slide_bubble_drawable = 0;
        public static final int SlidingWindowView_slide_bubble_margin_bottom = 1;
        public static final int SlidingWindowView_slide_bubble_text_color = 2;
        public static final int SlidingWindowView_slide_bubble_text_size = 3;
        public static final int SlidingWindowView_slide_bubble_unit_text = 4;
        public static final int SlidingWindowView_slide_curtain_color = 5;
        public static final int SlidingWindowView_slide_curtain_thumbar_drawable = 6;
        public static final int SlidingWindowView_slide_win_color = 7;
        public static final int SlidingWindowView_slide_win_frame_cline_right = 8;
        public static final int SlidingWindowView_slide_win_frame_color = 9;
        public static final int SlidingWindowView_slide_win_frame_corner_radius = 10;
        public static final int SlidingWindowView_slide_win_frame_inner_round_corner = 11;
        public static final int SlidingWindowView_slide_win_frame_left_dimen = 12;
        public static final int SlidingWindowView_slide_win_frame_top_dimen = 13;
        public static final int[] angle_tip_view = new int[] {
                2130970521, 2130970522, 2130970523, 2130970524, 2130970525, 2130970526,
                2130970527, 2130970528, 2130970529, 2130970530, 2130970531, 2130970532
        };
        public static final int angle_tip_view_tip_angle_max = 0;
        public static final int angle_tip_view_tip_angle_min = 1;
        public static final int angle_tip_view_tip_cur_angle = 2;
        public static final int angle_tip_view_tip_view_angle_max = 3;
        public static final int angle_tip_view_tip_view_angle_min = 4;
        public static final int angle_tip_view_tip_view_bg_color = 5;
        public static final int angle_tip_view_tip_view_bg_drawable = 6;
        public static final int angle_tip_view_tip_view_blade_color = 7;
        public static final int angle_tip_view_tip_view_blade_count = 8;
        public static final int angle_tip_view_tip_view_blade_dimen = 9;
        public static final int angle_tip_view_tip_view_blade_margin = 10;
        public static final int angle_tip_view_tip_view_orientation = 11;
        public static final int[] colorBubble = new int[] {
                2130969033, 2130970375, 2130970376
        };
        public static final int colorBubble_color = 0;
        public static final int colorBubble_strokeColor = 1;
        public static final int colorBubble_strokeWidth = 2;
        public static final int[] color_seek_bar = new int[] {
                2130968705, 2130968797, 2130968800, 2130968801, 2130968810, 2130968811,
                2130969174, 2130970198, 2130970491
        };
        public static final int color_seek_bar_bar_oritention = 0;
        public static final int color_seek_bar_bubbleHeight = 1;
        public static final int color_seek_bar_bubbleStrokeColor = 2;
        public static final int color_seek_bar_bubbleStrokeWidth = 3;
        public static final int color_seek_bar_bubbleTopOffset = 4;
        public static final int color_seek_bar_bubbleWidth = 5;
        public static final int color_seek_bar_currentColor = 6;
        public static final int color_seek_bar_seekBarDimen = 7;
        public static final int color_seek_bar_thumBarDrawble = 8;

        private styleable() {}
    }
}
