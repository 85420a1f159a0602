/*
 * Caches the member lists of homes, fetched through the Tuya member API, and answers role and
 * permission questions about the signed-in user from that cache. Each getMemberList overload
 * queries the members of one home asynchronously and stores two lists under its home id:
 * memberHash holds every member and memberCustomHash only those with role 0. Every lookup reads
 * these maps and compares uids with the user field, which is refreshed each time a query starts.
 * Until a query for a home has returned, lookups for that home fall back to their defaults: false,
 * role 2, id 1 or null.
 */
package com.elneria.smarthome.utils

import android.content.Context
import com.elneria.smarthome.R
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.MemberBean
import com.tuya.smart.home.sdk.callback.ITuyaGetMemberListCallback

/**
 * Function: 成员工具类
 */
object MemberUtil {
    /**
     * Shared list filled only by the single-argument getMemberList and handed out live by
     * memberList(); the per-home maps get copies of it.
     */
    private var memberList = ArrayList<MemberBean?>()
    /**
     * User whose uid every lookup compares against; it is read again at the start of each query,
     * so lookups reflect the user at the time of the last query.
     */
    private var user: User? = TuyaHomeSdk.getUserInstance().user
    private var memberCustomList =
        ArrayList<MemberBean?>()
    private var memberHash =
        HashMap<Long?, ArrayList<MemberBean?>?>()
    private var memberCustomHash: HashMap<Long?, ArrayList<MemberBean?>?> =
        HashMap()

    /**
     * Fire-and-forget refresh with no completion signal, so callers cannot tell when the maps for
     * this home are ready.
     */
    fun getMemberList(home: HomeBean) {
        user = TuyaHomeSdk.getUserInstance().user
        TuyaHomeSdk.getMemberInstance().queryMemberList(
            home.getHomeId(),
            object : ITuyaGetMemberListCallback {
                override fun onSuccess(memberBeans: List<MemberBean?>) {
                    memberList.clear()
                    memberList.addAll(memberBeans)
                    memberCustomList.clear()
                    //role: 0,自定义成员，2，创建者
                    for (bean in memberList) {
                        if (bean != null && bean.role == 0) {
                            memberCustomList.add(bean)
                        }
                    }
                    // Copies are stored so that later clears of the shared lists, for example by a
                    // query for another home, do not empty this home's cached entries.
                    memberHash[home.getHomeId()] = ArrayList(memberList)
                    memberCustomHash[home.getHomeId()] = ArrayList(memberCustomList)
                }

                // On failure the home's cache is overwritten, not kept: it then holds one
                // synthetic entry with the current user as creator (role 2) and an empty custom
                // list, so permission checks grant control.
                override fun onError(errorCode: String, error: String) {
                    //如果查询失败，默认成员是当前用户
                    memberList.clear()
                    val bean: MemberBean = MemberBean()
                    val user = TuyaHomeSdk.getUserInstance().user
                    bean.uid = user?.uid
                    bean.nickName = user?.nickName
                    bean.account = user?.mobile
                    bean.role = 2
                    memberList.add(bean)
                    //如果查询失败，默认没有自定义成员
                    memberCustomList.clear()
                    memberHash[home.getHomeId()] = ArrayList(memberList)
                    memberCustomHash[home.getHomeId()] = ArrayList(memberCustomList)
                }
            })
    }

    /**
     * Same query as the overload above but with fresh local lists, so the shared memberList is
     * left unchanged and the result is passed to the callback.
     */
    fun getMemberList(
        home: HomeBean,
        newMemberList: (ArrayList<MemberBean?>) -> Unit
    ) {
        user = TuyaHomeSdk.getUserInstance().user
        TuyaHomeSdk.getMemberInstance().queryMemberList(
            home.getHomeId(),
            object : ITuyaGetMemberListCallback {
                override fun onSuccess(memberBeans: List<MemberBean?>) {
                    val memberList = ArrayList<MemberBean?>()
                    memberList.addAll(memberBeans)
                    memberHash[home.getHomeId()] = memberList
                    val memberCustomList = ArrayList<MemberBean?>()
                    for (bean in memberList) {
                        if (bean?.role == 0) {
                            memberCustomList.add(bean)
                        }
                    }
                    memberCustomHash[home.getHomeId()] = memberCustomList
                    newMemberList(memberList)
                }

                // Replays the last cached full list for this home; if the home was never cached,
                // the callback is never invoked.
                override fun onError(errorCode: String, error: String) {
                    //如果查询失败，默认就是上一次查询的结果
                    val memberCustomList = memberHash[home.getHomeId()]
                    if (memberCustomList != null) {
                        newMemberList(memberCustomList)
                    }
                }
            })
    }


    /**
     * 获取成员列表
     * 提供给手动更新用的
     */
    fun memberList(): ArrayList<MemberBean?> {
        return memberList
    }

