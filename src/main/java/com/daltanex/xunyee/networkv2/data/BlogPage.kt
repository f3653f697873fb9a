/*
 * Mutable record for one blog page; star_count is Long, unlike BlogInfo's Int counts.
 */
package com.daltanex.xunyee.networkv2.data

data class BlogPage(
    var id: Int,
    var vcuser_idval: Int,
    var nickname:String,
    var avatar:String,
    var cover:String,
    var title:String,
    var content:String,
    var status:Int,
    var star_count:Long,
    var is_star:Boolean
)
