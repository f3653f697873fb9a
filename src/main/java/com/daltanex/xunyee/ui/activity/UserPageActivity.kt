/*
 * Shows one user's profile page: a header loaded from "vcuser", and a two-column staggered grid of
 * that user's blogs paged from "blog/vcuser". initView reads userId from the intent and wires up
 * the list, the listeners, the like event receiver and the collapsing toolbar. initData then uses
 * that userId for both requests, so it depends on initView having run first. The fields
 * followType, nickname and imageUrl start empty and are filled by the header request; the follow
 * button, the collapsed toolbar title and the avatar viewer read them later.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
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
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.withArguments
import com.drake.statusbar.darkMode
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.ActivityUserPageBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.BlogItem
import com.daltanex.xunyee.model.LikeData
import com.daltanex.xunyee.model.UserPage
import com.daltanex.xunyee.model.event.BlogStarEvent
import kotlin.math.abs

class UserPageActivity : EngineActivity<ActivityUserPageBinding>(R.layout.activity_user_page) {

    /**
     * Relationship code from the server. initData maps 0, 1 and 2 to their own labels and any
     * other value to the mutual label, and each follow tap moves it to the partner state.
     */
    var followType = 0
    /**
     * Falls back to 0 when the "userId" extra is missing, and that 0 is then sent as vcuser_id.
     */
    private var userId = 0
    private var nickname = ""
    private var imageUrl = ""

    override fun initData() {
        scopeNetLife {
            val userPageData = Get<BasicData<UserPage>>("vcuser") {
                param("vcuser_id", userId)
            }.await()
            binding.m = userPageData.data
            // Runs only when the response carries data; otherwise the follow button keeps its
            // layout defaults and the cached fields stay empty.
            userPageData.data?.let {
                followType = it.followType
                nickname = it.nickname
                imageUrl = it.avatar
                when (followType) {
                    0 -> {
                        binding.tvFollow.text = "关注"
                        binding.tvFollow.setBackgroundResource(R.drawable.shape_follow_btn)
                    }
                    1 -> {
                        binding.tvFollow.text = "回关"
                        binding.tvFollow.setBackgroundResource(R.drawable.shape_follow_btn)
                    }
                    2 -> {
                        binding.tvFollow.text = "已关注"
                        binding.tvFollow.setBackgroundResource(R.drawable.shape_followed_btn)
                    }
                    else -> {
                        binding.tvFollow.text = "互相关注"
                        binding.tvFollow.setBackgroundResource(R.drawable.shape_followed_btn)
                    }
                }
            }
        }
        // index is the refresh layout's current page. addData's lambda reports whether more pages
        // exist: with index 2 and pages 3 it is true, and with index 3 and pages 3 loading stops.
        binding.refreshLayout.onRefresh {
            scopeNetLife {
                val response = Get<BasicData<BasicPage<BlogItem>>>("blog/vcuser") {
                    param("current", index)
                    param("size", 20)
                    param("vcuser_id", userId)
                }.await()
                addData(response.data?.records) {
                    index < response.data?.pages!!
                }
            }
        }.showLoading()
    }

    override fun initView() {
        val context = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.immersive()
        binding.toolbar.statusPadding()
        userId = intent.getIntExtra("userId", 0)
        // On the signed-in user's own page, edit replaces follow, so the follow request never
        // targets oneself from here.
        if (UserConfig.userId == userId) {
            binding.tvEditProfile.visibility = View.VISIBLE
            binding.tvFollow.visibility = View.GONE
        } else {
            binding.tvEditProfile.visibility = View.GONE
            binding.tvFollow.visibility = View.VISIBLE
        }
        initListener()
        binding.recyclerView.staggered(2, RecyclerView.VERTICAL).divider {
            setDivider(6, true)
            setMargin(6, 6, true)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<BlogItem>(R.layout.item_blog)
            onBind {
                val blogItem = getModel<BlogItem>()
                val cover = itemView.findViewById<ImageView>(R.id.iv_cover)
                // random cover height for the staggered look
                cover.layoutParams.height = (Math.random() * 220 + 400).toInt()
                Glide.with(context).load(blogItem.cover).into(cover)
            }
            onClick(R.id.main) {
                val blogItem = getModel<BlogItem>()
                val intent = Intent(context, BlogInfoActivity::class.java)
                // position and from are passed so the detail screen can report a star change back,
                // and this activity receives it under its "event_user_page_0" tag.
                intent.putExtra("position", layoutPosition)
                intent.putExtra("blogId", blogItem.id)
                intent.putExtra("from", "user_page")
                intent.putExtra("params", 0)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context,
                    itemView.findViewById(R.id.iv_cover),
                    "transitionBlogImage"
                )
                context.startActivity(intent, options.toBundle())
            }
            onClick(R.id.ll_like) {
                val blogItem = getModel<BlogItem>()
                // Captured before the suspend call because the holder may be rebound to another
                // item while the request is pending.
                val position = layoutPosition
                context.scopeNetLife {
                    val response = Post<BasicData<LikeData>>("blog/star") {
                        param("blog_id", blogItem.id)
                        param("type", 1)
                    }.await()
                    // The model is changed in place; notifyItemChanged runs even when data is
                    // null, which just rebinds the old values.
                    response.data?.let {
                        blogItem.isStar = it.isStar
                        blogItem.starCount = it.starCount
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        }.setAnimation(AnimationType.SLIDE_BOTTOM)
        // it.position is used directly as an adapter index, so it must be the layoutPosition that
        // was sent to BlogInfoActivity.
        receiveEvent<BlogStarEvent>("event_user_page_0") {
            val starPosition = it.position
            val adapter = binding.recyclerView.bindingAdapter
            val item = adapter.getModel<BlogItem>(starPosition)
            item.isStar = it.star
            item.starCount = it.count
            adapter.notifyItemChanged(starPosition)
        }
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                context.darkMode(true)
                binding.toolbar.title = nickname
                binding.llToolbar.visibility = View.VISIBLE
                binding.toolbar.setBackgroundColor(resources.getColor(R.color.white))
            } else {
                context.darkMode(false)
                binding.toolbar.title = ""
                binding.llToolbar.visibility = View.GONE
                binding.toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
            }
        }
    }

    private fun initListener() {
        val context = this
        binding.toolbar.setNavigationOnClickListener {
            context.finish()
        }
        binding.tvEditProfile.setOnClickListener {
            context.startActivity(Intent(context, UserEditActivity::class.java))
        }
        // The same request is sent in every state. The label and followType change only after
        // await returns; if it throws, scopeDialog ends the block and both stay as they were.
        binding.tvFollow.setOnClickListener {
            context.scopeDialog {
                Post<BasicData<Nothing>>("vcuser/follow") {
                    param("vcuser_id", userId)
                }.await()
                if (followType == 0) {
                    // After the tap the label shows the new state, not the next action: 0 goes to
                    // followed, 1 to mutual, 2 back to follow, and any other value to follow-back.
                    binding.tvFollow.text = "取关"
                    binding.tvFollow.setBackgroundResource(R.drawable.shape_followed_btn)
                } else if (followType == 1) {
                    binding.tvFollow.text = "互相关注"
                    binding.tvFollow.setBackgroundResource(R.drawable.shape_followed_btn)
                } else if (followType == 2){
                    binding.tvFollow.text = "关注"
                    binding.tvFollow.setBackgroundResource(R.drawable.shape_follow_btn)
                } else {
                    binding.tvFollow.text = "回关"
                    binding.tvFollow.setBackgroundResource(R.drawable.shape_follow_btn)
                }
                // followType becomes the state the new label shows: 0 and 2, 1 and 3 swap.
                followType = (followType + 2) % 4
            }
        }
        binding.ivAvatar.setOnClickListener {
            val intent = Intent(context, PhotoViewActivity::class.java)
            // imageUrl is empty until the header request has filled it.
            intent.withArguments("images" to listOf(imageUrl), "position" to 0)
            context.startActivity(intent)
        }
    }
}
