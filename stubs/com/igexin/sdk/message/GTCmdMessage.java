// Stand-in for the Getui push SDK (com.igexin.sdk.message.GTCmdMessage): result of a push
// command; the app only receives it.
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
}
