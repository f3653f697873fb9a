/*
 * Fills four text views from one UserSignCalendar. tvCardNum gets the sign card count with a fixed
 * suffix, tvCheckYear and tvCheckMonth get the year and month of getCheckCount, and tvFinishTime
 * gets the closing date between a fixed prefix and a trailing asterisk. setInfo and invalidateAll
 * only raise bits and request a rebind. executeBindings later takes those bits under the lock and
 * rewrites all four views at once. The other views are only looked up, never written here.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.UserSignCalendar;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map views to slots 5 to 14. Slots 0 to 4 are the root and the four text views whose
        // tags are cleared below.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.cv_sign_card_history, 6);
        sViewsWithIds.put(R.id.tv_sign_card_title, 7);
        sViewsWithIds.put(R.id.tv_sign_subtitle, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.card_watch_ad, 10);
        sViewsWithIds.put(R.id.icon_video, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_ad_count, 13);
        sViewsWithIds.put(R.id.tv_sub_title, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs 15 slots: the highest index used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, tvCardNum comes from slot 1 while
        // tvAdCount comes from slot 13.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Only the root and the four written text views had layout tags, so only they are reset to
        // null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardNum.setTag(null);
        this.tvCheckMonth.setTag(null);
        this.tvCheckYear.setTag(null);
        this.tvFinishTime.setTag(null);
        setRootTag(root);
        // Raises the invalidate bit so a first pass fills the views even without setInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending model bit. Both bits trigger the same full pass, so
                // nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 6, the id setInfo reports through notifyPropertyChanged. Other ids
        // return false.
        if (6 == variableId) {
            setInfo((com.daltanex.xunyee.model.UserSignCalendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.daltanex.xunyee.model.UserSignCalendar Info) {
        // The field is written before the bit is raised, so the requested rebind sees the new
        // calendar.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed. Changing the calendar in place leaves the views stale until setInfo
        // or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets changes made during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserSignCalendar info = mInfo;
        int infoSignCardCount = 0;
        java.lang.String infoClosingDate = null;
        java.lang.String tvFinishTimeInfoClosingDate = null;
        UserSignCalendar.CheckCount infoCheckCount = null;
        java.lang.String tvCardNumSignCardCountInt = null;
        int tvCheckYearInfoCheckCountYearInt = 0;
        int tvCheckMonthInfoCheckCountMonthInt = 0;

        // Either bit, model (0x1) or invalidate (0x2), recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null calendar the count stays 0, the date stays null, and year and month
                // fall back to 0 below.
                if (info != null) {
                    // read info.closingDate
                    infoClosingDate = info.getClosingDate();
                    // read info.signCardCount
                    infoSignCardCount = info.getSignCardCount();
                    // read info.checkCount
                    infoCheckCount = info.getCheckCount();
                }


                // The prefix and the trailing asterisk are added in two steps. A date string d
                // ends up as the prefix, then d, then an asterisk.
                tvFinishTimeInfoClosingDate = ("* \u6570\u636e\u622a\u6b62\u65e5\u671f:") + (infoClosingDate);
                // read info.signCardCount + " \u5f20"
                tvCardNumSignCardCountInt = (infoSignCardCount) + (" \u5f20");
                // read info.checkCount.year
                tvCheckYearInfoCheckCountYearInt = (infoCheckCount != null) ? infoCheckCount.getYear() : 0;
                // read info.checkCount.month
                tvCheckMonthInfoCheckCountMonthInt = (infoCheckCount != null) ? infoCheckCount.getMonth() : 0;


                // Appended after the prefix and date, closing the line shown in tvFinishTime.
                tvFinishTimeInfoClosingDate = (tvFinishTimeInfoClosingDate) + ("*");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For a count of 2, tvCardNum shows 2 followed by the fixed suffix.
            TextViewBindingAdapter.setText(this.tvCardNum, tvCardNumSignCardCountInt);
            // Year and month stay ints and go to setTextOfNumber, not
            // TextViewBindingAdapter.setText.
            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvCheckMonth, tvCheckMonthInfoCheckCountMonthInt);
            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvCheckYear, tvCheckYearInfoCheckCountYearInt);
            TextViewBindingAdapter.setText(this.tvFinishTime, tvFinishTimeInfoClosingDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
