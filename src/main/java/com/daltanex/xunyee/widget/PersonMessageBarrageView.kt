/*
 * Scrolls person messages across the view from right to left as barrage items spread over a fixed
 * number of horizontal tracks. A posted runnable emits one message, then re-posts itself for the
 * moment the earliest track frees up. Each emit builds a pill-shaped row, measures it, places it
 * on that track and animates translationX until it has fully left the left edge, removing the row
 * when the animation ends. The message cursor, per-track release times and running animator list
 * are shared state that setMessages, clear and restart reset together. Playback starts on attach
 * and stops on detach, and a size change or a change to track count, speed or user-info display
 * restarts it.
 */
package com.daltanex.xunyee.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.daltanex.xunyee.R
import com.daltanex.xunyee.model.PersonMessage
import kotlin.math.roundToLong

class PersonMessageBarrageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val messages = mutableListOf<PersonMessage>()
    private val runningAnimators = mutableListOf<ObjectAnimator>()
    private var nextMessageIndex = 0
    /**
     * List size recorded at the last load-more request, so the callback fires once per list size;
     * -1 means no request has been made since the last reset.
     */
    private var lastLoadMoreMessageSize = -1
    private var started = false
    /**
     * Per-track uptime in milliseconds after which that track can take a new item; zeros mean
     * every track is free at once.
     */
    private var trackNextAvailableAt = LongArray(DEFAULT_TRACK_COUNT)
    private val scheduleNextRunnable = object : Runnable {
        override fun run() {
            // Repeats the guards of scheduleNext so a run that is already posted does nothing once
            // playback is stopped, the list is empty or the view has no size.
            if (!started || messages.isEmpty() || width <= 0 || height <= 0) return
            emitNextMessage()
            scheduleNext()
        }
    }

    var trackCount: Int = DEFAULT_TRACK_COUNT
        set(value) {
            // Values below 1 become 1, so track bands and the release array never have zero
            // tracks.
            val safeValue = value.coerceAtLeast(1)
            if (field == safeValue) return
            field = safeValue
            trackNextAvailableAt = LongArray(field)
            restart()
        }

    /**
     * The setter clamps to at least 1 px/s, so duration and release-time divisions never divide by
     * zero.
     */
    var speedPxPerSecond: Float = dpToPx(DEFAULT_SPEED_DP_PER_SECOND)
        set(value) {
            field = value.coerceAtLeast(1f)
            restart()
        }

    var messageTextColor: Int = Color.WHITE
        set(value) {
            field = value
            // Only recolours items already on screen; unlike the other setters it does not
            // restart.
            updateVisibleTextColor()
        }

    var showUserInfo: Boolean = true
        set(value) {
            field = value
            restart()
        }

    /**
     * Called from requestMoreIfNeeded when few unseen messages remain; new data is expected back
     * through appendMessages.
     */
    var onNeedLoadMore: (() -> Unit)? = null

    init {
        clipChildren = true
        clipToPadding = true
        // readAttrs goes through the property setters, and because started is still false their
        // restart calls only clear views and reset tracks without scheduling anything.
        readAttrs(context, attrs)
    }

    /**
     * Replaces the list, skipping blank content, and resets the cursor, load-more marker, tracks
     * and on-screen items; null leaves the list empty.
     */
    fun setMessages(data: List<PersonMessage>?) {
        messages.clear()
        data?.forEach { message ->
            if (message.content.isNotBlank()) {
                messages += message
            }
        }
        nextMessageIndex = 0
        lastLoadMoreMessageSize = -1
        trackNextAvailableAt = LongArray(trackCount)
        removeAllBarrages()
        if (started) {
            scheduleNext()
        }
    }

    /**
     * Keeps the cursor and the items on screen; it reschedules only when something non-blank was
     * actually added while playing.
     */
    fun appendMessages(data: List<PersonMessage>?) {
        val oldSize = messages.size
        data?.forEach { message ->
            if (message.content.isNotBlank()) {
                messages += message
            }
        }
        if (messages.size != oldSize && started) {
            scheduleNext()
        }
    }

    fun start() {
        if (started) return
        started = true
        scheduleNext()
    }

    fun stop() {
        started = false
        removeCallbacks(scheduleNextRunnable)
        // The list is copied and cleared first because cancelling an animator also runs its
        // onAnimationEnd, which removes from runningAnimators and removes the item view.
        runningAnimators.toList().also { runningAnimators.clear() }.forEach { animator ->
            animator.cancel()
        }
    }

    fun clear() {
        stop()
        messages.clear()
        nextMessageIndex = 0
        lastLoadMoreMessageSize = -1
        removeAllBarrages()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        // Stopping before super ensures no posted emit runs once the view has left the window.
        stop()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Track tops depend on the height, so items and track times from the old size are dropped.
        if (w != oldw || h != oldh) {
            restart()
        }
    }

    private fun readAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonMessageBarrageView)
        try {
            trackCount = typedArray.getInt(
                R.styleable.PersonMessageBarrageView_barrageTrackCount,
                DEFAULT_TRACK_COUNT
            )
            speedPxPerSecond = readSpeed(typedArray)
            messageTextColor = typedArray.getColor(
                R.styleable.PersonMessageBarrageView_barrageMessageColor,
                Color.WHITE
            )
            showUserInfo = typedArray.getBoolean(
                R.styleable.PersonMessageBarrageView_barrageShowUserInfo,
                true
            )
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Accepts a dimension (converted to px), a plain float or an integer, each taken as px per
     * second; a missing value or any other type falls back to the default, and the result is at
     * least 1.
     */
    private fun readSpeed(typedArray: TypedArray): Float {
        val speedValue = typedArray.peekValue(R.styleable.PersonMessageBarrageView_barrageSpeed)
            ?: return dpToPx(DEFAULT_SPEED_DP_PER_SECOND)
        return when (speedValue.type) {
            TypedValue.TYPE_DIMENSION -> typedArray.getDimension(
                R.styleable.PersonMessageBarrageView_barrageSpeed,
                dpToPx(DEFAULT_SPEED_DP_PER_SECOND)
            )
            TypedValue.TYPE_FLOAT -> typedArray.getFloat(
                R.styleable.PersonMessageBarrageView_barrageSpeed,
                dpToPx(DEFAULT_SPEED_DP_PER_SECOND)
            )
            TypedValue.TYPE_INT_DEC, TypedValue.TYPE_INT_HEX -> typedArray.getInt(
                R.styleable.PersonMessageBarrageView_barrageSpeed,
                dpToPx(DEFAULT_SPEED_DP_PER_SECOND).toInt()
            ).toFloat()
            else -> dpToPx(DEFAULT_SPEED_DP_PER_SECOND)
        }.coerceAtLeast(1f)
    }

    private fun restart() {
        // stop clears started, so the previous state is captured first to decide whether to
        // resume.
        val keepStarted = started
        stop()
        removeAllBarrages()
        trackNextAvailableAt = LongArray(trackCount)
        if (keepStarted) {
            start()
        }
    }

    /**
     * Removing first keeps at most one post queued; the delay runs to the earliest track release,
     * at least 0. Example: now 1000, tracks [1300, 1600, 1450] gives a 300 ms delay.
     */
    private fun scheduleNext() {
        removeCallbacks(scheduleNextRunnable)
        if (!started || messages.isEmpty() || width <= 0 || height <= 0) return
        val now = SystemClock.uptimeMillis()
        val nextAvailableAt = trackNextAvailableAt.minOrNull() ?: now
        postDelayed(scheduleNextRunnable, (nextAvailableAt - now).coerceAtLeast(0L))
    }

    private fun emitNextMessage() {
        if (messages.isEmpty()) return
        // Runs before the cursor advances, so the remaining count includes the message about to
        // show.
        requestMoreIfNeeded()
        // The cursor wraps, so the list loops forever. With 4 messages, index 3 shows the fourth
        // and the next index is 0.
        val message = messages[nextMessageIndex % messages.size]
        nextMessageIndex = (nextMessageIndex + 1) % messages.size

        val barrageView = createBarrageItem(message)
        addView(barrageView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Measuring at most the view's size gives the width needed for duration and release time
        // before the first frame.
        barrageView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )

        val now = SystemClock.uptimeMillis()
        val trackIndex = findAvailableTrack(now)
        val viewWidth = barrageView.measuredWidth.coerceAtLeast(1)
        // Items shorter than 28dp are laid out as if 28dp tall, matching the row's minimum height.
        val trackTop = calculateTrackTop(trackIndex, barrageView.measuredHeight.coerceAtLeast(dpToPx(28f).toInt()))
        val distance = (width + viewWidth).toFloat()
        // The item travels from x = width to x = -viewWidth. Example: width 1080, item 300, speed
        // 120 px/s gives 1380 / 120 = 11.5 s, so 11500 ms.
        val duration = ((distance / speedPxPerSecond) * 1000f).roundToLong().coerceAtLeast(1L)
        barrageView.translationX = width.toFloat()
        barrageView.translationY = trackTop

        // 当前轨道空出这条弹幕的尾部并预留间隔后，就可以继续发送下一条，避免文字头尾贴在一起。
        val minGapPx = dpToPx(TRACK_GAP_DP)
        // Time for the item's tail plus the gap to clear the entry point. Example: item 300 px,
        // gap 36 px at density 3, speed 120 px/s gives 2800 ms.
        val trackReleaseDuration = ((viewWidth + minGapPx) / speedPxPerSecond) * 1000f
        trackNextAvailableAt[trackIndex] = now + trackReleaseDuration.roundToLong()

        val animator = ObjectAnimator.ofFloat(barrageView, TRANSLATION_X, width.toFloat(), -viewWidth.toFloat())
        animator.interpolator = LinearInterpolator()
        animator.duration = duration
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            // Runs on a normal finish and after cancel, so stop and removeAllBarrages clean up
            // through here as well.
            override fun onAnimationEnd(animation: Animator) {
                removeView(barrageView)
                runningAnimators.remove(animator)
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        runningAnimators += animator
        animator.start()
    }

    /**
     * Counts messages before the cursor wraps. Example: size 20, cursor 15 gives 5, so the
     * callback fires and records 20; it will not fire again until the size changes.
     */
    private fun requestMoreIfNeeded() {
        val remainCount = messages.size - nextMessageIndex
        if (remainCount <= LOW_BUFFER_THRESHOLD && lastLoadMoreMessageSize != messages.size) {
            lastLoadMoreMessageSize = messages.size
            onNeedLoadMore?.invoke()
        }
    }

    /**
     * Picks the track with the smallest release time, and ties go to the lowest index: [500, 200,
     * 200] gives track 1.
     */
    private fun findAvailableTrack(now: Long): Int {
        var trackIndex = 0
        var earliestAvailableAt = trackNextAvailableAt.firstOrNull() ?: now
        trackNextAvailableAt.forEachIndexed { index, availableAt ->
            if (availableAt < earliestAvailableAt) {
                trackIndex = index
                earliestAvailableAt = availableAt
            }
        }
        return trackIndex
    }

    /**
     * Splits the padded height into equal bands and centres the item in its band, clamped inside
     * the padding. Example: height 300, no padding, 3 tracks, item 84 tall puts track 1 at 100 + 8
     * = 108.
     */
    private fun calculateTrackTop(trackIndex: Int, itemHeight: Int): Float {
        val availableHeight = height - paddingTop - paddingBottom
        // An item taller than the usable height is pinned to the top padding.
        if (availableHeight <= itemHeight) return paddingTop.toFloat()
        val trackHeight = availableHeight.toFloat() / trackCount
        return (paddingTop + trackIndex * trackHeight + (trackHeight - itemHeight) / 2f)
            .coerceAtMost((height - paddingBottom - itemHeight).toFloat())
            .coerceAtLeast(paddingTop.toFloat())
    }

    /**
     * Row padding starts at 0 when the avatar leads, so it sits against the rounded edge, and at
     * 12dp when only text is shown.
     */
    private fun createBarrageItem(message: PersonMessage): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            minimumHeight = dpToPx(28f).toInt()
            setPadding(
                if (showUserInfo) 0 else dpToPx(12f).toInt(),
                dpToPx(2f).toInt(),
                dpToPx(12f).toInt(),
                dpToPx(2f).toInt()
            )
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = dpToPx(14f)
                setColor(Color.parseColor("#50000000"))
            }

            // Child order matters: updateContentTextColor expects the content text last when user
            // info is shown, and first otherwise.
            if (showUserInfo) {
                addAvatar(message.avatar)
                addText(
                    text = message.nickname,
                    color = Color.parseColor("#80FFFFFF"),
                    sizeSp = 10f,
                    marginStart = 4
                )
                addText(
                    text = message.content,
                    color = messageTextColor,
                    sizeSp = 10f,
                    marginStart = 2
                )
            } else {
                addText(text = message.content, color = messageTextColor, sizeSp = 10f)
            }
        }
    }

    /**
     * A blank avatar URL shows the default drawable directly; otherwise Glide loads it
     * circle-cropped, with the default drawable as placeholder and error image.
     */
    private fun LinearLayout.addAvatar(avatar: String) {
        val avatarView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(dpToPx(24f).toInt(), dpToPx(24f).toInt())
            scaleType = ImageView.ScaleType.CENTER_CROP
            contentDescription = null
        }
        addView(avatarView)
        if (avatar.isBlank()) {
            avatarView.setImageResource(R.drawable.ic_avatar_default)
        } else {
            Glide.with(avatarView)
                .load(avatar)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_default)
                .error(R.drawable.ic_avatar_default)
                .into(avatarView)
        }
    }

    /**
     * marginStart is in dp, and textSize set this way is in sp.
     */
    private fun LinearLayout.addText(
        text: String,
        color: Int,
        sizeSp: Float,
        marginStart: Int = 0
    ) {
        addView(TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = dpToPx(marginStart.toFloat()).toInt()
            }
            includeFontPadding = false
            isSingleLine = true
            setTextColor(color)
            textSize = sizeSp
            this.text = text
        })
    }

    private fun updateVisibleTextColor() {
        for (index in 0 until childCount) {
            updateContentTextColor(getChildAt(index))
        }
    }

    /**
     * Changing showUserInfo restarts and removes all items, so the index chosen here always
     * matches the layout of items on screen.
     */
    private fun updateContentTextColor(view: View) {
        val group = view as? LinearLayout ?: return
        val textIndex = if (showUserInfo) group.childCount - 1 else 0
        (group.getChildAt(textIndex) as? TextView)?.setTextColor(messageTextColor)
    }

    /**
     * Does not change started; callers that keep playing must call scheduleNext again.
     */
    private fun removeAllBarrages() {
        removeCallbacks(scheduleNextRunnable)
        removeAllViews()
        runningAnimators.toList().also { runningAnimators.clear() }.forEach { animator ->
            animator.cancel()
        }
    }

    private fun dpToPx(value: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
    }

    /**
     * LOW_BUFFER_THRESHOLD is the remaining-message count that triggers load-more, and
     * TRACK_GAP_DP is the spacing kept after an item's tail on its track.
     */
    companion object {
        private const val DEFAULT_TRACK_COUNT = 3
        private const val DEFAULT_SPEED_DP_PER_SECOND = 40f
        private const val LOW_BUFFER_THRESHOLD = 5
        private const val TRACK_GAP_DP = 12f
    }
}
