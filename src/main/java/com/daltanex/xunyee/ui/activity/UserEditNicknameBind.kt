/*
 * Edit dialog for the nickname: on submit it closes the dialog, checks the entered text and copies
 * it into the activity's nickname view. It also asks for the keyboard shortly after binding.
 */
package com.daltanex.xunyee.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.drake.net.utils.TipUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.daltanex.xunyee.R

class UserEditNicknameBind(private val activity: UserEditActivity, customView: Int) : OnBindView<BottomDialog>(customView) {
    override fun onBind(dialog: BottomDialog, v: View) {
        val btnSubmit = v.findViewById<TextView>(R.id.btn_submit)
        btnSubmit.setText("确定")
        val editText = v.findViewById<EditText>(R.id.et_content)
        btnSubmit.setOnClickListener {
            // The dialog closes before the checks run, so an empty entry or one over 10 characters
            // only shows a toast, and the user must reopen it.
            dialog.dismiss()
            val nickname = editText.text.toString()
            if (nickname.isEmpty()) {
                TipUtils.toast("请输入昵称")
                return@setOnClickListener
            } else if (nickname.length > 10) {
                TipUtils.toast("最多10个字")
                return@setOnClickListener
            }
            activity.binding.tvNickname.text = nickname
        }
        // The 300 ms delay lets the dialog appear before the keyboard is requested.
        editText.postDelayed({ activity.showIME(editText) }, 300)
    }
}