    /**
     * 判断成员是不是所有者
     */
    fun isMemberOwner(member: MemberBean ,homeId: Long? ):Boolean{
        var isOwner = false
        val members =memberHash[homeId]
        if (members != null) {
            for (bean in members) {
                if(bean?.uid==user?.uid){
                    if(bean==member&&bean?.role==2){
                        isOwner = true
                    }
                }
            }
        }
        return isOwner
    }
    /**
     * 判断当前用户是不是所有者
     */
    fun isMemberOwner(homeId: Long? ):Boolean{
        var isOwner = false
        val members =memberHash[homeId]
        if (members != null) {
            for (bean in members) {
                if(bean?.uid==user?.uid&& bean?.role==2){
                        isOwner = true
                }
            }
        }
        return isOwner
    }

/**
 * 判断成员的权限
 */
fun getMemberRole(member: MemberBean ,homeId: Long? ):Int{
    var role = 2
    val members =memberHash[homeId]
    if (members != null) {
        for (bean in members) {
            if(bean?.uid==member.uid){
                 role = bean!!.role
            }
        }
    }
    return role

}

    /**
     * 判断当前用户的权限
     */
    fun getMemberRole(homeId: Long? ):Int{
        var role = 2
        val members =memberHash[homeId]
        if (members != null) {
            for (bean in members) {
                if(bean?.uid==user?.uid){
                    role = bean!!.role
                }
            }
        }
        return role

    }

    /**
     * 判断当前用户是不是自定义成员
     */
    fun isMemberCustom(member: MemberBean ,homeId: Long? ):Boolean{
        var isCustomed = false
        val customList =memberCustomHash[homeId]
        if (customList != null) {
            for (bean in customList) {
                if (bean?.uid==user?.uid){
                    isCustomed = true
                }
            }
        }
        return isCustomed
    }
    /**
     * 判断当前用户是不是自定义成员
     */
    fun isMemberCustom(homeId: Long? ):Boolean{
        var isCustomed = false
        val customList =memberCustomHash[homeId]
        if (customList != null) {
            for (bean in customList) {
                if (user?.uid==bean!!.uid){
                    isCustomed= true
                }
            }
        }
        return isCustomed
    }


    /**
     * 获取控制权限
     */
    fun getControlPermission(context: Context ,homeId: Long?):Boolean{
        var hasControlPermission = false
        val members =memberHash[homeId]
        if (members != null) {
            for (bean in members) {
                if(user?.uid==bean?.uid){
                    val customs = memberCustomHash[homeId]

                    if (customs !=null&& customs.contains(bean)) {
                        //自定义成员
                        hasControlPermission = false
                    } else {
                        //有控制权限
                        hasControlPermission = true
                    }
                }
            }
        }
       return hasControlPermission
    }

    /**
     * 判断成员是否对设备有控制权限，有返回true，没有返回false并弹窗提示
     */
    fun checkControlPermission(context: Context ,homeId: Long?):Boolean{
        var hasControlPermission = false
        val members =memberHash[homeId]
        if (members != null && members.isNotEmpty()) {
            for (bean in members) {
                if(user?.uid==bean?.uid){
                        val customs = memberCustomHash[homeId]

                        if (customs !=null && customs.contains(bean)) {

                            //自定义成员
                            val title: String = context.getString(R.string.title_member_no_allow)
                            val message: String = context.getString(R.string.member_no_allow)
                            val okText: String = context.getString(R.string.iknow)
                            CustomDialog.showConfirmDialog(context,title,message, okText)
                            hasControlPermission = false
                        } else {
                            //有控制权限

                            hasControlPermission = true
                        }
                }
            }
        } else {
            //没有控制权限
            val title: String = context.getString(R.string.title_member_no_allow)
            val message: String = context.getString(R.string.member_no_allow)
            val okText: String = context.getString(R.string.iknow)
            CustomDialog.showConfirmDialog(context,title,message, okText)
        }
       return hasControlPermission
    }

    /**
     * Returns the current user's memberId in this home, or 1 if none is found; entries are
     * dereferenced with !!, so a null entry throws.
     */
    fun getMemberId(homeId:Long?):Long{
        var memberId:Long=1L
        val members =memberHash[homeId]
        if (members != null) {
            for (bean in members) {
                if(user?.uid==bean!!.uid){
                    memberId = bean.memberId
                }
            }}
        return memberId
    }

    /**
     * Finds the cached entry with the given memberId; the last match wins and null is returned
     * when the home is not cached or nothing matches.
     */
    fun getMember(memberId: Long,homeId: Long?): MemberBean? {
        var member : MemberBean? = null
        val members =memberHash[homeId]
        if (members != null) {
            for (bean in members) {
                if(bean!!.memberId==memberId){
                     member = bean
                }
            }}
        return member
    }
}
