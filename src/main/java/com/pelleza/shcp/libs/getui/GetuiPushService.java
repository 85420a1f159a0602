package com.pelleza.shcp.libs.getui;

import com.igexin.sdk.PushService;

/**
 * <pre>
 *     desc   : 个推用Service
 * </pre>
 */

public class GetuiPushService extends PushService {

}
