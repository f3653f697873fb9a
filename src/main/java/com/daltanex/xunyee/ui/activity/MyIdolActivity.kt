/*
 * Shows the idols the user follows as a grid of cards that loads page by page and can be
 * refreshed. Each card shows how many days the user has checked in this year. Tapping a card opens
 * PersonInfoActivity for that person. The clear button asks for confirmation, then sends a PUT
 * that turns the follow off and removes the card. initData wires the refresh layout to fetch pages
 * of 20, and calling showLoading on it starts the first load.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.net.Get
import com.drake.net.Put
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityMyIdolBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicOldPage
import com.daltanex.xunyee.model.MyIdolItem

class MyIdolActivity : EngineActivity<ActivityMyIdolBinding>(R.layout.activity_my_idol) {
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Keep the title bar below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            // The insets are returned unconsumed, so views further down still receive them.
            insets
        }
    }

    override fun initView() {

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        binding.recyclerView.grid().divider {
            setDivider(12, true)
            setMargin(12,12, true)
            orientation = DividerOrientation.GRID
            includeVisible = true

        }.setup {
            addType<MyIdolItem>(R.layout.item_my_idol)

            onBind {
                val model = getModel<MyIdolItem>()
                // The label is built as a prefix, then the count in the accent colour and bold,
                // then a suffix. For example, checkDays 5 gives "今年已签到 5天" with only the 5 styled.
                itemView.findViewById<TextView>(R.id.tv_check).text = "今年已签到 ".addSpan(
                    model.checkDays.toString(),
                    listOf(
                        ColorSpan(ContextCompat.getColor(this@MyIdolActivity, R.color.accent)),
                        StyleSpan(Typeface.BOLD)
                    )
                ).addSpan("天")

            }

            onClick(R.id.item) {
                val model = getModel<MyIdolItem>()
                // The person value is passed under the key "personId", so PersonInfoActivity must
                // read that key.
                val intent = Intent(this@MyIdolActivity, PersonInfoActivity::class.java)
                intent.putExtra("personId",model.person)
                startActivity(intent)
            }

            onClick(R.id.iv_clear) {
                val model = getModel<MyIdolItem>()
                MessageDialog.show("提示","是否取消关注${model.zhName}?","取关","再想想").setOkButtonClickListener { _, _ ->
                    scopeNetLife {
                        // Sending is_enabled 0 for this person turns the follow off on the server.
                        Put<BasicData<Nothing>>("xunyee/vcuser_person") {
                            param("person",model.person)
                            param("is_enabled",0)
                        }.await()
                        // This runs only after await returns, so the card stays in the list if the
                        // request throws. modelPosition is the position of the clicked card when
                        // the click happened.
                        binding.recyclerView.mutable.removeAt(modelPosition)
                        binding.recyclerView.bindingAdapter.notifyItemRemoved(modelPosition)
                    }
                    false
                }.setCancelButtonClickListener { dialog, v ->
                    dialog.dismiss()
                    false
                }
            }

        }.setAnimation(AnimationType.SLIDE_BOTTOM)
    }

    override fun initData() {
        // The refresh layout supplies index as the current page number, and addData appends each
        // page's results. More pages are offered while index is below the server's page count. For
        // example, with pages 3, loading stops once index reaches 3.
        binding.refreshLayout.onRefresh {
             scopeNetLife {
                val data = Get<BasicData<BasicOldPage<MyIdolItem>>>("xunyee/person_check_count/idol"){
                    param("current", index)
                    param("size", 20)
                }.await()
                 addData(data.data?.results) { index < data.data?.pages!!}
            }
        }.showLoading()
    }
}
