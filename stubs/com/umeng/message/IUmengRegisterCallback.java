// Stand-in for Umeng push (com.umeng.umsdk:push; its native code can't load on the JVM): the
// answer to PushAgent.register, with the device token or the reason it failed.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMessage);
}
