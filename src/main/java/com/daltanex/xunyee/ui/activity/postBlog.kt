package com.daltanex.xunyee.ui.activity

import com.drake.net.Post
import com.drake.tooltip.toast
import com.google.gson.Gson
import com.daltanex.xunyee.model.BasicData
import kotlinx.coroutines.coroutineScope

/**
 * Publishes a blog: images go as one comma-separated string in display order; title and the
 * topics still in the text are sent only when present. Code 0 closes the editor.
 */
suspend fun postBlog(activity: BlogEditActivity, images: List<String>, content: String, title: String) {
    coroutineScope {
        val topics = activity.topicList
        val result = Post<BasicData<Int>>("blog/edit/v2") {
            param("person_id", activity.personId)
            param("images", images.joinToString(","))
            param("content", content)
            if (title.isNotEmpty()) {
                param("title", title)
            }
            if (topics.isNotEmpty()) {
                param("topic_list", Gson().toJson(topics))
            }
        }.await()
        if (result.code == 0) {
            "发布成功,等待审核".toast()
            activity.finish()
        } else {
            result.msg.toast()
        }
    }
}
