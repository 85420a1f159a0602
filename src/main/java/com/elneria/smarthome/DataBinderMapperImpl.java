/*
 * Maps layout resource ids to binding classes in two steps. The static table turns an R.layout id
 * into a small local number. getDataBinder switches on that number, checks the root view's tag and
 * builds the binding. getLayoutId runs the other way, from a tag to the R.layout id, and
 * convertBrIdToString gives binding-variable names. An id or tag missing from these tables yields
 * null or 0 rather than an exception.
 */
package com.elneria.smarthome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elneria.smarthome.databinding.*;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Finds the binding class for a layout, as the data-binding compiler's generated mapper does. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, and
   * getDataBinder treats any value not above 0 as a layout it does not know.
   */
  private static final int LAYOUT_ACTIVITY3SWITCHINFO = 1;
  /**
   * The numbers follow the layout names' character order, one per layout, with no gaps.
   */
  private static final int LAYOUT_ACTIVITY3SWITCHTIMERSET = 2;
  private static final int LAYOUT_ACTIVITYABOUT = 3;
  private static final int LAYOUT_ACTIVITYACCOUNTINPUT = 4;
  private static final int LAYOUT_ACTIVITYACCOUNTLOGOUT = 5;
  private static final int LAYOUT_ACTIVITYADMINLIST = 6;
  private static final int LAYOUT_ACTIVITYALARMLIST = 7;
  private static final int LAYOUT_ACTIVITYAPSELECT = 8;
  private static final int LAYOUT_ACTIVITYBINDDEVICE = 9;
  private static final int LAYOUT_ACTIVITYCONVERTER = 10;
  private static final int LAYOUT_ACTIVITYCONVERTERHVAC = 11;
  private static final int LAYOUT_ACTIVITYCOUNTRY = 12;
  private static final int LAYOUT_ACTIVITYCTLIGHT = 13;
  private static final int LAYOUT_ACTIVITYCURTAIN = 14;
  private static final int LAYOUT_ACTIVITYCURTAINNONEROUTE = 15;
  private static final int LAYOUT_ACTIVITYDATASORT = 16;
  private static final int LAYOUT_ACTIVITYDELAY = 17;
  private static final int LAYOUT_ACTIVITYDEVICEADD = 18;
  private static final int LAYOUT_ACTIVITYDEVICEADDQRAUTH = 19;
  private static final int LAYOUT_ACTIVITYDEVICEADDQRCODE = 20;
  private static final int LAYOUT_ACTIVITYDEVICEADDSELECT = 21;
  private static final int LAYOUT_ACTIVITYDEVICEDPSELECT = 22;
  private static final int LAYOUT_ACTIVITYDEVICEENABLE = 23;
  private static final int LAYOUT_ACTIVITYDEVICEPAIRHELP = 24;
  private static final int LAYOUT_ACTIVITYDEVICESELECT = 25;
  private static final int LAYOUT_ACTIVITYDEVICESET = 26;
  private static final int LAYOUT_ACTIVITYDEVICESETTING = 27;
  private static final int LAYOUT_ACTIVITYDEVICESMART = 28;
  private static final int LAYOUT_ACTIVITYDEVICETIMEREDIT = 29;
  private static final int LAYOUT_ACTIVITYDEVICETIMERGROUP = 30;
  private static final int LAYOUT_ACTIVITYDEVICETIMERLIST = 31;
  private static final int LAYOUT_ACTIVITYDEVICETYPE = 32;
  private static final int LAYOUT_ACTIVITYDEVICEUPDATE = 33;
  private static final int LAYOUT_ACTIVITYDPROTATE16KEYS = 34;
  private static final int LAYOUT_ACTIVITYDPSETTING = 35;
  private static final int LAYOUT_ACTIVITYDPVALUESELECT = 36;
  private static final int LAYOUT_ACTIVITYEMMITERADDSET = 37;
  private static final int LAYOUT_ACTIVITYFAMILYADD = 38;
  private static final int LAYOUT_ACTIVITYFAMILYJOIN = 39;
  private static final int LAYOUT_ACTIVITYFAMILYMAP = 40;
  private static final int LAYOUT_ACTIVITYFLOORHEAT = 41;
  private static final int LAYOUT_ACTIVITYGROUPADDSELECT = 42;
  private static final int LAYOUT_ACTIVITYGROUPSET = 43;
  private static final int LAYOUT_ACTIVITYHISTORY = 44;
  private static final int LAYOUT_ACTIVITYHISTORYTEMPHUMIDITY = 45;
  private static final int LAYOUT_ACTIVITYHOMELIST = 46;
  private static final int LAYOUT_ACTIVITYHOMESET = 47;
  private static final int LAYOUT_ACTIVITYHUB = 48;
  private static final int LAYOUT_ACTIVITYHUBADD = 49;
  private static final int LAYOUT_ACTIVITYHUBADDERROR = 50;
  private static final int LAYOUT_ACTIVITYHUBADDPROGRESS = 51;
  private static final int LAYOUT_ACTIVITYHUBSEARCHER = 52;
  private static final int LAYOUT_ACTIVITYHUBSELECT = 53;
  private static final int LAYOUT_ACTIVITYHUBSSIDSELECT = 54;
  private static final int LAYOUT_ACTIVITYINVITESET = 55;
  private static final int LAYOUT_ACTIVITYIPC = 56;
  /**
   * activity_ipc_1 comes before activity_ipc_album because in that order '1' sorts before 'a'.
   */
  private static final int LAYOUT_ACTIVITYIPC1 = 57;
  private static final int LAYOUT_ACTIVITYIPCALBUM = 58;
  private static final int LAYOUT_ACTIVITYIPCALBUMDETAIL = 59;
  private static final int LAYOUT_ACTIVITYIPCBASICSETTING = 60;
  private static final int LAYOUT_ACTIVITYIPCDETECTSETTING = 61;
  private static final int LAYOUT_ACTIVITYIPCMONITORAREA = 62;
  private static final int LAYOUT_ACTIVITYIPCMOTIONTIMER = 63;
  private static final int LAYOUT_ACTIVITYIPCMUSICSELECT = 64;
  private static final int LAYOUT_ACTIVITYIPCPRESETPOINT = 65;
  private static final int LAYOUT_ACTIVITYIPCPRESETSETTING = 66;
  private static final int LAYOUT_ACTIVITYIPCQRCODEPAIR = 67;
  private static final int LAYOUT_ACTIVITYIPCREMINISCE = 68;
  private static final int LAYOUT_ACTIVITYIPCSTORAGESETTING = 69;
  private static final int LAYOUT_ACTIVITYIPCTALKMODE = 70;
  private static final int LAYOUT_ACTIVITYIPCTEMPSETTING = 71;
  private static final int LAYOUT_ACTIVITYLIGHT = 72;
  private static final int LAYOUT_ACTIVITYLOCKADDMEMBER = 73;
  private static final int LAYOUT_ACTIVITYLOCKADDUNLOCK = 74;
  private static final int LAYOUT_ACTIVITYLOCKADMINTYPE = 75;
  private static final int LAYOUT_ACTIVITYLOCKDYNAMICPSW = 76;
  private static final int LAYOUT_ACTIVITYLOCKLOGOPENDOOR = 77;
  private static final int LAYOUT_ACTIVITYLOCKTEMPPSW = 78;
  private static final int LAYOUT_ACTIVITYLOCKTEMPPSWINFO = 79;
  private static final int LAYOUT_ACTIVITYLOCKTEMPPSWSET = 80;
  private static final int LAYOUT_ACTIVITYLOCKUSERINFO = 81;
  private static final int LAYOUT_ACTIVITYLOCKUSERINFOBASIC = 82;
  private static final int LAYOUT_ACTIVITYLOCKUSERLINK = 83;
  private static final int LAYOUT_ACTIVITYLOCKUSERPWDNUMBER = 84;
  /**
   * activity_main has 85 only because of where its name falls in the order; a number says nothing
   * about how its layout is used.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 85;
  private static final int LAYOUT_ACTIVITYMEMBERSET = 86;
  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 87;
  private static final int LAYOUT_ACTIVITYMESSAGELIST = 88;
  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 89;
  private static final int LAYOUT_ACTIVITYMOTOCLOTHHANGER = 90;
  private static final int LAYOUT_ACTIVITYNEWWIND = 91;
  private static final int LAYOUT_ACTIVITYPASSWORDINPUT = 92;
  private static final int LAYOUT_ACTIVITYPHONERESET = 93;
  private static final int LAYOUT_ACTIVITYPICTURE = 94;
  private static final int LAYOUT_ACTIVITYPICTURECROP = 95;
  private static final int LAYOUT_ACTIVITYPRIVACY = 96;
  private static final int LAYOUT_ACTIVITYROOMMANAGER = 97;
  private static final int LAYOUT_ACTIVITYROOMNAME = 98;
  private static final int LAYOUT_ACTIVITYROOMSELECT = 99;
  private static final int LAYOUT_ACTIVITYSCENEADD = 100;
  private static final int LAYOUT_ACTIVITYSCENECHOOSE = 101;
  private static final int LAYOUT_ACTIVITYSCENEEFFECTIVE = 102;
  private static final int LAYOUT_ACTIVITYSCENEMANAGER = 103;
  private static final int LAYOUT_ACTIVITYSCENENOTIFY = 104;
  private static final int LAYOUT_ACTIVITYSCENEPANEL = 105;
  private static final int LAYOUT_ACTIVITYSCENESELECTAUTO = 106;
  private static final int LAYOUT_ACTIVITYSCENESETTING = 107;
  private static final int LAYOUT_ACTIVITYSCENEWEATHERLIST = 108;
  private static final int LAYOUT_ACTIVITYSENSOR = 109;
  private static final int LAYOUT_ACTIVITYSENSORPM25 = 110;
  private static final int LAYOUT_ACTIVITYSERVICEADD = 111;
  private static final int LAYOUT_ACTIVITYSERVICECHOOSE = 112;
  private static final int LAYOUT_ACTIVITYSIGNIN = 113;
  private static final int LAYOUT_ACTIVITYSOCKET = 114;
  private static final int LAYOUT_ACTIVITYTB2213 = 115;
  private static final int LAYOUT_ACTIVITYTB2213LIGHTSET = 116;
  private static final int LAYOUT_ACTIVITYTB2213SHLIGHTSET = 117;
  private static final int LAYOUT_ACTIVITYTEMPERATURE = 118;
  private static final int LAYOUT_ACTIVITYTHREESWITCH = 119;
  private static final int LAYOUT_ACTIVITYTIMER = 120;
  private static final int LAYOUT_ACTIVITYTIMERREPEAT = 121;
  private static final int LAYOUT_ACTIVITYTWOSWITCH = 122;
  private static final int LAYOUT_ACTIVITYUSERSET = 123;
  private static final int LAYOUT_ACTIVITYVALIDATECODE = 124;
  private static final int LAYOUT_ACTIVITYVENETIANLIMITSET = 125;
  private static final int LAYOUT_ACTIVITYVOICELISTEN = 126;
  private static final int LAYOUT_ACTIVITYWEATHERSETTING = 127;
  private static final int LAYOUT_ACTIVITYWELCOME = 128;
  /**
   * 129 is the last activity_ layout; activity layouts take 1 to 129, one unbroken run in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYWIFILOCK = 129;
  /**
   * The single dialog_ layout gets 130, between the activity_ and fragment_ runs.
   */
  private static final int LAYOUT_DIALOGLAYOUTAGREEMENT = 130;
  /**
   * fragment_ layouts take 131 to 140.
   */
  private static final int LAYOUT_FRAGMENTLOCKALARM = 131;
  private static final int LAYOUT_FRAGMENTLOCKUSERS = 132;
  private static final int LAYOUT_FRAGMENTMESSAGELIST = 133;
  private static final int LAYOUT_FRAGMENTMY = 134;
  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 135;
  private static final int LAYOUT_FRAGMENTROOM = 136;
  private static final int LAYOUT_FRAGMENTROOMINFO = 137;
  private static final int LAYOUT_FRAGMENTSCENE = 138;
  private static final int LAYOUT_FRAGMENTSCENELIST = 139;
  private static final int LAYOUT_FRAGMENTSEARCHCOUNTRY = 140;
  /**
   * item_ layouts take 141 to 200, sixty in all.
   */
  private static final int LAYOUT_ITEMBASE = 141;
  private static final int LAYOUT_ITEMBOTTOMMENU = 142;
  private static final int LAYOUT_ITEMCONDITIONORTASK = 143;
  private static final int LAYOUT_ITEMCONVERTER = 144;
  private static final int LAYOUT_ITEMCOUNTRY = 145;
  /**
   * item_dev_set_dp comes before item_device_card because '_' sorts before 'i'.
   */
  private static final int LAYOUT_ITEMDEVSETDP = 146;
  private static final int LAYOUT_ITEMDEVICECARD = 147;
  private static final int LAYOUT_ITEMDEVICEDPSELECT = 148;
  private static final int LAYOUT_ITEMDEVICEENABLE = 149;
  private static final int LAYOUT_ITEMDEVICEGROUPADDSELECT = 150;
  private static final int LAYOUT_ITEMDEVICELIST = 151;
  private static final int LAYOUT_ITEMDEVICESELECT = 152;
  private static final int LAYOUT_ITEMDEVICETYPE = 153;
  private static final int LAYOUT_ITEMDEVICETYPEGROUP = 154;
  private static final int LAYOUT_ITEMDPSELECT = 155;
  private static final int LAYOUT_ITEMDPSELECTALONE = 156;
  private static final int LAYOUT_ITEMFAMILYMEMBER = 157;
  private static final int LAYOUT_ITEMFAMILYROOM = 158;
  private static final int LAYOUT_ITEMHISTORY = 159;
  private static final int LAYOUT_ITEMHOMELIST = 160;
  private static final int LAYOUT_ITEMHOMESELECT = 161;
  private static final int LAYOUT_ITEMHUBSELECT = 162;
  private static final int LAYOUT_ITEMIMAGE = 163;
  private static final int LAYOUT_ITEMIPCALBUM = 164;
  private static final int LAYOUT_ITEMIPCALBUMDETAIL = 165;
  private static final int LAYOUT_ITEMIPCALBUMTIME = 166;
  private static final int LAYOUT_ITEMIPCMUSIC = 167;
  private static final int LAYOUT_ITEMLAYOUTDATADEL = 168;
  private static final int LAYOUT_ITEMLAYOUTDATASORT = 169;
  private static final int LAYOUT_ITEMLAYOUTTIMER = 170;
  private static final int LAYOUT_ITEMLOCATIONSELECT = 171;
  private static final int LAYOUT_ITEMLOCKALARM = 172;
  private static final int LAYOUT_ITEMLOCKDATETITLE = 173;
  private static final int LAYOUT_ITEMLOCKOPENLOG = 174;
  private static final int LAYOUT_ITEMLOCKUNLOCK = 175;
  private static final int LAYOUT_ITEMLOCKUNLOCKDEL = 176;
  private static final int LAYOUT_ITEMLOCKUSER = 177;
  private static final int LAYOUT_ITEMLOCKUSERINFO = 178;
  private static final int LAYOUT_ITEMLOCKUSERSCENE = 179;
  private static final int LAYOUT_ITEMLOCKUSERSELECT = 180;
  private static final int LAYOUT_ITEMLOCKUSERTITLE = 181;
  private static final int LAYOUT_ITEMMAPTIP = 182;
  private static final int LAYOUT_ITEMMEMBER = 183;
  private static final int LAYOUT_ITEMMESSAGE = 184;
  private static final int LAYOUT_ITEMMESSAGEGROUP = 185;
  private static final int LAYOUT_ITEMROOMMANAGER = 186;
  private static final int LAYOUT_ITEMROOMSELECT = 187;
  private static final int LAYOUT_ITEMSCENEAUTO = 188;
  private static final int LAYOUT_ITEMSCENEMANAGER = 189;
  private static final int LAYOUT_ITEMSCENENORMAL = 190;
  private static final int LAYOUT_ITEMSCENESELECT = 191;
  private static final int LAYOUT_ITEMSCENEWEATHER = 192;
  private static final int LAYOUT_ITEMSELECTDEVICE = 193;
  private static final int LAYOUT_ITEMSELECTPICTRUE = 194;
  private static final int LAYOUT_ITEMTEMPPSW = 195;
  private static final int LAYOUT_ITEMTIMERDAY = 196;
  private static final int LAYOUT_ITEMTIMERGROUPSELECT = 197;
  private static final int LAYOUT_ITEMUPDATEVERSION = 198;
  private static final int LAYOUT_ITEMVOICETIP = 199;
  private static final int LAYOUT_ITEMWEATHERSELECT = 200;
  /**
   * layout_ layouts take 201 to 255.
   */
  private static final int LAYOUT_LAYOUTBOTTOMWHEELVIEW = 201;
  private static final int LAYOUT_LAYOUTCALENDARDIALOG = 202;
  private static final int LAYOUT_LAYOUTCLOTHHANGERCONTROL = 203;
  private static final int LAYOUT_LAYOUTCONDITIONMENU = 204;
  private static final int LAYOUT_LAYOUTCOUNTRYHEADER = 205;
  private static final int LAYOUT_LAYOUTCUSTOMBOTTOMDIALOG = 206;
  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 207;
  private static final int LAYOUT_LAYOUTCUSTOMEDITDIALOG = 208;
  private static final int LAYOUT_LAYOUTCUSTOMMAGICCODEDIALOG = 209;
  private static final int LAYOUT_LAYOUTDELETEORRESET = 210;
  private static final int LAYOUT_LAYOUTDEVICECONTROLBOTTOM = 211;
  private static final int LAYOUT_LAYOUTDEVICECONTROLBOTTOMTHREE = 212;
  private static final int LAYOUT_LAYOUTDEVICEMODESET = 213;
  private static final int LAYOUT_LAYOUTDEVICEPARAMDPSET = 214;
  private static final int LAYOUT_LAYOUTDEVICEPARAMIPC = 215;
  private static final int LAYOUT_LAYOUTDEVICESETMOTODIRECTION = 216;
  /**
   * layout_deviceinfo_alert follows layout_device_set_moto_direction for the same reason: device_
   * sorts before devicei.
   */
  private static final int LAYOUT_LAYOUTDEVICEINFOALERT = 217;
  private static final int LAYOUT_LAYOUTDEVICEINFOBACKLIGHT = 218;
  private static final int LAYOUT_LAYOUTDEVICEINFOBASIC = 219;
  private static final int LAYOUT_LAYOUTDEVICEINFOBATTERY = 220;
  private static final int LAYOUT_LAYOUTDEVICEINFOENABLE = 221;
  private static final int LAYOUT_LAYOUTDEVICEINFOFLOORHEAT = 222;
  private static final int LAYOUT_LAYOUTDEVICEINFOMOTO = 223;
  private static final int LAYOUT_LAYOUTDEVICEINFOSENSOR = 224;
  private static final int LAYOUT_LAYOUTDEVICEINFOSENSORENV = 225;
  private static final int LAYOUT_LAYOUTEFFECTIVETIME = 226;
  private static final int LAYOUT_LAYOUTEMPTY = 227;
  private static final int LAYOUT_LAYOUTFLOORHEAT = 228;
  private static final int LAYOUT_LAYOUTGROUPDEVSETDIALOG = 229;
  private static final int LAYOUT_LAYOUTHOMESELECT = 230;
  private static final int LAYOUT_LAYOUTICONSWITCH = 231;
  private static final int LAYOUT_LAYOUTIPCLIGHT = 232;
  private static final int LAYOUT_LAYOUTIPCMUSIC = 233;
  private static final int LAYOUT_LAYOUTLOCKPSWSET = 234;
  private static final int LAYOUT_LAYOUTMATCHMENU = 235;
  private static final int LAYOUT_LAYOUTMEMBERROLE = 236;
  private static final int LAYOUT_LAYOUTMENUAUTOSCENE = 237;
  private static final int LAYOUT_LAYOUTMOTOLIMITSET = 238;
  private static final int LAYOUT_LAYOUTPAIRFEEDBACK = 239;
  private static final int LAYOUT_LAYOUTPAIRSELECT = 240;
  private static final int LAYOUT_LAYOUTRANGEVALUESETTING = 241;
  /**
   * A name with a trailing 1 or 2 follows the bare name, which is its prefix and so sorts first.
   */
  private static final int LAYOUT_LAYOUTRANGEVALUESETTING1 = 242;
  private static final int LAYOUT_LAYOUTRANGEVALUESETTING2 = 243;
  private static final int LAYOUT_LAYOUTSCENESWITCH = 244;
  private static final int LAYOUT_LAYOUTSEARCHNORESULT = 245;
  private static final int LAYOUT_LAYOUTSHARECHOOSE = 246;
  private static final int LAYOUT_LAYOUTSOS = 247;
  private static final int LAYOUT_LAYOUTSUBDEVADD = 248;
  private static final int LAYOUT_LAYOUTSWITCHANDRANGESETTING = 249;
  private static final int LAYOUT_LAYOUTTASKMENU = 250;
  private static final int LAYOUT_LAYOUTTITLEBAR = 251;
  private static final int LAYOUT_LAYOUTTITLEBARDEVICE = 252;
  private static final int LAYOUT_LAYOUTTITLEBARMAIN = 253;
  private static final int LAYOUT_LAYOUTTITLEBARROOM = 254;
  private static final int LAYOUT_LAYOUTTRANSPARENT = 255;
  /**
   * view_ layouts close the list at 256 to 259.
   */
  private static final int LAYOUT_VIEWFOOTERSCENESETTING = 256;
  private static final int LAYOUT_VIEWHEADERSCENESETTING = 257;
  private static final int LAYOUT_VIEWLIGHTLEVELDIALOG = 258;
  /**
   * 259 is both the highest number and the count. A new layout needs a constant, a put, a case and
   * a tag entry, or lookups for it give null or 0.
   */
  private static final int LAYOUT_VIEWTASKTITLESCENESETTING = 259;

  /**
   * Capacity 259 equals the number of puts below, so the backing arrays do not have to grow while
   * the class initialises.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(259);

  static {
    // R.layout ids do not come in this order. SparseIntArray.put keeps its keys sorted for the
    // binary search in get, so the order of the puts does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_3switch_info, LAYOUT_ACTIVITY3SWITCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_3switch_timerset, LAYOUT_ACTIVITY3SWITCHTIMERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_input, LAYOUT_ACTIVITYACCOUNTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_logout, LAYOUT_ACTIVITYACCOUNTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_list, LAYOUT_ACTIVITYADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_list, LAYOUT_ACTIVITYALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ap_select, LAYOUT_ACTIVITYAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_device, LAYOUT_ACTIVITYBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_converter, LAYOUT_ACTIVITYCONVERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_converter_hvac, LAYOUT_ACTIVITYCONVERTERHVAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country, LAYOUT_ACTIVITYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ctlight, LAYOUT_ACTIVITYCTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curtain, LAYOUT_ACTIVITYCURTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curtain_none_route, LAYOUT_ACTIVITYCURTAINNONEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_sort, LAYOUT_ACTIVITYDATASORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delay, LAYOUT_ACTIVITYDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_add, LAYOUT_ACTIVITYDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_add_qr_auth, LAYOUT_ACTIVITYDEVICEADDQRAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_add_qr_code, LAYOUT_ACTIVITYDEVICEADDQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_add_select, LAYOUT_ACTIVITYDEVICEADDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_dp_select, LAYOUT_ACTIVITYDEVICEDPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_enable, LAYOUT_ACTIVITYDEVICEENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_pair_help, LAYOUT_ACTIVITYDEVICEPAIRHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_select, LAYOUT_ACTIVITYDEVICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_set, LAYOUT_ACTIVITYDEVICESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_setting, LAYOUT_ACTIVITYDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_smart, LAYOUT_ACTIVITYDEVICESMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_timer_edit, LAYOUT_ACTIVITYDEVICETIMEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_timer_group, LAYOUT_ACTIVITYDEVICETIMERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_timer_list, LAYOUT_ACTIVITYDEVICETIMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_type, LAYOUT_ACTIVITYDEVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_update, LAYOUT_ACTIVITYDEVICEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dp_rotate_16_keys, LAYOUT_ACTIVITYDPROTATE16KEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dp_setting, LAYOUT_ACTIVITYDPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dp_value_select, LAYOUT_ACTIVITYDPVALUESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emmiter_add_set, LAYOUT_ACTIVITYEMMITERADDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_add, LAYOUT_ACTIVITYFAMILYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_join, LAYOUT_ACTIVITYFAMILYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_map, LAYOUT_ACTIVITYFAMILYMAP);
    // Each R id is paired with exactly one local number; putting the same id twice would keep only
    // the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floorheat, LAYOUT_ACTIVITYFLOORHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_add_select, LAYOUT_ACTIVITYGROUPADDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_set, LAYOUT_ACTIVITYGROUPSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_temp_humidity, LAYOUT_ACTIVITYHISTORYTEMPHUMIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_list, LAYOUT_ACTIVITYHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_set, LAYOUT_ACTIVITYHOMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hub, LAYOUT_ACTIVITYHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hub_add, LAYOUT_ACTIVITYHUBADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hub_add_error, LAYOUT_ACTIVITYHUBADDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hub_add_progress, LAYOUT_ACTIVITYHUBADDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hub_searcher, LAYOUT_ACTIVITYHUBSEARCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hub_select, LAYOUT_ACTIVITYHUBSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hub_ssid_select, LAYOUT_ACTIVITYHUBSSIDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_set, LAYOUT_ACTIVITYINVITESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc, LAYOUT_ACTIVITYIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_1, LAYOUT_ACTIVITYIPC1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_album, LAYOUT_ACTIVITYIPCALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_album_detail, LAYOUT_ACTIVITYIPCALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_basic_setting, LAYOUT_ACTIVITYIPCBASICSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_detect_setting, LAYOUT_ACTIVITYIPCDETECTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_monitor_area, LAYOUT_ACTIVITYIPCMONITORAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_motion_timer, LAYOUT_ACTIVITYIPCMOTIONTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_music_select, LAYOUT_ACTIVITYIPCMUSICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_preset_point, LAYOUT_ACTIVITYIPCPRESETPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_preset_setting, LAYOUT_ACTIVITYIPCPRESETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_qr_code_pair, LAYOUT_ACTIVITYIPCQRCODEPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_reminisce, LAYOUT_ACTIVITYIPCREMINISCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_storage_setting, LAYOUT_ACTIVITYIPCSTORAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_talk_mode, LAYOUT_ACTIVITYIPCTALKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_temp_setting, LAYOUT_ACTIVITYIPCTEMPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light, LAYOUT_ACTIVITYLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_add_member, LAYOUT_ACTIVITYLOCKADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_add_unlock, LAYOUT_ACTIVITYLOCKADDUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_admin_type, LAYOUT_ACTIVITYLOCKADMINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_dynamic_psw, LAYOUT_ACTIVITYLOCKDYNAMICPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_log_open_door, LAYOUT_ACTIVITYLOCKLOGOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_temp_psw, LAYOUT_ACTIVITYLOCKTEMPPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_temp_psw_info, LAYOUT_ACTIVITYLOCKTEMPPSWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_temp_psw_set, LAYOUT_ACTIVITYLOCKTEMPPSWSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_user_info, LAYOUT_ACTIVITYLOCKUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_user_info_basic, LAYOUT_ACTIVITYLOCKUSERINFOBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_user_link, LAYOUT_ACTIVITYLOCKUSERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_user_pwd_number, LAYOUT_ACTIVITYLOCKUSERPWDNUMBER);
    // Worked path: R.layout.activity_main gives 85 here, which selects LAYOUT_ACTIVITYMAIN and
    // ActivityMainBindingImpl once the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_set, LAYOUT_ACTIVITYMEMBERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moto_cloth_hanger, LAYOUT_ACTIVITYMOTOCLOTHHANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newwind, LAYOUT_ACTIVITYNEWWIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_input, LAYOUT_ACTIVITYPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_reset, LAYOUT_ACTIVITYPHONERESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_crop, LAYOUT_ACTIVITYPICTURECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_manager, LAYOUT_ACTIVITYROOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_name, LAYOUT_ACTIVITYROOMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_select, LAYOUT_ACTIVITYROOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_add, LAYOUT_ACTIVITYSCENEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_choose, LAYOUT_ACTIVITYSCENECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_effective, LAYOUT_ACTIVITYSCENEEFFECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_manager, LAYOUT_ACTIVITYSCENEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_notify, LAYOUT_ACTIVITYSCENENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_panel, LAYOUT_ACTIVITYSCENEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_select_auto, LAYOUT_ACTIVITYSCENESELECTAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_setting, LAYOUT_ACTIVITYSCENESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_weather_list, LAYOUT_ACTIVITYSCENEWEATHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sensor, LAYOUT_ACTIVITYSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sensor_pm25, LAYOUT_ACTIVITYSENSORPM25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_add, LAYOUT_ACTIVITYSERVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_choose, LAYOUT_ACTIVITYSERVICECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_socket, LAYOUT_ACTIVITYSOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tb2213, LAYOUT_ACTIVITYTB2213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tb2213_lightset, LAYOUT_ACTIVITYTB2213LIGHTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tb2213_sh_lightset, LAYOUT_ACTIVITYTB2213SHLIGHTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature, LAYOUT_ACTIVITYTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_three_switch, LAYOUT_ACTIVITYTHREESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timer, LAYOUT_ACTIVITYTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timer_repeat, LAYOUT_ACTIVITYTIMERREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_two_switch, LAYOUT_ACTIVITYTWOSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_set, LAYOUT_ACTIVITYUSERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validate_code, LAYOUT_ACTIVITYVALIDATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venetian_limit_set, LAYOUT_ACTIVITYVENETIANLIMITSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_listen, LAYOUT_ACTIVITYVOICELISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_setting, LAYOUT_ACTIVITYWEATHERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_lock, LAYOUT_ACTIVITYWIFILOCK);
    // 130 to 259 carry the same scheme on through the non-activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_agreement, LAYOUT_DIALOGLAYOUTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_alarm, LAYOUT_FRAGMENTLOCKALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_users, LAYOUT_FRAGMENTLOCKUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_info, LAYOUT_FRAGMENTROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene, LAYOUT_FRAGMENTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene_list, LAYOUT_FRAGMENTSCENELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_country, LAYOUT_FRAGMENTSEARCHCOUNTRY);
    // R.layout.item_base maps to 141, the first item_ entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base, LAYOUT_ITEMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu, LAYOUT_ITEMBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_condition_or_task, LAYOUT_ITEMCONDITIONORTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_converter, LAYOUT_ITEMCONVERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dev_set_dp, LAYOUT_ITEMDEVSETDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_card, LAYOUT_ITEMDEVICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_dp_select, LAYOUT_ITEMDEVICEDPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_enable, LAYOUT_ITEMDEVICEENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_groupadd_select, LAYOUT_ITEMDEVICEGROUPADDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_list, LAYOUT_ITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_select, LAYOUT_ITEMDEVICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_type, LAYOUT_ITEMDEVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_type_group, LAYOUT_ITEMDEVICETYPEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dp_select, LAYOUT_ITEMDPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dp_select_alone, LAYOUT_ITEMDPSELECTALONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_member, LAYOUT_ITEMFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_room, LAYOUT_ITEMFAMILYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_select, LAYOUT_ITEMHOMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hub_select, LAYOUT_ITEMHUBSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ipc_album, LAYOUT_ITEMIPCALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ipc_album_detail, LAYOUT_ITEMIPCALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ipc_album_time, LAYOUT_ITEMIPCALBUMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ipc_music, LAYOUT_ITEMIPCMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_data_del, LAYOUT_ITEMLAYOUTDATADEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_data_sort, LAYOUT_ITEMLAYOUTDATASORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_timer, LAYOUT_ITEMLAYOUTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_select, LAYOUT_ITEMLOCATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_alarm, LAYOUT_ITEMLOCKALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_date_title, LAYOUT_ITEMLOCKDATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_open_log, LAYOUT_ITEMLOCKOPENLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_unlock, LAYOUT_ITEMLOCKUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_unlock_del, LAYOUT_ITEMLOCKUNLOCKDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_user, LAYOUT_ITEMLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_user_info, LAYOUT_ITEMLOCKUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_user_scene, LAYOUT_ITEMLOCKUSERSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_user_select, LAYOUT_ITEMLOCKUSERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_user_title, LAYOUT_ITEMLOCKUSERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_tip, LAYOUT_ITEMMAPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_group, LAYOUT_ITEMMESSAGEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_manager, LAYOUT_ITEMROOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_select, LAYOUT_ITEMROOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_auto, LAYOUT_ITEMSCENEAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_manager, LAYOUT_ITEMSCENEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_normal, LAYOUT_ITEMSCENENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_select, LAYOUT_ITEMSCENESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_weather, LAYOUT_ITEMSCENEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_device, LAYOUT_ITEMSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_pictrue, LAYOUT_ITEMSELECTPICTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_temp_psw, LAYOUT_ITEMTEMPPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timer_day, LAYOUT_ITEMTIMERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timer_group_select, LAYOUT_ITEMTIMERGROUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_version, LAYOUT_ITEMUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_tip, LAYOUT_ITEMVOICETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_select, LAYOUT_ITEMWEATHERSELECT);
    // R.layout.layout_bottom_wheel_view maps to 201, the first layout_ entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_wheel_view, LAYOUT_LAYOUTBOTTOMWHEELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_dialog, LAYOUT_LAYOUTCALENDARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cloth_hanger_control, LAYOUT_LAYOUTCLOTHHANGERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_condition_menu, LAYOUT_LAYOUTCONDITIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_header, LAYOUT_LAYOUTCOUNTRYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_bottom_dialog, LAYOUT_LAYOUTCUSTOMBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_edit_dialog, LAYOUT_LAYOUTCUSTOMEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_magiccode_dialog, LAYOUT_LAYOUTCUSTOMMAGICCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delete_or_reset, LAYOUT_LAYOUTDELETEORRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_control_bottom, LAYOUT_LAYOUTDEVICECONTROLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_control_bottom_three, LAYOUT_LAYOUTDEVICECONTROLBOTTOMTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_mode_set, LAYOUT_LAYOUTDEVICEMODESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_param_dp_set, LAYOUT_LAYOUTDEVICEPARAMDPSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_param_ipc, LAYOUT_LAYOUTDEVICEPARAMIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_set_moto_direction, LAYOUT_LAYOUTDEVICESETMOTODIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deviceinfo_alert, LAYOUT_LAYOUTDEVICEINFOALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deviceinfo_backlight, LAYOUT_LAYOUTDEVICEINFOBACKLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deviceinfo_basic, LAYOUT_LAYOUTDEVICEINFOBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deviceinfo_battery, LAYOUT_LAYOUTDEVICEINFOBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deviceinfo_enable, LAYOUT_LAYOUTDEVICEINFOENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deviceinfo_floorheat, LAYOUT_LAYOUTDEVICEINFOFLOORHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deviceinfo_moto, LAYOUT_LAYOUTDEVICEINFOMOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deviceinfo_sensor, LAYOUT_LAYOUTDEVICEINFOSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deviceinfo_sensor_env, LAYOUT_LAYOUTDEVICEINFOSENSORENV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_effective_time, LAYOUT_LAYOUTEFFECTIVETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floorheat, LAYOUT_LAYOUTFLOORHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_groupdev_set_dialog, LAYOUT_LAYOUTGROUPDEVSETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_select, LAYOUT_LAYOUTHOMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_switch, LAYOUT_LAYOUTICONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ipc_light, LAYOUT_LAYOUTIPCLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ipc_music, LAYOUT_LAYOUTIPCMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lock_psw_set, LAYOUT_LAYOUTLOCKPSWSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_menu, LAYOUT_LAYOUTMATCHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_role, LAYOUT_LAYOUTMEMBERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_auto_scene, LAYOUT_LAYOUTMENUAUTOSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moto_limit_set, LAYOUT_LAYOUTMOTOLIMITSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pair_feedback, LAYOUT_LAYOUTPAIRFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pair_select, LAYOUT_LAYOUTPAIRSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_range_value_setting, LAYOUT_LAYOUTRANGEVALUESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_range_value_setting1, LAYOUT_LAYOUTRANGEVALUESETTING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_range_value_setting2, LAYOUT_LAYOUTRANGEVALUESETTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scene_switch, LAYOUT_LAYOUTSCENESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_no_result, LAYOUT_LAYOUTSEARCHNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_choose, LAYOUT_LAYOUTSHARECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sos, LAYOUT_LAYOUTSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sub_dev_add, LAYOUT_LAYOUTSUBDEVADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switch_and_range_setting, LAYOUT_LAYOUTSWITCHANDRANGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_menu, LAYOUT_LAYOUTTASKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_titlebar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_titlebar_device, LAYOUT_LAYOUTTITLEBARDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_titlebar_main, LAYOUT_LAYOUTTITLEBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_titlebar_room, LAYOUT_LAYOUTTITLEBARROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transparent, LAYOUT_LAYOUTTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer_scene_setting, LAYOUT_VIEWFOOTERSCENESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_scene_setting, LAYOUT_VIEWHEADERSCENESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_light_level_dialog, LAYOUT_VIEWLIGHTLEVELDIALOG);
    // The last put; the table now holds 259 entries, one for each case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_title_scene_setting, LAYOUT_VIEWTASKTITLESCENESETTING);
  }

  /**
   * null means this mapper has no binding for layoutId; an id it knows either gets a binding or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get answers 0 for any id not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper; 0 goes straight to the null return.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a binding, so this fails loudly instead of
      // returning null. The check covers every case below.
      if (tag == null) throw new RuntimeException("view must have a tag");
      // Every case either returns or throws, so none falls through to the next.
      switch (localizedLayoutId) {
        // Local 1, the number R.layout.activity_3switch_info maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ACTIVITY3SWITCHINFO:
          if ("layout/activity_3switch_info_0".equals(tag)) return new Activity3switchInfoBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_3switch_info is invalid. Received: " + tag);
        // Reached for local 2 (R.layout.activity_3switch_timerset). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITY3SWITCHTIMERSET:
          if ("layout/activity_3switch_timerset_0".equals(tag)) return new Activity3switchTimersetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_3switch_timerset is invalid. Received: " + tag);
        // Local 3, from R.layout.activity_about. The tag test is exact and case-sensitive, and a
        // match builds the binding from component and view.
        case LAYOUT_ACTIVITYABOUT:
          if ("layout/activity_about_0".equals(tag)) return new ActivityAboutBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        // Local 4, put for R.layout.activity_account_input. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_ACTIVITYACCOUNTINPUT:
          if ("layout/activity_account_input_0".equals(tag)) return new ActivityAccountInputBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_account_input is invalid. Received: " + tag);
        // Local 5 (R.layout.activity_account_logout). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYACCOUNTLOGOUT:
          if ("layout/activity_account_logout_0".equals(tag)) return new ActivityAccountLogoutBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_account_logout is invalid. Received: " + tag);
        // Local 6, the number R.layout.activity_admin_list maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ACTIVITYADMINLIST:
          if ("layout/activity_admin_list_0".equals(tag)) return new ActivityAdminListBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_admin_list is invalid. Received: " + tag);
        // Reached for local 7 (R.layout.activity_alarm_list). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYALARMLIST:
          if ("layout/activity_alarm_list_0".equals(tag)) return new ActivityAlarmListBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_alarm_list is invalid. Received: " + tag);
        // Local 8, from R.layout.activity_ap_select. The tag test is exact and case-sensitive, and
        // a match builds the binding from component and view.
        case LAYOUT_ACTIVITYAPSELECT:
          if ("layout/activity_ap_select_0".equals(tag)) return new ActivityApSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ap_select is invalid. Received: " + tag);
        // Local 9, put for R.layout.activity_bind_device. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_ACTIVITYBINDDEVICE:
          if ("layout/activity_bind_device_0".equals(tag)) return new ActivityBindDeviceBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_bind_device is invalid. Received: " + tag);
        // Local 10 (R.layout.activity_converter). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_ACTIVITYCONVERTER:
          if ("layout/activity_converter_0".equals(tag)) return new ActivityConverterBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_converter is invalid. Received: " + tag);
        // Local 11, the number R.layout.activity_converter_hvac maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYCONVERTERHVAC:
          if ("layout/activity_converter_hvac_0".equals(tag)) return new ActivityConverterHvacBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_converter_hvac is invalid. Received: " + tag);
        // Reached for local 12 (R.layout.activity_country). A wrong tag, such as another layout's,
        // gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYCOUNTRY:
          if ("layout/activity_country_0".equals(tag)) return new ActivityCountryBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
        // Local 13, from R.layout.activity_ctlight. The tag test is exact and case-sensitive, and
        // a match builds the binding from component and view.
        case LAYOUT_ACTIVITYCTLIGHT:
          if ("layout/activity_ctlight_0".equals(tag)) return new ActivityCtlightBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ctlight is invalid. Received: " + tag);
        // Local 14, put for R.layout.activity_curtain. getLayoutId maps the tag accepted here back
        // to that same R id.
        case LAYOUT_ACTIVITYCURTAIN:
          if ("layout/activity_curtain_0".equals(tag)) return new ActivityCurtainBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_curtain is invalid. Received: " + tag);
        // Local 15 (R.layout.activity_curtain_none_route). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYCURTAINNONEROUTE:
          if ("layout/activity_curtain_none_route_0".equals(tag)) return new ActivityCurtainNoneRouteBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_curtain_none_route is invalid. Received: " + tag);
        // Local 16, the number R.layout.activity_data_sort maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ACTIVITYDATASORT:
          if ("layout/activity_data_sort_0".equals(tag)) return new ActivityDataSortBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_data_sort is invalid. Received: " + tag);
        // Reached for local 17 (R.layout.activity_delay). A wrong tag, such as another layout's,
        // gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYDELAY:
          if ("layout/activity_delay_0".equals(tag)) return new ActivityDelayBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_delay is invalid. Received: " + tag);
        // Local 18, from R.layout.activity_device_add. The tag test is exact, so the tag of
        // activity_device_add_select would not pass here.
        case LAYOUT_ACTIVITYDEVICEADD:
          if ("layout/activity_device_add_0".equals(tag)) return new ActivityDeviceAddBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_add is invalid. Received: " + tag);
        // Local 19, put for R.layout.activity_device_add_qr_auth. getLayoutId maps the tag
        // accepted here back to that same R id.
        case LAYOUT_ACTIVITYDEVICEADDQRAUTH:
          if ("layout/activity_device_add_qr_auth_0".equals(tag)) return new ActivityDeviceAddQrAuthBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_add_qr_auth is invalid. Received: " + tag);
        // Local 20 (R.layout.activity_device_add_qr_code). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYDEVICEADDQRCODE:
          if ("layout/activity_device_add_qr_code_0".equals(tag)) return new ActivityDeviceAddQrCodeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_add_qr_code is invalid. Received: " + tag);
        // Local 21, the number R.layout.activity_device_add_select maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYDEVICEADDSELECT:
          if ("layout/activity_device_add_select_0".equals(tag)) return new ActivityDeviceAddSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_add_select is invalid. Received: " + tag);
        // Reached for local 22 (R.layout.activity_device_dp_select). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYDEVICEDPSELECT:
          if ("layout/activity_device_dp_select_0".equals(tag)) return new ActivityDeviceDpSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_dp_select is invalid. Received: " + tag);
        // Local 23, from R.layout.activity_device_enable. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYDEVICEENABLE:
          if ("layout/activity_device_enable_0".equals(tag)) return new ActivityDeviceEnableBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_enable is invalid. Received: " + tag);
        // Local 24, put for R.layout.activity_device_pair_help. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_ACTIVITYDEVICEPAIRHELP:
          if ("layout/activity_device_pair_help_0".equals(tag)) return new ActivityDevicePairHelpBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_pair_help is invalid. Received: " + tag);
        // Local 25 (R.layout.activity_device_select). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYDEVICESELECT:
          if ("layout/activity_device_select_0".equals(tag)) return new ActivityDeviceSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_select is invalid. Received: " + tag);
        // Local 26, the number R.layout.activity_device_set maps to. Only its own tag passes, not
        // that of activity_device_setting at 27.
        case LAYOUT_ACTIVITYDEVICESET:
          if ("layout/activity_device_set_0".equals(tag)) return new ActivityDeviceSetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_set is invalid. Received: " + tag);
        // Reached for local 27 (R.layout.activity_device_setting). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYDEVICESETTING:
          if ("layout/activity_device_setting_0".equals(tag)) return new ActivityDeviceSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
        // Local 28, from R.layout.activity_device_smart. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYDEVICESMART:
          if ("layout/activity_device_smart_0".equals(tag)) return new ActivityDeviceSmartBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_smart is invalid. Received: " + tag);
        // Local 29, put for R.layout.activity_device_timer_edit. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_ACTIVITYDEVICETIMEREDIT:
          if ("layout/activity_device_timer_edit_0".equals(tag)) return new ActivityDeviceTimerEditBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_timer_edit is invalid. Received: " + tag);
        // Local 30 (R.layout.activity_device_timer_group). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYDEVICETIMERGROUP:
          if ("layout/activity_device_timer_group_0".equals(tag)) return new ActivityDeviceTimerGroupBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_timer_group is invalid. Received: " + tag);
        // Local 31, the number R.layout.activity_device_timer_list maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYDEVICETIMERLIST:
          if ("layout/activity_device_timer_list_0".equals(tag)) return new ActivityDeviceTimerListBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_timer_list is invalid. Received: " + tag);
        // Reached for local 32 (R.layout.activity_device_type). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYDEVICETYPE:
          if ("layout/activity_device_type_0".equals(tag)) return new ActivityDeviceTypeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_type is invalid. Received: " + tag);
        // Local 33, from R.layout.activity_device_update. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYDEVICEUPDATE:
          if ("layout/activity_device_update_0".equals(tag)) return new ActivityDeviceUpdateBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_device_update is invalid. Received: " + tag);
        // Local 34, put for R.layout.activity_dp_rotate_16_keys. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_ACTIVITYDPROTATE16KEYS:
          if ("layout/activity_dp_rotate_16_keys_0".equals(tag)) return new ActivityDpRotate16KeysBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_dp_rotate_16_keys is invalid. Received: " + tag);
        // Local 35 (R.layout.activity_dp_setting). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_ACTIVITYDPSETTING:
          if ("layout/activity_dp_setting_0".equals(tag)) return new ActivityDpSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_dp_setting is invalid. Received: " + tag);
        // Local 36, the number R.layout.activity_dp_value_select maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYDPVALUESELECT:
          if ("layout/activity_dp_value_select_0".equals(tag)) return new ActivityDpValueSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_dp_value_select is invalid. Received: " + tag);
        // Reached for local 37 (R.layout.activity_emmiter_add_set). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYEMMITERADDSET:
          if ("layout/activity_emmiter_add_set_0".equals(tag)) return new ActivityEmmiterAddSetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_emmiter_add_set is invalid. Received: " + tag);
        // Local 38, from R.layout.activity_family_add. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYFAMILYADD:
          if ("layout/activity_family_add_0".equals(tag)) return new ActivityFamilyAddBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_family_add is invalid. Received: " + tag);
        // Local 39, put for R.layout.activity_family_join. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_ACTIVITYFAMILYJOIN:
          if ("layout/activity_family_join_0".equals(tag)) return new ActivityFamilyJoinBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_family_join is invalid. Received: " + tag);
        // Local 40 (R.layout.activity_family_map). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_ACTIVITYFAMILYMAP:
          if ("layout/activity_family_map_0".equals(tag)) return new ActivityFamilyMapBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_family_map is invalid. Received: " + tag);
        // Local 41, the number R.layout.activity_floorheat maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ACTIVITYFLOORHEAT:
          if ("layout/activity_floorheat_0".equals(tag)) return new ActivityFloorheatBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_floorheat is invalid. Received: " + tag);
        // Reached for local 42 (R.layout.activity_group_add_select). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYGROUPADDSELECT:
          if ("layout/activity_group_add_select_0".equals(tag)) return new ActivityGroupAddSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_group_add_select is invalid. Received: " + tag);
        // Local 43, from R.layout.activity_group_set. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYGROUPSET:
          if ("layout/activity_group_set_0".equals(tag)) return new ActivityGroupSetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_group_set is invalid. Received: " + tag);
        // Local 44, put for R.layout.activity_history. Only its own tag passes, not that of
        // activity_history_temp_humidity.
        case LAYOUT_ACTIVITYHISTORY:
          if ("layout/activity_history_0".equals(tag)) return new ActivityHistoryBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        // Local 45 (R.layout.activity_history_temp_humidity). The throw below ends the lookup, so
        // a mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYHISTORYTEMPHUMIDITY:
          if ("layout/activity_history_temp_humidity_0".equals(tag)) return new ActivityHistoryTempHumidityBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_history_temp_humidity is invalid. Received: " + tag);
        // Local 46, the number R.layout.activity_home_list maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ACTIVITYHOMELIST:
          if ("layout/activity_home_list_0".equals(tag)) return new ActivityHomeListBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_home_list is invalid. Received: " + tag);
        // Reached for local 47 (R.layout.activity_home_set). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYHOMESET:
          if ("layout/activity_home_set_0".equals(tag)) return new ActivityHomeSetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_home_set is invalid. Received: " + tag);
        // Local 48, from R.layout.activity_hub. The tag test is exact, so the tags of the longer
        // activity_hub_ names do not pass here.
        case LAYOUT_ACTIVITYHUB:
          if ("layout/activity_hub_0".equals(tag)) return new ActivityHubBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_hub is invalid. Received: " + tag);
        // Local 49, put for R.layout.activity_hub_add. getLayoutId maps the tag accepted here back
        // to that same R id.
        case LAYOUT_ACTIVITYHUBADD:
          if ("layout/activity_hub_add_0".equals(tag)) return new ActivityHubAddBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_hub_add is invalid. Received: " + tag);
        // Local 50 (R.layout.activity_hub_add_error). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYHUBADDERROR:
          if ("layout/activity_hub_add_error_0".equals(tag)) return new ActivityHubAddErrorBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_hub_add_error is invalid. Received: " + tag);
        // Local 51, the number R.layout.activity_hub_add_progress maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYHUBADDPROGRESS:
          if ("layout/activity_hub_add_progress_0".equals(tag)) return new ActivityHubAddProgressBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_hub_add_progress is invalid. Received: " + tag);
        // Reached for local 52 (R.layout.activity_hub_searcher). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYHUBSEARCHER:
          if ("layout/activity_hub_searcher_0".equals(tag)) return new ActivityHubSearcherBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_hub_searcher is invalid. Received: " + tag);
        // Local 53, from R.layout.activity_hub_select. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYHUBSELECT:
          if ("layout/activity_hub_select_0".equals(tag)) return new ActivityHubSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_hub_select is invalid. Received: " + tag);
        // Local 54, put for R.layout.activity_hub_ssid_select. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_ACTIVITYHUBSSIDSELECT:
          if ("layout/activity_hub_ssid_select_0".equals(tag)) return new ActivityHubSsidSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_hub_ssid_select is invalid. Received: " + tag);
        // Local 55 (R.layout.activity_invite_set). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_ACTIVITYINVITESET:
          if ("layout/activity_invite_set_0".equals(tag)) return new ActivityInviteSetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_invite_set is invalid. Received: " + tag);
        // Local 56, the number R.layout.activity_ipc maps to. Its tag ends _ipc_0, while
        // activity_ipc_1's ends _ipc_1_0, so the two never match each other.
        case LAYOUT_ACTIVITYIPC:
          if ("layout/activity_ipc_0".equals(tag)) return new ActivityIpcBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc is invalid. Received: " + tag);
        // Local 57, R.layout.activity_ipc_1. The _0 is added after the name's own _1, giving
        // layout/activity_ipc_1_0.
        case LAYOUT_ACTIVITYIPC1:
          if ("layout/activity_ipc_1_0".equals(tag)) return new ActivityIpc1BindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_1 is invalid. Received: " + tag);
        // Local 58, from R.layout.activity_ipc_album. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYIPCALBUM:
          if ("layout/activity_ipc_album_0".equals(tag)) return new ActivityIpcAlbumBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_album is invalid. Received: " + tag);
        // Local 59, put for R.layout.activity_ipc_album_detail. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_ACTIVITYIPCALBUMDETAIL:
          if ("layout/activity_ipc_album_detail_0".equals(tag)) return new ActivityIpcAlbumDetailBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_album_detail is invalid. Received: " + tag);
        // Local 60 (R.layout.activity_ipc_basic_setting). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYIPCBASICSETTING:
          if ("layout/activity_ipc_basic_setting_0".equals(tag)) return new ActivityIpcBasicSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_basic_setting is invalid. Received: " + tag);
        // Local 61, the number R.layout.activity_ipc_detect_setting maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYIPCDETECTSETTING:
          if ("layout/activity_ipc_detect_setting_0".equals(tag)) return new ActivityIpcDetectSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_detect_setting is invalid. Received: " + tag);
        // Reached for local 62 (R.layout.activity_ipc_monitor_area). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYIPCMONITORAREA:
          if ("layout/activity_ipc_monitor_area_0".equals(tag)) return new ActivityIpcMonitorAreaBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_monitor_area is invalid. Received: " + tag);
        // Local 63, from R.layout.activity_ipc_motion_timer. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYIPCMOTIONTIMER:
          if ("layout/activity_ipc_motion_timer_0".equals(tag)) return new ActivityIpcMotionTimerBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_motion_timer is invalid. Received: " + tag);
        // Local 64, put for R.layout.activity_ipc_music_select. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_ACTIVITYIPCMUSICSELECT:
          if ("layout/activity_ipc_music_select_0".equals(tag)) return new ActivityIpcMusicSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_music_select is invalid. Received: " + tag);
        // Local 65 (R.layout.activity_ipc_preset_point). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYIPCPRESETPOINT:
          if ("layout/activity_ipc_preset_point_0".equals(tag)) return new ActivityIpcPresetPointBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_preset_point is invalid. Received: " + tag);
        // Local 66, the number R.layout.activity_ipc_preset_setting maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYIPCPRESETSETTING:
          if ("layout/activity_ipc_preset_setting_0".equals(tag)) return new ActivityIpcPresetSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_preset_setting is invalid. Received: " + tag);
        // Reached for local 67 (R.layout.activity_ipc_qr_code_pair). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYIPCQRCODEPAIR:
          if ("layout/activity_ipc_qr_code_pair_0".equals(tag)) return new ActivityIpcQrCodePairBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_qr_code_pair is invalid. Received: " + tag);
        // Local 68, from R.layout.activity_ipc_reminisce. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYIPCREMINISCE:
          if ("layout/activity_ipc_reminisce_0".equals(tag)) return new ActivityIpcReminisceBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_reminisce is invalid. Received: " + tag);
        // Local 69, put for R.layout.activity_ipc_storage_setting. getLayoutId maps the tag
        // accepted here back to that same R id.
        case LAYOUT_ACTIVITYIPCSTORAGESETTING:
          if ("layout/activity_ipc_storage_setting_0".equals(tag)) return new ActivityIpcStorageSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_storage_setting is invalid. Received: " + tag);
        // Local 70 (R.layout.activity_ipc_talk_mode). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYIPCTALKMODE:
          if ("layout/activity_ipc_talk_mode_0".equals(tag)) return new ActivityIpcTalkModeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_talk_mode is invalid. Received: " + tag);
        // Local 71, the number R.layout.activity_ipc_temp_setting maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYIPCTEMPSETTING:
          if ("layout/activity_ipc_temp_setting_0".equals(tag)) return new ActivityIpcTempSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_ipc_temp_setting is invalid. Received: " + tag);
        // Reached for local 72 (R.layout.activity_light). A wrong tag, such as another layout's,
        // gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYLIGHT:
          if ("layout/activity_light_0".equals(tag)) return new ActivityLightBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_light is invalid. Received: " + tag);
        // Local 73, from R.layout.activity_lock_add_member. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYLOCKADDMEMBER:
          if ("layout/activity_lock_add_member_0".equals(tag)) return new ActivityLockAddMemberBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_lock_add_member is invalid. Received: " + tag);
        // Local 74, put for R.layout.activity_lock_add_unlock. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_ACTIVITYLOCKADDUNLOCK:
          if ("layout/activity_lock_add_unlock_0".equals(tag)) return new ActivityLockAddUnlockBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_lock_add_unlock is invalid. Received: " + tag);
        // Local 75 (R.layout.activity_lock_admin_type). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYLOCKADMINTYPE:
          if ("layout/activity_lock_admin_type_0".equals(tag)) return new ActivityLockAdminTypeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_lock_admin_type is invalid. Received: " + tag);
        // Local 76, the number R.layout.activity_lock_dynamic_psw maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYLOCKDYNAMICPSW:
          if ("layout/activity_lock_dynamic_psw_0".equals(tag)) return new ActivityLockDynamicPswBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_lock_dynamic_psw is invalid. Received: " + tag);
        // Reached for local 77 (R.layout.activity_lock_log_open_door). A wrong tag, such as
        // another layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYLOCKLOGOPENDOOR:
          if ("layout/activity_lock_log_open_door_0".equals(tag)) return new ActivityLockLogOpenDoorBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_lock_log_open_door is invalid. Received: " + tag);
        // Local 78, from R.layout.activity_lock_temp_psw. The exact test keeps out the tags of its
        // _info and _set variants at 79 and 80.
        case LAYOUT_ACTIVITYLOCKTEMPPSW:
          if ("layout/activity_lock_temp_psw_0".equals(tag)) return new ActivityLockTempPswBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_lock_temp_psw is invalid. Received: " + tag);
        // Local 79, put for R.layout.activity_lock_temp_psw_info. getLayoutId maps the tag
        // accepted here back to that same R id.
        case LAYOUT_ACTIVITYLOCKTEMPPSWINFO:
          if ("layout/activity_lock_temp_psw_info_0".equals(tag)) return new ActivityLockTempPswInfoBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_lock_temp_psw_info is invalid. Received: " + tag);
        // Local 80 (R.layout.activity_lock_temp_psw_set). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYLOCKTEMPPSWSET:
          if ("layout/activity_lock_temp_psw_set_0".equals(tag)) return new ActivityLockTempPswSetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_lock_temp_psw_set is invalid. Received: " + tag);
        // Local 81, the number R.layout.activity_lock_user_info maps to. The _basic variant's tag
        // is at 82 and fails here.
        case LAYOUT_ACTIVITYLOCKUSERINFO:
          if ("layout/activity_lock_user_info_0".equals(tag)) return new ActivityLockUserInfoBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_lock_user_info is invalid. Received: " + tag);
        // Reached for local 82 (R.layout.activity_lock_user_info_basic). A wrong tag, such as
        // another layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYLOCKUSERINFOBASIC:
          if ("layout/activity_lock_user_info_basic_0".equals(tag)) return new ActivityLockUserInfoBasicBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_lock_user_info_basic is invalid. Received: " + tag);
        // Local 83, from R.layout.activity_lock_user_link. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYLOCKUSERLINK:
          if ("layout/activity_lock_user_link_0".equals(tag)) return new ActivityLockUserLinkBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_lock_user_link is invalid. Received: " + tag);
        // Local 84, put for R.layout.activity_lock_user_pwd_number. getLayoutId maps the tag
        // accepted here back to that same R id.
        case LAYOUT_ACTIVITYLOCKUSERPWDNUMBER:
          if ("layout/activity_lock_user_pwd_number_0".equals(tag)) return new ActivityLockUserPwdNumberBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_lock_user_pwd_number is invalid. Received: " + tag);
        // Local 85, R.layout.activity_main. Worked path: tag layout/activity_main_0 returns
        // ActivityMainBindingImpl, while a null tag already threw above.
        case LAYOUT_ACTIVITYMAIN:
          if ("layout/activity_main_0".equals(tag)) return new ActivityMainBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        // Local 86, the number R.layout.activity_member_set maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ACTIVITYMEMBERSET:
          if ("layout/activity_member_set_0".equals(tag)) return new ActivityMemberSetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_member_set is invalid. Received: " + tag);
        // Reached for local 87 (R.layout.activity_message_detail). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYMESSAGEDETAIL:
          if ("layout/activity_message_detail_0".equals(tag)) return new ActivityMessageDetailBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        // Local 88, from R.layout.activity_message_list. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYMESSAGELIST:
          if ("layout/activity_message_list_0".equals(tag)) return new ActivityMessageListBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        // Local 89, put for R.layout.activity_message_setting. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_ACTIVITYMESSAGESETTING:
          if ("layout/activity_message_setting_0".equals(tag)) return new ActivityMessageSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
        // Local 90 (R.layout.activity_moto_cloth_hanger). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYMOTOCLOTHHANGER:
          if ("layout/activity_moto_cloth_hanger_0".equals(tag)) return new ActivityMotoClothHangerBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_moto_cloth_hanger is invalid. Received: " + tag);
        // Local 91, the number R.layout.activity_newwind maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ACTIVITYNEWWIND:
          if ("layout/activity_newwind_0".equals(tag)) return new ActivityNewwindBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_newwind is invalid. Received: " + tag);
        // Reached for local 92 (R.layout.activity_password_input). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYPASSWORDINPUT:
          if ("layout/activity_password_input_0".equals(tag)) return new ActivityPasswordInputBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_password_input is invalid. Received: " + tag);
        // Local 93, from R.layout.activity_phone_reset. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYPHONERESET:
          if ("layout/activity_phone_reset_0".equals(tag)) return new ActivityPhoneResetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_phone_reset is invalid. Received: " + tag);
        // Local 94, put for R.layout.activity_picture. Only its own tag passes;
        // activity_picture_crop's is checked at 95.
        case LAYOUT_ACTIVITYPICTURE:
          if ("layout/activity_picture_0".equals(tag)) return new ActivityPictureBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
        // Local 95 (R.layout.activity_picture_crop). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYPICTURECROP:
          if ("layout/activity_picture_crop_0".equals(tag)) return new ActivityPictureCropBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_picture_crop is invalid. Received: " + tag);
        // Local 96, the number R.layout.activity_privacy maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ACTIVITYPRIVACY:
          if ("layout/activity_privacy_0".equals(tag)) return new ActivityPrivacyBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        // Reached for local 97 (R.layout.activity_room_manager). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYROOMMANAGER:
          if ("layout/activity_room_manager_0".equals(tag)) return new ActivityRoomManagerBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_room_manager is invalid. Received: " + tag);
        // Local 98, from R.layout.activity_room_name. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYROOMNAME:
          if ("layout/activity_room_name_0".equals(tag)) return new ActivityRoomNameBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_room_name is invalid. Received: " + tag);
        // Local 99, put for R.layout.activity_room_select. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_ACTIVITYROOMSELECT:
          if ("layout/activity_room_select_0".equals(tag)) return new ActivityRoomSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_room_select is invalid. Received: " + tag);
        // Local 100 (R.layout.activity_scene_add). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_ACTIVITYSCENEADD:
          if ("layout/activity_scene_add_0".equals(tag)) return new ActivitySceneAddBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_scene_add is invalid. Received: " + tag);
        // Local 101, the number R.layout.activity_scene_choose maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYSCENECHOOSE:
          if ("layout/activity_scene_choose_0".equals(tag)) return new ActivitySceneChooseBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_scene_choose is invalid. Received: " + tag);
        // Reached for local 102 (R.layout.activity_scene_effective). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYSCENEEFFECTIVE:
          if ("layout/activity_scene_effective_0".equals(tag)) return new ActivitySceneEffectiveBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_scene_effective is invalid. Received: " + tag);
        // Local 103, from R.layout.activity_scene_manager. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYSCENEMANAGER:
          if ("layout/activity_scene_manager_0".equals(tag)) return new ActivitySceneManagerBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_scene_manager is invalid. Received: " + tag);
        // Local 104, put for R.layout.activity_scene_notify. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_ACTIVITYSCENENOTIFY:
          if ("layout/activity_scene_notify_0".equals(tag)) return new ActivitySceneNotifyBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_scene_notify is invalid. Received: " + tag);
        // Local 105 (R.layout.activity_scene_panel). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYSCENEPANEL:
          if ("layout/activity_scene_panel_0".equals(tag)) return new ActivityScenePanelBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_scene_panel is invalid. Received: " + tag);
        // Local 106, the number R.layout.activity_scene_select_auto maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYSCENESELECTAUTO:
          if ("layout/activity_scene_select_auto_0".equals(tag)) return new ActivitySceneSelectAutoBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_scene_select_auto is invalid. Received: " + tag);
        // Reached for local 107 (R.layout.activity_scene_setting). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYSCENESETTING:
          if ("layout/activity_scene_setting_0".equals(tag)) return new ActivitySceneSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_scene_setting is invalid. Received: " + tag);
        // Local 108, from R.layout.activity_scene_weather_list. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYSCENEWEATHERLIST:
          if ("layout/activity_scene_weather_list_0".equals(tag)) return new ActivitySceneWeatherListBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_scene_weather_list is invalid. Received: " + tag);
        // Local 109, put for R.layout.activity_sensor. Only its own tag passes;
        // activity_sensor_pm25's is checked at 110.
        case LAYOUT_ACTIVITYSENSOR:
          if ("layout/activity_sensor_0".equals(tag)) return new ActivitySensorBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_sensor is invalid. Received: " + tag);
        // Local 110 (R.layout.activity_sensor_pm25). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYSENSORPM25:
          if ("layout/activity_sensor_pm25_0".equals(tag)) return new ActivitySensorPm25BindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_sensor_pm25 is invalid. Received: " + tag);
        // Local 111, the number R.layout.activity_service_add maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYSERVICEADD:
          if ("layout/activity_service_add_0".equals(tag)) return new ActivityServiceAddBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_service_add is invalid. Received: " + tag);
        // Reached for local 112 (R.layout.activity_service_choose). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYSERVICECHOOSE:
          if ("layout/activity_service_choose_0".equals(tag)) return new ActivityServiceChooseBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_service_choose is invalid. Received: " + tag);
        // Local 113, from R.layout.activity_sign_in. The tag test is exact and case-sensitive, and
        // a match builds the binding from component and view.
        case LAYOUT_ACTIVITYSIGNIN:
          if ("layout/activity_sign_in_0".equals(tag)) return new ActivitySignInBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        // Local 114, put for R.layout.activity_socket. getLayoutId maps the tag accepted here back
        // to that same R id.
        case LAYOUT_ACTIVITYSOCKET:
          if ("layout/activity_socket_0".equals(tag)) return new ActivitySocketBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_socket is invalid. Received: " + tag);
        // Local 115, R.layout.activity_tb2213. Its tag layout/activity_tb2213_0 differs from the
        // _lightset and _sh_lightset tags at 116 and 117.
        case LAYOUT_ACTIVITYTB2213:
          if ("layout/activity_tb2213_0".equals(tag)) return new ActivityTb2213BindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_tb2213 is invalid. Received: " + tag);
        // Local 116, the number R.layout.activity_tb2213_lightset maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYTB2213LIGHTSET:
          if ("layout/activity_tb2213_lightset_0".equals(tag)) return new ActivityTb2213LightsetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_tb2213_lightset is invalid. Received: " + tag);
        // Reached for local 117 (R.layout.activity_tb2213_sh_lightset). A wrong tag, such as
        // another layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYTB2213SHLIGHTSET:
          if ("layout/activity_tb2213_sh_lightset_0".equals(tag)) return new ActivityTb2213ShLightsetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_tb2213_sh_lightset is invalid. Received: " + tag);
        // Local 118, from R.layout.activity_temperature. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYTEMPERATURE:
          if ("layout/activity_temperature_0".equals(tag)) return new ActivityTemperatureBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_temperature is invalid. Received: " + tag);
        // Local 119, put for R.layout.activity_three_switch. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_ACTIVITYTHREESWITCH:
          if ("layout/activity_three_switch_0".equals(tag)) return new ActivityThreeSwitchBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_three_switch is invalid. Received: " + tag);
        // Local 120 (R.layout.activity_timer). Only its own tag passes; activity_timer_repeat's is
        // checked at 121.
        case LAYOUT_ACTIVITYTIMER:
          if ("layout/activity_timer_0".equals(tag)) return new ActivityTimerBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_timer is invalid. Received: " + tag);
        // Local 121, the number R.layout.activity_timer_repeat maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYTIMERREPEAT:
          if ("layout/activity_timer_repeat_0".equals(tag)) return new ActivityTimerRepeatBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_timer_repeat is invalid. Received: " + tag);
        // Reached for local 122 (R.layout.activity_two_switch). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYTWOSWITCH:
          if ("layout/activity_two_switch_0".equals(tag)) return new ActivityTwoSwitchBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_two_switch is invalid. Received: " + tag);
        // Local 123, from R.layout.activity_user_set. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ACTIVITYUSERSET:
          if ("layout/activity_user_set_0".equals(tag)) return new ActivityUserSetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_user_set is invalid. Received: " + tag);
        // Local 124, put for R.layout.activity_validate_code. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_ACTIVITYVALIDATECODE:
          if ("layout/activity_validate_code_0".equals(tag)) return new ActivityValidateCodeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_validate_code is invalid. Received: " + tag);
        // Local 125 (R.layout.activity_venetian_limit_set). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ACTIVITYVENETIANLIMITSET:
          if ("layout/activity_venetian_limit_set_0".equals(tag)) return new ActivityVenetianLimitSetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_venetian_limit_set is invalid. Received: " + tag);
        // Local 126, the number R.layout.activity_voice_listen maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ACTIVITYVOICELISTEN:
          if ("layout/activity_voice_listen_0".equals(tag)) return new ActivityVoiceListenBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_voice_listen is invalid. Received: " + tag);
        // Reached for local 127 (R.layout.activity_weather_setting). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ACTIVITYWEATHERSETTING:
          if ("layout/activity_weather_setting_0".equals(tag)) return new ActivityWeatherSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_weather_setting is invalid. Received: " + tag);
        // Local 128, from R.layout.activity_welcome. The tag test is exact and case-sensitive, and
        // a match builds the binding from component and view.
        case LAYOUT_ACTIVITYWELCOME:
          if ("layout/activity_welcome_0".equals(tag)) return new ActivityWelcomeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        // Local 129, the last activity layout, put for R.layout.activity_wifi_lock. getLayoutId
        // maps the accepted tag back to that R id.
        case LAYOUT_ACTIVITYWIFILOCK:
          if ("layout/activity_wifi_lock_0".equals(tag)) return new ActivityWifiLockBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_wifi_lock is invalid. Received: " + tag);
        // Local 130, the only dialog_ layout. The throw below ends the lookup, so a mistagged root
        // never reaches the null return.
        case LAYOUT_DIALOGLAYOUTAGREEMENT:
          if ("layout/dialog_layout_agreement_0".equals(tag)) return new DialogLayoutAgreementBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for dialog_layout_agreement is invalid. Received: " + tag);
        // Local 131, the number R.layout.fragment_lock_alarm maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_FRAGMENTLOCKALARM:
          if ("layout/fragment_lock_alarm_0".equals(tag)) return new FragmentLockAlarmBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_lock_alarm is invalid. Received: " + tag);
        // Reached for local 132 (R.layout.fragment_lock_users). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_FRAGMENTLOCKUSERS:
          if ("layout/fragment_lock_users_0".equals(tag)) return new FragmentLockUsersBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_lock_users is invalid. Received: " + tag);
        // Local 133, from R.layout.fragment_message_list. The tag test is exact, so
        // activity_message_list's tag at 88 does not pass here.
        case LAYOUT_FRAGMENTMESSAGELIST:
          if ("layout/fragment_message_list_0".equals(tag)) return new FragmentMessageListBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
        // Local 134, put for R.layout.fragment_my. getLayoutId maps the tag accepted here back to
        // that same R id.
        case LAYOUT_FRAGMENTMY:
          if ("layout/fragment_my_0".equals(tag)) return new FragmentMyBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        // Local 135 (R.layout.fragment_recyclerview). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_FRAGMENTRECYCLERVIEW:
          if ("layout/fragment_recyclerview_0".equals(tag)) return new FragmentRecyclerviewBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
        // Local 136, the number R.layout.fragment_room maps to. Any tag but the exact string below
        // throws instead of returning null.
        case LAYOUT_FRAGMENTROOM:
          if ("layout/fragment_room_0".equals(tag)) return new FragmentRoomBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
        // Reached for local 137 (R.layout.fragment_room_info). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_FRAGMENTROOMINFO:
          if ("layout/fragment_room_info_0".equals(tag)) return new FragmentRoomInfoBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_room_info is invalid. Received: " + tag);
        // Local 138, from R.layout.fragment_scene. The tag test is exact and case-sensitive, and a
        // match builds the binding from component and view.
        case LAYOUT_FRAGMENTSCENE:
          if ("layout/fragment_scene_0".equals(tag)) return new FragmentSceneBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_scene is invalid. Received: " + tag);
        // Local 139, put for R.layout.fragment_scene_list. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_FRAGMENTSCENELIST:
          if ("layout/fragment_scene_list_0".equals(tag)) return new FragmentSceneListBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_scene_list is invalid. Received: " + tag);
        // Local 140, the last fragment layout (R.layout.fragment_search_country). The throw below
        // ends the lookup for a mistagged root.
        case LAYOUT_FRAGMENTSEARCHCOUNTRY:
          if ("layout/fragment_search_country_0".equals(tag)) return new FragmentSearchCountryBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_search_country is invalid. Received: " + tag);
        // Local 141, the first item layout, R.layout.item_base. Any tag but the exact string below
        // throws instead of returning null.
        case LAYOUT_ITEMBASE:
          if ("layout/item_base_0".equals(tag)) return new ItemBaseBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_base is invalid. Received: " + tag);
        // Reached for local 142 (R.layout.item_bottom_menu). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ITEMBOTTOMMENU:
          if ("layout/item_bottom_menu_0".equals(tag)) return new ItemBottomMenuBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_bottom_menu is invalid. Received: " + tag);
        // Local 143, from R.layout.item_condition_or_task. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_ITEMCONDITIONORTASK:
          if ("layout/item_condition_or_task_0".equals(tag)) return new ItemConditionOrTaskBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_condition_or_task is invalid. Received: " + tag);
        // Local 144, put for R.layout.item_converter. getLayoutId maps the tag accepted here back
        // to that same R id.
        case LAYOUT_ITEMCONVERTER:
          if ("layout/item_converter_0".equals(tag)) return new ItemConverterBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_converter is invalid. Received: " + tag);
        // Local 145 (R.layout.item_country). The throw below ends the lookup, so a mistagged root
        // never reaches the null return.
        case LAYOUT_ITEMCOUNTRY:
          if ("layout/item_country_0".equals(tag)) return new ItemCountryBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        // Local 146, the number R.layout.item_dev_set_dp maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ITEMDEVSETDP:
          if ("layout/item_dev_set_dp_0".equals(tag)) return new ItemDevSetDpBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_dev_set_dp is invalid. Received: " + tag);
        // Reached for local 147 (R.layout.item_device_card). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ITEMDEVICECARD:
          if ("layout/item_device_card_0".equals(tag)) return new ItemDeviceCardBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_device_card is invalid. Received: " + tag);
        // Local 148, from R.layout.item_device_dp_select. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_ITEMDEVICEDPSELECT:
          if ("layout/item_device_dp_select_0".equals(tag)) return new ItemDeviceDpSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_device_dp_select is invalid. Received: " + tag);
        // Local 149, put for R.layout.item_device_enable. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_ITEMDEVICEENABLE:
          if ("layout/item_device_enable_0".equals(tag)) return new ItemDeviceEnableBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_device_enable is invalid. Received: " + tag);
        // Local 150 (R.layout.item_device_groupadd_select). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ITEMDEVICEGROUPADDSELECT:
          if ("layout/item_device_groupadd_select_0".equals(tag)) return new ItemDeviceGroupaddSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_device_groupadd_select is invalid. Received: " + tag);
        // Local 151, the number R.layout.item_device_list maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ITEMDEVICELIST:
          if ("layout/item_device_list_0".equals(tag)) return new ItemDeviceListBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
        // Reached for local 152 (R.layout.item_device_select). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ITEMDEVICESELECT:
          if ("layout/item_device_select_0".equals(tag)) return new ItemDeviceSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_device_select is invalid. Received: " + tag);
        // Local 153, from R.layout.item_device_type. The exact test keeps out
        // item_device_type_group's tag, checked at 154.
        case LAYOUT_ITEMDEVICETYPE:
          if ("layout/item_device_type_0".equals(tag)) return new ItemDeviceTypeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_device_type is invalid. Received: " + tag);
        // Local 154, put for R.layout.item_device_type_group. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_ITEMDEVICETYPEGROUP:
          if ("layout/item_device_type_group_0".equals(tag)) return new ItemDeviceTypeGroupBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_device_type_group is invalid. Received: " + tag);
        // Local 155 (R.layout.item_dp_select). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_ITEMDPSELECT:
          if ("layout/item_dp_select_0".equals(tag)) return new ItemDpSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_dp_select is invalid. Received: " + tag);
        // Local 156, the number R.layout.item_dp_select_alone maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ITEMDPSELECTALONE:
          if ("layout/item_dp_select_alone_0".equals(tag)) return new ItemDpSelectAloneBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_dp_select_alone is invalid. Received: " + tag);
        // Reached for local 157 (R.layout.item_family_member). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ITEMFAMILYMEMBER:
          if ("layout/item_family_member_0".equals(tag)) return new ItemFamilyMemberBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
        // Local 158, from R.layout.item_family_room. The tag test is exact and case-sensitive, and
        // a match builds the binding from component and view.
        case LAYOUT_ITEMFAMILYROOM:
          if ("layout/item_family_room_0".equals(tag)) return new ItemFamilyRoomBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_family_room is invalid. Received: " + tag);
        // Local 159, put for R.layout.item_history. getLayoutId maps the tag accepted here back to
        // that same R id.
        case LAYOUT_ITEMHISTORY:
          if ("layout/item_history_0".equals(tag)) return new ItemHistoryBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        // Local 160 (R.layout.item_home_list). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_ITEMHOMELIST:
          if ("layout/item_home_list_0".equals(tag)) return new ItemHomeListBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
        // Local 161, the number R.layout.item_home_select maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ITEMHOMESELECT:
          if ("layout/item_home_select_0".equals(tag)) return new ItemHomeSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_home_select is invalid. Received: " + tag);
        // Reached for local 162 (R.layout.item_hub_select). A wrong tag, such as another layout's,
        // gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ITEMHUBSELECT:
          if ("layout/item_hub_select_0".equals(tag)) return new ItemHubSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_hub_select is invalid. Received: " + tag);
        // Local 163, from R.layout.item_image. The tag test is exact and case-sensitive, and a
        // match builds the binding from component and view.
        case LAYOUT_ITEMIMAGE:
          if ("layout/item_image_0".equals(tag)) return new ItemImageBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        // Local 164, put for R.layout.item_ipc_album. getLayoutId maps the tag accepted here back
        // to that same R id.
        case LAYOUT_ITEMIPCALBUM:
          if ("layout/item_ipc_album_0".equals(tag)) return new ItemIpcAlbumBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_ipc_album is invalid. Received: " + tag);
        // Local 165 (R.layout.item_ipc_album_detail). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ITEMIPCALBUMDETAIL:
          if ("layout/item_ipc_album_detail_0".equals(tag)) return new ItemIpcAlbumDetailBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_ipc_album_detail is invalid. Received: " + tag);
        // Local 166, the number R.layout.item_ipc_album_time maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ITEMIPCALBUMTIME:
          if ("layout/item_ipc_album_time_0".equals(tag)) return new ItemIpcAlbumTimeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_ipc_album_time is invalid. Received: " + tag);
        // Reached for local 167 (R.layout.item_ipc_music). A wrong tag, such as another layout's,
        // gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ITEMIPCMUSIC:
          if ("layout/item_ipc_music_0".equals(tag)) return new ItemIpcMusicBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_ipc_music is invalid. Received: " + tag);
        // Local 168, from R.layout.item_layout_data_del. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ITEMLAYOUTDATADEL:
          if ("layout/item_layout_data_del_0".equals(tag)) return new ItemLayoutDataDelBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_layout_data_del is invalid. Received: " + tag);
        // Local 169, put for R.layout.item_layout_data_sort. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_ITEMLAYOUTDATASORT:
          if ("layout/item_layout_data_sort_0".equals(tag)) return new ItemLayoutDataSortBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_layout_data_sort is invalid. Received: " + tag);
        // Local 170 (R.layout.item_layout_timer). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_ITEMLAYOUTTIMER:
          if ("layout/item_layout_timer_0".equals(tag)) return new ItemLayoutTimerBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_layout_timer is invalid. Received: " + tag);
        // Local 171, the number R.layout.item_location_select maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ITEMLOCATIONSELECT:
          if ("layout/item_location_select_0".equals(tag)) return new ItemLocationSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_location_select is invalid. Received: " + tag);
        // Reached for local 172 (R.layout.item_lock_alarm). A wrong tag, such as
        // fragment_lock_alarm's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ITEMLOCKALARM:
          if ("layout/item_lock_alarm_0".equals(tag)) return new ItemLockAlarmBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_lock_alarm is invalid. Received: " + tag);
        // Local 173, from R.layout.item_lock_date_title. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ITEMLOCKDATETITLE:
          if ("layout/item_lock_date_title_0".equals(tag)) return new ItemLockDateTitleBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_lock_date_title is invalid. Received: " + tag);
        // Local 174, put for R.layout.item_lock_open_log. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_ITEMLOCKOPENLOG:
          if ("layout/item_lock_open_log_0".equals(tag)) return new ItemLockOpenLogBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_lock_open_log is invalid. Received: " + tag);
        // Local 175 (R.layout.item_lock_unlock). Only its own tag passes; item_lock_unlock_del's
        // is checked at 176.
        case LAYOUT_ITEMLOCKUNLOCK:
          if ("layout/item_lock_unlock_0".equals(tag)) return new ItemLockUnlockBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_lock_unlock is invalid. Received: " + tag);
        // Local 176, the number R.layout.item_lock_unlock_del maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ITEMLOCKUNLOCKDEL:
          if ("layout/item_lock_unlock_del_0".equals(tag)) return new ItemLockUnlockDelBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_lock_unlock_del is invalid. Received: " + tag);
        // Reached for local 177 (R.layout.item_lock_user). A wrong tag, such as another layout's,
        // gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ITEMLOCKUSER:
          if ("layout/item_lock_user_0".equals(tag)) return new ItemLockUserBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_lock_user is invalid. Received: " + tag);
        // Local 178, from R.layout.item_lock_user_info. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ITEMLOCKUSERINFO:
          if ("layout/item_lock_user_info_0".equals(tag)) return new ItemLockUserInfoBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_lock_user_info is invalid. Received: " + tag);
        // Local 179, put for R.layout.item_lock_user_scene. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_ITEMLOCKUSERSCENE:
          if ("layout/item_lock_user_scene_0".equals(tag)) return new ItemLockUserSceneBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_lock_user_scene is invalid. Received: " + tag);
        // Local 180 (R.layout.item_lock_user_select). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_ITEMLOCKUSERSELECT:
          if ("layout/item_lock_user_select_0".equals(tag)) return new ItemLockUserSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_lock_user_select is invalid. Received: " + tag);
        // Local 181, the number R.layout.item_lock_user_title maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_ITEMLOCKUSERTITLE:
          if ("layout/item_lock_user_title_0".equals(tag)) return new ItemLockUserTitleBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_lock_user_title is invalid. Received: " + tag);
        // Reached for local 182 (R.layout.item_map_tip). A wrong tag, such as another layout's,
        // gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ITEMMAPTIP:
          if ("layout/item_map_tip_0".equals(tag)) return new ItemMapTipBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_map_tip is invalid. Received: " + tag);
        // Local 183, from R.layout.item_member. The tag test is exact and case-sensitive, and a
        // match builds the binding from component and view.
        case LAYOUT_ITEMMEMBER:
          if ("layout/item_member_0".equals(tag)) return new ItemMemberBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
        // Local 184, put for R.layout.item_message. getLayoutId maps the tag accepted here back to
        // that same R id.
        case LAYOUT_ITEMMESSAGE:
          if ("layout/item_message_0".equals(tag)) return new ItemMessageBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        // Local 185 (R.layout.item_message_group). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_ITEMMESSAGEGROUP:
          if ("layout/item_message_group_0".equals(tag)) return new ItemMessageGroupBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_message_group is invalid. Received: " + tag);
        // Local 186, the number R.layout.item_room_manager maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ITEMROOMMANAGER:
          if ("layout/item_room_manager_0".equals(tag)) return new ItemRoomManagerBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_room_manager is invalid. Received: " + tag);
        // Reached for local 187 (R.layout.item_room_select). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ITEMROOMSELECT:
          if ("layout/item_room_select_0".equals(tag)) return new ItemRoomSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_room_select is invalid. Received: " + tag);
        // Local 188, from R.layout.item_scene_auto. The tag test is exact and case-sensitive, and
        // a match builds the binding from component and view.
        case LAYOUT_ITEMSCENEAUTO:
          if ("layout/item_scene_auto_0".equals(tag)) return new ItemSceneAutoBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_scene_auto is invalid. Received: " + tag);
        // Local 189, put for R.layout.item_scene_manager. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_ITEMSCENEMANAGER:
          if ("layout/item_scene_manager_0".equals(tag)) return new ItemSceneManagerBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_scene_manager is invalid. Received: " + tag);
        // Local 190 (R.layout.item_scene_normal). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_ITEMSCENENORMAL:
          if ("layout/item_scene_normal_0".equals(tag)) return new ItemSceneNormalBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_scene_normal is invalid. Received: " + tag);
        // Local 191, the number R.layout.item_scene_select maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ITEMSCENESELECT:
          if ("layout/item_scene_select_0".equals(tag)) return new ItemSceneSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_scene_select is invalid. Received: " + tag);
        // Reached for local 192 (R.layout.item_scene_weather). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ITEMSCENEWEATHER:
          if ("layout/item_scene_weather_0".equals(tag)) return new ItemSceneWeatherBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_scene_weather is invalid. Received: " + tag);
        // Local 193, from R.layout.item_select_device. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ITEMSELECTDEVICE:
          if ("layout/item_select_device_0".equals(tag)) return new ItemSelectDeviceBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_select_device is invalid. Received: " + tag);
        // Local 194, put for R.layout.item_select_pictrue. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_ITEMSELECTPICTRUE:
          if ("layout/item_select_pictrue_0".equals(tag)) return new ItemSelectPictrueBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_select_pictrue is invalid. Received: " + tag);
        // Local 195 (R.layout.item_temp_psw). The throw below ends the lookup, so a mistagged root
        // never reaches the null return.
        case LAYOUT_ITEMTEMPPSW:
          if ("layout/item_temp_psw_0".equals(tag)) return new ItemTempPswBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_temp_psw is invalid. Received: " + tag);
        // Local 196, the number R.layout.item_timer_day maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_ITEMTIMERDAY:
          if ("layout/item_timer_day_0".equals(tag)) return new ItemTimerDayBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_timer_day is invalid. Received: " + tag);
        // Reached for local 197 (R.layout.item_timer_group_select). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_ITEMTIMERGROUPSELECT:
          if ("layout/item_timer_group_select_0".equals(tag)) return new ItemTimerGroupSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_timer_group_select is invalid. Received: " + tag);
        // Local 198, from R.layout.item_update_version. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_ITEMUPDATEVERSION:
          if ("layout/item_update_version_0".equals(tag)) return new ItemUpdateVersionBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_update_version is invalid. Received: " + tag);
        // Local 199, put for R.layout.item_voice_tip. getLayoutId maps the tag accepted here back
        // to that same R id.
        case LAYOUT_ITEMVOICETIP:
          if ("layout/item_voice_tip_0".equals(tag)) return new ItemVoiceTipBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_voice_tip is invalid. Received: " + tag);
        // Local 200, the last item layout (R.layout.item_weather_select). The throw below ends the
        // lookup for a mistagged root.
        case LAYOUT_ITEMWEATHERSELECT:
          if ("layout/item_weather_select_0".equals(tag)) return new ItemWeatherSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_weather_select is invalid. Received: " + tag);
        // Local 201, the first layout_ entry, R.layout.layout_bottom_wheel_view. Any tag but the
        // exact string below throws instead of returning null.
        case LAYOUT_LAYOUTBOTTOMWHEELVIEW:
          if ("layout/layout_bottom_wheel_view_0".equals(tag)) return new LayoutBottomWheelViewBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_bottom_wheel_view is invalid. Received: " + tag);
        // Reached for local 202 (R.layout.layout_calendar_dialog). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_LAYOUTCALENDARDIALOG:
          if ("layout/layout_calendar_dialog_0".equals(tag)) return new LayoutCalendarDialogBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_calendar_dialog is invalid. Received: " + tag);
        // Local 203, from R.layout.layout_cloth_hanger_control. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_LAYOUTCLOTHHANGERCONTROL:
          if ("layout/layout_cloth_hanger_control_0".equals(tag)) return new LayoutClothHangerControlBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_cloth_hanger_control is invalid. Received: " + tag);
        // Local 204, put for R.layout.layout_condition_menu. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_LAYOUTCONDITIONMENU:
          if ("layout/layout_condition_menu_0".equals(tag)) return new LayoutConditionMenuBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_condition_menu is invalid. Received: " + tag);
        // Local 205 (R.layout.layout_country_header). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_LAYOUTCOUNTRYHEADER:
          if ("layout/layout_country_header_0".equals(tag)) return new LayoutCountryHeaderBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_country_header is invalid. Received: " + tag);
        // Local 206, the number R.layout.layout_custom_bottom_dialog maps to. Any tag but the
        // exact string below throws instead of returning null.
        case LAYOUT_LAYOUTCUSTOMBOTTOMDIALOG:
          if ("layout/layout_custom_bottom_dialog_0".equals(tag)) return new LayoutCustomBottomDialogBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_custom_bottom_dialog is invalid. Received: " + tag);
        // Reached for local 207 (R.layout.layout_custom_dialog). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_LAYOUTCUSTOMDIALOG:
          if ("layout/layout_custom_dialog_0".equals(tag)) return new LayoutCustomDialogBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
        // Local 208, from R.layout.layout_custom_edit_dialog. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_LAYOUTCUSTOMEDITDIALOG:
          if ("layout/layout_custom_edit_dialog_0".equals(tag)) return new LayoutCustomEditDialogBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_custom_edit_dialog is invalid. Received: " + tag);
        // Local 209, put for R.layout.layout_custom_magiccode_dialog. getLayoutId maps the tag
        // accepted here back to that same R id.
        case LAYOUT_LAYOUTCUSTOMMAGICCODEDIALOG:
          if ("layout/layout_custom_magiccode_dialog_0".equals(tag)) return new LayoutCustomMagiccodeDialogBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_custom_magiccode_dialog is invalid. Received: " + tag);
        // Local 210 (R.layout.layout_delete_or_reset). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_LAYOUTDELETEORRESET:
          if ("layout/layout_delete_or_reset_0".equals(tag)) return new LayoutDeleteOrResetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_delete_or_reset is invalid. Received: " + tag);
        // Local 211, the number R.layout.layout_device_control_bottom maps to. The _three
        // variant's tag is checked at 212 and fails here.
        case LAYOUT_LAYOUTDEVICECONTROLBOTTOM:
          if ("layout/layout_device_control_bottom_0".equals(tag)) return new LayoutDeviceControlBottomBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_device_control_bottom is invalid. Received: " + tag);
        // Reached for local 212 (R.layout.layout_device_control_bottom_three). A wrong tag, such
        // as another layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_LAYOUTDEVICECONTROLBOTTOMTHREE:
          if ("layout/layout_device_control_bottom_three_0".equals(tag)) return new LayoutDeviceControlBottomThreeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_device_control_bottom_three is invalid. Received: " + tag);
        // Local 213, from R.layout.layout_device_mode_set. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_LAYOUTDEVICEMODESET:
          if ("layout/layout_device_mode_set_0".equals(tag)) return new LayoutDeviceModeSetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_device_mode_set is invalid. Received: " + tag);
        // Local 214, put for R.layout.layout_device_param_dp_set. getLayoutId maps the tag
        // accepted here back to that same R id.
        case LAYOUT_LAYOUTDEVICEPARAMDPSET:
          if ("layout/layout_device_param_dp_set_0".equals(tag)) return new LayoutDeviceParamDpSetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_device_param_dp_set is invalid. Received: " + tag);
        // Local 215 (R.layout.layout_device_param_ipc). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_LAYOUTDEVICEPARAMIPC:
          if ("layout/layout_device_param_ipc_0".equals(tag)) return new LayoutDeviceParamIpcBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_device_param_ipc is invalid. Received: " + tag);
        // Local 216, the number R.layout.layout_device_set_moto_direction maps to. Any tag but the
        // exact string below throws instead of returning null.
        case LAYOUT_LAYOUTDEVICESETMOTODIRECTION:
          if ("layout/layout_device_set_moto_direction_0".equals(tag)) return new LayoutDeviceSetMotoDirectionBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_device_set_moto_direction is invalid. Received: " + tag);
        // Reached for local 217 (R.layout.layout_deviceinfo_alert). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_LAYOUTDEVICEINFOALERT:
          if ("layout/layout_deviceinfo_alert_0".equals(tag)) return new LayoutDeviceinfoAlertBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_deviceinfo_alert is invalid. Received: " + tag);
        // Local 218, from R.layout.layout_deviceinfo_backlight. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_LAYOUTDEVICEINFOBACKLIGHT:
          if ("layout/layout_deviceinfo_backlight_0".equals(tag)) return new LayoutDeviceinfoBacklightBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_deviceinfo_backlight is invalid. Received: " + tag);
        // Local 219, put for R.layout.layout_deviceinfo_basic. getLayoutId maps the tag accepted
        // here back to that same R id.
        case LAYOUT_LAYOUTDEVICEINFOBASIC:
          if ("layout/layout_deviceinfo_basic_0".equals(tag)) return new LayoutDeviceinfoBasicBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_deviceinfo_basic is invalid. Received: " + tag);
        // Local 220 (R.layout.layout_deviceinfo_battery). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_LAYOUTDEVICEINFOBATTERY:
          if ("layout/layout_deviceinfo_battery_0".equals(tag)) return new LayoutDeviceinfoBatteryBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_deviceinfo_battery is invalid. Received: " + tag);
        // Local 221, the number R.layout.layout_deviceinfo_enable maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_LAYOUTDEVICEINFOENABLE:
          if ("layout/layout_deviceinfo_enable_0".equals(tag)) return new LayoutDeviceinfoEnableBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_deviceinfo_enable is invalid. Received: " + tag);
        // Reached for local 222 (R.layout.layout_deviceinfo_floorheat). A wrong tag, such as
        // layout_floorheat's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_LAYOUTDEVICEINFOFLOORHEAT:
          if ("layout/layout_deviceinfo_floorheat_0".equals(tag)) return new LayoutDeviceinfoFloorheatBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_deviceinfo_floorheat is invalid. Received: " + tag);
        // Local 223, from R.layout.layout_deviceinfo_moto. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_LAYOUTDEVICEINFOMOTO:
          if ("layout/layout_deviceinfo_moto_0".equals(tag)) return new LayoutDeviceinfoMotoBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_deviceinfo_moto is invalid. Received: " + tag);
        // Local 224, put for R.layout.layout_deviceinfo_sensor. The _env variant at 225 has its
        // own tag, which fails here.
        case LAYOUT_LAYOUTDEVICEINFOSENSOR:
          if ("layout/layout_deviceinfo_sensor_0".equals(tag)) return new LayoutDeviceinfoSensorBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_deviceinfo_sensor is invalid. Received: " + tag);
        // Local 225 (R.layout.layout_deviceinfo_sensor_env). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_LAYOUTDEVICEINFOSENSORENV:
          if ("layout/layout_deviceinfo_sensor_env_0".equals(tag)) return new LayoutDeviceinfoSensorEnvBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_deviceinfo_sensor_env is invalid. Received: " + tag);
        // Local 226, the number R.layout.layout_effective_time maps to. Any tag but the exact
        // string below throws instead of returning null.
        case LAYOUT_LAYOUTEFFECTIVETIME:
          if ("layout/layout_effective_time_0".equals(tag)) return new LayoutEffectiveTimeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_effective_time is invalid. Received: " + tag);
        // Reached for local 227 (R.layout.layout_empty). Even this layout needs its exact tag; a
        // wrong one gets IllegalArgumentException quoting the tag received.
        case LAYOUT_LAYOUTEMPTY:
          if ("layout/layout_empty_0".equals(tag)) return new LayoutEmptyBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        // Local 228, from R.layout.layout_floorheat. The tag test is exact and case-sensitive, and
        // a match builds the binding from component and view.
        case LAYOUT_LAYOUTFLOORHEAT:
          if ("layout/layout_floorheat_0".equals(tag)) return new LayoutFloorheatBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_floorheat is invalid. Received: " + tag);
        // Local 229, put for R.layout.layout_groupdev_set_dialog. getLayoutId maps the tag
        // accepted here back to that same R id.
        case LAYOUT_LAYOUTGROUPDEVSETDIALOG:
          if ("layout/layout_groupdev_set_dialog_0".equals(tag)) return new LayoutGroupdevSetDialogBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_groupdev_set_dialog is invalid. Received: " + tag);
        // Local 230 (R.layout.layout_home_select). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_LAYOUTHOMESELECT:
          if ("layout/layout_home_select_0".equals(tag)) return new LayoutHomeSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_home_select is invalid. Received: " + tag);
        // Local 231, the number R.layout.layout_icon_switch maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_LAYOUTICONSWITCH:
          if ("layout/layout_icon_switch_0".equals(tag)) return new LayoutIconSwitchBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_icon_switch is invalid. Received: " + tag);
        // Reached for local 232 (R.layout.layout_ipc_light). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_LAYOUTIPCLIGHT:
          if ("layout/layout_ipc_light_0".equals(tag)) return new LayoutIpcLightBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_ipc_light is invalid. Received: " + tag);
        // Local 233, from R.layout.layout_ipc_music. The exact test keeps out item_ipc_music's
        // tag, which belongs to 167.
        case LAYOUT_LAYOUTIPCMUSIC:
          if ("layout/layout_ipc_music_0".equals(tag)) return new LayoutIpcMusicBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_ipc_music is invalid. Received: " + tag);
        // Local 234, put for R.layout.layout_lock_psw_set. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_LAYOUTLOCKPSWSET:
          if ("layout/layout_lock_psw_set_0".equals(tag)) return new LayoutLockPswSetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_lock_psw_set is invalid. Received: " + tag);
        // Local 235 (R.layout.layout_match_menu). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_LAYOUTMATCHMENU:
          if ("layout/layout_match_menu_0".equals(tag)) return new LayoutMatchMenuBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_match_menu is invalid. Received: " + tag);
        // Local 236, the number R.layout.layout_member_role maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_LAYOUTMEMBERROLE:
          if ("layout/layout_member_role_0".equals(tag)) return new LayoutMemberRoleBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_member_role is invalid. Received: " + tag);
        // Reached for local 237 (R.layout.layout_menu_auto_scene). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_LAYOUTMENUAUTOSCENE:
          if ("layout/layout_menu_auto_scene_0".equals(tag)) return new LayoutMenuAutoSceneBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_menu_auto_scene is invalid. Received: " + tag);
        // Local 238, from R.layout.layout_moto_limit_set. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_LAYOUTMOTOLIMITSET:
          if ("layout/layout_moto_limit_set_0".equals(tag)) return new LayoutMotoLimitSetBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_moto_limit_set is invalid. Received: " + tag);
        // Local 239, put for R.layout.layout_pair_feedback. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_LAYOUTPAIRFEEDBACK:
          if ("layout/layout_pair_feedback_0".equals(tag)) return new LayoutPairFeedbackBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_pair_feedback is invalid. Received: " + tag);
        // Local 240 (R.layout.layout_pair_select). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_LAYOUTPAIRSELECT:
          if ("layout/layout_pair_select_0".equals(tag)) return new LayoutPairSelectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_pair_select is invalid. Received: " + tag);
        // Local 241, the number R.layout.layout_range_value_setting maps to. Its tag ends
        // setting_0, while the variants end setting1_0 and setting2_0.
        case LAYOUT_LAYOUTRANGEVALUESETTING:
          if ("layout/layout_range_value_setting_0".equals(tag)) return new LayoutRangeValueSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_range_value_setting is invalid. Received: " + tag);
        // Local 242, R.layout.layout_range_value_setting1. The _0 follows the name's own digit,
        // giving layout/layout_range_value_setting1_0.
        case LAYOUT_LAYOUTRANGEVALUESETTING1:
          if ("layout/layout_range_value_setting1_0".equals(tag)) return new LayoutRangeValueSetting1BindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_range_value_setting1 is invalid. Received: " + tag);
        // Local 243, R.layout.layout_range_value_setting2. As for setting1, its tag is
        // layout/layout_range_value_setting2_0, and any other throws.
        case LAYOUT_LAYOUTRANGEVALUESETTING2:
          if ("layout/layout_range_value_setting2_0".equals(tag)) return new LayoutRangeValueSetting2BindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_range_value_setting2 is invalid. Received: " + tag);
        // Local 244, put for R.layout.layout_scene_switch. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_LAYOUTSCENESWITCH:
          if ("layout/layout_scene_switch_0".equals(tag)) return new LayoutSceneSwitchBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_scene_switch is invalid. Received: " + tag);
        // Local 245 (R.layout.layout_search_no_result). The throw below ends the lookup, so a
        // mistagged root never reaches the null return.
        case LAYOUT_LAYOUTSEARCHNORESULT:
          if ("layout/layout_search_no_result_0".equals(tag)) return new LayoutSearchNoResultBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_search_no_result is invalid. Received: " + tag);
        // Local 246, the number R.layout.layout_share_choose maps to. Any tag but the exact string
        // below throws instead of returning null.
        case LAYOUT_LAYOUTSHARECHOOSE:
          if ("layout/layout_share_choose_0".equals(tag)) return new LayoutShareChooseBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_share_choose is invalid. Received: " + tag);
        // Reached for local 247 (R.layout.layout_sos). A wrong tag, such as another layout's, gets
        // IllegalArgumentException quoting the tag received.
        case LAYOUT_LAYOUTSOS:
          if ("layout/layout_sos_0".equals(tag)) return new LayoutSosBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_sos is invalid. Received: " + tag);
        // Local 248, from R.layout.layout_sub_dev_add. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_LAYOUTSUBDEVADD:
          if ("layout/layout_sub_dev_add_0".equals(tag)) return new LayoutSubDevAddBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_sub_dev_add is invalid. Received: " + tag);
        // Local 249, put for R.layout.layout_switch_and_range_setting. getLayoutId maps the tag
        // accepted here back to that same R id.
        case LAYOUT_LAYOUTSWITCHANDRANGESETTING:
          if ("layout/layout_switch_and_range_setting_0".equals(tag)) return new LayoutSwitchAndRangeSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_switch_and_range_setting is invalid. Received: " + tag);
        // Local 250 (R.layout.layout_task_menu). The throw below ends the lookup, so a mistagged
        // root never reaches the null return.
        case LAYOUT_LAYOUTTASKMENU:
          if ("layout/layout_task_menu_0".equals(tag)) return new LayoutTaskMenuBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_task_menu is invalid. Received: " + tag);
        // Local 251, the number R.layout.layout_titlebar maps to. The _device, _main and _room
        // variants have their own tags, which fail here.
        case LAYOUT_LAYOUTTITLEBAR:
          if ("layout/layout_titlebar_0".equals(tag)) return new LayoutTitlebarBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_titlebar is invalid. Received: " + tag);
        // Reached for local 252 (R.layout.layout_titlebar_device). A wrong tag, such as another
        // layout's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_LAYOUTTITLEBARDEVICE:
          if ("layout/layout_titlebar_device_0".equals(tag)) return new LayoutTitlebarDeviceBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_titlebar_device is invalid. Received: " + tag);
        // Local 253, from R.layout.layout_titlebar_main. The tag test is exact and case-sensitive,
        // and a match builds the binding from component and view.
        case LAYOUT_LAYOUTTITLEBARMAIN:
          if ("layout/layout_titlebar_main_0".equals(tag)) return new LayoutTitlebarMainBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_titlebar_main is invalid. Received: " + tag);
        // Local 254, put for R.layout.layout_titlebar_room. getLayoutId maps the tag accepted here
        // back to that same R id.
        case LAYOUT_LAYOUTTITLEBARROOM:
          if ("layout/layout_titlebar_room_0".equals(tag)) return new LayoutTitlebarRoomBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_titlebar_room is invalid. Received: " + tag);
        // Local 255, the last layout_ entry (R.layout.layout_transparent). The throw below ends
        // the lookup for a mistagged root.
        case LAYOUT_LAYOUTTRANSPARENT:
          if ("layout/layout_transparent_0".equals(tag)) return new LayoutTransparentBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_transparent is invalid. Received: " + tag);
        // Local 256, the first view_ layout, R.layout.view_footer_scene_setting. Any tag but the
        // exact string below throws instead of returning null.
        case LAYOUT_VIEWFOOTERSCENESETTING:
          if ("layout/view_footer_scene_setting_0".equals(tag)) return new ViewFooterSceneSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for view_footer_scene_setting is invalid. Received: " + tag);
        // Reached for local 257 (R.layout.view_header_scene_setting). A wrong tag, such as the
        // footer's, gets IllegalArgumentException quoting the tag received.
        case LAYOUT_VIEWHEADERSCENESETTING:
          if ("layout/view_header_scene_setting_0".equals(tag)) return new ViewHeaderSceneSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for view_header_scene_setting is invalid. Received: " + tag);
        // Local 258, from R.layout.view_light_level_dialog. The tag test is exact and
        // case-sensitive, and a match builds the binding from component and view.
        case LAYOUT_VIEWLIGHTLEVELDIALOG:
          if ("layout/view_light_level_dialog_0".equals(tag)) return new ViewLightLevelDialogBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for view_light_level_dialog is invalid. Received: " + tag);
        // Local 259, the highest number, put for R.layout.view_task_title_scene_setting.
        // getLayoutId maps its accepted tag back to that R id.
        case LAYOUT_VIEWTASKTITLESCENESETTING:
          if ("layout/view_task_title_scene_setting_0".equals(tag)) return new ViewTaskTitleSceneSettingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for view_task_title_scene_setting is invalid. Received: " + tag);
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every one of the 259
    // local numbers has a case that returns or throws.
    return null;
  }

  /**
   * Always null: no binding here is ever built from an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits before the map lookup; a tag not put in InnerLayoutIdLookup also
    // yields null.
    Integer id = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes to the R.layout id, or 0 when the tag is unknown; "layout/activity_main_0" yields
    // R.layout.activity_main.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than the four BR ids put below.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper is made on every call; this mapper keeps no list of its own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built the first time convertBrIdToString reads it, not when the
   * mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);
    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.titleXmlmodel, "titleXmlmodel");
      // xmlModel and xmlmodel are separate names; each keeps its own entry only while its BR id
      // differs from the others'.
      sKeys.put(BR.xmlModel, "xmlModel");
      sKeys.put(BR.xmlmodel, "xmlmodel");
    }
  }

  /**
   * Also a lazily initialised holder: the tag map is built only when getLayoutId first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 259 up to a 512-slot table whose resize threshold is 384 (512 × 0.75), so the
     * 259 puts cause no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(259);
    static {
      // Keys are the exact strings getDataBinder compares tags against, so a tag accepted there
      // resolves here to the same layout's R id.
      sKeys.put("layout/activity_3switch_info_0", R.layout.activity_3switch_info);
      sKeys.put("layout/activity_3switch_timerset_0", R.layout.activity_3switch_timerset);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_input_0", R.layout.activity_account_input);
      sKeys.put("layout/activity_account_logout_0", R.layout.activity_account_logout);
      sKeys.put("layout/activity_admin_list_0", R.layout.activity_admin_list);
      sKeys.put("layout/activity_alarm_list_0", R.layout.activity_alarm_list);
      sKeys.put("layout/activity_ap_select_0", R.layout.activity_ap_select);
      sKeys.put("layout/activity_bind_device_0", R.layout.activity_bind_device);
      sKeys.put("layout/activity_converter_0", R.layout.activity_converter);
      sKeys.put("layout/activity_converter_hvac_0", R.layout.activity_converter_hvac);
      sKeys.put("layout/activity_country_0", R.layout.activity_country);
      sKeys.put("layout/activity_ctlight_0", R.layout.activity_ctlight);
      sKeys.put("layout/activity_curtain_0", R.layout.activity_curtain);
      sKeys.put("layout/activity_curtain_none_route_0", R.layout.activity_curtain_none_route);
      sKeys.put("layout/activity_data_sort_0", R.layout.activity_data_sort);
      sKeys.put("layout/activity_delay_0", R.layout.activity_delay);
      // Each key is "layout/" plus the layout name plus "_0"; activity_device_add becomes
      // layout/activity_device_add_0.
      sKeys.put("layout/activity_device_add_0", R.layout.activity_device_add);
      sKeys.put("layout/activity_device_add_qr_auth_0", R.layout.activity_device_add_qr_auth);
      sKeys.put("layout/activity_device_add_qr_code_0", R.layout.activity_device_add_qr_code);
      sKeys.put("layout/activity_device_add_select_0", R.layout.activity_device_add_select);
      sKeys.put("layout/activity_device_dp_select_0", R.layout.activity_device_dp_select);
      sKeys.put("layout/activity_device_enable_0", R.layout.activity_device_enable);
      sKeys.put("layout/activity_device_pair_help_0", R.layout.activity_device_pair_help);
      sKeys.put("layout/activity_device_select_0", R.layout.activity_device_select);
      sKeys.put("layout/activity_device_set_0", R.layout.activity_device_set);
      sKeys.put("layout/activity_device_setting_0", R.layout.activity_device_setting);
      sKeys.put("layout/activity_device_smart_0", R.layout.activity_device_smart);
      sKeys.put("layout/activity_device_timer_edit_0", R.layout.activity_device_timer_edit);
      sKeys.put("layout/activity_device_timer_group_0", R.layout.activity_device_timer_group);
      sKeys.put("layout/activity_device_timer_list_0", R.layout.activity_device_timer_list);
      sKeys.put("layout/activity_device_type_0", R.layout.activity_device_type);
      sKeys.put("layout/activity_device_update_0", R.layout.activity_device_update);
      sKeys.put("layout/activity_dp_rotate_16_keys_0", R.layout.activity_dp_rotate_16_keys);
      sKeys.put("layout/activity_dp_setting_0", R.layout.activity_dp_setting);
      sKeys.put("layout/activity_dp_value_select_0", R.layout.activity_dp_value_select);
      sKeys.put("layout/activity_emmiter_add_set_0", R.layout.activity_emmiter_add_set);
      sKeys.put("layout/activity_family_add_0", R.layout.activity_family_add);
      sKeys.put("layout/activity_family_join_0", R.layout.activity_family_join);
      sKeys.put("layout/activity_family_map_0", R.layout.activity_family_map);
      sKeys.put("layout/activity_floorheat_0", R.layout.activity_floorheat);
      sKeys.put("layout/activity_group_add_select_0", R.layout.activity_group_add_select);
      sKeys.put("layout/activity_group_set_0", R.layout.activity_group_set);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_history_temp_humidity_0", R.layout.activity_history_temp_humidity);
      sKeys.put("layout/activity_home_list_0", R.layout.activity_home_list);
      sKeys.put("layout/activity_home_set_0", R.layout.activity_home_set);
      sKeys.put("layout/activity_hub_0", R.layout.activity_hub);
      sKeys.put("layout/activity_hub_add_0", R.layout.activity_hub_add);
      sKeys.put("layout/activity_hub_add_error_0", R.layout.activity_hub_add_error);
      sKeys.put("layout/activity_hub_add_progress_0", R.layout.activity_hub_add_progress);
      sKeys.put("layout/activity_hub_searcher_0", R.layout.activity_hub_searcher);
      sKeys.put("layout/activity_hub_select_0", R.layout.activity_hub_select);
      sKeys.put("layout/activity_hub_ssid_select_0", R.layout.activity_hub_ssid_select);
      sKeys.put("layout/activity_invite_set_0", R.layout.activity_invite_set);
      sKeys.put("layout/activity_ipc_0", R.layout.activity_ipc);
      // The _0 comes after the name's own _1, so activity_ipc_1 has the key
      // layout/activity_ipc_1_0.
      sKeys.put("layout/activity_ipc_1_0", R.layout.activity_ipc_1);
      sKeys.put("layout/activity_ipc_album_0", R.layout.activity_ipc_album);
      sKeys.put("layout/activity_ipc_album_detail_0", R.layout.activity_ipc_album_detail);
      sKeys.put("layout/activity_ipc_basic_setting_0", R.layout.activity_ipc_basic_setting);
      sKeys.put("layout/activity_ipc_detect_setting_0", R.layout.activity_ipc_detect_setting);
      sKeys.put("layout/activity_ipc_monitor_area_0", R.layout.activity_ipc_monitor_area);
      sKeys.put("layout/activity_ipc_motion_timer_0", R.layout.activity_ipc_motion_timer);
      sKeys.put("layout/activity_ipc_music_select_0", R.layout.activity_ipc_music_select);
      sKeys.put("layout/activity_ipc_preset_point_0", R.layout.activity_ipc_preset_point);
      sKeys.put("layout/activity_ipc_preset_setting_0", R.layout.activity_ipc_preset_setting);
      sKeys.put("layout/activity_ipc_qr_code_pair_0", R.layout.activity_ipc_qr_code_pair);
      sKeys.put("layout/activity_ipc_reminisce_0", R.layout.activity_ipc_reminisce);
      sKeys.put("layout/activity_ipc_storage_setting_0", R.layout.activity_ipc_storage_setting);
      sKeys.put("layout/activity_ipc_talk_mode_0", R.layout.activity_ipc_talk_mode);
      sKeys.put("layout/activity_ipc_temp_setting_0", R.layout.activity_ipc_temp_setting);
      sKeys.put("layout/activity_light_0", R.layout.activity_light);
      sKeys.put("layout/activity_lock_add_member_0", R.layout.activity_lock_add_member);
      sKeys.put("layout/activity_lock_add_unlock_0", R.layout.activity_lock_add_unlock);
      sKeys.put("layout/activity_lock_admin_type_0", R.layout.activity_lock_admin_type);
      sKeys.put("layout/activity_lock_dynamic_psw_0", R.layout.activity_lock_dynamic_psw);
      sKeys.put("layout/activity_lock_log_open_door_0", R.layout.activity_lock_log_open_door);
      sKeys.put("layout/activity_lock_temp_psw_0", R.layout.activity_lock_temp_psw);
      sKeys.put("layout/activity_lock_temp_psw_info_0", R.layout.activity_lock_temp_psw_info);
      sKeys.put("layout/activity_lock_temp_psw_set_0", R.layout.activity_lock_temp_psw_set);
      sKeys.put("layout/activity_lock_user_info_0", R.layout.activity_lock_user_info);
      sKeys.put("layout/activity_lock_user_info_basic_0", R.layout.activity_lock_user_info_basic);
      sKeys.put("layout/activity_lock_user_link_0", R.layout.activity_lock_user_link);
      sKeys.put("layout/activity_lock_user_pwd_number_0", R.layout.activity_lock_user_pwd_number);
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main through this entry.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_set_0", R.layout.activity_member_set);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
      sKeys.put("layout/activity_moto_cloth_hanger_0", R.layout.activity_moto_cloth_hanger);
      sKeys.put("layout/activity_newwind_0", R.layout.activity_newwind);
      sKeys.put("layout/activity_password_input_0", R.layout.activity_password_input);
      sKeys.put("layout/activity_phone_reset_0", R.layout.activity_phone_reset);
      sKeys.put("layout/activity_picture_0", R.layout.activity_picture);
      sKeys.put("layout/activity_picture_crop_0", R.layout.activity_picture_crop);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_room_manager_0", R.layout.activity_room_manager);
      sKeys.put("layout/activity_room_name_0", R.layout.activity_room_name);
      sKeys.put("layout/activity_room_select_0", R.layout.activity_room_select);
      sKeys.put("layout/activity_scene_add_0", R.layout.activity_scene_add);
      sKeys.put("layout/activity_scene_choose_0", R.layout.activity_scene_choose);
      sKeys.put("layout/activity_scene_effective_0", R.layout.activity_scene_effective);
      sKeys.put("layout/activity_scene_manager_0", R.layout.activity_scene_manager);
      sKeys.put("layout/activity_scene_notify_0", R.layout.activity_scene_notify);
      sKeys.put("layout/activity_scene_panel_0", R.layout.activity_scene_panel);
      sKeys.put("layout/activity_scene_select_auto_0", R.layout.activity_scene_select_auto);
      sKeys.put("layout/activity_scene_setting_0", R.layout.activity_scene_setting);
      sKeys.put("layout/activity_scene_weather_list_0", R.layout.activity_scene_weather_list);
      sKeys.put("layout/activity_sensor_0", R.layout.activity_sensor);
      sKeys.put("layout/activity_sensor_pm25_0", R.layout.activity_sensor_pm25);
      sKeys.put("layout/activity_service_add_0", R.layout.activity_service_add);
      sKeys.put("layout/activity_service_choose_0", R.layout.activity_service_choose);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_socket_0", R.layout.activity_socket);
      sKeys.put("layout/activity_tb2213_0", R.layout.activity_tb2213);
      sKeys.put("layout/activity_tb2213_lightset_0", R.layout.activity_tb2213_lightset);
      sKeys.put("layout/activity_tb2213_sh_lightset_0", R.layout.activity_tb2213_sh_lightset);
      sKeys.put("layout/activity_temperature_0", R.layout.activity_temperature);
      sKeys.put("layout/activity_three_switch_0", R.layout.activity_three_switch);
      sKeys.put("layout/activity_timer_0", R.layout.activity_timer);
      sKeys.put("layout/activity_timer_repeat_0", R.layout.activity_timer_repeat);
      sKeys.put("layout/activity_two_switch_0", R.layout.activity_two_switch);
      sKeys.put("layout/activity_user_set_0", R.layout.activity_user_set);
      sKeys.put("layout/activity_validate_code_0", R.layout.activity_validate_code);
      sKeys.put("layout/activity_venetian_limit_set_0", R.layout.activity_venetian_limit_set);
      sKeys.put("layout/activity_voice_listen_0", R.layout.activity_voice_listen);
      sKeys.put("layout/activity_weather_setting_0", R.layout.activity_weather_setting);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_wifi_lock_0", R.layout.activity_wifi_lock);
      // The non-activity keys follow in the same name order as the local numbers, starting with
      // the single dialog layout.
      sKeys.put("layout/dialog_layout_agreement_0", R.layout.dialog_layout_agreement);
      sKeys.put("layout/fragment_lock_alarm_0", R.layout.fragment_lock_alarm);
      sKeys.put("layout/fragment_lock_users_0", R.layout.fragment_lock_users);
      sKeys.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_recyclerview_0", R.layout.fragment_recyclerview);
      sKeys.put("layout/fragment_room_0", R.layout.fragment_room);
      sKeys.put("layout/fragment_room_info_0", R.layout.fragment_room_info);
      sKeys.put("layout/fragment_scene_0", R.layout.fragment_scene);
      sKeys.put("layout/fragment_scene_list_0", R.layout.fragment_scene_list);
      sKeys.put("layout/fragment_search_country_0", R.layout.fragment_search_country);
      // item_ keys begin here, matching local numbers 141 to 200.
      sKeys.put("layout/item_base_0", R.layout.item_base);
      sKeys.put("layout/item_bottom_menu_0", R.layout.item_bottom_menu);
      sKeys.put("layout/item_condition_or_task_0", R.layout.item_condition_or_task);
      sKeys.put("layout/item_converter_0", R.layout.item_converter);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_dev_set_dp_0", R.layout.item_dev_set_dp);
      sKeys.put("layout/item_device_card_0", R.layout.item_device_card);
      sKeys.put("layout/item_device_dp_select_0", R.layout.item_device_dp_select);
      sKeys.put("layout/item_device_enable_0", R.layout.item_device_enable);
      sKeys.put("layout/item_device_groupadd_select_0", R.layout.item_device_groupadd_select);
      sKeys.put("layout/item_device_list_0", R.layout.item_device_list);
      sKeys.put("layout/item_device_select_0", R.layout.item_device_select);
      sKeys.put("layout/item_device_type_0", R.layout.item_device_type);
      sKeys.put("layout/item_device_type_group_0", R.layout.item_device_type_group);
      sKeys.put("layout/item_dp_select_0", R.layout.item_dp_select);
      sKeys.put("layout/item_dp_select_alone_0", R.layout.item_dp_select_alone);
      sKeys.put("layout/item_family_member_0", R.layout.item_family_member);
      sKeys.put("layout/item_family_room_0", R.layout.item_family_room);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_home_list_0", R.layout.item_home_list);
      sKeys.put("layout/item_home_select_0", R.layout.item_home_select);
      sKeys.put("layout/item_hub_select_0", R.layout.item_hub_select);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_ipc_album_0", R.layout.item_ipc_album);
      sKeys.put("layout/item_ipc_album_detail_0", R.layout.item_ipc_album_detail);
      sKeys.put("layout/item_ipc_album_time_0", R.layout.item_ipc_album_time);
      sKeys.put("layout/item_ipc_music_0", R.layout.item_ipc_music);
      sKeys.put("layout/item_layout_data_del_0", R.layout.item_layout_data_del);
      sKeys.put("layout/item_layout_data_sort_0", R.layout.item_layout_data_sort);
      sKeys.put("layout/item_layout_timer_0", R.layout.item_layout_timer);
      sKeys.put("layout/item_location_select_0", R.layout.item_location_select);
      sKeys.put("layout/item_lock_alarm_0", R.layout.item_lock_alarm);
      sKeys.put("layout/item_lock_date_title_0", R.layout.item_lock_date_title);
      sKeys.put("layout/item_lock_open_log_0", R.layout.item_lock_open_log);
      sKeys.put("layout/item_lock_unlock_0", R.layout.item_lock_unlock);
      sKeys.put("layout/item_lock_unlock_del_0", R.layout.item_lock_unlock_del);
      sKeys.put("layout/item_lock_user_0", R.layout.item_lock_user);
      sKeys.put("layout/item_lock_user_info_0", R.layout.item_lock_user_info);
      sKeys.put("layout/item_lock_user_scene_0", R.layout.item_lock_user_scene);
      sKeys.put("layout/item_lock_user_select_0", R.layout.item_lock_user_select);
      sKeys.put("layout/item_lock_user_title_0", R.layout.item_lock_user_title);
      sKeys.put("layout/item_map_tip_0", R.layout.item_map_tip);
      sKeys.put("layout/item_member_0", R.layout.item_member);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_group_0", R.layout.item_message_group);
      sKeys.put("layout/item_room_manager_0", R.layout.item_room_manager);
      sKeys.put("layout/item_room_select_0", R.layout.item_room_select);
      sKeys.put("layout/item_scene_auto_0", R.layout.item_scene_auto);
      sKeys.put("layout/item_scene_manager_0", R.layout.item_scene_manager);
      sKeys.put("layout/item_scene_normal_0", R.layout.item_scene_normal);
      sKeys.put("layout/item_scene_select_0", R.layout.item_scene_select);
      sKeys.put("layout/item_scene_weather_0", R.layout.item_scene_weather);
      sKeys.put("layout/item_select_device_0", R.layout.item_select_device);
      sKeys.put("layout/item_select_pictrue_0", R.layout.item_select_pictrue);
      sKeys.put("layout/item_temp_psw_0", R.layout.item_temp_psw);
      sKeys.put("layout/item_timer_day_0", R.layout.item_timer_day);
      sKeys.put("layout/item_timer_group_select_0", R.layout.item_timer_group_select);
      sKeys.put("layout/item_update_version_0", R.layout.item_update_version);
      sKeys.put("layout/item_voice_tip_0", R.layout.item_voice_tip);
      sKeys.put("layout/item_weather_select_0", R.layout.item_weather_select);
      // layout_ keys begin here, matching local numbers 201 to 255.
      sKeys.put("layout/layout_bottom_wheel_view_0", R.layout.layout_bottom_wheel_view);
      sKeys.put("layout/layout_calendar_dialog_0", R.layout.layout_calendar_dialog);
      sKeys.put("layout/layout_cloth_hanger_control_0", R.layout.layout_cloth_hanger_control);
      sKeys.put("layout/layout_condition_menu_0", R.layout.layout_condition_menu);
      sKeys.put("layout/layout_country_header_0", R.layout.layout_country_header);
      sKeys.put("layout/layout_custom_bottom_dialog_0", R.layout.layout_custom_bottom_dialog);
      sKeys.put("layout/layout_custom_dialog_0", R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_custom_edit_dialog_0", R.layout.layout_custom_edit_dialog);
      sKeys.put("layout/layout_custom_magiccode_dialog_0", R.layout.layout_custom_magiccode_dialog);
      sKeys.put("layout/layout_delete_or_reset_0", R.layout.layout_delete_or_reset);
      sKeys.put("layout/layout_device_control_bottom_0", R.layout.layout_device_control_bottom);
      sKeys.put("layout/layout_device_control_bottom_three_0", R.layout.layout_device_control_bottom_three);
      sKeys.put("layout/layout_device_mode_set_0", R.layout.layout_device_mode_set);
      sKeys.put("layout/layout_device_param_dp_set_0", R.layout.layout_device_param_dp_set);
      sKeys.put("layout/layout_device_param_ipc_0", R.layout.layout_device_param_ipc);
      sKeys.put("layout/layout_device_set_moto_direction_0", R.layout.layout_device_set_moto_direction);
      sKeys.put("layout/layout_deviceinfo_alert_0", R.layout.layout_deviceinfo_alert);
      sKeys.put("layout/layout_deviceinfo_backlight_0", R.layout.layout_deviceinfo_backlight);
      sKeys.put("layout/layout_deviceinfo_basic_0", R.layout.layout_deviceinfo_basic);
      sKeys.put("layout/layout_deviceinfo_battery_0", R.layout.layout_deviceinfo_battery);
      sKeys.put("layout/layout_deviceinfo_enable_0", R.layout.layout_deviceinfo_enable);
      sKeys.put("layout/layout_deviceinfo_floorheat_0", R.layout.layout_deviceinfo_floorheat);
      sKeys.put("layout/layout_deviceinfo_moto_0", R.layout.layout_deviceinfo_moto);
      sKeys.put("layout/layout_deviceinfo_sensor_0", R.layout.layout_deviceinfo_sensor);
      sKeys.put("layout/layout_deviceinfo_sensor_env_0", R.layout.layout_deviceinfo_sensor_env);
      sKeys.put("layout/layout_effective_time_0", R.layout.layout_effective_time);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_floorheat_0", R.layout.layout_floorheat);
      sKeys.put("layout/layout_groupdev_set_dialog_0", R.layout.layout_groupdev_set_dialog);
      sKeys.put("layout/layout_home_select_0", R.layout.layout_home_select);
      sKeys.put("layout/layout_icon_switch_0", R.layout.layout_icon_switch);
      sKeys.put("layout/layout_ipc_light_0", R.layout.layout_ipc_light);
      sKeys.put("layout/layout_ipc_music_0", R.layout.layout_ipc_music);
      sKeys.put("layout/layout_lock_psw_set_0", R.layout.layout_lock_psw_set);
      sKeys.put("layout/layout_match_menu_0", R.layout.layout_match_menu);
      sKeys.put("layout/layout_member_role_0", R.layout.layout_member_role);
      sKeys.put("layout/layout_menu_auto_scene_0", R.layout.layout_menu_auto_scene);
      sKeys.put("layout/layout_moto_limit_set_0", R.layout.layout_moto_limit_set);
      sKeys.put("layout/layout_pair_feedback_0", R.layout.layout_pair_feedback);
      sKeys.put("layout/layout_pair_select_0", R.layout.layout_pair_select);
      sKeys.put("layout/layout_range_value_setting_0", R.layout.layout_range_value_setting);
      // Here too the digit belongs to the layout name: layout_range_value_setting1 gets
      // layout/layout_range_value_setting1_0.
      sKeys.put("layout/layout_range_value_setting1_0", R.layout.layout_range_value_setting1);
      sKeys.put("layout/layout_range_value_setting2_0", R.layout.layout_range_value_setting2);
      sKeys.put("layout/layout_scene_switch_0", R.layout.layout_scene_switch);
      sKeys.put("layout/layout_search_no_result_0", R.layout.layout_search_no_result);
      sKeys.put("layout/layout_share_choose_0", R.layout.layout_share_choose);
      sKeys.put("layout/layout_sos_0", R.layout.layout_sos);
      sKeys.put("layout/layout_sub_dev_add_0", R.layout.layout_sub_dev_add);
      sKeys.put("layout/layout_switch_and_range_setting_0", R.layout.layout_switch_and_range_setting);
      sKeys.put("layout/layout_task_menu_0", R.layout.layout_task_menu);
      sKeys.put("layout/layout_titlebar_0", R.layout.layout_titlebar);
      sKeys.put("layout/layout_titlebar_device_0", R.layout.layout_titlebar_device);
      sKeys.put("layout/layout_titlebar_main_0", R.layout.layout_titlebar_main);
      sKeys.put("layout/layout_titlebar_room_0", R.layout.layout_titlebar_room);
      sKeys.put("layout/layout_transparent_0", R.layout.layout_transparent);
      // view_ keys close the map, matching local numbers 256 to 259.
      sKeys.put("layout/view_footer_scene_setting_0", R.layout.view_footer_scene_setting);
      sKeys.put("layout/view_header_scene_setting_0", R.layout.view_header_scene_setting);
      sKeys.put("layout/view_light_level_dialog_0", R.layout.view_light_level_dialog);
      // The last of 259 entries; HashMap.put replaces on a repeated key, so each tag must appear
      // only once.
      sKeys.put("layout/view_task_title_scene_setting_0", R.layout.view_task_title_scene_setting);
    }
  }
}
