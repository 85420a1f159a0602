/*
 * Dialog click handler that activates a device in two steps: a signed key lookup over HTTP, then a
 * publish of the returned key to the device. On click it takes the freshest DeviceBean, records it
 * as the activity's pending activation, shows a loading dialog and starts a shared 15-second timer
 * whose expiry reports failure. The response entry whose keyId matches supplies attrValue, which
 * is published on the product's key data point. Transport errors, empty or unparsable replies, an
 * empty data array and publish errors call DeviceUtils.activationFail; other paths leave failure
 * to the timer.
 */
package com.elneria.smarthome.utils

import android.content.DialogInterface
import android.os.CountDownTimer
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.module.device.control.hub.HubActivity
import com.elneria.smarthome.module.home.MainActivity
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.bean.DeviceBean
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

// 设备激活的提示框
class DevActivationListener(private val dev: DeviceBean,
                            private val context: BaseBindingActivity<*, *>
                            ) : DialogInterface.OnClickListener {

    //确认后直接激活设备
    override fun onClick(di: DialogInterface, i: Int) {
        //获取最新的设备对象
        var devb = dev
        // The SDK's cached bean is preferred so the dps read below are current; the passed-in dev
        // is used only when the cache has no entry for its devId.
        val bean = TuyaHomeSdk.getDataInstance().getDeviceBean(dev.devId)
        if(bean!=null)
            devb = bean
        //记录激活设备
        if(context is MainActivity)
             // A non-null record marks an activation in progress; ActivationFailTask and
             // ActivationSuccessTask set it back to null.
             context.setActivationBean(devb)
        else if(context is HubActivity)
            context.setActivationBean(devb)
        //Loading
        val tips = context.getString(R.string.activation_ing)
        context.showLoadingDialog(tips)
        //激活设备
        val timestamp = System.currentTimeMillis()
        val client = OkHttpClient()
        //获取设备的keyId
        val keyid_value = devb.getDps().get(ActivationDevMap.getDevgetKeyDp(devb.productId))?:" "
        val keyId: String = keyid_value.toString()
        // The body signature covers keyId followed by the millisecond timestamp, e.g. keyId "K" at
        // time 123 signs "K123"; a null digest is replaced by a single space.
        val sign_body =keyid_value.toString()+timestamp.toString()
        val sign = SighUtils.encrytSHA256(
            sign_body,
            "YOUR_SIGN_SECRET"
        )?:" "

        // The body is {"zigBeeDevices":[{"keyId","productId"}],"sign","t"}, with t sent as a
        // string equal to the timestamp that was signed.
        val json = JSONObject()
        val zigBeeDevices = JSONArray()
        val devInfo = JSONObject()
        devInfo.put("keyId",keyId)
        devInfo.put("productId",devb.productId)
        zigBeeDevices.add(devInfo)
        json.put("zigBeeDevices",zigBeeDevices)
        json.put("sign",sign)
        json.put("t",timestamp.toString())
        val json_content = json.toJSONString()

        //开启激活超时定时
        DeviceUtils.activationCountTime = object : CountDownTimer(15 * 1000,15 * 1000){
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                DeviceUtils.activationFail(context,devb)
            }
        }
        DeviceUtils.activationCountTime?.start()


        // The header signature covers the client id plus the same timestamp, unlike the body
        // signature, which covers the keyId.
        val sign2 = SighUtils.encrytSHA256(
            "YOUR_CLIENT_ID"+timestamp.toString(),
            "YOUR_SIGN_SECRET"
        )
        val request = Request.Builder()
            .url(vendorUrl("https://api.example/manDevice/productActive/getActiveDeviceInfos"))
            .addHeader("t",timestamp.toString()) // 时间戳
            .addHeader("sign",sign2) // 签名(clientId+时间戳)
            .addHeader("client_id","YOUR_CLIENT_ID")
            .post(json_content.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
        FLog.d("doDevActivation request para:%s",request.toText())
        val call = client.newCall(request)
        // enqueue returns at once; both callbacks run on an OkHttp worker thread rather than the
        // UI thread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                //重新激活设备
                DeviceUtils.activationFail(context,devb)
            }

            override fun onResponse(call: Call, response: Response) {
                if(response != null
                    && response.body != null) {
                    // string() consumes the body, so the text is read once here and reused for
                    // logging and parsing.
                    val res = response.body?.string()
                    FLog.d("getActiveDeviceInfos(keyId=%s,pid=%s,mac=%s), resp:%s",keyId,devb.productId,devb.getMac(),res)
                    if (res != null && res.isNotEmpty()) {
                        try {
                        val jobj = org.json.JSONObject(res)
                        if (jobj == null || jobj.toString().isEmpty()) {
                            DeviceUtils.activationFail(context,devb)
                            return
                        }
                        //查询到keyId对应的密钥
                        val data = jobj.optJSONArray("data")
                        // An absent or empty data array is treated as a failure. A non-empty array
                        // with no matching keyId ends the loop without any call, leaving the timer
                        // to report failure.
                        if (data != null && data.length() > 0) {
                            for (i in 0..data.length() - 1) {
                                // A non-object element throws ClassCastException, and a missing
                                // keyId or attrValue throws JSONException; both are caught below
                                // and reported as failure.
                                val jobj_key = data.get(i) as org.json.JSONObject
                                if (jobj_key.getString("keyId") == keyId) {
                                    //获取激活密钥
                                    val value = jobj_key.getString("attrValue")
                                    //激活设备
                                    val mDevice = TuyaHomeSdk.newDeviceInstance(devb.devId)
                                    if (mDevice != null) {
                                        // The published dp is the same key dp that the keyId was
                                        // read from, now carrying the returned attrValue.
                                        val dpJson =
                                            DeviceUtils.getDpJSON(ActivationDevMap.getDevgetKeyDp(devb.productId), value)
                                        mDevice?.publishDps(
                                            dpJson,
                                            object : IResultCallback {
                                                override fun onError(code: String, error: String) {
                                                    context.runOnUiThread {
                                                        FLog.d(
                                                            "publishDpsFail(Activating) device(n=%s,devId=%s,mac=%s) pid = %s,error = %s,errorCode=%s",
                                                            devb.getName(),
                                                            devb.getDevId(),
                                                            devb.getMac(),
                                                            devb.productId,
                                                            error,code
                                                        )
                                                        // publishDps errors are logged and reported as
                                                        // failure from the UI thread.
                                                        DeviceUtils.activationFail(context,devb)
                                                    }
                                                }
                                                // Success here only logs; the timer and the
                                                // pending-activation record are not touched in this
                                                // file.
                                                override fun onSuccess() {
                                                    FLog.d(
                                                        "publishDpsSuccess(Activating) device(n=%s,devId=%s,mac=%s)",
                                                        devb.getName(),
                                                        devb.getDevId(),
                                                        devb.getMac()
                                                    )
                                                }
                                            })
                                        FLog.d(
                                            "publishDps(Activating) device(n=%s,devId=%s) pid = %s,data = %s",
                                            devb.getName(),
                                            devb.getDevId(),
                                            devb.productId,dpJson
                                        )
                                    }
                                    // Only the first matching entry is published.
                                    break
                                }
                            }
                        }else{
                            //重新激活设备
                            DeviceUtils.activationFail(context,devb)
                        }
                        } catch (e: org.json.JSONException) {
                            DeviceUtils.activationFail(context,devb)
                        } catch (e: ClassCastException) {
                            DeviceUtils.activationFail(context,devb)
                        }
                    }
                }else{
                    //重新激活设备
                    DeviceUtils.activationFail(context,devb)
                }

            }
        })
    }

    }
