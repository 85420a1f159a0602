// Stand-in for Umeng push (com.umeng.umsdk:push; its native code can't load on the JVM): a push message as it
// reaches the app, with the fields the app reads: title and text of its notification and the sender's custom string.
package com.umeng.message.entity;

/**
 * Holds only these three fields; Umeng's UMessage also carries msg_id, after_open and extra.
 */
public class UMessage {
    public String title;
    public String text;
    public String custom;
}
