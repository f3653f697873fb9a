/*
 * Binds the view_star_home_rank layout, a ConstraintLayout with an MPAndroidChart LineChart and
 * five TextViews. Both inflate overloads inflate detached, optionally add the view to parent, and
 * call bind. bind looks up the six views in declaration order and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.daltanex.xunyee.databinding;

import com.daltanex.xunyee.R;

public final class ViewStarHomeRankBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    
    @androidx.annotation.NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRankIndex;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRankIndexHeader;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRankNum;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRankTime;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRankTitle;
    
    private ViewStarHomeRankBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull com.github.mikephil.charting.charts.LineChart lineChart,
            @androidx.annotation.NonNull android.widget.TextView tvRankIndex,
            @androidx.annotation.NonNull android.widget.TextView tvRankIndexHeader,
            @androidx.annotation.NonNull android.widget.TextView tvRankNum,
            @androidx.annotation.NonNull android.widget.TextView tvRankTime,
            @androidx.annotation.NonNull android.widget.TextView tvRankTitle) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.tvRankIndex = tvRankIndex;
        this.tvRankIndexHeader = tvRankIndexHeader;
        this.tvRankNum = tvRankNum;
        this.tvRankTime = tvRankTime;
        this.tvRankTitle = tvRankTitle;
    }
    
    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflates with no parent, so the root gets no layout params from a container and must be
     * added by the caller.
     */
    @androidx.annotation.NonNull
    public static ViewStarHomeRankBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static ViewStarHomeRankBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself; attaching with addView afterwards covers
        // both flag values and needs a non-null parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.view_star_home_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull
    public static ViewStarHomeRankBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the view that was not
        // found. For example, if line_chart exists but tv_rank_index does not, the exception names
        // tv_rank_index and the four remaining lookups never run.
        missingId: {
            id = R.id.line_chart;
            // The cast happens right at lookup, so a view with this id but of another type fails
            // here with ClassCastException rather than at first use.
            com.github.mikephil.charting.charts.LineChart lineChart = (com.github.mikephil.charting.charts.LineChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }
            
            id = R.id.tv_rank_index;
            android.widget.TextView tvRankIndex = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvRankIndex == null) {
                break missingId;
            }
            
            id = R.id.tv_rank_index_header;
            android.widget.TextView tvRankIndexHeader = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvRankIndexHeader == null) {
                break missingId;
            }
            
            id = R.id.tv_rank_num;
            android.widget.TextView tvRankNum = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvRankNum == null) {
                break missingId;
            }
            
            id = R.id.tv_rank_time;
            android.widget.TextView tvRankTime = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvRankTime == null) {
                break missingId;
            }
            
            id = R.id.tv_rank_title;
            android.widget.TextView tvRankTitle = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvRankTitle == null) {
                break missingId;
            }
            // The root cast requires rootView to be a ConstraintLayout; a view of another type
            // passes all six lookups and then fails with ClassCastException.
            return new ViewStarHomeRankBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    lineChart, tvRankIndex, tvRankIndexHeader, tvRankNum, tvRankTime, tvRankTitle);
        }
        // The name has the form package:type/entry, for example
        // "com.daltanex.xunyee:id/tv_rank_num".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
