// Stand-in for the Getui push SDK (com.igexin.sdk.message.GTNotificationMessage): a shown
// notification; the app only receives it.
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {
}
