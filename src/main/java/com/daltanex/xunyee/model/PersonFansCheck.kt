package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.smartKW

/**
 * Today's fans of an artist: how many liked once, twice and three times, the fan total and how
 * many people liked today. Every field has a default, so a missing key decodes as 0.
 */
@Serializable
data class PersonFansCheck(
    var check1: Int = 0,
    var check2: Int = 0,
    var check3: Int = 0,
    @SerialName("fans_count") var fansCount: Int = 0,
    @SerialName("today_like_people_count") var todayLikePeopleCount: Int = 0,
) {
    val fansCountKW: String
        get() = fansCount.smartKW()
}
