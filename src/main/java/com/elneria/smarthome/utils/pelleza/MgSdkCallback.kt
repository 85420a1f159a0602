/*
 * Supplies a do-nothing implementation of PellezaSdkInterface, so a caller can subclass it and
 * override only the events it needs. PellezaUtils does this with an anonymous object for log
 * uploads. Every method body is empty, so any event a subclass does not override is silently
 * dropped. The class holds no state and requires no call order.
 */
package com.elneria.smarthome.utils.pelleza

import com.pelleza.shcp.libs.app.PellezaSdkInterface
import com.pelleza.shcp.libs.bean.DeviceBean
import com.pelleza.shcp.libs.bean.EmitterBean
import com.pelleza.shcp.libs.bean.FavoriteBean
import com.pelleza.shcp.libs.bean.FloorBean
import com.pelleza.shcp.libs.bean.FolderBean
import com.pelleza.shcp.libs.bean.MainBean
import com.pelleza.shcp.libs.bean.PushMsgBean
import com.pelleza.shcp.libs.bean.RoomBean
import com.pelleza.shcp.libs.bean.SceneBean
import com.pelleza.shcp.libs.bean.SecurityBean
import com.pelleza.shcp.libs.bean.SequenceBean
import com.pelleza.shcp.libs.bean.TimerBean
import com.pelleza.shcp.libs.bean.UserBean
import com.pelleza.shcp.libs.cmd.CmdTools

/**
 * Empty implementation of the SDK callback; subclasses override only what they need.
 */
open class MgSdkCallback : PellezaSdkInterface {

    /**
     * No override is marked final, so each one stays open and a subclass may replace any of them
     * without touching the rest.
     */
    override fun sdkInitSuccess(success: Boolean) {

    }

    override fun dataLoadingSateUpdate(sucess: Boolean, statusCode: Int) {

    }

    override fun apkHasNewVersion(hasNewVersion: Boolean, localVersion: Int, i: Int, tip: String?, url: String?) {

    }

    override fun firmWareLatestVersion(latestVersion: String?, url: String?, md5: String?, description: String?) {

    }

    override fun firmwareUpdate(deviceMac: String?, process: Int, state: Int) {

    }

    override fun pushStateUpdated(isband: Boolean) {

    }

    override fun exeFeedback(errorcode: Int) {

    }

    override fun loginResult(success: Boolean, code: Int, tip: String?) {

    }

    override fun systemException(code: Int, tip: String?) {

    }

    override fun showTipMessage(msg: String?) {

    }

    override fun networkState(enable: Boolean, isWifi: Boolean, isChanged: Boolean) {

    }

    override fun environmentalChange(action: String?) {

    }

    override fun onWifiConfigResult(result: Boolean, data: Any?) {

    }

    override fun userInfoPostToServer(isSuccess: Boolean, logo: String?) {

    }

    override fun userInfoGetFromServer(isSuccess: Boolean, logo: String?) {

    }

    override fun userCreated(user: UserBean?) {

    }

    override fun userUpdated(user: UserBean?) {

    }

    override fun userDeleted(user: UserBean?) {

    }

    override fun pushMessageUpdated(msg: PushMsgBean?) {

    }

    override fun pushMessageDeleted(msg: PushMsgBean?) {

    }

    /**
     * Both list parameters are nullable, so an override must handle null as well as empty lists.
     * Because the lists are mutable, any change an override makes is made to the same list objects
     * the caller passed in.
     */
    override fun onDataSharingRefuseNotify(list: MutableList<MainBean>?, userBeans: MutableList<UserBean>?) {

    }

    override fun onDataSharingListRsp(list: MutableList<MainBean>?) {

    }

    override fun onDataSharedListRsp(list: MutableList<MainBean>?) {

    }

    override fun onDataSharingStartNotify(list: MutableList<MainBean>?, userBeans: MutableList<UserBean>?) {

    }

    /**
     * The host IP arrives as a nullable raw ByteArray rather than a String, so an override must
     * check for null and format the bytes itself.
     */
    override fun hostIpUpdated(ip: ByteArray?) {

    }

    override fun hostNameUpdated(name: String?) {

    }

