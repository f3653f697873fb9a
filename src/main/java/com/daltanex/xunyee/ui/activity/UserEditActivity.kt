/*
 * Shows and edits the user's profile. initData loads the current profile from "vcuser/mine" into
 * the binding and keeps its avatar and phone. initView wires the title bar, the gallery picker and
 * the bottom dialogs for nickname and bio. A picked image comes back through the launcher to
 * showDisplayResult, which uploads it and stores the returned path in avatar. Saving needs a
 * non-empty avatar and nickname, so the profile load or an upload must fill avatar first.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.drake.engine.base.EngineActivity
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.utils.TipUtils
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.BottomDialog
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.ActivityUserEditBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.UserMine
import com.daltanex.xunyee.utils.GlideEngine
import com.daltanex.xunyee.utils.UCropEngine
import java.io.File

class UserEditActivity :
    EngineActivity<ActivityUserEditBinding>(R.layout.activity_user_edit) {

    /**
     * Server-relative avatar path, filled by initData or by an upload; while empty, the save
     * button only shows a toast.
     */
    var avatar: String = ""
    /**
     * Phone from the loaded profile; only while it is empty does the bind-phone row open
     * BindPhoneActivity.
     */
    private var phone: String = ""
    /**
     * Assigned in initView and used by the avatar row's click, so no click can reach it before it
     * is set.
     */
    private lateinit var launcherResult: ActivityResultLauncher<Intent>


    val TAG_DESCRIPTION_VIEW = "TAG_DESCRIPTION_VIEW"

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        // Registered from initView, which keeps it before the activity starts, as androidx
        // requires for result registration.
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 结果回调
            when (result.resultCode) {
                RESULT_OK -> {
                    // Any result code other than OK and CANCELED is ignored.
                    val selectList = PictureSelector.obtainSelectResults(result.data)
                    showDisplayResult(selectList)
                }

                RESULT_CANCELED -> {
                    // 关闭选择图片窗口
                    LogCat.d("关闭选择图片窗口")
                }
            }
        }
    }

    private fun showDisplayResult(result: MutableList<LocalMedia>) {
        // Only the first media is used, matching the single-selection mode set on the picker.
        val media = result[0]
        val list: MutableList<File> = mutableListOf()
        val path = media.availablePath
        // 可能是个Uri类型
        val source: Comparable<*> = if (PictureMimeType.isContent(path!!) && !media.isCut && !media.isCompressed) {
            Uri.parse(path)
        } else {
            path
        }
        // The file is built from the path string whichever branch chose source.
        list.add(File(path))
        scopeDialog {
            val data =
                Post<BasicData<ArrayList<String>>>("upload/images") { param("file", list) }.await().data
            avatar = data?.get(0) ?: ""
            if (avatar.isNotEmpty()) {
                // UserConfig keeps the full URL while avatar keeps the relative path; a host H and
                // a path p join as plain text "Hp" with no separator added.
                UserConfig.avatar = "${NetConfig.host}$avatar"
            }
            Glide.with(this@UserEditActivity)
                .load("${NetConfig.host}$avatar")
                .circleCrop()
                .into(binding.ivAvatar)
        }
    }

    override fun initData() {
        scopeNetLife {
            val getBasicUserMine = Get<BasicData<UserMine>>("vcuser/mine").await()
            // The binding gets the data even when it is null; avatar and phone keep their previous
            // values then.
            binding.m = getBasicUserMine.data
            if (getBasicUserMine.data != null) {
                avatar = getBasicUserMine.data!!.avatar
                phone = getBasicUserMine.data!!.phone
            }
        }
    }

    override fun initView() {

        launcherResult = createActivityResultLauncher()

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // Both checks stop before the network call, so nothing is sent while either is
                // missing.
                if (avatar.isEmpty()) {
                    TipUtils.toast("请上传头像")
                    return
                }
                val nickname = binding.tvNickname.text.toString()
                if (nickname.isEmpty()) {
                    TipUtils.toast("请输入昵称")
                    return
                }
                // The bio may be empty; only the nickname is required.
                val intro = binding.tvBio.text.toString()
                scopeDialog {
                    // Runs inside scopeDialog, so saveUserInfo can suspend while a dialog shows.
                    saveUserInfo(this@UserEditActivity, nickname, intro)
                }
            }

        })

        binding.llAvatar.setOnClickListener {
            // 进入相册
            PictureSelector.create(this)
                .openGallery(MediaType.IMAGE)
                .isGif(false)
                .setSelectionMode(SelectionMode.SINGLE) // 单选or多选
                .setImageEngine(GlideEngine.create())
                .setOnPermissionDescriptionListener(UserEditPermissionListener(this))
                .setCropEngine(UCropEngine()) //裁剪
                .forResult(launcherResult)
        }

        binding.llNickname.setOnClickListener {
            BottomDialog.show(UserEditNicknameBind(this, R.layout.layout_custom_reply))
                .setAllowInterceptTouch(false)
        }

        binding.llBio.setOnClickListener {
            BottomDialog.show(UserEditBioBind(this, R.layout.layout_custom_reply))
                .setAllowInterceptTouch(false)
        }

        binding.llBindPhone.setOnClickListener {
            // With a phone already bound, tapping this row does nothing.
            if (phone.isEmpty()) {
                startActivity(Intent(this, BindPhoneActivity::class.java))
            }
        }
    }

    fun showIME(editText: EditText?) {
        // A null field returns quietly, with no focus change and no keyboard.
        if (editText == null) {
            return
        }
        editText.requestFocus()
        // Set after requestFocus; the keyboard is requested next with flags 0.
        editText.isFocusableInTouchMode = true

        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager;
        manager.showSoftInput(editText, 0)
    }
}
