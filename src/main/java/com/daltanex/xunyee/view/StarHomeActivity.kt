/*
 * Builds a star's home page from the "starId" intent extra. The view model is created lazily from
 * starId, so starId is read before anything touches viewModel. onCreate sets up an ad loader,
 * watches the view model for the title, and attaches handlers that open the check-in dialog, the
 * calendar dialog and the message screen. It also fills a horizontal three-row message strip with
 * the first 100 messages, delivered through StarMessageCallback. onDestroy detaches the tab
 * mediator if one was created and removes the tab-size callback from the pager.
 */
package com.daltanex.xunyee.view

import adapter.MessageAdapter
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import api.ApiClient
import base.BaseActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.google.android.material.tabs.TabLayoutMediator
import com.daltanex.xunyee.R
import decoration.HeaderDecoration
import dialog.LoadingDialog
import kotlinx.android.synthetic.main.activity_star_home.*
import request.RequestTask
import starhome.StarMessageCallback
import starhome.StarRewardAdListener
import utils.DisplayUtil
import viewmodel.StarHomeViewModel
import java.util.HashMap

/**
 * 明星主页
 */
class StarHomeActivity : BaseActivity() {
    companion object {

        /** 默认的标志值 */
        private const val DEFAULT_FLAG = 0

        /**
         * 加载广告方法
         *
         * @param host Activity实例
         */
        private fun loadRewardAd(host: StarHomeActivity) {
            // Shows the loading dialog first, then requests a reward video worth 1 unit. The
            // result goes to a StarRewardAdListener built around the host, and the load is skipped
            // if ttAdNative is still null.
            LoadingDialog.show(host.supportFragmentManager)
            val adSlot = AdSlot.Builder()
                .setCodeId(host.adCodeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setRewardAmount(1)
                .setRewardName("次点赞")
                .build()
            host.ttAdNative?.loadRewardVideoAd(adSlot, StarRewardAdListener(host))
        }
    }

    /** 穿山甲广告位ID，用于加载激励视频广告 */
    private val adCodeId = "YOUR_AD_CODE_ID"

    /** 穿山甲广告视频对象 */
    private var rewardVideoAd: TTRewardVideoAd? = null

    /** 穿山甲广告对象 */
    private var ttAdNative: TTAdNative? = null

    /** 广告标签 */
    private val adTag = "TOBI-AD"

    /** 消息适配器 */
    private var messageAdapter: MessageAdapter? = null

    private var retryCount: Int = DEFAULT_FLAG

    var loadingState: Int = DEFAULT_FLAG

    /**
     * TabLayout 与 ViewPager2 的关联器
     */
    lateinit var mediator: TabLayoutMediator

    /** ViewPager2中的Fragment集合 */
    private var fragments: ArrayList<Fragment>? = null

    /**
     * 懒加载关联 StarHomeViewModel。
     */
    private val viewModel: StarHomeViewModel by lazy {
        // The factory reads starId on first access, so that access must come after starId is
        // assigned in onCreate. The first use, the observe call, does come after it.
        val factory = StarHomeViewModel.Factory(application, starId)
        ViewModelProvider(this, factory).get(StarHomeViewModel::class.java)
    }

    /** 明星ID */
    var starId = -1

    /**
     * Filled from the "title" entry of starSocial, or "暂无" when that entry is missing.
     */
    var starTitle = ""

    /** 标签标题列表 */
    private val tabTitles = arrayListOf("动态", "留言", "作品", "行程", "数据")

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            tabTitles.forEachIndexed { i, tabTitle ->
                val tab = tab_layout.getTabAt(i)
                // The tab at the selected position gets 16sp text and every other tab gets 14sp.
                // For example, selecting position 2 makes tab 2 16sp and tabs 0, 1, 3 and 4 14sp.
                val size = if (tab != null && position == i) 16f else 14f
                (tab?.customView as TextView).textSize = size
            }
        }
    }

    /**
     * 该activity启动时执行
     * 用于初始化视图，设置点击事件和布局等
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_star_home)

        // Must be set before the first use of viewModel below, because the lazy factory captures
        // starId at that moment.
        starId = intent.getIntExtra("starId", -1)

        val ttAdManager: TTAdManager = TTAdSdk.getAdManager()
        ttAdManager.requestPermissionIfNecessary(this)
        // The ad loader is created with the application context rather than the activity.
        ttAdNative = ttAdManager.createAdNative(applicationContext)

        viewModel.starSocial.observe(this, Observer { starSocial ->
            // 更新标题
            starTitle = starSocial["title"] ?: "暂无"
        })

        // 用户的会员信息
        viewModel.memberInfo.observe(this, Observer { })

        // 签到按钮侦听
        findViewById<TextView>(R.id.tv_all_check).setOnClickListener {
            // Passes the member info's starSocial as it is at click time, which is null if
            // memberInfo has not delivered a value yet.
            AllCheckDialog(this, viewModel.memberInfo.value?.starSocial).show(supportFragmentManager)
        }
        // 点击签到日历View
        findViewById<ConstraintLayout>(R.id.ll_sign_calendar).setOnClickListener {
            CalendarDialog(
                this,
                title = "签到日历"
            ).show(supportFragmentManager)
        }

        findViewById<LinearLayout>(R.id.ll_message).setOnClickListener {
            val intent = Intent(this, MessageActivity::class.java).apply {
                putExtra("starId", starId)
            }
            startActivity(intent)
        }

        // 初始化消息适配器
        messageAdapter = MessageAdapter()

        val rvMessage: RecyclerView = findViewById(R.id.recycler_view_message)
        // In a HORIZONTAL staggered grid the span count is the number of rows, so messages form
        // three rows that scroll sideways.
        rvMessage.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL)
        val top = DisplayUtil.dp2px(this, 2)
        val bottom = DisplayUtil.dp2px(this, 2)
        val left = DisplayUtil.dp2px(this, 12)
        // DEFAULT_FLAG is 0, so items get no right margin.
        val right = DEFAULT_FLAG
        val decorationMap = HashMap<String, Int>()
        decorationMap["top_decoration"] = top
        decorationMap["bottom_decoration"] = bottom
        decorationMap["left_decoration"] = left
        decorationMap["right_decoration"] = right
        // HeaderDecoration reads the margins by these four keys: 2dp top and bottom, 12dp left,
        // all converted to pixels, and 0 right.
        rvMessage.addItemDecoration(HeaderDecoration(decorationMap))

        rvMessage.adapter = messageAdapter

        // Requests page 1 with size 100 in a single call. The callback holds this activity so it
        // can deliver the messages to the screen.
        RequestTask(ApiClient.service().getStarMessages(starId, 1, 100)).apply {
            callback = StarMessageCallback(this@StarHomeActivity)
        }.run()
    }

    /**
     * 销毁activity
     * 用于释放资源和移除监听
     */
    override fun onDestroy() {
        // mediator is lateinit, so the isInitialized check prevents an
        // UninitializedPropertyAccessException when it was never assigned.
        if (::mediator.isInitialized) mediator.detach()
        // Unregisters before super.onDestroy() so the pager stops calling pageChangeCallback,
        // which touches tab_layout, while the activity is being torn down.
        findViewById<ViewPager2>(R.id.view_pager).unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }
}
