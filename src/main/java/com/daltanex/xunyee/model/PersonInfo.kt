/*
 * Serializable model of a person's profile payload, mapping snake_case JSON keys onto camelCase
 * properties through @SerialName, with nested types for fans level, sharing and promo codes. Every
 * property except personIndexList and promoCodeMap has a default, so only those two keys must be
 * present when decoding.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.smartW

@Serializable
data class PersonInfo(
    var person: Int = 0,
    @SerialName("zh_name") var zhName: String = "",
    var sex: String = "",
    @SerialName("avatar_custom") var avatarCustom: String = "",
    @SerialName("report_1912_teleplay") var report1912Teleplay: Double = 0.0,
    @SerialName("check_my") var checkMy: Int = 0,
    @SerialName("check_my_today") var checkMyToday: Int = 0,
    @SerialName("check_my_rank") var checkMyRank: Int = 0,
    var check: Int = 0,
    @SerialName("enterprise_wechat_image") var enterpriseWechatImage: String = "",
    @SerialName("is_vip") var isVip: Boolean = false,
    @SerialName("is_enabled_bot") var isEnabledBot: Boolean = false,
    @SerialName("fans_level") var fansLevel: Int = 0,
    @SerialName("fans_level_name") var fansLevelName: String = "0",
    @SerialName("fans_level_rule_url") var fansLevelRuleUrl: String = "",
    @SerialName("fanslevel") var fansLevelDetail: FansLevel? = null,
    var personIndexList: List<PersonIndex>,
    var promoCodeMap: PromoCodeMap,
    @SerialName("share_info") var shareInfo: ShareInfo? = null
) {
    /**
     * Getter-only property with no backing field, so serialization skips it; it is recomputed from
     * check with smartW on every read.
     */
    val checkKW: String get() = check.smartW()

    @Serializable
    data class FansLevel(
        var level: Int = 0,
        @SerialName("level_name") var levelName: String = "",
        var experience: Int = 0,
        @SerialName("next_experience") var nextExperience: Int = 0
    ) {
        // Negative experience is clamped to 0 for display.
        val currentExperience: Int get() = experience.coerceAtLeast(0)
        // The total is experience plus nextExperience, clamped at 0; for example, 30 and 70 give
        // 100.
        val totalExperience: Int get() = (experience + nextExperience).coerceAtLeast(0)
        val progress: Int
            get() {
                val total = totalExperience
                // A zero or negative total returns 0 instead of dividing by zero.
                if (total <= 0) return 0
                // Integer division truncates toward zero; for example, experience 1 and
                // nextExperience 2 give 100/3 = 33.
                return (currentExperience * 100 / total).coerceIn(0, 100)
            }
        // Shows the clamped values, so experience 30 and nextExperience 70 read "30/100".
        val progressText: String get() = "$currentExperience/$totalExperience"
    }

    @Serializable
    data class MiniProgram(
        @SerialName("app_id") var appId: String = "",
        @SerialName("original_id") var originalId: String = "",
        @SerialName("path") var path: String = ""
    )

    @Serializable
    data class ShareInfo(
        var title: String = "",
        var description: String = "",
        var cover: String = "",
        @SerialName("h5_url") var h5Url: String = "",
        @SerialName("mini_program") var miniProgram: MiniProgram = MiniProgram()
    )

    /**
     * The mini and h5 entries fall back to empty PromoCode instances when their keys are absent.
     */
    @Serializable
    data class PromoCodeMap(
        var mini: PromoCode = PromoCode(),
        var h5: PromoCode = PromoCode()
    )

    @Serializable
    data class PromoCode(
        @SerialName("mini_app_id") var miniAppId: String = "",
        @SerialName("promo_code_cover") var promoCodeCover: String = "",
        @SerialName("promo_code_jump_path") var promoCodeJumpPath: String = ""
    )
}
