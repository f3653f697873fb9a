/*
 * Edit dialog for the profile bio: on submit it closes the dialog, checks the entered text and
 * copies it into the activity's bio view. It also asks for the keyboard shortly after binding.
 */
package com.daltanex.xunyee.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.drake.net.utils.TipUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.daltanex.xunyee.R

class UserEditBioBind(private val activity: UserEditActivity, customView: Int) : OnBindView<BottomDialog>(customView) {
    override fun onBind(dialog: BottomDialog, v: View) {
        val btnSubmit = v.findViewById<TextView>(R.id.btn_submit)
        btnSubmit.setText("确定")
        val editText = v.findViewById<EditText>(R.id.et_content)
        btnSubmit.setOnClickListener {
            // The dialog closes before the checks run, so an empty entry or one over 30 characters
            // only shows a toast, and the user must reopen it.
            dialog.dismiss()
            val content = editText.text.toString()
            if (content.isEmpty()) {
                TipUtils.toast("请输入简介")
                return@setOnClickListener
            } else if (content.length > 30) {
                TipUtils.toast("最多30个字")
                return@setOnClickListener
            }
            activity.binding.tvBio.text = content
        }
        // The 300 ms delay lets the dialog appear before the keyboard is requested.
        editText.postDelayed({ activity.showIME(editText) }, 300)
    }
}
