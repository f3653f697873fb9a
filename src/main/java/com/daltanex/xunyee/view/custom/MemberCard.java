/*
 * Membership price card whose background and text come from two boolean attributes and a
 * UserBenefitPrice. The constructor inflates the layout and reads the highlighted and discounted
 * flags. onFinishInflate strikes through the old price, picks one of four backgrounds from the
 * flag pair and sets a click listener. setBenefit stores the benefit and fills the price,
 * old-price and title views, and a card-click callback that takes the benefit can be kept in
 * onClickCardListener.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.networkv2.data.UserBenefitPrice;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import viewclick.ViewClickListener;

public final class MemberCard extends ConstraintLayout {
  public static final int DEFAULT_FLAGS;
  /**
   * Styleable index 1, false when absent; together with isHighlighted it chooses which of the four
   * backgrounds is used.
   */
  public final boolean isDiscounted;
  /**
   * Styleable index 0, false when absent.
   */
  public final boolean isHighlighted;
  public Function1<? super UserBenefitPrice, Unit> onClickCardListener;
  /**
   * Null until setBenefit is called.
   */
  public UserBenefitPrice benefit;
  public final LinkedHashMap viewCache;

  /**
   * The cast narrows the stored wildcard type; generics are erased, so it is not checked at
   * runtime.
   */
  public final Function1<UserBenefitPrice, Unit> getOnClickCardListener() {
    return (Function1<UserBenefitPrice, Unit>) this.onClickCardListener;
  }

  public MemberCard(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attrs, "attrs");
    viewCache = new LinkedHashMap();
    LayoutInflater.from(context).inflate(2131493158, this);
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MemberCard);
    Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026, R.styleable.MemberCard)");
    isHighlighted = obtainStyledAttributes.getBoolean(0, false);
    isDiscounted = obtainStyledAttributes.getBoolean(1, false);
    obtainStyledAttributes.recycle();
  }

  /**
   * Same lookup and cache as the other custom views: a found view is cached, and a missing id
   * returns null without being cached.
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
    TextView priceTextView = (TextView) this.getCachedView(R.id.tv_price_old);
    // strike through the old price
    priceTextView.setPaintFlags(priceTextView.getPaintFlags() | 16);
    Context context;
    Drawable background;
    // Each flag pair maps to exactly one drawable: both flags true, only highlighted, only
    // discounted, or neither.
    if (isHighlighted && isDiscounted) {
      context = this.getContext();
      background = ContextCompat.getDrawable(context, 2131165412);
    } else if (isHighlighted && !isDiscounted) {
      context = this.getContext();
      background = ContextCompat.getDrawable(context, 2131165411);
    } else if (!isHighlighted && isDiscounted) {
      context = this.getContext();
      background = ContextCompat.getDrawable(context, 2131165413);
    } else {
      context = this.getContext();
      background = ContextCompat.getDrawable(context, 2131165409);
    }

    this.setBackground(background);
    this.setOnClickListener(new ViewClickListener(8, this));
  }

  /**
   * String.valueOf on a float always shows a decimal part, so a price of 20 appears as "20.0". A
   * quantity of 365, like any value other than 30 and 90, gets the third title.
   */
  public final void setBenefit(@NotNull UserBenefitPrice value) {
    Intrinsics.checkNotNullParameter(value, "benefit");
    this.benefit = value;
    ((TextView) this.getCachedView(R.id.tv_price)).setText(String.valueOf(value.getPrice().floatValue()));
     TextView priceOld = ((TextView) this.getCachedView(R.id.tv_price_old));
      StringBuilder builder = new StringBuilder();
      // The (int) cast truncates toward zero, so a tag price of 29.9 shows as 29 after the prefix.
      priceOld.setText(builder.append("\uffe5").append((int) (float) value.getTag_price()).toString());
    // 30 and 90 days are the monthly and quarterly plans, anything else the yearly one
    ((TextView) this.getCachedView(R.id.tv_title)).setText(value.getQuantity() != 30 ? (value.getQuantity() != 90 ? "\u5e74\u5ea6\u4f1a\u5458" : "\u5b63\u5ea6\u4f1a\u5458") : "\u6708\u5ea6\u4f1a\u5458");
  }

  /**
   * Only stores the callback; null is allowed and clears it.
   */
  public final void setOnClickCardListener(@Nullable Function1<? super UserBenefitPrice, Unit> value) {
    this.onClickCardListener = value;
  }

  static {
    DEFAULT_FLAGS = 0;
  }
}
