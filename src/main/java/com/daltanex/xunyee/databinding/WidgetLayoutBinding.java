/*
 * Binds the widget_layout layout: a LinearLayout root with a ProgressBar, a GridView, two
 * ImageViews, a nested LinearLayout llWeek and three TextViews. inflate inflates detached and
 * optionally attaches, then bind resolves each view by id in a fixed order and builds the binding
 * only when all are present. ll is not looked up; it is the root itself, so getRoot() and ll
 * return the same object. The first missing id ends the lookups and is named in a
 * NullPointerException.
 */
package com.daltanex.xunyee.databinding;

import com.daltanex.xunyee.R;

public final class WidgetLayoutBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar circularProgress;
    
    @androidx.annotation.NonNull
    public final android.widget.GridView gridViewDates;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAvatar;
    
    /**
     * Refers to the same object as rootView, taken from the root cast in bind rather than from an
     * id lookup.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout ll;
    
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llWeek;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView signInButton;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCheckCount;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCheckMy;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvUpdateTime;
    
    private WidgetLayoutBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.ProgressBar circularProgress,
            @androidx.annotation.NonNull android.widget.GridView gridViewDates,
            @androidx.annotation.NonNull android.widget.ImageView ivAvatar,
            @androidx.annotation.NonNull android.widget.LinearLayout ll,
            @androidx.annotation.NonNull android.widget.LinearLayout llWeek,
            @androidx.annotation.NonNull android.widget.ImageView signInButton,
            @androidx.annotation.NonNull android.widget.TextView tvCheckCount,
            @androidx.annotation.NonNull android.widget.TextView tvCheckMy,
            @androidx.annotation.NonNull android.widget.TextView tvUpdateTime) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.gridViewDates = gridViewDates;
        this.ivAvatar = ivAvatar;
        this.ll = ll;
        this.llWeek = llWeek;
        this.signInButton = signInButton;
        this.tvCheckCount = tvCheckCount;
        this.tvCheckMy = tvCheckMy;
        this.tvUpdateTime = tvUpdateTime;
    }
    
    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static WidgetLayoutBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passing a null parent and false leaves attaching the root to the caller.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static WidgetLayoutBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the view parent's layout params
        // without adding it. addView then attaches when asked, which needs parent to be non-null.
        android.view.View root = inflater.inflate(R.layout.widget_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull
    public static WidgetLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The lookups run in the order written and stop at the first null. For example, if
        // grid_view_dates is absent, the exception names it and iv_avatar onward is never looked
        // up, even though circular_progress was found.
        missingId: {
            id = R.id.circular_progress;
            android.widget.ProgressBar circularProgress = (android.widget.ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) {
                break missingId;
            }
            
            id = R.id.grid_view_dates;
            android.widget.GridView gridViewDates = (android.widget.GridView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridViewDates == null) {
                break missingId;
            }
            
            id = R.id.iv_avatar;
            android.widget.ImageView ivAvatar = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            
            // ll needs no lookup and cannot be missing, because it is the root cast to
            // LinearLayout. A root of another type fails here with ClassCastException before
            // ll_week is searched.
            android.widget.LinearLayout ll = (android.widget.LinearLayout) rootView;
            
            id = R.id.ll_week;
            android.widget.LinearLayout llWeek = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llWeek == null) {
                break missingId;
            }
            
            id = R.id.sign_in_button;
            android.widget.ImageView signInButton = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }
            
            id = R.id.tv_check_count;
            android.widget.TextView tvCheckCount = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvCheckCount == null) {
                break missingId;
            }
            
            id = R.id.tv_check_my;
            android.widget.TextView tvCheckMy = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvCheckMy == null) {
                break missingId;
            }
            
            id = R.id.tv_update_time;
            android.widget.TextView tvUpdateTime = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }
            // rootView is cast again for the root field, giving the same object already held in
            // ll.
            return new WidgetLayoutBinding((android.widget.LinearLayout) rootView,
                    circularProgress, gridViewDates, ivAvatar, ll, llWeek, signInButton, tvCheckCount,
                    tvCheckMy, tvUpdateTime);
        }
        // getResourceName yields package:type/entry, for example
        // "com.daltanex.xunyee:id/tv_update_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
