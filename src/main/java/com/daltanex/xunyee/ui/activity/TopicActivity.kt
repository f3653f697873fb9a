/*
 * Shows one topic's details above a two-column staggered feed of its blog posts, with each post's
 * like state kept in sync. initView parses the topic from the "topic" intent extra, sets up the
 * title bar, the list's binding and click handlers, and subscribes to like events. initData reads
 * that parsed topic to fetch the header and start paging through the topic's posts. If initData
 * runs before initView has set topicItem, nothing is loaded.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.channel.receiveEvent
import com.drake.engine.base.EngineActivity
import com.drake.net.utils.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityTopicBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.BlogItem
import com.daltanex.xunyee.model.LikeData
import com.daltanex.xunyee.model.TopicItem
import com.daltanex.xunyee.model.event.BlogStarEvent

class TopicActivity : EngineActivity<ActivityTopicBinding>(R.layout.activity_topic) {

    private var topicItem: TopicItem? = null
    /**
     * Together with params this builds the event key "event_topic_10" and is also passed to
     * BlogInfoActivity, so both values must stay as they are sent.
     */
    private var from = "topic"
    private var params = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Keep the title bar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top padding equals the system bar height; returning the insets unconsumed lets other
            // views still receive them.
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }

    override fun initData() {
        // A missing or unparseable topic skips every request, leaving the screen empty.
        topicItem?.let { topic ->
            scopeNetLife {
                Get<BasicData<TopicItem>>("topic/info") {
                    param("id", topic.id)
                }.await().let { data ->
                    if (data.code == 0) {
                        binding.topic = data.data
                    }
                }
            }

            // The same block serves refresh and load-more, with index as the current page, and
            // showLoading starts the first load.
            binding.refreshLayout.onRefresh {
                scopeNetLife {
                    // The lambda passed to addData reports whether pages remain: with pages 3,
                    // index 2 keeps loading and index 3 stops.
                    Get<BasicData<BasicPage<BlogItem>>>("blog/topic/page") {
                        param("current", index)
                        param("size", 20)
                        param("topicId", topic.id)
                    }.await().let { data ->
                        addData(data.data?.records) { index < data.data?.pages!! }
                    }
                }
            }.showLoading()
        }
    }

    override fun initView() {
        // A missing extra becomes the text "null", which Gson parses to null.
        topicItem = Gson().fromJson((intent.getStringExtra("topic") as String?).toString(), TopicItem::class.java)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        binding.recyclerView.staggered(2, RecyclerView.VERTICAL).divider {
            setDivider(6, true)
            setMargin(6, 6, true)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<BlogItem>(R.layout.item_blog)
            onBind {
                val model = getModel<BlogItem>()
                // The cover height comes out between 400 and 619 and is re-rolled on every bind,
                // so a row can change height when it is rebound.
                val imageView = findView<ImageView>(R.id.iv_cover)
                // Random cover height for the staggered layout
                imageView.layoutParams.height = (400 + Math.random() * 220).toInt()
                Glide.with(this@TopicActivity).load(model.cover).into(imageView)
            }
            onClick(R.id.ll) {
                val model = getModel<BlogItem>()
                val intent = Intent(this@TopicActivity, BlogInfoActivity::class.java)
                // These extras carry this row's index and the same from/params values this screen
                // uses for its event key.
                intent.putExtra("position", layoutPosition)
                intent.putExtra("blogId", model.id)
                intent.putExtra("from", from)
                intent.putExtra("params", params)
                // The image is shared under the name "transitionBlogImage", which the target
                // screen's view must also carry for the animation to run.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this@TopicActivity,
                    findView(R.id.iv_cover),
                    "transitionBlogImage"
                );
                this@TopicActivity.startActivity(intent, options.toBundle());
            }
            onClick(R.id.ll_like) {
                val model = getModel<BlogItem>()
                // The position is captured before the suspending call, so the later refresh
                // targets the row that was tapped.
                val position = layoutPosition
                this@TopicActivity.scopeNetLife {
                    Post<BasicData<LikeData>>("blog/star") {
                        param("blog_id", model.id)
                        param("type", 1)
                    }.await().let { data ->
                        data.data?.let {
                            model.isStar = it.isStar
                            model.starCount = it.starCount
                        }
                        // The row is refreshed even when the response has no data.
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }.animation = AnimationType.SLIDE_BOTTOM

        // Matches events sent under "event_topic_10" and copies the star flag and count into the
        // model at the given position.
        receiveEvent<BlogStarEvent>("event_${from}_${params}") {
            val position = it.position
            binding.recyclerView.bindingAdapter.run {
                getModel<BlogItem>(position).run {
                    isStar = it.star
                    starCount = it.count
                }
                notifyItemChanged(position)
            }
        }
    }
}
