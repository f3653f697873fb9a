// Stand-in for BannerViewPager (com.zhpan.bannerview): a small working replacement, written from the app's call sites.
package com.zhpan.bannerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A ViewPager2 of pages from a BaseBannerAdapter, with dots drawn at the bottom when the indicator
 * is visible. With auto play on, the page advances every few seconds while the banner is attached,
 * going back to the first page at the end only when looping is allowed.
 */
public class BannerViewPager<T> extends RelativeLayout {

    /** Taps on a page. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> adapter;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int indicatorStyle;
    private OnPageClickListener pageClickListener;
    private int indicatorRadius;
    private int indicatorVisibility = VISIBLE;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            int next = viewPager.getCurrentItem() + 1;
            // Here only auto play wraps, jumping from the last page to page 0 without animation
            // when looping is on; hand swipes stop at either end. The library differs: its looping
            // adapter reports a very large page count, so swipes go on past both ends.
            if (count > 1 && (next < count || canLoop)) viewPager.setCurrentItem(next % count, next < count);
            schedule();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorRadius = Math.round(4 * getResources().getDisplayMetrics().density);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        setWillNotDraw(false);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** Style 0 draws round dots, any other style draws short bars. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        this.indicatorStyle = style;
        invalidate();
        return this;
    }

    /** The slide mode animates the mark between dots; here the mark just moves, whatever the mode. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        this.indicatorRadius = radius;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    public void create() {
        if (adapter == null) throw new IllegalStateException("set an adapter before create()");
        viewPager.setAdapter(adapter);
        schedule();
    }

    public void create(List<T> data) {
        create();
        refreshData(data);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(List<? extends T> list) {
        adapter.data.clear();
        if (list != null) adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
        invalidate();
    }

    public void addData(List<? extends T> list) {
        int start = adapter.data.size();
        adapter.data.addAll(list);
        adapter.notifyItemRangeInserted(start, list.size());
        invalidate();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, false);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    private void schedule() {
        removeCallbacks(advance);
        if (autoPlay && isAttachedToWindow()) postDelayed(advance, AUTO_PLAY_INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager.getAdapter() != null) schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (indicatorVisibility != VISIBLE || count < 2) return;
        int current = viewPager.getCurrentItem();
        float r = indicatorRadius;
        float step = r * (indicatorStyle == 0 ? 4 : 6);
        float x = (getWidth() - step * (count - 1)) / 2f;
        float y = getHeight() - 4 * r;
        for (int i = 0; i < count; i++, x += step) {
            dotPaint.setColor(i == current ? Color.WHITE : Color.argb(128, 255, 255, 255));
            if (indicatorStyle == 0) canvas.drawCircle(x, y, r, dotPaint);
            else canvas.drawRoundRect(x - 2 * r, y - r / 2, x + 2 * r, y + r / 2, r / 2, r / 2, dotPaint);
        }
    }
}
