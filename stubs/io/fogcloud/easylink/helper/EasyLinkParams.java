// Stand-in for MXCHIP EasyLink (io.fogcloud.easylink.helper.EasyLinkParams): what to send to a
// device being set up.
package io.fogcloud.easylink.helper;

public class EasyLinkParams {
    public String ssid;
    public String password;
    public boolean isSendIP;
    public int runSecond;
    public int sleeptime;
    public String extraData;
    public String rc4key;
}
