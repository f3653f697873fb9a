/*
 * Shows one person's per-teleplay role statistics in a zoomable table loaded from the network.
 * onCreate reads the person id from the intent, sets up the table and the title bar's back action,
 * then calls initData. initData builds the columns and starts a request tied to the activity's
 * lifecycle, and assigns the table data only when the response carries data. formatNumber shortens
 * the numeric count columns into 万 or 亿 units.
 */
package com.daltanex.xunyee.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.PersonRankTableData

import java.math.BigDecimal

class PersonIndexActivity : AppCompatActivity() {

    private var personId: Int = 0

    lateinit var table: SmartTable<PersonRankTableData>

    private var current: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_index)

        // The 15sp default text size is converted to pixels before any table data is assigned.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(this, 15f))
        // A missing extra gives -1, which is still sent as the person parameter.
        personId = intent.getIntExtra("personId", -1)

        table = findViewById(R.id.table)

        table.config.isShowTableTitle = false
        table.config.isShowXSequence = false
        table.config.isShowYSequence = false
        // Enables zoom, with a maximum of 2x and a minimum of 0.1x.
        table.setZoom(true, 2f, 0.1f)

        findViewById<TitleBar>(R.id.title_bar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        initData()
    }

    private fun initData() {

        val roleNameColumn =
            Column<String>("角色", "character_name")
        // Keeps the role column visible while the other columns scroll sideways.
        roleNameColumn.isFixed = true
        val titleColumn =
            Column<String>("剧名", "teleplay_title")
        val indexColumn =
            Column<String>("指数", "teleplay_index")
        val doubanFansColumn = Column<Long>("豆瓣影迷", "douban_fan_count") { value ->
            formatNumber(value)
        }
        val tiebaMemberColumn = Column<Long>("贴吧会员", "tieba_member_count") { value ->
            formatNumber(value)
        }
        val weiboFanColumn = Column<Long>("微博粉丝", "weibo_fan_count") { value ->
            formatNumber(value)
        }
        val huatiReadColumn = Column<Long>("话题阅读", "huati_read_count") { value ->
            formatNumber(value)
        }
        val huatiPostColumn = Column<Long>("话题帖子", "huati_post_count") { value ->
            formatNumber(value)
        }
        val huatiFanColumn = Column<Long>("话题粉丝", "huati_fan_count") { value ->
            formatNumber(value)
        }
        // Drops the first two characters of the value, so "abcd" shows as "cd". A value shorter
        // than two characters would throw here.
        val dataTimeColumn = Column<String>("时间", "data_time") { s: String ->
            s.substring(
                2,
                s.length
            )
        }
        val upvoteColumn = Column<Long>("点赞", "xunyee_check_sum") { value ->
            formatNumber(value)
        }


        scopeNetLife {
            // Only the first page of up to 100 records is fetched.
            val rankResult = Get<BasicData<BasicPage<PersonRankTableData>>>("analyze/person_teleplay") {
                param("person", personId)
                param("current", 1)
                param("size", 100)
            }.await()
            // If the response has null data, the table is left without data.
            rankResult.data?.let { pageData ->
                val roleData = TableData<PersonRankTableData>(
                    "角色数据",
                    pageData.records,
                    roleNameColumn,
                    titleColumn, indexColumn, upvoteColumn, weiboFanColumn, huatiReadColumn, huatiPostColumn, huatiFanColumn, doubanFansColumn, tiebaMemberColumn, dataTimeColumn
                )
                table.tableData = roleData
            }
        }


    }

    fun formatNumber(number: Long): String {
        return when {
            number <= 0 -> "-"
            number in 1..9999 -> number.toString()
            number in 10000..99999999 -> {
                BigDecimal(number)
                    .divide(BigDecimal(10000))
                    .setScale(2, BigDecimal.ROUND_DOWN)
                    .toDouble().toString() + "万"
            }
            else -> {
                // 150000000 divides to 1.5, which shows as "1.5亿".
                BigDecimal(number)
                    .divide(BigDecimal(100000000))
                    .setScale(2, BigDecimal.ROUND_DOWN)
                    .toDouble().toString() + "亿"
            }
        }
    }

}
