/*
 * Shows a paged banner of ad images together with a list of indicator images. The constructor
 * inflates the layout and reads the indicator size from the BannerView styleable. onFinishInflate
 * then sets up the pager, found through the per-instance view cache, and registers a listener that
 * restyles every indicator whenever the pager scrolls. The nested BannerPagerAdapter turns each Ad
 * in its list into one inflated page, whose image Glide loads from the ad's picture,
 * centre-cropped and optionally rounded. Indicators are matched to pages by their order in the
 * indicators list.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.networkv2.data.Ad;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pagerclick.PagerItemClickListener;

public final class BannerView extends ConstraintLayout {
  /**
   * Maps view ids to views already found by getCachedView, so a found id is looked up in the
   * hierarchy only once.
   */
  public final LinkedHashMap viewCache;
  public final AttributeSet attrs;
  /**
   * Pixel size read from the first BannerView styleable attribute; 0 when the attribute is absent.
   */
  public final int indicatorSize;
  /**
   * ImageViews held in page order: the scroll listener treats entry i as the indicator for page i.
   */
  public final ArrayList indicators;

  public BannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attrs, "attrs");
    this.viewCache = new LinkedHashMap();
    this.attrs = attrs;
    this.indicators = new ArrayList();
    // The layout is inflated with this view as its parent, so its children sit directly under this
    // ConstraintLayout and getCachedView can reach them.
    LayoutInflater.from(context).inflate(2131493151, this);
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
    Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026, R.styleable.BannerView)");
    this.indicatorSize = obtainStyledAttributes.getDimensionPixelSize(0, 0);
    // The single read is done before recycling, because a TypedArray must not be used after
    // recycle.
    obtainStyledAttributes.recycle();
  }

  public final AttributeSet getAttrs() {
    return this.attrs;
  }

  /**
   * One page per Ad in ads, and getCount follows the list size, so an empty list shows no pages.
   * Each page View is itself the key object handed back to ViewPager, which is why
   * isViewFromObject compares by identity.
   */
  public static final class BannerPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<Ad> ads;
    /**
     * Radius in pixels passed to RoundedCorners; 0 selects centre crop alone.
     */
    public final int cornerRadius;

    /**
     * ViewPager passes a position from 0 to getCount() - 1, so ads.get stays in range as long as
     * the list is not changed in between.
     */
    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
      Intrinsics.checkNotNullParameter(viewGroup, "container");
      Context context = this.context;
      // Inflated without a parent, so the page gets no layout params from the container until
      // addView below attaches it.
      View inflate = LayoutInflater.from(context).inflate(2131493160, (ViewGroup) null);
      Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.\u2026.view_pager_banner, null)");
      RequestBuilder<Drawable> request = Glide.with(context).load(this.ads.get(position).getPic());
      // a radius of 0 means plain centre crop, otherwise the corners are rounded as well
      if (this.cornerRadius == 0) {
        request = request.centerCrop();
      } else {
        request = request.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerRadius)));
      }

      request.into((ImageView) inflate.findViewById(R.id.iv_image));
      inflate.setOnClickListener(new PagerItemClickListener(this, position));
      // The adapter itself must add the page here; ViewPager only keeps the returned object and
      // later passes it back to destroyItem.
      viewGroup.addView(inflate);
      return inflate;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object item) {
      Intrinsics.checkNotNullParameter(viewGroup, "container");
      Intrinsics.checkNotNullParameter(item, "object");
      // item is the View returned by instantiateItem, so removing it undoes the addView made
      // there.
      viewGroup.removeView((View) item);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(object, "object");
      return view == object;
    }

    @Override
    public final int getCount() {
      return this.ads.size();
    }

    public BannerPagerAdapter(Context context, int cornerRadius) {
      super();
      this.context = context;
      this.ads = new ArrayList<>();
      this.cornerRadius = cornerRadius;
    }
  }

  /**
   * Returns the cached view for id; on a miss it calls findViewById and caches the result. An id
   * that is not found gives null and is not cached, so later calls search again.
   */
  public final View getCachedView(int id) {
    LinkedHashMap cache;
    View findViewById;
    View view;
    cache = this.viewCache;
    view = (View) cache.get(id);
    if (view == null) {
      findViewById = this.findViewById(id);
      if (findViewById != null) {
        cache.put(id, findViewById);
        view = findViewById;
      } else {
        view = null;
      }
    }

    return view;
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    ((ViewPager) this.getCachedView(R.id.vp_banner)).setOverScrollMode(2);
    // Both lines fetch the same pager; the second call is served from the cache.
    ViewPager vp_banner = (ViewPager) this.getCachedView(R.id.vp_banner);
    // marks the indicator of the current page
    vp_banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      // Runs on every scroll frame and loads both drawables each time. currentPosition is the page
      // at the leading edge, so with three indicators and currentPosition 1, index 1 gets the
      // active drawable and indexes 0 and 2 the inactive one, even while page 2 is sliding in.
      @Override
      public final void onPageScrolled(int currentPosition, float positionOffset, int positionOffsetPixels) {
        BannerView view = BannerView.this;
        Context context = view.getContext();
        Drawable activeDrawable = ContextCompat.getDrawable(context, 2131165587);
        Drawable inactiveDrawable = ContextCompat.getDrawable(view.getContext(), 2131165588);
        Iterator iterator = view.indicators.iterator();
        int index = 0;
        while (iterator.hasNext()) {
          int nextIndex = index + 1;
          ImageView indicator = (ImageView) iterator.next();
          indicator.setBackground(index == currentPosition ? activeDrawable : inactiveDrawable);
          index = nextIndex;
        }
      }

      @Override
      public final void onPageSelected(int i) {
      }

      @Override
      public final void onPageScrollStateChanged(int i) {
      }
    });
  }
}
