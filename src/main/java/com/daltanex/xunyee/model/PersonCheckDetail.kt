/*
 * Derives display values from like-check data: a pronoun from sex, the likes left under a daily
 * cap of three, and a rank message chosen by whether that cap is used up.
 */
package com.daltanex.xunyee.model

data class PersonCheckDetail(
    var avatar: String = "", // 头像
    var userAvatar: String = "", // 用户头像
    var sex: String = "", // 性别
    var checkMy: Int = 0,
    var checkMyToday: Int = 0, // 今日点赞数
    var checkMyRank: Int = 0, // 今日排名
    var check: Int = 0,
    var fansLevelDetail: PersonInfo.FansLevel? = null,
) {
    val pronoun: String
        get() = if (sex == "女") "她" else "他"

    /**
     * Clamped at zero, so checkMyToday 5 gives 3 - 5 = -2, shown as 0, and isLikeLimitReached
     * holds.
     */
    val remainingLikeCount: Int
        get() = (3 - checkMyToday).coerceAtLeast(0)

    val isLikeLimitReached: Boolean
        get() = remainingLikeCount <= 0

    val rankText: String
        get() = if (isLikeLimitReached) {
            "今日第 $checkMyRank 位点赞\n今日点赞机会已用完，明天再来继续支持吧"
        } else {
            "今日第 $checkMyRank 位点赞\n还可再点赞 $remainingLikeCount 次"
        }

    /**
     * 展示用的用户头像，优先用 userAvatar，为空白则回退 avatar
     */
    val displayUserAvatar: String
        get() = userAvatar.ifBlank { avatar }
}
