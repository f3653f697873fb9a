/*
 * Wraps the tab_index layout, whose root is a ConstraintLayout holding one TextView. Both inflate
 * overloads inflate the layout detached, optionally add it to parent, and then call bind. bind
 * looks up the TextView and fails with a NullPointerException naming the missing id.
 */
package com.daltanex.xunyee.databinding;

import com.daltanex.xunyee.R;

public final class TabIndexBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    
    private TabIndexBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }
    
    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static TabIndexBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static TabIndexBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. The optional addView follows, so parent must be non-null when
        // attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.tab_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull
    public static TabIndexBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The labelled block is left by break as soon as a lookup returns null, so id then holds
        // the missing id and control falls through to the throw.
        missingId: {
            id = R.id.tv_title;
            android.widget.TextView tvTitle = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after
            // tv_title was found.
            return new TabIndexBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
