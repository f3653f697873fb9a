/*
 * Holds one serializable row of a character ranking table: the character, its drama and index,
 * follower and topic counts across platforms, a check sum and a time string.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input that leaves any key out.
 */
@Serializable
data class PersonRankTableData(
    var character_name: String = "",  // 人物名称
    var teleplay_title: String = "",  // 剧集名称
    var teleplay_index: Double = 0.0,  // 剧集指数
    var douban_fan_count: Long = 0,  // 豆瓣粉丝数目
    var tieba_member_count: Long = 0,  // 贴吧关注数目
    var weibo_fan_count: Long = 0,    // 微博粉丝数目
    var huati_read_count: Long = 0,   //话题阅读数
    var huati_post_count: Long = 0,
    var huati_fan_count: Long = 0,
    var xunyee_check_sum: Long = 0,
    var data_time: String = "",
)