    /**
     * The host time arrives as five separate Int fields with no seconds, so an override that needs
     * a date must build it from them.
     */
    override fun hostTimeUpdated(year: Int, month: Int, day: Int, hour: Int, minute: Int) {

    }

    override fun hostTimeModeUpdated(mode: Int) {

    }

    override fun systemLanguageUpdate(language: CmdTools.Language?) {

    }

    override fun emitterUpdated(emitter: EmitterBean?) {

    }

    override fun floorCreated(floorBean: FloorBean?) {

    }

    override fun floorUpdated(floorBean: FloorBean?) {

    }

    override fun floorDeleted(floorBean: FloorBean?) {

    }

    override fun roomCreated(room: RoomBean?) {

    }

    override fun roomUpdated(room: RoomBean?) {

    }

    override fun roomdDeleted(room: RoomBean?) {

    }

    override fun folderCreated(folder: FolderBean?) {

    }

    override fun folderUpdated(folder: FolderBean?) {

    }

    override fun folderDeleted(folder: FolderBean?) {

    }

    override fun favoriteCreated(fav: FavoriteBean?) {

    }

    override fun favoriteUpdated(fav: FavoriteBean?) {

    }

    override fun favoriteDeleted(fav: FavoriteBean?) {

    }

    override fun deviceConfigCreated(device: DeviceBean?) {

    }

    override fun deviceConfigUpdated(device: DeviceBean?) {

    }

    override fun deviceConfigDeleted(device: DeviceBean?) {

    }

    override fun deviceCreated(device: DeviceBean?) {

    }

    /**
     * This is the only device event that also carries an isNewUpdate flag, which the base ignores.
     * An override receives both flag values through this one method.
     */
    override fun deviceUpdated(device: DeviceBean?, isNewUpdate: Boolean) {

    }

    override fun deviceDeleted(device: DeviceBean?) {

    }

    /**
     * Parameters come as a nullable raw ByteArray, alongside a nullable id string and a
     * CmdTools.DeviceType, so how an override decodes them depends on the type it receives.
     */
    override fun deviceParameterUpdate(dvcId: String?, deviceType: CmdTools.DeviceType?, parameter: ByteArray?) {

    }

    override fun sceneCreated(scene: SceneBean?) {

    }

    override fun sceneUpdated(scene: SceneBean?) {

    }

    override fun sceneDeleted(scene: SceneBean?) {

    }

    override fun sceneDetailData(scene: SceneBean?) {

    }

    override fun sequenceCreated(sequence: SequenceBean?) {

    }

    override fun sequenceUpdated(sequence: SequenceBean?) {

    }

    override fun sequenceDeleted(sequence: SequenceBean?) {

    }

    override fun sequenceDetailData(sequence: SequenceBean?) {

    }

    override fun timerCreated(timer: TimerBean?) {

    }

    override fun timerUpdated(timer: TimerBean?) {

    }

    override fun timerDeleted(timer: TimerBean?) {

    }

    override fun timerDetailData(timer: TimerBean?) {

    }

    override fun securityCreated(security: SecurityBean?) {

    }

    override fun securityUpdated(security: SecurityBean?) {

    }

    override fun securityDeleted(security: SecurityBean?) {

    }

    override fun cacheDataLoadStatus(hostMac: String?, success: Boolean) {

    }

    /**
     * PellezaUtils.uploadLogFile overrides only this method and forwards isSuccess and tip to its
     * lambda. Every other event on that anonymous callback falls through to these empty bodies.
     */
    override fun uploadLogFileResult(isSuccess: Boolean, tip: String?) {

    }

    /**
     * Results arrive as a nullable ArrayList plus a nullable error string, so an override should
     * check both rather than assume either is set.
     */
    override fun onListUserConfigFile(configLists: ArrayList<String>?, error: String?) {

    }

    /**
     * Here isSuccess is a nullable Boolean, unlike the plain Boolean used elsewhere, so this
     * override and the next two each have three cases: true, false and null.
     */
    override fun onDeleteUserConfigFile(configFileName: String?, isSuccess: Boolean?, error: String?) {

    }

    override fun onUploadUserConfigFile(configFileName: String?, isSuccess: Boolean?, error: String?) {

    }

    override fun onDownloadUserConfigFile(configFileName: String?, isSuccess: Boolean?, error: String?) {

    }
}
