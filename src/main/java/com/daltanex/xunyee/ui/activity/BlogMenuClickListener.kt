/*
 * Reacts to taps in a blog's bottom menu: the first item opens a confirmation dialog, and
 * confirming it runs DeleteBlogCoroutine in a dialog-bound scope of the activity.
 */
package com.daltanex.xunyee.ui.activity

import androidx.appcompat.app.AlertDialog
import com.drake.net.utils.scopeDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener

internal class BlogMenuClickListener(private val activity: BlogInfoActivity) : OnMenuItemClickListener<BottomMenu> {
    override fun onClick(dialog: BottomMenu?, text: CharSequence?, index: Int): Boolean {
        // Only the first menu entry has an action; other indices go straight to the return.
        if (index == 0) {
            AlertDialog.Builder(activity)
                .setTitle("删除提示")
                .setMessage("删除后将无法找回，确定删除吗？")
                .setPositiveButton("删除") { _, _ ->
                    activity.scopeDialog { DeleteBlogCoroutine(activity).invoke(this) }
                }
                .setNegativeButton("取消", null)
                .show()
        }
        return false
    }
}
