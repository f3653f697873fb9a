/*
 * Inflates a sign-in summary card and offers setters that each fill one part of it: the monthly
 * and yearly counts with a cutoff date, the year of a calendar, the idol's name and avatar, and
 * the user's avatar. The setters do not depend on each other and can be called in any order after
 * construction. Every child is reached through findViewCached, which keeps each view it finds
 * keyed by id.
 */
package com.daltanex.xunyee.view.custom.signincalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;

import com.bumptech.glide.Glide;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.networkv2.data.Me;
import com.daltanex.xunyee.networkv2.data.rank.CheckRankItem;
import com.daltanex.xunyee.view.custom.RoundImageView;

import java.util.Calendar;
import java.util.LinkedHashMap;

public final class SignInCalendarInfo extends ConstraintLayout {
    public final LinkedHashMap viewCache;

    public SignInCalendarInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap();
        LayoutInflater.from(context).inflate(R.layout.view_signin_calendar_info, this);
    }

    /**
     * A hit returns the stored view; a miss searches the hierarchy and stores only non-null
     * results, so an absent id returns null each time.
     */
    public final View findViewCached(int id) {
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Both counts are concatenated as plain decimals between the same fixed prefix and the suffix
     * 次, so 12 and 150 end in "12次" and "150次"; dateEnd is appended unchanged after its own
     * prefix.
     */
    public final void setSignCounts(int monthSignCount, int yearSignCount, String dateEnd) {
        NullChecks.checkParameterNotNull(dateEnd, "dateEnd");
        ((TextView)findViewCached(R.id.tv_sign_month_time)).setText("\u70b9\u8d5e"+monthSignCount+"次");
        ((TextView)findViewCached(R.id.tv_sign_year_time)).setText("\u70b9\u8d5e"+yearSignCount+"次");
        ((TextView)findViewCached(R.id.tv_sign_time)).setText("数据截至"+dateEnd);
    }

    /**
     * Only Calendar.YEAR is read; the month, day and time of the calendar have no effect on the
     * card.
     */
    public final void setCurrentCalendar(Calendar calendar) {
        NullChecks.checkParameterNotNull(calendar, "calendar");
        ((TextView)findViewCached(R.id.tv_sign_year_year)).setText(String.valueOf(calendar.get(Calendar.YEAR)));
    }

    /**
     * The same Chinese name fills both the month and year labels. Glide.with(this) ties the avatar
     * load to this view's lifecycle.
     */
    public final void setCurrentIdol(CheckRankItem idol) {
        NullChecks.checkParameterNotNull(idol, "idol");
        ((TextView)findViewCached(R.id.tv_sign_month_name)).setText(idol.getZh_name());
        ((TextView)findViewCached(R.id.tv_sign_year_name)).setText(idol.getZh_name());
        Glide.with(this).load(idol.getAvatar_custom()).into((RoundImageView)findViewCached(R.id.iv_avatar_idol));
    }

    /**
     * The user's avatar goes to iv_avatar_me, separate from the idol's iv_avatar_idol.
     */
    public final void setMe(Me me) {
        NullChecks.checkParameterNotNull(me, "me");
        Glide.with(this).load(me.getAvatar()).into((RoundImageView)findViewCached(R.id.iv_avatar_me));
    }
}
