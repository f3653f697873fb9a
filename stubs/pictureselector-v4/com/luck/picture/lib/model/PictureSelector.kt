// Stand-in for the PictureSelector v4 API (com.luck.picture.lib): a small working replacement, written from the app's
// call sites. It sits on the served v3 jar and uses its LocalMedia, ImageEngine, CropFileEngine and
// OnPermissionDescriptionListener; forResult opens PictureSelectorActivity, which picks from MediaStore.
package com.luck.picture.lib.model

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener

class PictureSelector private constructor(private val activity: Activity) {

    fun openGallery(type: MediaType) = SelectionModel(activity, type)

    companion object {
        internal const val EXTRA_RESULT = "com.luck.picture.lib.model.RESULT"

        /** The selection being picked: its engines and listener cannot travel in an Intent. */
        internal var current: SelectionModel? = null

        @JvmStatic
        fun create(activity: Activity) = PictureSelector(activity)

        /** The items a RESULT_OK from forResult carries (empty if none). */
        @JvmStatic
        fun obtainSelectResults(data: Intent?): ArrayList<LocalMedia> =
            data?.getParcelableArrayListExtra<LocalMedia>(EXTRA_RESULT) ?: ArrayList()
    }
}

class SelectionModel internal constructor(private val activity: Activity, internal val type: MediaType) {
    internal var mode = SelectionMode.MULTIPLE
    internal var maxSelectNum = 9
    internal var gif = true
    internal var imageEngine: ImageEngine? = null
    internal var permissionListener: OnPermissionDescriptionListener? = null
    internal var cropEngine: CropFileEngine? = null

    fun setSelectionMode(mode: SelectionMode) = apply { this.mode = mode }
    fun setMaxSelectNum(num: Int) = apply { maxSelectNum = num }
    fun isGif(gif: Boolean) = apply { this.gif = gif }
    fun setImageEngine(engine: ImageEngine?) = apply { imageEngine = engine }
    fun setOnPermissionDescriptionListener(listener: OnPermissionDescriptionListener?) = apply { permissionListener = listener }

    /** Used when one image is picked: the engine crops it and the result carries the cropped file. */
    fun setCropEngine(engine: CropFileEngine?) = apply { cropEngine = engine }

    /** Opens the picker; the launcher gets RESULT_OK with the items (see obtainSelectResults) or RESULT_CANCELED. */
    fun forResult(launcher: ActivityResultLauncher<Intent>) {
        PictureSelector.current = this
        launcher.launch(Intent(activity, PictureSelectorActivity::class.java))
    }
}
