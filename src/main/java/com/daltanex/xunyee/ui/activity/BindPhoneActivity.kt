/*
 * Links a phone number to the account: one button asks the server to text a code to the entered
 * number, and the other submits the number and code. Both requests run in scopeDialog coroutines
 * and return BasicData, where a nonzero code means failure and msg is toasted. The send button
 * stays disabled during the request and the following countdown, and comes back on a failure or
 * when the countdown ends. A successful bind sets UserConfig.isBindPhone and closes the screen.
 */
package com.daltanex.xunyee.ui.activity

import androidx.core.content.ContextCompat
import com.drake.engine.base.EngineActivity
import com.drake.net.Get
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.toast
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.ActivityBindPhoneBinding
import com.daltanex.xunyee.model.BasicData
import java.util.concurrent.TimeUnit

class BindPhoneActivity : EngineActivity<ActivityBindPhoneBinding>(R.layout.activity_bind_phone) {

    override fun initData() {

    }

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        binding.btnSend.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@setOnClickListener
            }

            // Disabled before the request, so repeated taps while it is pending cannot send
            // several SMS requests.
            binding.btnSend.isEnabled = false
            binding.btnSend.isSelected = false
            binding.btnSend.setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.secondary_text
                )
            )

            scopeDialog {
                // On a network error the button is re-enabled first, then the error is rethrown so
                // the scope's own error handling still runs.
                val data = try {
                    Get<BasicData<Nothing>>("xunyee/phone/send_sms") {
                        param("phone", phone)
                    }.await()
                } catch (e: Throwable) {
                    binding.btnSend.isEnabled = true
                    binding.btnSend.isSelected = true
                    throw e
                }
                // A server rejection re-enables the button at once and skips the countdown.
                if (data.code != 0) {
                    toast("${data.msg}")
                    binding.btnSend.isEnabled = true
                    binding.btnSend.isSelected = true
                    return@scopeDialog
                }

                // Each tick shows the seconds left on the button, and finish restores its label
                // and enables it again.
                codeInterval.subscribe {
                    binding.btnSend.text = "已发送(${it}s)"
                }.finish {
                    binding.btnSend.isEnabled = true
                    binding.btnSend.isSelected = true
                    binding.btnSend.text = "获取验证码"
                }.start()
            }


        }

        binding.btnBind.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@setOnClickListener
            }

            val code = binding.etCode.text.toString()
            // Only a code of exactly six characters passes, so the length check already rejects an
            // empty one.
            if (code.isEmpty() || code.length != 6) {
                toast("请输入验证码")
                return@setOnClickListener
            }


            scopeDialog {
                val data = Get<BasicData<Nothing>>("vcuser/bind/phone") {
                    param("phone", phone)
                    param("code", code)
                }.await()

                // Only code 0 marks the account as bound, and any other code keeps the screen open
                // and shows the server message.
                if (data.code == 0) {
                    UserConfig.isBindPhone = true
                    finish()
                } else {
                    toast("${data.msg}")
                }

            }

        }

    }


    // Counts down from 60 to 0, one tick per second
    internal val codeInterval: Interval by lazy {
        Interval(0, 1, TimeUnit.SECONDS, 60)
    }

}
