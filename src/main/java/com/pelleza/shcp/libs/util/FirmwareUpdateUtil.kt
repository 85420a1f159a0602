/*
 * Decides whether a device or model may take an over-the-air firmware update and asks the SDK for
 * the newest cloud firmware. A fixed table maps model keys to a minimum OTA version, owner code
 * and production line code, and all three functions look entries up by key. A non-empty
 * SdkConfig.hostTypeCode overrides the table in the model-based check and is the fallback owner
 * code for the request.
 */
package com.pelleza.shcp.libs.util

import android.text.TextUtils
import com.pelleza.shcp.libs.app.PellezaSdk
import com.pelleza.shcp.libs.bean.DeviceBean
import com.pelleza.shcp.libs.cmd.CmdTools
import com.pelleza.shcp.libs.internal.constants.SdkConfig
import com.orhanobut.logger.Logger

object FirmwareUpdateUtil {
	/**
	 * 支持OTA的设备.
	 */
	private val MC7020: UpdateInfo = UpdateInfo("MC7020", 312, "02000044", "MC7020", true, 5)
	private val CP7001: UpdateInfo = UpdateInfo("CP7001", 101, "02000056", "CP7001", true, 5)
	private val MR7220: UpdateInfo = UpdateInfo("MR7220", 210, "02000039", "MR7220", true, 5)
	private val MR7219: UpdateInfo = UpdateInfo("MR7219", 210, "02000050", "MR7219", true, 5)
	private val MT7022: UpdateInfo = UpdateInfo("MT7022", 312, "02000043", "MT7022", true, 5)
	private val EMITTER_WIFI_VOICE_PANEL: UpdateInfo = UpdateInfo(
		CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL.name,
		1,
		"02000057",
		"TW8001",
		true,
		5
	)
	private val EMITTER_POE_VOICE_PANEL: UpdateInfo = UpdateInfo(
		CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL.name,
		7,
		"02000055",
		"MT8318",
		true,
		5
	)
	/**
	 * Keys must equal the strings callers pass; the device-based check looks up device.type.name,
	 * so a type is found only if its name matches a key.
	 */
	private var upgradeMaps: Map<String, UpdateInfo>? = mapOf(
		"MC7020" to MC7020,
		"CP7001" to CP7001,
		"MR7220" to MR7220,
		"MR7219" to MR7219,
		"MT7022" to MT7022,
		"EMITTER_WIFI_VOICE_PANEL" to EMITTER_WIFI_VOICE_PANEL,
		"EMITTER_POE_VOICE_PANEL" to EMITTER_POE_VOICE_PANEL,
	)

	fun isSupportFirmWareUpdate(device: DeviceBean?): Boolean {
		var supportOta = false
		if (device != null) {
			val minVersion: Int = device.version
			val updateInfo: UpdateInfo? = upgradeMaps?.get(device.type.name)
			// An unknown type yields Int.MAX_VALUE, so no version passes: MC7020 at 312 is
			// supported, at 311 it is not.
			val otaSupportVersion: Int = updateInfo?.otaSupportVersion ?: Int.MAX_VALUE
			if (minVersion >= otaSupportVersion) {
				supportOta = true
			}
		}
		return supportOta
	}

	fun requestCloudLatestFirmware(model: String?) {
		// A null model or an unknown key falls through to the hostTypeCode fallback.
		val updateInfo: UpdateInfo? = if (model != null) upgradeMaps?.get(model) else null
		var used = updateInfo != null
		if (used) {
			PellezaSdk.getSharedInstance().requestFirmwareNewVersion(
				updateInfo!!.versionType,
				updateInfo.ownerCode,
				updateInfo.productionLineCode
			)
			return
		}
		used = !TextUtils.isEmpty(SdkConfig.hostTypeCode)
		if (used) {
			// The fallback sends version type 5 and an empty production line code.
			PellezaSdk.getSharedInstance().requestFirmwareNewVersion(5, SdkConfig.hostTypeCode, "")
		} else {
			Logger.w("requestCloudLatestFirmware:${model},no owner code supplied, request firmware version failed.")
		}
	}

	fun isSupportFirmWareUpdate(model: String?, versionCode: Int): Boolean {
		val hostTypeCode = SdkConfig.hostTypeCode
		// With a non-null hostTypeCode the answer depends only on it being non-empty; model and
		// versionCode are ignored, so an empty code gives false.
		return if (hostTypeCode != null) {
			!TextUtils.isEmpty(hostTypeCode)
		} else {
			if (model == null) {
				return false
			}
			val updateInfo: UpdateInfo? = upgradeMaps?.get(model)
			val otaSupportVersion: Int = updateInfo?.otaSupportVersion ?: Int.MAX_VALUE
			return versionCode >= otaSupportVersion
		}
	}

	/**
	 * versionType defaults to 5, and every entry above also passes 5.
	 */
	private data class UpdateInfo(
		val model: String,
		val otaSupportVersion: Int,
		val ownerCode: String,
		val productionLineCode: String,
		val supportUpgradeStateReport: Boolean,
		val versionType: Int = 5
	)
}
