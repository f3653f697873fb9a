package com.daltanex.xunyee.view.custom;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Vertical stacking layout manager. When looping is enabled, scrolling past either end continues
 * from the other end.
 */
public final class MyLayoutManager extends RecyclerView.LayoutManager {
  public final boolean loopEnabled;

  @Override
  public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(recycler, "recycler");
    Intrinsics.checkNotNullParameter(state, "state");
    // With no items the old views are removed and nothing is laid out.
    if (this.getItemCount() <= 0) {
      removeAndRecycleAllViews(recycler);
      return;
    }
    // The pre-layout pass is skipped; only the real pass places views.
    if (state.isPreLayout()) {
      return;
    }
    // A relayout starts from the first item on screen, at its top, so the scroll position stays
    // (a removed first item has the position before it, so its successor takes its place).
    View firstView = this.getChildAt(0);
    int firstPosition = firstView == null ? 0 : this.getPosition(firstView)
        + (((RecyclerView.LayoutParams) firstView.getLayoutParams()).isItemRemoved() ? 1 : 0);
    int heightUsed = firstView == null ? 0 : this.getDecoratedTop(firstView);
    detachAndScrapAttachedViews(recycler);
    int itemCount = this.getItemCount();

    // stack the items from there until the visible height is filled, wrapping around when looping
    for (int i = firstPosition; i < firstPosition + itemCount && (this.loopEnabled || i < itemCount); i++) {
      View view = recycler.getViewForPosition(i % itemCount);
      Intrinsics.checkNotNullExpressionValue(view, "recycler.getViewForPosition(i)");
      this.addView(view);
      this.measureChildWithMargins(view, 0, 0);
      int usedWidth = this.getDecoratedMeasuredWidth(view);
      int usedHeight = this.getDecoratedMeasuredHeight(view) + heightUsed;
      this.layoutDecorated(view, 0, heightUsed, usedWidth, usedHeight);
      // The item that crosses the bottom edge is kept and ends the loop. For example, a height of
      // 1000 with 300px items lays out four items, the last spanning 900 to 1200.
      if (usedHeight > this.getHeight()) {
        break;
      }
      heightUsed = usedHeight;
    }
  }

  @Override
  public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public final boolean canScrollVertically() {
    return true;
  }

  @Override
  public final boolean canScrollHorizontally() {
    return false;
  }

  // Adds the next item at the end being scrolled towards (wrapping around when looping),
  // shifts the children and recycles those that left the screen.
  @Override
  public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(recycler, "recycler");
    Intrinsics.checkNotNullParameter(state, "state");
    int consumedDy = 0;
    // dy > 0 moves content up and fills at the bottom; dy <= 0 fills at the top.
    if (dy > 0) {
      View lastView = this.getChildAt(this.getChildCount() - 1);
      // New views are placed below the last one until the shifted last one reaches the bottom edge, as a fling's dy
      // can pass more than one item.
      while (lastView != null) {
        int lastPosition = this.getPosition(lastView);
        View newView = null;
        if (lastView.getBottom() - dy < this.getHeight()) {
          if (lastPosition == this.getItemCount() - 1) {
            if (this.loopEnabled) {
              newView = recycler.getViewForPosition(0);
              consumedDy = dy;
            } else {
              // At the end without looping nothing is consumed, so scrolling stops there.
              newView = null;
              consumedDy = 0;
            }
          } else {
            newView = recycler.getViewForPosition(lastPosition + 1);
            consumedDy = dy;
          }

          if (newView != null) {
            this.addView(newView);
            this.measureChildWithMargins(newView, 0, 0);
            int childWidth = this.getDecoratedMeasuredWidth(newView);
            int childHeight = this.getDecoratedMeasuredHeight(newView);
            int layoutTop = lastView.getBottom();
            int layoutBottom = lastView.getBottom() + childHeight;
            this.layoutDecorated(newView, 0, layoutTop, childWidth, layoutBottom);
          }
        } else {
          // The shifted last view still reaches the bottom edge, so the whole dy is taken without
          // adding a view.
          consumedDy = dy;
        }
        lastView = newView;
      }
    } else {
      View firstView = this.getChildAt(0);
      // Likewise new views are placed above the first one until the shifted first one is cut off at the top.
      while (firstView != null) {
        int firstPosition = this.getPosition(firstView);
        View newView = null;
        // The shifted first view is still cut off at the top, so no new view is needed there.
        if (firstView.getTop() - dy < 0) {
          consumedDy = dy;
        } else {
          if (firstPosition == 0) {
            if (this.loopEnabled) {
              newView = recycler.getViewForPosition(this.getItemCount() - 1);
              consumedDy = dy;
            } else {
              newView = null;
              consumedDy = 0;
            }
          } else {
            newView = recycler.getViewForPosition(firstPosition - 1);
            consumedDy = dy;
          }

          if (newView != null) {
            // Index 0 keeps the child order equal to the screen order, which getChildAt(0) and
            // getChildAt(last) rely on.
            this.addView(newView, 0);
            this.measureChildWithMargins(newView, 0, 0);
            int childWidth = this.getDecoratedMeasuredWidth(newView);
            int childHeight = this.getDecoratedMeasuredHeight(newView);
            int layoutTop = firstView.getTop() - childHeight;
            int layoutBottom = firstView.getTop();
            this.layoutDecorated(newView, 0, layoutTop, childWidth, layoutBottom);
          } else {
            consumedDy = 0;
          }
        }
        firstView = newView;
      }
    }

    if (consumedDy == 0) {
      return 0;
    } else {
      // Children move opposite to dy.
      this.offsetChildrenVertical(consumedDy * -1);
      int childCount = this.getChildCount();

      for (int i = 0; i < childCount; ++i) {
        View childView = this.getChildAt(i);
        if (childView != null) {
          StringBuilder builder;
          if (dy > 0) {
            // After the shift, views wholly above the top are recycled when dy > 0, and views
            // wholly below the bottom when dy < 0.
            if (childView.getBottom() >= 0) {
              continue;
            }

            this.removeAndRecycleView(childView, recycler);
            builder = new StringBuilder();
            builder.append("\u5faa\u73af: \u79fb\u9664 \u4e00\u4e2aview  ").append("childCount=");
          } else {
            if (childView.getTop() <= this.getHeight()) {
              continue;
            }

            this.removeAndRecycleView(childView, recycler);
            builder = new StringBuilder();
            builder.append("\u5faa\u73af: \u79fb\u9664 \u4e00\u4e2aview  ").append("childCount=");
          }
          Log.d("MyLayoutManager", builder.append(this.getChildCount()).toString());
        }
      }

      // Returning the full dy tells RecyclerView that all of it was used.
      return consumedDy;
    }
  }

  public MyLayoutManager() {
      super();
      // Always true, so both ends wrap around.
      this.loopEnabled = true;
  }
}
