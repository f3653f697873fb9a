/*
 * Shows a seven-column sign-in calendar for one person and lets the user back-fill unsigned days,
 * either by spending a sign card or after watching enough reward ads. initView reads the person
 * from the intent, fills monthData from DateUtil and sets up the grid. initData fetches the
 * checked days and counts, then marks the matching cells in that same list. The counter
 * watchAdCount is shared by the watch-ad button, the reward callback and the back-fill menu, and a
 * value of exactly 2 unlocks the ad back-fill option. Every network call runs in scopeNetLife.
 */
package com.daltanex.xunyee.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.net.utils.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.tooltip.toast
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.BottomMenu
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityCalendarBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.CalendarBean
import com.daltanex.xunyee.model.UserSignCalendar
import com.daltanex.xunyee.ttad.AdSdkManager
import com.daltanex.xunyee.utils.DateUtil
import com.daltanex.xunyee.utils.UmUtil
import kotlinx.coroutines.CoroutineScope

class CalendarActivity : EngineActivity<ActivityCalendarBinding>(R.layout.activity_calendar) {//日历

    /**
     * Read from the intent in initView, and 0 when the extra is absent; it is sent as the person
     * parameter with the calendar request and with both back-fill requests.
     */
    var personId = 0
    /**
     * Ads watched today as reported by the server; the code treats 2 as the threshold for ad-based
     * back-fill.
     */
    private var watchAdCount = 0
    /**
     * Sign card count taken from the calendar response; it appears only in the menu label.
     */
    private var cardNum = 0
    /**
     * The single list backing the grid: cells are changed in place and the same list is handed
     * back to setModels.
     */
    private var monthData = ArrayList<CalendarBean>()
    var personName = ""
    companion object {
        /**
         * Ad unit id passed to AdSdkManager when the reward request is built.
         */
        private const val COMPLEMENT_REWARD_CODE_ID = "104080441"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // With edge-to-edge drawing, content can sit under the status bar, so the title bar is
        // padded by the top system-bar inset to stay below it; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }

    override fun initData() {
        scopeNetLife {
            val data = Get<BasicData<UserSignCalendar>>("xunyee/vcuser_person_check/calendar") {
                param("person", personId)
            }.await()
            // Whenever the calendar response carries data, this value is replaced below by that
            // response's watchAdCount, so it is what initWatchAdCount shows only when data.data is
            // null.
            watchAdCount = Get<BasicData<Int>>("signin/watch_ad_count").await().data!!
            data.data?.let {
                binding.info = it
                val checkedDays = it.results
                cardNum = it.signCardCount
                watchAdCount = it.watchAdCount
                // Marks each generated day whose date string equals a checked day's date. Such a
                // day gets the returned check value with a plus sign, so 3 becomes "+3", and is
                // set checked and disabled so the click handler refuses it. If monthData is empty,
                // nothing is marked.
                for (day in monthData) {
                    for (checkedDay in checkedDays) {
                        if (day.date.toString() == checkedDay.date) {
                            day.apply {
                                check = "+${checkedDay.check}"
                                isEnabled = false
                                isChecked = true
                            }
                        }
                    }
                }
                // Re-submits the changed list so the bound cells redraw.
                binding.recyclerView.setModels(monthData)
            }
            initWatchAdCount(watchAdCount)
        }
    }

    override fun initView() {
        personId = intent.getIntExtra("personId", 0)
        // A missing extra becomes the text "null" here, because toString on a null String? returns
        // "null".
        personName = (intent.getStringExtra("personName") as String?).toString()
        UmUtil.onEvent(this,"Calendar_View","star_name",personName)
        initCalendar()
        initListener()
    }

    private fun initListener() {
        // An ad starts only while fewer than 2 have been counted; at 2 or more, a toast is shown
        // instead.
        binding.cardWatchAd.setOnClickListener {
            if (watchAdCount < 2) {
                loadAndShowRewardAd(this)
            } else {
                "今日次数已用完，明天再来哦".toast()
            }
        }
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        binding.cvSignCardHistory.setOnClickListener {
            startActivity(Intent(this, SignCardActivity::class.java))
        }
    }

    /**
     * Maps the count to a label. A count of 0 or 1 shows how many ads remain (count 1 gives 2 - 1
     * = 1), exactly 2 shows obtained, and anything above 2 says to come back tomorrow.
     */
    private fun initWatchAdCount(count: Int) {
        when {
            count < 2 -> binding.tvAdCount.text = "还需观看${2 - count}次广告"
            count == 2 -> binding.tvAdCount.text = "已获得"
            else -> binding.tvAdCount.text = "明天再来吧"
        }
    }

    private fun loadAndShowRewardAd(act: Activity) {
        val request = AdSdkManager.buildRewardAdRequest(
            COMPLEMENT_REWARD_CODE_ID,
            "complement_calendar"
        )
        // The callback drops results without a valid reward, then checks the counter again at
        // callback time before crediting it.
        AdSdkManager.loadAndShowRewardAd(act, request) { result ->
            if (!result.isRewardValid) {
                "奖励发放失败".toast()
                return@loadAndShowRewardAd
            }
            if (watchAdCount < 2) {
                handleWatchAdRewardSuccess(result)
            }
        }
    }

    private fun handleWatchAdRewardSuccess(rewardResult: AdSdkManager.RewardAdResult) {
        // The transaction id comes from the reward's extra info; a missing bundle or key yields an
        // empty string, and the method stops before calling the server.
        val transId = rewardResult.extraInfo?.getString("transId").orEmpty()
        if (transId.isBlank()) {
            "奖励交易ID为空".toast()
            return
        }

        scopeNetLife {
            // Only a code of 0 causes the counter to be re-read; any other code toasts the server
            // message, or a fallback when that message is blank.
            val result = Post<BasicData<Int>>("signin/watch_ad_count/gromore") {
                param("trans_id", transId)
            }.await()

            if (result.code == 0) {
                refreshWatchAdCount()
            } else {
                result.msg.ifBlank { "奖励发放失败" }.toast()
            }
        }
    }

    /**
     * Declared as a CoroutineScope extension so it runs inside the calling scopeNetLife block; if
     * the server returns no data, the current count is kept.
     */
    private suspend fun CoroutineScope.refreshWatchAdCount() {
        val latestCount = Get<BasicData<Int>>("signin/watch_ad_count").await().data ?: watchAdCount
        watchAdCount = latestCount
        initWatchAdCount(latestCount)
    }

    private fun initCalendar() {
        monthData.clear()
        // Clearing first means a repeat call replaces the days instead of adding a second copy.
        monthData.addAll(DateUtil().initCalendar() as ArrayList<CalendarBean>)

        // Seven columns, so each grid row holds seven consecutive days from DateUtil.
        binding.recyclerView.grid(7).setup {
            addType<CalendarBean>(R.layout.item_sign_calendar)
            onBind {
                val model = getModel<CalendarBean>()

                val tvDate = itemView.findViewById<TextView>(R.id.tv_date)
                // The order matters. Disabled days turn grey first, and checked days, which are
                // also disabled, are then painted red over that.
                if (!model.isEnabled) {
                    tvDate.setTextColor(Color.parseColor("#909399"))
                }
                if (model.isChecked) {
                    tvDate.setTextColor(Color.parseColor("#ff0000"))
                }
            }

            onClick(R.id.ll_sign_item) {
                val model = getModel<CalendarBean>()
                // Only enabled, unchecked days open the back-fill menu; its labels show the ad
                // count out of 2 and the card count as they are when the menu opens.
                if (!model.isChecked && model.isEnabled) {
                    BottomMenu.show(
                        arrayOf("看广告($watchAdCount/2)", "补赞卡($cardNum)")

                    ).setMessage("补赞${model.date}")
                        .setOnMenuItemClickListener { _, _, index ->
                            when (index) {
                                0 -> {
                                    // Ad back-fill runs only at exactly 2 ads; below 2 it says how
                                    // many remain, and above 2 it reports that the day's ads are
                                    // used up.
                                    if (watchAdCount == 2) {
                                        scopeNetLife {
                                            // A non-zero code toasts the message and leaves the
                                            // cell unchanged; on success the cell is marked
                                            // checked with "+3" and redrawn through
                                            // notifyItemChanged.
                                            Post<BasicData<String>>("signin/vcuser_person_complement_check/ad") {
                                                param("person", personId)
                                                param("person_name", personName)
                                                param("complement_check_date", model.date.toString())
                                            }.await().apply { if (code != 0) return@scopeNetLife msg.toast() }
                                            model.apply {
                                                check = "+3"
                                                isChecked = true
                                                isEnabled = false
                                                title = "已签"
                                            }
                                            adapter.notifyItemChanged(layoutPosition)
                                        }
                                    }
                                    else if (watchAdCount < 2) {
                                        "还需观看${2 - watchAdCount}次广告".toast()
                                    }
                                    else{
                                        "今日广告次数用完".toast()
                                    }
                                }

                                1 -> {
                                    scopeNetLife {
                                        // Same flow as the ad option, but this request spends a
                                        // sign card and success is confirmed with a toast; cardNum
                                        // is not changed here.
                                        Post<BasicData<String>>("signin/vcuser_person_complement_check/card") {
                                            param("person", personId)
                                            param("person_name", personName)
                                            param("complement_check_date", model.date.toString())
                                        }.await().apply { if (code != 0) return@scopeNetLife msg.toast() }
                                        "补赞成功".toast()
                                        model.apply {
                                            check = "+3"
                                            isChecked = true
                                            isEnabled = false
                                            title = "已签"
                                        }
                                        adapter.notifyItemChanged(layoutPosition)
                                    }
                                }
                            }
                            false
                        }
                } else {
                    "当前日期不可补赞".toast()
                }

            }
        }
    }
}
