/*
 * Wraps a list of PersonInfo; equals, hashCode and copy come from the data class.
 */
package com.daltanex.xunyee.network.data

import com.daltanex.xunyee.model.PersonInfo

data class StarInfo(
    val person_info: List<PersonInfo>
)
