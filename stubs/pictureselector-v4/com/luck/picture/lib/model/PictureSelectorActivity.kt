// Stand-in for the PictureSelector v4 API (com.luck.picture.lib): the picker screen opened by forResult, a grid of the
// device's images read from MediaStore. Picked items are copied to the cache (or cropped by the crop engine) so that
// LocalMedia.availablePath is a readable file.
package com.luck.picture.lib.model

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class PictureSelectorActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (PictureSelector.current == null) return finish()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, PictureSelectorFragment()).commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) PictureSelector.current = null
    }
}

/**
 * Shows one grid of every image, with no album folders, camera tile or preview screen, which the
 * real PictureSelector offers.
 */
class PictureSelectorFragment : Fragment() {
    private val model get() = PictureSelector.current
    private val items = ArrayList<LocalMedia>()
    private val picked = ArrayList<LocalMedia>()
    private val adapter = Adapter()
    private lateinit var done: TextView
    private var delivering = false
    private val permissions = arrayOf(
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        model?.permissionListener?.onDismiss(this)
        if (granted.values.all { it }) load() else requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val root = ConstraintLayout(ctx).apply { setBackgroundColor(Color.BLACK); fitsSystemWindows = true }
        done = TextView(ctx).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 16f
            setPadding(0, dp(14), 0, dp(14))
            visibility = if (model?.mode == SelectionMode.MULTIPLE) View.VISIBLE else View.GONE
            setOnClickListener { finishPick() }
        }
        val list = RecyclerView(ctx).apply {
            layoutManager = GridLayoutManager(ctx, SPAN)
            adapter = this@PictureSelectorFragment.adapter
        }
        root.addView(list, ConstraintLayout.LayoutParams(-1, 0).apply { topToTop = 0; bottomToTop = done.id })
        root.addView(done, ConstraintLayout.LayoutParams(-1, -2).apply { bottomToBottom = 0 })
        updateDone()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }) {
            load()
        } else {
            model?.permissionListener?.onPermissionDescription(this, permissions)
            request.launch(permissions)
        }
    }

    private fun load() {
        val gif = model?.gif ?: return
        val ctx = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val found = withContext(Dispatchers.IO) { query(ctx, gif) }
            items.clear()
            items.addAll(found)
            adapter.notifyDataSetChanged()
        }
    }

    /** The device's images, newest first. */
    private fun query(ctx: Context, gif: Boolean): List<LocalMedia> {
        val out = ArrayList<LocalMedia>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cols = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED
        )
        var where = "${MediaStore.Images.Media.SIZE} > 0"
        if (!gif) where += " AND ${MediaStore.Images.Media.MIME_TYPE} != 'image/gif'"
        // Only images with a size above zero are listed, unlike the real library, which can also
        // list video and audio.
        ctx.contentResolver.query(uri, cols, where, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")?.use { c ->
            while (c.moveToNext()) {
                out += LocalMedia().also { m ->
                    m.id = c.getLong(0)
                    m.path = ContentUris.withAppendedId(uri, m.id).toString()
                    m.realPath = c.getString(1)
                    m.mimeType = c.getString(2)
                    m.width = c.getInt(3)
                    m.height = c.getInt(4)
                    m.size = c.getLong(5)
                    m.fileName = c.getString(6)
                    m.dateAddedTime = c.getLong(7)
                }
            }
        }
        return out
    }

    private fun toggle(position: Int) {
        val m = items.getOrNull(position) ?: return
        val sel = model ?: return
        if (delivering) return
        if (sel.mode == SelectionMode.SINGLE) {
            picked.clear()
            picked += m
            return finishPick()
        }
        val i = picked.indexOf(m)
        if (i >= 0) {
            picked.removeAt(i)
            adapter.notifyDataSetChanged()
        } else if (picked.size < maxOf(1, sel.maxSelectNum)) {
            picked += m
            adapter.notifyItemChanged(position)
        }
        updateDone()
    }

    private fun updateDone() {
        // The label is fixed Chinese text here, where the real library takes its button text from
        // localised resources.
        done.text = "完成 ${picked.size}/${maxOf(1, model?.maxSelectNum ?: 1)}"
        done.isEnabled = picked.isNotEmpty()
        done.alpha = if (picked.isEmpty()) 0.5f else 1f
    }

    private fun finishPick() {
        if (picked.isEmpty() || delivering) return
        val crop = model?.cropEngine
        if (crop != null && picked.size == 1) {
            val out = Uri.fromFile(File(cacheDir(requireContext()), "CROP_${System.currentTimeMillis()}.jpg"))
            crop.onStartCrop(this, Uri.parse(picked[0].path), out, arrayListOf(picked[0].path), Crop.REQUEST_CROP)
        } else {
            deliver()
        }
    }

    @Deprecated("The crop engine answers through startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != Crop.REQUEST_CROP) return super.onActivityResult(requestCode, resultCode, data)
        val out = if (resultCode == Activity.RESULT_OK && data != null) Crop.getOutput(data) else null
        if (out == null) {
            if (model?.mode == SelectionMode.SINGLE) picked.clear()
            return
        }
        picked[0].isCut = true
        picked[0].cutPath = if (out.scheme == "file") out.path else out.toString()
        deliver()
    }

    /** Copies the uncropped items to the cache (their sandboxPath), then returns them all. */
    private fun deliver() {
        delivering = true
        val ctx = requireContext().applicationContext
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { picked.filter { !it.isCut }.forEach { it.sandboxPath = copy(ctx, it) } }
            requireActivity().run {
                setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT, ArrayList(picked)))
                finish()
            }
        }
    }

    private fun copy(ctx: Context, m: LocalMedia): String? = try {
        val file = File(cacheDir(ctx), "${m.id}_${m.fileName ?: "image"}")
        ctx.contentResolver.openInputStream(Uri.parse(m.path))?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            file.absolutePath
        }
    } catch (e: Exception) {
        null
    }

    private fun cacheDir(ctx: Context) = File(ctx.cacheDir, "picture_selector").apply { mkdirs() }

    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()

    private class Holder(view: View, val image: ImageView, val badge: TextView) : RecyclerView.ViewHolder(view)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val ctx = parent.context
            val side = (if (parent.width > 0) parent.width else resources.displayMetrics.widthPixels) / SPAN
            val cell = FrameLayout(ctx).apply { layoutParams = RecyclerView.LayoutParams(-1, side); setPadding(1, 1, 1, 1) }
            val image = ImageView(ctx).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            val badge = TextView(ctx).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0xFF2483D9.toInt()) }
            }
            cell.addView(image, FrameLayout.LayoutParams(-1, -1))
            cell.addView(badge, FrameLayout.LayoutParams(dp(22), dp(22), Gravity.TOP or Gravity.END).apply { setMargins(dp(4), dp(4), dp(4), dp(4)) })
            return Holder(cell, image, badge).also { h -> cell.setOnClickListener { toggle(h.bindingAdapterPosition) } }
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val m = items[position]
            val engine = model?.imageEngine
            if (engine != null) engine.loadGridImage(holder.image.context, m.path, holder.image)
            else Glide.with(holder.image).load(Uri.parse(m.path)).into(holder.image)
            val n = picked.indexOf(m)
            holder.badge.visibility = if (n >= 0) View.VISIBLE else View.GONE
            holder.badge.text = (n + 1).toString()
            holder.image.alpha = if (n >= 0) 0.6f else 1f
        }
    }

    private companion object {
        const val SPAN = 4
    }
}
