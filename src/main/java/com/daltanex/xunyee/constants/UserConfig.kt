/*
 * Keeps the user's session data and app preferences in one object whose properties are persisted
 * through the serialize library's delegates. clean() clears only the account fields, while
 * saveTokens writes both tokens together.
 */
package com.daltanex.xunyee.constants

import com.drake.serialize.serialize.annotation.SerializeConfig
import com.drake.serialize.serialize.serial
import com.drake.serialize.serialize.serialLazy

/**
 * Every delegated property below is stored under this mmap ID.
 */
@SerializeConfig(mmapID = "user_config")
object UserConfig {

    /**
     * The three theme constants are the raw ints that themeMode stores, from 0 to 2.
     */
    const val THEME_MODE_LIGHT: Int = 0
    const val THEME_MODE_DARK: Int = 1
    const val THEME_MODE_FOLLOW_SYSTEM: Int = 2

    /**
     * 访问令牌（token），用于用户身份验证。
     */
    var token by serial("")

    /**
     * 刷新令牌（refreshToken），用于在访问令牌过期时获取新的访问令牌。
     */
    var refreshToken by serial("")

    /**
     * 用户唯一标识符（userId），用于唯一标识用户。
     */
    var userId by serialLazy(0)

    /**
     * 用户头像（avatar）。
     */
    var avatar by serial("")

    /**
     * 用户是否为VIP（vip），true表示是VIP，false表示不是VIP。
     */
    var isVip by serial(false)

    /**
     * 用户是否绑定了手机号（phone），true表示绑定了手机号，false表示未绑定。
     */
    var isBindPhone by serial(false)

    /**
     * 用户是否完成个人信息填写（information），true表示完成填写，false表示未完成。
     */
    var isCompleteInfo by serial(false)

    /**
     * 用户是否已登录（isLogin），true表示已登录，false表示未登录。
     */
    var isLogin by serialLazy(false, "is_login")

    /**
     * 用户是否同意隐私协议（isAllowPrivacy），true表示同意，false表示不同意。
     */
    var isAllowPrivacy by serial(false)

    /**
     * 是否开启个性化广告推荐
     */
    var isPersonalizedAdsEnabled by serial(true)

    /**
     * 用户选择的 App 整体主题模式。
     *
     * 默认值为 [THEME_MODE_FOLLOW_SYSTEM]；存储的是原始值 [THEME_MODE_LIGHT] / [THEME_MODE_DARK] / [THEME_MODE_FOLLOW_SYSTEM]。
     * [clean] 清空用户信息时不会重置它。
     */
    var themeMode by serial(THEME_MODE_FOLLOW_SYSTEM)

    /**
     * 清除用户信息，并设置默认值。
     */
    fun clean() {
        // Privacy consent, the ad preference and themeMode are left out of this reset, so they
        // keep their stored values.
        token = ""
        refreshToken = ""
        avatar = ""
        isLogin = false
        isVip = false
        userId = 0
        isBindPhone = false
        isCompleteInfo = false
    }

    fun saveTokens(token: String, refreshToken: String) {
        // The object prefix is needed because the parameters shadow the properties, and a
        // parameter cannot be reassigned.
        UserConfig.token = token
        UserConfig.refreshToken = refreshToken
    }
}
