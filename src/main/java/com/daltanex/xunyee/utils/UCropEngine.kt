package com.daltanex.xunyee.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min

/**
 * PictureSelector's crop step. The uCrop library is not served to this build, so each picked image
 * is cut here to its centred square (the avatar shape) and handed back to the selector fragment as
 * the crop activity's result would be: one output Uri for a single image, a JSON list for several.
 */
class UCropEngine : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int
    ) {
        val context = fragment.requireContext().applicationContext
        fragment.lifecycleScope.launch {
            val data = Intent()
            val resultCode = withContext(Dispatchers.IO) {
                try {
                    val destination = File(destinationUri.path!!)
                    if (dataSource.size <= 1) {
                        val size = cropSquare(context, srcUri, destination)
                        data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size)
                            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size)
                            .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
                    } else {
                        val results = JSONArray()
                        dataSource.forEachIndexed { index, path ->
                            val out = if (index == 0) destination else File(destination.parentFile, "${index}_${destination.name}")
                            val size = cropSquare(context, path, out)
                            results.put(
                                JSONObject().put("outPutPath", out.absolutePath).put("imageWidth", size)
                                    .put("imageHeight", size).put("offsetX", 0).put("offsetY", 0).put("aspectRatio", 1.0)
                            )
                        }
                        data.putExtra(MediaStore.EXTRA_OUTPUT, results.toString())
                    }
                    Activity.RESULT_OK
                } catch (e: Exception) {
                    data.putExtra(Crop.EXTRA_ERROR, e)
                    Crop.RESULT_CROP_ERROR
                }
            }
            @Suppress("DEPRECATION")
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Writes the centred square of [source] (a Uri or a path) to [out] as JPEG; returns its side.
     */
    private fun cropSquare(context: Context, source: Any, out: File): Int {
        // AT_LEAST keeps the shorter side at CROP_SIZE or more (never upscaled), so large photos are
        // not decoded at full size.
        val bitmap = Glide.with(context).asBitmap().load(source)
            .downsample(DownsampleStrategy.AT_LEAST).submit(CROP_SIZE, CROP_SIZE).get()
        val side = min(bitmap.width, bitmap.height)
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        out.parentFile?.mkdirs()
        FileOutputStream(out).use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return side
    }

    private companion object {
        const val CROP_SIZE = 1080
    }
}
