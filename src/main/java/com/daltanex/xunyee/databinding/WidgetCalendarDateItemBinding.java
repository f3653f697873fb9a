/*
 * Binds the widget_calendar_date_item layout, a LinearLayout root holding one TextView, tv_date.
 * inflate creates the view detached, attaches it only on request and hands it to bind. bind finds
 * tv_date or throws a NullPointerException naming the id.
 */
package com.daltanex.xunyee.databinding;

import com.daltanex.xunyee.R;

public final class WidgetCalendarDateItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDate;
    
    private WidgetCalendarDateItemBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }
    
    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static WidgetCalendarDateItemBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passing a null parent and false means no layout params from a container are applied to
        // the root.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static WidgetCalendarDateItemBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater create matching layout params even though attaching,
        // when requested, is left to addView, which needs parent to be non-null.
        android.view.View root = inflater.inflate(R.layout.widget_calendar_date_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull
    public static WidgetCalendarDateItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            // With one lookup, a break can only name tv_date, so the message ends in id/tv_date.
            id = R.id.tv_date;
            android.widget.TextView tvDate = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast fails with ClassCastException after
            // tv_date was found.
            return new WidgetCalendarDateItemBinding((android.widget.LinearLayout) rootView, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
