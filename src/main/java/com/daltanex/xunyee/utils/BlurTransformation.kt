/*
 * Blurs images loaded through Glide. It first copies the source into a pooled ARGB_8888 bitmap of
 * the same size, then runs a stack blur in place on that copy, so the source bitmap is only read.
 * The radius is clamped to 1..25 when the blur runs, while equals, hashCode and the disk cache key
 * use the radius as given. The blur makes a horizontal pass into separate red, green and blue
 * arrays. A vertical pass then reads those arrays and writes back into the pixel array, keeping
 * each pixel's alpha.
 */
package com.daltanex.xunyee.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 高斯模糊效果变换
 */
class BlurTransformation(private val radius: Int = DEFAULT_RADIUS) :
    BitmapTransformation() {

    private companion object {
        /**
         * The ID and its bytes begin the disk cache key, so cached results of this transformation
         * stay apart from those of other transformations.
         */
        private const val ID = "com.daltanex.xunyee.utils.BlurTransformation"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)

        private const val MIN_RADIUS = 1
        private const val MAX_RADIUS = 25
        private const val DEFAULT_RADIUS = 20
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // For example, a radius of 40 becomes 25 and 0 becomes 1, so stackBlur's early return is
        // never taken from this call.
        val blurRadius = radius.coerceIn(MIN_RADIUS, MAX_RADIUS)

        val output = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        Canvas(output).apply {
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }

        return stackBlur(output, blurRadius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // After the ID come the four bytes of the unclamped radius, big-endian by ByteBuffer's
        // default.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array())
    }

    /**
     * Two instances with the same radius compare equal, so Glide treats them as the same
     * transformation when matching cached results.
     */
    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() * 31 + radius

    internal fun stackBlur(src: Bitmap, radius: Int): Bitmap {
        if (radius < 1) return src

        val w = src.width; val h = src.height; val pixels = IntArray(w * h)
        src.getPixels(pixels, 0, w, 0, 0, w, h)

        val maxX = w - 1; val maxY = h - 1
        // Width of the sliding window in pixels; radius 2 gives 5.
        val div = radius + radius + 1

        val r = IntArray(w * h); val g = IntArray(w * h); val b = IntArray(w * h)
        val vMin = IntArray(max(w, h))
        // Sum of the triangular weights. For radius 2, div is 5 and the weights 1,2,3,2,1 add up
        // to 9, which equals ((5+1) shr 1) squared.
        val divsum = ((div + 1) shr 1).let { it * it }
        // Lookup table that turns a weighted sum into an average by integer division. With divsum
        // 9, the largest sum is 255*9=2295, which stays below the table's 9*256=2304 entries.
        val dv = IntArray(divsum * 256) { it / divsum }
        // Circular buffer holding the div pixels currently in the window, one r,g,b triple per
        // slot.
        val stack = Array(div) { IntArray(3) }

        var rsum: Int; var gsum: Int; var bsum: Int
        var routsum: Int; var goutsum: Int; var boutsum: Int
        var rinsum: Int; var ginsum: Int; var binsum: Int
        var stackpointer: Int; var stackstart: Int; var rbs: Int
        var p: Int; var yw: Int; var yi: Int; var yp: Int

        yw = 0; yi = 0; var y = 0
        while (y < h) {
            rsum = 0; gsum = 0; bsum = 0
            routsum = 0; goutsum = 0; boutsum = 0
            rinsum = 0; ginsum = 0; binsum = 0
            // Fills the window for the row's first pixel. Positions left of the edge repeat the
            // first pixel because of clamping, and each gets weight radius+1-|i|. The out sums
            // take the left half plus the centre, the in sums the right half.
            var i = -radius; while (i <= radius) {
                p = pixels[yi + min(maxX, max(i, 0))]
                stack[i + radius][0] = (p shr 16) and 0xff
                stack[i + radius][1] = (p shr 8) and 0xff
                stack[i + radius][2] = p and 0xff
                rbs = radius + 1 - abs(i)
                rsum += stack[i + radius][0] * rbs; gsum += stack[i + radius][1] * rbs; bsum += stack[i + radius][2] * rbs
                if (i > 0) { rinsum += stack[i + radius][0]; ginsum += stack[i + radius][1]; binsum += stack[i + radius][2] }
                else { routsum += stack[i + radius][0]; goutsum += stack[i + radius][1]; boutsum += stack[i + radius][2] }
                i++
            }
            stackpointer = radius; var x = 0
            while (x < w) {
                r[yi] = dv[rsum]; g[yi] = dv[gsum]; b[yi] = dv[bsum]
                // Subtracting the out sums lowers the weight of every left-side pixel by one.
                // stackstart is the slot of the oldest pixel; with radius 2, div 5 and
                // stackpointer 2 it is 5, which wraps to 0.
                rsum -= routsum; gsum -= goutsum; bsum -= boutsum
                stackstart = stackpointer - radius + div; if (stackstart >= div) stackstart -= div
                routsum -= stack[stackstart][0]; goutsum -= stack[stackstart][1]; boutsum -= stack[stackstart][2]
                // vMin holds the clamped index of the pixel that enters the window. It depends
                // only on x, so it is computed on the first row and reused for every later row.
                if (y == 0) vMin[x] = min(x + radius + 1, maxX)
                p = pixels[yw + vMin[x]]
                stack[stackstart][0] = (p shr 16) and 0xff; stack[stackstart][1] = (p shr 8) and 0xff; stack[stackstart][2] = p and 0xff
                rinsum += stack[stackstart][0]; ginsum += stack[stackstart][1]; binsum += stack[stackstart][2]
                // Adding the in sums raises the weight of each right-side pixel by one, including
                // the one just read.
                rsum += rinsum; gsum += ginsum; bsum += binsum
                stackpointer++; if (stackpointer >= div) stackpointer = 0
                // The new centre pixel moves from the in side of the window to the out side.
                routsum += stack[stackpointer][0]; goutsum += stack[stackpointer][1]; boutsum += stack[stackpointer][2]
                rinsum -= stack[stackpointer][0]; ginsum -= stack[stackpointer][1]; binsum -= stack[stackpointer][2]
                yi++; x++
            }
            yw += w; y++
        }

        var x = 0
        while (x < w) {
            rsum = 0; gsum = 0; bsum = 0
            routsum = 0; goutsum = 0; boutsum = 0
            rinsum = 0; ginsum = 0; binsum = 0
            // yp starts radius rows above the top, and max(0, yp) clamps those rows to row 0. yp
            // stops advancing once i reaches maxY, so an image shorter than the window repeats its
            // last row.
            yp = -radius * w
            for (i in -radius..radius) {
                yi = max(0, yp) + x
                stack[i + radius][0] = r[yi]; stack[i + radius][1] = g[yi]; stack[i + radius][2] = b[yi]
                rbs = radius + 1 - abs(i)
                rsum += r[yi] * rbs; gsum += g[yi] * rbs; bsum += b[yi] * rbs
                if (i > 0) { rinsum += stack[i + radius][0]; ginsum += stack[i + radius][1]; binsum += stack[i + radius][2] }
                else { routsum += stack[i + radius][0]; goutsum += stack[i + radius][1]; boutsum += stack[i + radius][2] }
                if (i < maxY) yp += w
            }
            yi = x; stackpointer = radius
            y = 0
            while (y < h) {
                // Keeps the original alpha byte and replaces the colour bytes with the blurred
                // channels.
                pixels[yi] = (pixels[yi] and -0x1000000) or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                rsum -= routsum; gsum -= goutsum; bsum -= boutsum
                stackstart = stackpointer - radius + div; if (stackstart >= div) stackstart -= div
                routsum -= stack[stackstart][0]; goutsum -= stack[stackstart][1]; boutsum -= stack[stackstart][2]
                // Same caching as in the row pass, except that a row offset is stored rather than
                // a column index.
                if (x == 0) vMin[y] = min(y + radius + 1, maxY) * w
                p = x + vMin[y]
                stack[stackstart][0] = r[p]; stack[stackstart][1] = g[p]; stack[stackstart][2] = b[p]
                rinsum += stack[stackstart][0]; ginsum += stack[stackstart][1]; binsum += stack[stackstart][2]
                rsum += rinsum; gsum += ginsum; bsum += binsum
                stackpointer++; if (stackpointer >= div) stackpointer = 0
                routsum += stack[stackpointer][0]; goutsum += stack[stackpointer][1]; boutsum += stack[stackpointer][2]
                rinsum -= stack[stackpointer][0]; ginsum -= stack[stackpointer][1]; binsum -= stack[stackpointer][2]
                yi += w; y++
            }
            x++
        }

        src.setPixels(pixels, 0, w, 0, 0, w, h)
        return src
    }
}
