// Stand-in for MXCHIP EasyLink (io.fogcloud.easylink.helper.EasyLinkCallBack): result of
// starting or stopping a send.
package io.fogcloud.easylink.helper;

public interface EasyLinkCallBack {
    void onSuccess(int code, String message);

    void onFailure(int code, String message);
}
