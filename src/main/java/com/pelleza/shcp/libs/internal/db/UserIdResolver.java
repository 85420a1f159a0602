/*
 * Returns the objItemId of the user currently logged in through the shared PellezaSdk instance.
 */
package com.pelleza.shcp.libs.internal.db;

import com.pelleza.shcp.libs.app.PellezaSdk;

class UserIdResolver {

    /**
     * 获取当前登录用户的 objItemId
     *
     * @return 当前用户 objItemId
     */
    public static String getCurrentUserId() {
        return PellezaSdk.getSharedInstance().getCurLoginUser().getObjItemId();
    }
}
