/*
 * Runs a screen for composing a blog post. The user picks up to nine gallery images, which are
 * compressed with Luban, uploaded, and shown in a horizontal list whose single footer row acts as
 * the add button. The user also chooses a person from a dialog, and can insert topic spans into
 * the content editor from another dialog. Image paths get the host prefix for display, and the
 * prefix is stripped again before posting. `initView` must create the dialog fragments before
 * `initListener` registers callbacks on them, because both fragments are lateinit.
 */
package com.daltanex.xunyee.ui.activity

import android.Manifest
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.engine.utils.ScreenUtils
import com.drake.engine.utils.dp
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.sunhapper.x.spedit.insertSpannableString
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityEditBlogBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BlogEditImage
import com.daltanex.xunyee.model.PersonRank
import com.daltanex.xunyee.model.TopicItem
import com.daltanex.xunyee.ui.fragment.dialog.FollowPersonDialogFragment
import com.daltanex.xunyee.ui.fragment.dialog.PersonBrandDialogFragment
import com.daltanex.xunyee.ui.fragment.dialog.TopicBottomDialogFragment
import com.daltanex.xunyee.utils.GlideEngine
import com.daltanex.xunyee.widget.mention.DataSpan
import com.daltanex.xunyee.widget.mention.MentionUser
import com.daltanex.xunyee.widget.mention.Topic
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class EditBlogActivity : EngineActivity<ActivityEditBlogBinding>(R.layout.activity_edit_blog) {

    private var type = 0
    private var typeId = 0
    /**
     * Zero means no person is chosen yet, and posting is refused while it stays zero. Only the
     * `followPersonFragment` callback assigns it.
     */
    private var personId = 0
    /**
     * Both lateinit fragments are assigned in `initDialogFragment`, which must run before
     * `initListener` calls `setOnItemClickListener` on them.
     */
    private lateinit var topicFragment: TopicBottomDialogFragment
    private lateinit var followPersonFragment: FollowPersonDialogFragment
    private var personBrandFragment: PersonBrandDialogFragment? = null

    private val inputReg = "([#|@][\u4e00-\u9fa5a-zA-Z\\d_|-]+\\d{0,100})"
    private val topicList = mutableListOf<TopicItem>()
    /**
     * Steps run in this order: configure the adapter, add the initial add-button footer, create
     * the dialog fragments, then attach listeners that depend on those fragments.
     */
    override fun initView() {
        binding.recyclerView.linear(RecyclerView.HORIZONTAL)
            .divider {
                orientation = DividerOrientation.GRID
                includeVisible = false
                // The second argument is true, so the 6 is taken in dp rather than pixels.
                setDivider(6, true)
            }
            .setup {
                //填充相册图片
                addType<BlogEditImage>(R.layout.item_album)
                //添加相册按钮
                addType<Any>(R.layout.item_album_add)
                // The width is only known after layout, so setting the height is posted to run
                // after measuring; this makes each cell square.
                onBind {
                    //适配正方形的item高度
                    itemView.post {
                        itemView.updateLayoutParams {
                            height = itemView.width
                        }
                    }
                }
                onClick(R.id.ll_add) {
                    imageSelect()
                }
                // When the footer count is zero, the list was full at nine images and the add
                // footer had been removed. It is appended again first so the user can add more.
                // For example, removing image 3 of 9 leaves 8 images plus the add button. The
                // footer sits after the models, so the removed index is unaffected.
                onClick(R.id.iv_remove) {
                    if (footerCount == 0) {
                        //向footer插入一条数据
                        adapter.addFooter(Any())
                        //移除数据
                        adapter.mutable.removeAt(layoutPosition)
                        adapter.notifyItemRemoved(layoutPosition)
                    } else {
                        adapter.mutable.removeAt(modelPosition)
                        adapter.notifyItemRemoved(layoutPosition)

                    }
                }
            }
        // Starts the list with only the add-button footer, so an empty post shows just that
        // button.
        binding.recyclerView.bindingAdapter.addFooter(Any())
        initDialogFragment()
        initListener()
    }

    /**
     * Must run before `initListener`, which dereferences both lateinit fragments.
     */
    private fun initDialogFragment() {
        topicFragment = TopicBottomDialogFragment()
        followPersonFragment = FollowPersonDialogFragment()
    }

    override fun initData() {

    }

    /**
     * Marks the permission overlay view so `onDismiss` can find it with `findViewWithTag` and
     * remove it.
     */
    private val TAG_DESCRIPTION_VIEW = "TAG_DESCRIPTION_VIEW"
    /**
     * The selection limit is 9 minus the images already present. With 4 shown, at most 5 more can
     * be picked.
     */
    fun imageSelect() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(9 - binding.recyclerView.bindingAdapter.modelCount)
            .setImageEngine(GlideEngine.createGlideEngine())
            .isGif(false)
            .setPermissionDescriptionListener(object : OnPermissionDescriptionListener {
                // Adds an explanatory overlay to the picker fragment's root while a permission is
                // requested. Only the first requested permission decides between the camera text
                // and the storage text.
                override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<out String>) {
                    val rootView = fragment.requireView() as ViewGroup
                    val isCamera = TextUtils.equals(permissionArray[0], Manifest.permission.CAMERA)
                    val title = if (isCamera) "相机权限使用说明" else "存储权限使用说明"
                    val content = if (isCamera) "相机权限使用说明\n用户app用于拍照" else "存储权限使用说明\n用户app写入/下载/保存/读取图片等"
                    // The content starts with the title, so the spans from 0 to the title length
                    // style only that heading line. An 8-character title styles characters 0 to 7.
                    val lastIndex = title.length + 0
                    val spannableStringBuilder = SpannableStringBuilder(content)
                    //设置字体大小
                    spannableStringBuilder.setSpan(
                        AbsoluteSizeSpan(
                            DensityUtil.dip2px(rootView.context, 16F)
                        ), 0, lastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    //设置字体颜色
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(-0xCCCCCD), 0, lastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    val descriptionView = LayoutInflater.from(fragment.requireContext())
                        .inflate(R.layout.dialog_permission_description, rootView, false)
                    descriptionView.tag = TAG_DESCRIPTION_VIEW
                    descriptionView.findViewById<TextView>(R.id.tv_description).text = spannableStringBuilder
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                    // Places the overlay about halfway down the screen, 100dp above the midpoint,
                    // with 10dp side margins.
                    params.topMargin = ScreenUtils.getScreenHeight() / 2 - 100.dp
                    params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    params.leftMargin = 10.dp
                    params.rightMargin = 10.dp
                    rootView.addView(descriptionView, params)
                }

                override fun onDismiss(fragment: Fragment) {
                    val rootView = fragment.requireView() as ViewGroup
                    // Looks the overlay up by the same tag it was added with, so any view carrying
                    // that tag is removed.
                    val descriptionView = rootView.findViewWithTag<View>(TAG_DESCRIPTION_VIEW)
                    rootView.removeView(descriptionView)
                }
            }).setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(1)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(source: String?, compressFile: File?) {
                            call?.onCallback(source, compressFile?.absolutePath)
                        }

                        override fun onError(source: String?, e: Throwable?) {
                            // A failed compression reports a null path, so that image has no
                            // `compressPath` and is dropped in `onResult`.
                            call?.onCallback(source, null)
                        }
                    }).launch()
            }).forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Only images with a `compressPath` are uploaded. If none qualify, no request is
                // made.
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val fileList = mutableListOf<File>()
                    result.forEach {
                        if (it != null && it.compressPath != null) {
                            fileList.add(File(it.compressPath))
                        }
                    }
                    if (fileList.size > 0) {
                        // `scopeNetLife` ties the upload to this activity's lifecycle.
                        scopeNetLife {
                            // All files are sent under the single `file` parameter. The response
                            // data is a list of relative paths, and each one is prefixed with
                            // `NetConfig.host` so it can be displayed.
                            val netData = Post<BasicData<List<String>>>("upload/images") {
                                param("file", fileList)
                            }.await()
                            val tempList = mutableListOf<BlogEditImage>()
                            netData.data?.forEach {
                                tempList.add(BlogEditImage("${NetConfig.host}$it"))
                            }
                            // `addModels` appends after the existing images, ahead of the footer.
                            binding.recyclerView.addModels(tempList)
                            // Once 9 images are shown, the footer row is removed so no more can be
                            // added.
                            if (binding.recyclerView.bindingAdapter.modelCount >= 9) {
                                binding.recyclerView.bindingAdapter.removeFooterAt(0)
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })

    }

    private fun initListener() {
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            // The checks run in this order: at least one image, content of at least 5 characters,
            // then a chosen person. The first check that fails shows its toast and stops the post.
            btnPost.setOnClickListener {
                val content = etContent.text.toString()
                val title = etTitle.text.toString()
                if (recyclerView.bindingAdapter.modelCount == 0) {
                    "请至少上传一张图片".toast()
                    return@setOnClickListener
                }
                if (content.isEmpty() || content.length < 5) {
                    "请分享一下你此刻的感受至少5个字".toast()
                    return@setOnClickListener
                }
                if (personId == 0) {
                    "请选择相关艺人".toast()
                    return@setOnClickListener
                }
                // Models hold only `BlogEditImage` entries because the add button is a footer, not
                // a model. Stripping the host turns display URLs back into the relative paths the
                // upload returned.
                val listImage = mutableListOf<String>()
                (binding.recyclerView.bindingAdapter.models as MutableList<BlogEditImage>).forEach {
                    //去掉图片服务器前缀
                    if (it.img.contains(NetConfig.host)){
                        listImage.add(it.img.replace(NetConfig.host,""))
                    }else{
                        listImage.add(it.img)
                    }
                }
                scopeNetLife {
                    // Images go as one comma-joined string. `title` and `topic_list` are sent only
                    // when they are non-empty, and `topic_list` is the topics found in the content
                    // as JSON.
                    val netData = Post<BasicData<Int>>("blog/edit/v2") {
                        param("person_id", personId)
                        param("images", listImage.joinToString(","))
                        param("content", content)
                        if (title.isNotEmpty()){
                            param("title", title)
                        }
                        if (getTopicList().isNotEmpty()) {
                            param("topic_list", Gson().toJson(getTopicList()))
                        }

                    }.await()
                    // A code of 0 means success, so the screen closes. Any other code shows the
                    // server's `msg` and leaves the draft in place.
                    if (netData.code == 0) {
                        "发布成功,等待审核".toast()
                        finish()
                    } else {
                        netData.msg.toast()
                    }

                }

            }
            llAddPerson.setOnClickListener {
                followPersonFragment.show(supportFragmentManager, "FollowPersonFragment")
            }
            tvAddTopic.setOnClickListener {
                topicFragment.show(supportFragmentManager, "FollowPersonFragment")
            }
        }
        followPersonFragment.setOnItemClickListener(object :
            FollowPersonDialogFragment.ClickListener {
            // `binding.m` drives the display of the chosen person, while `personId` is what the
            // post sends.
            override fun onClick(item: PersonRank) {
                binding.m = item
                personId = item.id
            }

        })
        topicFragment.setOnItemClickListener(object : TopicBottomDialogFragment.ClickListener {
            // A picked topic is inserted into the content as a span, and `getTopicList` reads it
            // back when posting.
            override fun onClick(item: TopicItem) {
                insertTopic(item.id, item.name)
            }
        })
    }

    /**
     * Wraps the id and name in a `Topic` span so they travel inside the editor text.
     */
    fun insertTopic(id: Int, name: String) {
        replace(Topic(id, name).spannableString)
    }


    /**
     * Works like `insertTopic`, but inserts a `MentionUser` span that also carries `type`.
     */
    fun insertMention(id: Int, name: String, type: Int) {
        replace(MentionUser(id, name, type).spannableString)
    }

    /**
     * Inserts into the editor's current `Editable` through `insertSpannableString`.
     */
    private fun replace(spannableString: CharSequence) {
        insertSpannableString(binding.etContent.text!!, spannableString)
    }

    /**
     * Collects every `DataSpan` in the content, logs mentions and topics as JSON, then logs and
     * toasts the full text followed by one line per span.
     */
    private fun getData() {
        val editable = binding.etContent.text ?: return
        val spans = editable.getSpans(0, binding.etContent.length(), DataSpan::class.java)

        val builder = StringBuilder()
        builder.append("完整字符串：").append(editable).append("\n特殊字符串：\n")
        // 获取数据

        spans.forEach {
            if (it is MentionUser) {
                Log.d("demo-test-log", "特殊字符 mention:，${Gson().toJson(it)}")
            } else if (it is Topic) {
                Log.d("demo-test-log", "特殊字符 topic:，${Gson().toJson(it)}")
            }
            builder.append(it.toString()).append("\n")
        }

        Log.i("demo-test-log", "getData: $builder")
        Log.d("demo-test-log", "特殊字符: " + spans.size + "，" + Gson().toJson(spans))
        builder.toString().toast()
    }

    /**
     * Scans the whole content for `DataSpan` instances and keeps only `Topic` ones, converted to
     * `TopicItem`. If the text is null, an empty list is returned. A topic inserted twice appears
     * twice.
     */
    fun getTopicList(): ArrayList<TopicItem> {
        val list = arrayListOf<TopicItem>()
        val editable = binding.etContent.text ?: return list
        val spans = editable.getSpans(0, binding.etContent.length(), DataSpan::class.java)
        // 获取数据
        spans.forEach {
            if (it is Topic) {
                list.add(TopicItem(it.id, it.name))
            }
        }
        return list
    }

}
