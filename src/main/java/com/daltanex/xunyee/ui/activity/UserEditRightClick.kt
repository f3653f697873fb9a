/*
 * Sends the avatar, nickname and bio to vcuser/info, then closes the edit screen.
 */
package com.daltanex.xunyee.ui.activity

import kotlinx.coroutines.CoroutineScope

//保存按钮点击事件
suspend fun CoroutineScope.saveUserInfo(
    activity: UserEditActivity,
    nickname: String,
    bio: String
) {
    //请求在后台发出，等待结果后再关闭页面
    postStringList("vcuser/info") {
        param("avatar", activity.avatar)
        param("nickname", nickname)
        param("bio", bio)
    }.await()
    // This runs only if await returns normally, so a thrown request error leaves the screen open.
    activity.finish()
}
