/*
 * Lets the user compose a blog post from a horizontal list of uploaded images, a title, body text
 * that can carry topic spans, and a chosen artist, then submits it. Picked images are copied to
 * the cache when needed, uploaded, and stored with the network host prefixed; that prefix is
 * stripped again before posting. The image count in the adapter sets three things: how many more
 * images the picker allows, whether the add-button footer stays, and whether posting is allowed.
 * initView creates the dialog fragments and the result launcher before the listeners and the
 * picker use them. A drag listener fades and relabels a delete hint while an image is dragged.
 */
package com.daltanex.xunyee.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.engine.utils.ScreenUtils
import com.drake.engine.utils.dp
import com.drake.logcat.LogCat
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.google.gson.Gson
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.config.PictureMimeType
import com.sunhapper.x.spedit.insertSpannableString
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityEditBlogBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BlogEditImage
import com.daltanex.xunyee.model.PersonRank
import com.daltanex.xunyee.model.TopicItem
import com.daltanex.xunyee.ui.fragment.dialog.FollowPersonDialogFragment
import com.daltanex.xunyee.ui.fragment.dialog.TopicBottomDialogFragment
import com.daltanex.xunyee.utils.DragListener
import com.daltanex.xunyee.utils.GlideEngine
import com.daltanex.xunyee.utils.UCropEngine
import com.daltanex.xunyee.widget.mention.DataSpan
import com.daltanex.xunyee.widget.mention.MentionUser
import com.daltanex.xunyee.widget.mention.Topic
import java.io.File

/**
 * Extends EngineActivity, which inflates activity_edit_blog into binding. initView wires the image
 * list, the picker and the buttons.
 */
class BlogEditActivity : EngineActivity<ActivityEditBlogBinding>(R.layout.activity_edit_blog) {

    private lateinit var followPersonFragment: FollowPersonDialogFragment
    private lateinit var topicFragment: TopicBottomDialogFragment

    /**
     * Id of the chosen artist. Zero means none has been chosen, and the post button refuses to
     * submit while it stays zero.
     */
    var personId = 0
    /**
     * Assigned at the start of initView. The drag callbacks read it, so they must not run before
     * initView.
     */
    lateinit var tvDeleteText: TextView

    /**
     * enableEdgeToEdge runs before super.onCreate. The insets listener then pads only the top and
     * bottom by the system-bar sizes, so the content clears the status and navigation bars.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
    }

    override fun initView() {
        tvDeleteText=binding.tvDeleteText

        // Must come before initListener, because that method attaches click listeners to these
        // lateinit fragments.
        initDialogFragment()
        // Registered here, ahead of imageSelect, which passes it to forResult. Android expects
        // registerForActivityResult to be called before the activity reaches STARTED.
        launcherResult = createActivityResultLauncher()
        binding.recyclerView.linear(RecyclerView.HORIZONTAL).divider {
            orientation = DividerOrientation.GRID
            startVisible = true
            endVisible = true
            setDivider(6, true)
            includeVisible = true
        }.setup {
            addType<BlogEditImage>(R.layout.item_album)
            // The footer added below is a plain Any, so it binds to the add-image layout, while
            // uploaded BlogEditImage models use item_album.
            addType<Any>(R.layout.item_album_add)
            R.id.ll_add.onClick {
                imageSelect()
            }
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(recyclerView, viewHolder)
                    // 拖拽结束后恢复删除提示
                    resetState()
                }
            })
        }
        binding.recyclerView.bindingAdapter.addFooter(Any()) // 底部添加选择图片的按钮项
        initListener()
    }

    private fun initDialogFragment() {
        topicFragment = TopicBottomDialogFragment()
        followPersonFragment = FollowPersonDialogFragment()
    }


    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
            // Result codes other than OK and CANCELED are ignored.
            when (resultCode) {
                RESULT_OK -> {
                    val selectList =
                        PictureSelector.obtainSelectResults(result.data)
                    showDisplayResult(selectList)
                }

                RESULT_CANCELED -> {
                    LogCat.d("关闭选择图片窗口")
                }
            }
        }
    }

    /**
     * 展示选中的图片
     */
    private fun showDisplayResult(result: List<LocalMedia>) {
        val files = ArrayList<File>()
        for (i: LocalMedia in result) {
            val availablePath = i.availablePath

            // A content URI that was neither cropped nor compressed cannot be opened as a File
            // path, so it is parsed and copied into the cache. Cropped or compressed results, and
            // plain paths, are used directly as files.
            val uri = if (PictureMimeType.isContent(availablePath!!) && !i.isCut && !i.isCompressed) {
                Uri.parse(availablePath)
            } else {
                availablePath
            }
            // The Uri check picks the branch. For example, a gallery pick with a content URI is
            // copied, while a cropped image's file path becomes File(path).
            val file = if (uri is Uri) copyToCache(uri) else File(availablePath)
            files.add(file)
        }

        // Nothing is uploaded when the selection is empty.
        if (files.size > 0) {
            // 将上传的图片添加个列表
            scopeNetLife {
                // All files go in a single request under the "file" parameter. The response data
                // is a list of relative paths.
                val data = Post<BasicData<List<String>>>("upload/images") {
                    param("file", files)
                }.await().data
                val dataList = ArrayList<BlogEditImage>()
                data?.let {
                    for (dataItem in it) {
                        // Each relative path gets NetConfig.host prepended so the list item can
                        // load it. The post button strips the host again later.
                        dataList.add(BlogEditImage("${NetConfig.host}$dataItem"))
                    }
                }
                binding.recyclerView.addModels(dataList)
                // Nine images is the ceiling. Once the model count reaches it, the add-button
                // footer is removed, so no more images can be picked.
                if (binding.recyclerView.bindingAdapter.modelCount >= 9) {
                    binding.recyclerView.bindingAdapter.removeFooterAt()
                }
            }
        }
    }

