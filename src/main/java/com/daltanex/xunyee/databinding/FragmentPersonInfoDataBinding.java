/*
 * Holds the root LinearLayout and three child views of fragment_person_info_data, found by id
 * without the data binding runtime. inflate creates the tree and hands its root to bind. bind
 * looks up the header, the rank view and the line chart in that order, then either returns a
 * binding holding all three or throws naming the first id it could not find. Instances keep only
 * these final view references and are never rebound.
 */
package com.daltanex.xunyee.databinding;

import com.daltanex.xunyee.R;

/**
 * View binding for R.layout.fragment_person_info_data (not a data-binding layout): the index
 * header, the index rank chart and the sign-in line chart.
 */
public final class FragmentPersonInfoDataBinding implements androidx.viewbinding.ViewBinding {
    /**
     * getRoot returns it with the narrower LinearLayout type.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    
    @androidx.annotation.NonNull
    public final com.github.mikephil.charting.charts.LineChart chartLineSign;
    
    @androidx.annotation.NonNull
    public final com.daltanex.xunyee.widget.starhome.StarHomeRank starIndexRankAll;
    
    @androidx.annotation.NonNull
    public final com.daltanex.xunyee.widget.starhome.StarHomeItemHeader starIndexRankHeader;
    
    /**
     * Private so instances come only from bind, after all three views have been found.
     */
    private FragmentPersonInfoDataBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull com.github.mikephil.charting.charts.LineChart chartLineSign,
            @androidx.annotation.NonNull com.daltanex.xunyee.widget.starhome.StarHomeRank starIndexRankAll,
            @androidx.annotation.NonNull com.daltanex.xunyee.widget.starhome.StarHomeItemHeader starIndexRankHeader) {
        this.rootView = rootView;
        this.chartLineSign = chartLineSign;
        this.starIndexRankAll = starIndexRankAll;
        this.starIndexRankHeader = starIndexRankHeader;
    }
    
    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static FragmentPersonInfoDataBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FragmentPersonInfoDataBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater use parent only for layout params; attaching happens in the
        // next step.
        android.view.View root = inflater.inflate(R.layout.fragment_person_info_data, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull
    public static FragmentPersonInfoDataBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // After a break, id still holds the lookup that failed.
        int id;
        // Breaking out of this labeled block skips the return and reaches the exception.
        missingId: {
            id = R.id.star_index_rank_header;
            // A null result means no descendant of rootView carries this id.
            com.daltanex.xunyee.widget.starhome.StarHomeItemHeader starIndexRankHeader = (com.daltanex.xunyee.widget.starhome.StarHomeItemHeader) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (starIndexRankHeader == null) {
                break missingId;
            }

            id = R.id.star_index_rank_all;
            com.daltanex.xunyee.widget.starhome.StarHomeRank starIndexRankAll = (com.daltanex.xunyee.widget.starhome.StarHomeRank) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (starIndexRankAll == null) {
                break missingId;
            }

            id = R.id.chart_line_sign;
            com.github.mikephil.charting.charts.LineChart chartLineSign = (com.github.mikephil.charting.charts.LineChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chartLineSign == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout or this cast throws ClassCastException.
            return new FragmentPersonInfoDataBinding((android.widget.LinearLayout) rootView, chartLineSign, starIndexRankAll, starIndexRankHeader);
        }
        // Example: if only the chart is missing, id is R.id.chart_line_sign here and its full
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
