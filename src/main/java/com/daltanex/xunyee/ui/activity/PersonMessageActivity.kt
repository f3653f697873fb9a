/*
 * Shows the messages left for one person, chosen by the "personId" intent extra, as a paged list,
 * and lets a logged-in user post a new one from a bottom sheet. initView sets up the list, the
 * divider and the reply handler. initData attaches a loader that fetches pages of 20 to the
 * refresh layout, then starts the first load. A posted message goes to the top of the current list
 * without reloading. Both requests send personId as the "person" parameter.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.bindingAdapter
import com.drake.engine.base.EngineActivity
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.TipUtils
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.ActivityPersonMessageBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.PersonMessage
import com.daltanex.xunyee.ui.fragment.dialog.LoginDialogFragment

class PersonMessageActivity : EngineActivity<ActivityPersonMessageBinding>(R.layout.activity_person_message) {

    private lateinit var loginDialogFragment: LoginDialogFragment
    /**
     * Stays 0 when the intent carries no "personId" extra.
     */
    var personId = 0

    override fun initView() {
        loginDialogFragment = LoginDialogFragment()
        personId = intent.getIntExtra("personId", 0)
        initListener()
        val activity = this@PersonMessageActivity
        binding.recyclerView.linear().divider {
            orientation = DividerOrientation.HORIZONTAL  //设置方向
            setDivider(2, false)    //设置分隔线
            setMargin(60, 0, true)
            setColor(ContextCompat.getColor(activity, R.color.windowBackground))
        }.setup {
            addType<PersonMessage>(R.layout.item_person_message)
        }

        binding.tvInputTop.setOnClickListener {
            // A user who is not logged in gets the login dialog instead of the reply sheet, and
            // every click reuses the one fragment instance.
            if (!UserConfig.isLogin) {
                loginDialogFragment.show(supportFragmentManager, "loginDialogFragment")
            } else {
                BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.layout_custom_reply) {
                    override fun onBind(dialog: BottomDialog, v: View) {
                        val send = v.findViewById<TextView>(R.id.btn_submit)
                        val content = v.findViewById<EditText>(R.id.et_content)
                        send.setOnClickListener {
                            // The sheet is dismissed before the empty check, so an empty submit
                            // closes it and shows only the toast.
                            dialog.dismiss()
                            val text = content.text.toString()
                            if (text.isEmpty()) {
                                TipUtils.toast("请输入留言内容～")
                            } else {
                                scopeDialog {
                                    val result = Post<BasicData<PersonMessage>>("xunyee/person_message") {
                                        param("person", personId)
                                        param("content", text)
                                    }.await()
                                    // The server returns the saved message, and it is inserted at
                                    // index 0 so it appears first in the list.
                                    binding.recyclerView.bindingAdapter.addModels(listOf(result.data), index = 0)
                                }
                            }
                        }
                        // The 300 ms delay lets the sheet appear before focus is requested and the
                        // keyboard is shown.
                        content.postDelayed({ showIME(content) }, 300)
                    }
                }).setAllowInterceptTouch(false)
            }
        }
    }

    override fun initData() {
        binding.refreshLayout.onRefresh {
            scopeNetLife {
                val result = Get<BasicData<BasicPage<PersonMessage>>>("xunyee/person_message/page") {
                    param("person", personId)
                    // index is the page counter that the refresh layout's scope keeps.
                    param("current", index)
                    param("size", 20)
                }.await()

                // addData adds the page's records, and the lambda reports whether more pages
                // remain. With pages = 3, loading continues after index 1 and 2 and stops after
                // index 3.
                addData(result.data?.records) { index < result.data?.pages!! }
            }
        }.refresh()
        // Passes the stored avatar to the layout's mineAvatar variable.
        binding.mineAvatar = UserConfig.avatar
    }

    /**
     * 获取焦点，避免异常
     */
    fun showIME(etContent: EditText?) {
        // Does nothing when no field is given.
        if (etContent == null) return
        etContent.requestFocus()
        etContent.isFocusableInTouchMode = true
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(etContent, 0)
    }

    private fun initListener() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                // The title bar's left button closes this screen.
                finish()
            }
        })
    }
}