    private fun copyToCache(uri: Uri): File {
        // The extension comes from the URI's MIME type. If the type is unknown, the file name has
        // no extension.
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
        // nanoTime keeps names unique across copies, for example upload_123456789.jpg.
        val file = File(cacheDir, "upload_${System.nanoTime()}" + (ext?.let { ".$it" } ?: ""))
        contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    private fun imageSelect() {
        PictureSelector.create(this)
            .openGallery(MediaType.IMAGE)
            .setSelectionMode(SelectionMode.MULTIPLE)
            .setMaxSelectNum(9 - binding.recyclerView.bindingAdapter.modelCount)
            .setImageEngine(GlideEngine.create()).isGif(false)
            .setOnPermissionDescriptionListener(object : OnPermissionDescriptionListener {
                override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
                    val parentView = fragment.requireView() as ViewGroup
                    // Only the first requested permission decides the text. Camera gets the camera
                    // explanation, and anything else gets the storage one.
                    val title = if (TextUtils.equals(
                            permissionArray[0],
                            Manifest.permission.CAMERA
                        )
                    ) {
                        "相机权限使用说明"
                    } else {
                        "存储权限使用说明"
                    }
                    val content = if (TextUtils.equals(
                            permissionArray[0],
                            Manifest.permission.CAMERA
                        )
                    ) {
                        "相机权限使用说明\n用户app用于拍照"
                    } else {
                        "存储权限使用说明\n用户app写入/下载/保存/读取图片等"
                    }
                    // Each content string begins with its title, so styling the range 0 to
                    // titleLen styles exactly that first line. For example, the camera title is 8
                    // characters, and the newline after it stays unstyled.
                    val titleLen = title.length
                    val builder = SpannableStringBuilder(content)
                    builder.setSpan(
                        AbsoluteSizeSpan(
                            DensityUtil.dip2px(parentView.context, 16f)
                        ), 0, titleLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        ForegroundColorSpan(-0xcccccd), 0, titleLen,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val permissionView = LayoutInflater.from(
                        fragment.requireContext()
                    ).inflate(R.layout.dialog_permission_description, parentView, false)
                    // onDismiss finds this view by the same tag to remove it, so the two callbacks
                    // must share TAG_DESCRIPTION_VIEW.
                    permissionView.tag = TAG_DESCRIPTION_VIEW
                    val tvDescription =
                        permissionView.findViewById<TextView>(R.id.tv_description)
                    tvDescription.text = builder


                    val layoutParams = ConstraintLayout
                        .LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                    // Places the explanation card's top edge 100dp above the vertical middle of
                    // the screen.
                    layoutParams.topMargin = ScreenUtils.getScreenHeight() / 2 - 100.dp


                    // The left edge is pinned to the parent.
                    layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.leftMargin = 10.dp
                    layoutParams.rightMargin = 10.dp
                    parentView.addView(
                        permissionView, layoutParams
                    )
                }

                // Removes only the view added in onPermissionDescription, and leaves the rest of
                // the picker fragment's layout alone.
                override fun onDismiss(fragment: Fragment) {
                    val parentView = fragment.requireView() as ViewGroup
                    parentView.removeView(parentView.findViewWithTag(TAG_DESCRIPTION_VIEW))
                }
            })
            .setCropEngine(UCropEngine())
            .forResult(launcherResult)
    }

    override fun initData() {
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 发布
        binding.btnPost.setOnClickListener {
            val content = binding.etContent.text.toString()
            val title = binding.etTitle.text.toString()
            if (binding.recyclerView.bindingAdapter.modelCount == 0) {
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
            val list = ArrayList<String>()
            // The models list holds only BlogEditImage entries, because the add button is a footer
            // rather than a model.
            for (data: BlogEditImage in binding.recyclerView.bindingAdapter.models as MutableList<BlogEditImage>) {
                // Turns each stored URL back into the relative path the upload returned. For
                // example, host + "img/a.png" becomes "img/a.png". URLs without the host are sent
                // unchanged.
                if (data.img.contains(NetConfig.host)) {
                    list.add(data.img.replace(NetConfig.host, ""))
                } else {
                    list.add(data.img)
                }
            }

            // The post request runs inside scopeNetLife, using the validated image paths, body
            // text and title.
            scopeNetLife {
                postBlog(this@BlogEditActivity, list, content, title)
            }
        }

        binding.llAddPerson.setOnClickListener {
            followPersonFragment.show(supportFragmentManager, "FollowPersonFragment")
        }

        binding.tvAddTopic.setOnClickListener {
            topicFragment.show(supportFragmentManager, "FollowPersonFragment")
        }

        followPersonFragment.setOnItemClickListener(object : FollowPersonDialogFragment.ClickListener {
            // Records the picked artist's id in personId, which the post check requires to be
            // non-zero.
            override fun onClick(item: PersonRank) {
                binding.m = item
                personId = item.id
            }
        })

        topicFragment.setOnItemClickListener(object : TopicBottomDialogFragment.ClickListener {
            override fun onClick(item: TopicItem) {
                // A topic picked in the bottom dialog becomes a Topic span inside the body text.
                insertTopic(item.id, item.name)
            }
        })
    }


    /**
     * The Topic span carries the id and name, so topicList can read them back from the text later.
     */
    fun insertTopic(id: Int, name: String) {
        replace(Topic(id, name).spannableString)
    }

    /**
     * Works like insertTopic, but the span is a MentionUser carrying the extra type value.
     */
    fun insertMention(id: Int, name: String, type: Int) {
        replace(MentionUser(id, name, type).spannableString)
    }

    /**
     * Inserts the span text into the body editor through the spedit extension. The !! throws if
     * the editor has no Editable.
     */
    private fun replace(text: CharSequence) {
        val editable = binding.etContent.text
        editable!!.insertSpannableString(text)
    }





    private fun getData() {
        binding.etContent.text?.run {
            val imageDatas = getSpans(0, binding.etContent.length(), DataSpan::class.java)
            val text = StringBuilder().apply {
                append("完整字符串：").append(this@run)
                append("\n特殊字符串：\n")
            }
            imageDatas.forEach {
                text.append(
                    when (it) {
                        is MentionUser -> {
                            LogCat.d("特殊字符 mention:，${Gson().toJson(it)}")
                            it.toString()
                        }

                        is Topic -> {
                            LogCat.d("特殊字符 topic:，${Gson().toJson(it)}")
                            it.toString()
                        }

                        else -> it.toString()
                    }
                ).append("\n")
            }
            LogCat.i("getData: $text")
            LogCat.d("特殊字符: ${imageDatas.size}，${Gson().toJson(imageDatas)}")
            text.toString().toast()
        }

    }


    private val inputReg = "([#|@][\u4E00-\u9FA5a-zA-Z\\d_|-]+\\d{0,100})"

    /**
     * Rebuilt from the current text on every read. It collects only Topic spans, in the order
     * getSpans returns them, and skips other DataSpan kinds such as mentions.
     */
    val topicList: ArrayList<TopicItem>
        get() {
            val list = ArrayList<TopicItem>()
            val editable = binding.etContent.text
            editable?.run {
                val imageDatas = getSpans(0, binding.etContent.length(), DataSpan::class.java)
                imageDatas.forEach {
                    if (it is Topic) {
                        list.add(TopicItem(it.id, it.name))
                    }
                }
            }
            return list
        }
    /**
     * Tag shared by the permission callbacks to add and later find the explanation view.
     */
    private val TAG_DESCRIPTION_VIEW = "TAG_DESCRIPTION_VIEW"


    //拖拽提示内容
    val app_drag_delete = "拖动到此处删除";
    /**
     * Hint shown once the dragged image is over the delete area.
     */
    val app_let_go_drag_delete = "松开即可删除"

    //是否滑动到删除位置
    var isHasLiftDelete = false

    /**
     * deleteState swaps the hint text only when it differs from what is shown. dragState fades the
     * hint in or out over 120 ms.
     */
    val mDragListener = object : DragListener {
        override fun deleteState(isDelete: Boolean) {
            if (isDelete) {
                if (!TextUtils.equals(app_let_go_drag_delete, tvDeleteText.text)) {
                    tvDeleteText.text = app_let_go_drag_delete
                }
            } else {
                if (!TextUtils.equals(app_drag_delete, tvDeleteText.text)) {
                    tvDeleteText.text = app_drag_delete
                }
            }
        }

        override fun dragState(isStart: Boolean) {
            if (isStart) {
                //开始拖拽
                if (tvDeleteText.alpha == 0f) {
                    tvDeleteText.animate().alpha(1f)
                        .setDuration(120)
                        .start()
                }
            } else {
                //结束拖拽
                if (tvDeleteText.alpha == 1f) {
                    tvDeleteText.animate().alpha(0f)
                        .setDuration(120)
                        .start()
                }
            }
        }
    }

    /**
     * Called from the item-touch callback's clearView when a drag ends. It clears the delete flag,
     * restores the "drag here" text and fades the hint out.
     */
    internal fun resetState() {
        isHasLiftDelete = false
        mDragListener.deleteState(false)
        mDragListener.dragState(false)
    }
}
