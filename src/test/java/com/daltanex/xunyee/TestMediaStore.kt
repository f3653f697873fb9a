package com.daltanex.xunyee

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore.Images.Media
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.model.PictureSelectorActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.awt.image.BufferedImage
import java.nio.file.Files
import javax.imageio.ImageIO

/**
 * The device's MediaStore in tests: the "media" provider with an images table, so the picker reads
 * the images a test adds with [addImage] (query; openInputStream through the resolver's registry).
 */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE images (${Media._ID} INTEGER PRIMARY KEY, ${Media.DATA} TEXT, ${Media.MIME_TYPE} TEXT, " +
                "${Media.WIDTH} INTEGER, ${Media.HEIGHT} INTEGER, ${Media.SIZE} INTEGER, ${Media.DISPLAY_NAME} TEXT, " +
                "${Media.DATE_ADDED} INTEGER)"
        )
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        if ("thumbnails" in uri.pathSegments) MatrixCursor(projection ?: arrayOf())
        else db.query("images", projection, selection, args, null, null, sort)

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("images", null, values))
    override fun getType(uri: Uri) = "image/png"
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    /** Writes a [width]x[height] PNG of one colour and adds it as the newest image. */
    fun addImage(name: String, width: Int = 64, height: Int = 48, rgb: Int = 0x3366cc): Uri {
        val file = Files.createTempFile(name, ".png").toFile()
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, rgb)
        ImageIO.write(image, "png", file)
        val count = db.compileStatement("SELECT count(*) FROM images").simpleQueryForLong()
        val uri = insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(Media.DATA, file.absolutePath)
            put(Media.MIME_TYPE, "image/png")
            put(Media.WIDTH, width)
            put(Media.HEIGHT, height)
            put(Media.SIZE, file.length())
            put(Media.DISPLAY_NAME, "$name.png")
            put(Media.DATE_ADDED, System.currentTimeMillis() / 1000 + count)
        })
        // Read through the resolver's registry: a ParcelFileDescriptor cannot be closed on this JVM.
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return uri
    }

    companion object {
        /** Installs the store with [count] images, storage permission granted. */
        fun install(count: Int): TestMediaStore {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            return Robolectric.setupContentProvider(TestMediaStore::class.java, "media").apply {
                repeat(count) { addImage("photo$it", rgb = 0x102030 * (it + 1)) }
            }
        }

        /**
         * In the picker [opener] just started, taps the first [count] images (and the done button when several
         * may be picked), then returns to [opener] with the picker's result. Returns the done button's text.
         */
        fun AppTest.pick(opener: ActivityController<out Activity>, count: Int): String {
            val request = shadowOf(opener.get()).nextStartedActivityForResult
            opener.pause()
            val controller = Robolectric.buildActivity(PictureSelectorActivity::class.java, request.intent).setup()
            val picker = controller.get()
            val views = picker.window.decorView.all()
            val grid = views.filterIsInstance<RecyclerView>().single()
            waitUntil { grid.childCount >= count }
            repeat(count) { grid.getChildAt(it).performClick() }
            val done = views.filterIsInstance<TextView>().single { it.text.startsWith("完成") }
            val doneText = done.text.toString()
            if (done.visibility == View.VISIBLE) done.performClick()
            waitUntil { picker.isFinishing }
            controller.pause()
            shadowOf(opener.get()).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            opener.resume()
            controller.stop().destroy()
            return doneText
        }

        private fun View.all(): List<View> =
            listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else listOf()
    }
}
