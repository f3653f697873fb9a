/*
 * Keeps login tokens, user id, avatar and account flags as persisted fields in the user_config
 * store, read and written like plain properties.
 */
package com.daltanex.xunyee.sp

import com.drake.serialize.serialize.annotation.SerializeConfig
import com.drake.serialize.serialize.delegate.serialLazy

/**
 * 本地用户信息
 */
@SerializeConfig(mmapID = "user_config")
object UserConfig {
    var token by serialLazy("")
    var refreshToken by serialLazy("")
    var userId by serialLazy(0)
    var avatar by serialLazy("")
    var isVip by serialLazy(false)
    var isBindPhone by serialLazy(false)
    var isCompleteInfo by serialLazy(false)
    var isLogin by serialLazy(false)//当前用户是否登录
    var isAllowPrivacy by serialLazy(false)//当前用户是否同意隐私政策

    //清理
    fun clean() {
        // Resets every field except isAllowPrivacy, so the privacy consent stays recorded after
        // the user data is cleared.
        token = ""
        refreshToken = ""
        avatar = ""
        isLogin = false
        isVip = false
        userId = 0
        isBindPhone = false
        isCompleteInfo = false
    }
}
